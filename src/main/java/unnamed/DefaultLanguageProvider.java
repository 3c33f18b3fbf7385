/*
 * Supplies language data chosen by a byte kind. Kind 0, set by the AlexActivity constructor,
 * returns the device default Language. Kinds 1 and 2 return UnitValue. Any other kind returns a
 * list with LanguageRegistry.FALLBACK first, followed by LanguageRegistry.DEFAULTS.
 */
package unnamed;

import app.boty.ui.AlexActivity;
import app.boty.ui.GrupeActivity;

import java.util.Locale;

public final class DefaultLanguageProvider implements NoArgFunction {
    public final byte kind;

    public DefaultLanguageProvider(AlexActivity activity) {
        kind = 0;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return defaultLanguage();
            case 1:
                break;
            case 2:
                {
                    int i = GrupeActivity.STATE_CODE;
                    break;
                }
            default:
                return CollectionHelpers.plus(RuntimeHelpers.listOf(LanguageRegistry.FALLBACK), LanguageRegistry.DEFAULTS);
        }
        return unit;
    }

    /**
     * Resolves in three steps: four codes go straight to FALLBACK; otherwise the registry entry
     * for the code, then the entry for "en", then FALLBACK. Example: a code with no registry entry
     * gets the "en" entry when one exists.
     */
    public static Language defaultLanguage() {
        int i = AlexActivity.STATE_CODE;
        String str = Locale.getDefault().getLanguage();
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            // Bosnian, Croatian, Montenegrin and Serbian use the fallback entry directly
            if (hashCode != 3153) {
                if (hashCode != 3338) {
                    if (hashCode != 3480) {
                        if (hashCode == 3679 && str.equals("sr")) {
                            return LanguageRegistry.FALLBACK;
                        }
                    } else if (str.equals("me")) {
                        return LanguageRegistry.FALLBACK;
                    }
                } else if (str.equals("hr")) {
                    return LanguageRegistry.FALLBACK;
                }
            } else if (str.equals("bs")) {
                return LanguageRegistry.FALLBACK;
            }
        }
        Language info = LanguageRegistry.find(str);
        if (info == null) {
            info = LanguageRegistry.find("en");
            if (info == null) {
                info = LanguageRegistry.FALLBACK;
            }
        }
        return info;
    }

    public DefaultLanguageProvider(byte b) {
        kind = b;
    }
}
