/*
 * The assistant screen's language, loaded on first use: the device's language, with Bosnian,
 * Croatian, Montenegrin and Serbian all taken as Serbian (the app's own, LanguageHelper.SERBIAN's
 * entry).
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LanguageLoader implements Function0<Language> {
    public LanguageLoader(Context activity) {
    }

    @Override
    public Language invoke() {
        Locale device = Locale.getDefault();
        String code = device.getLanguage();
        if (code.equals("sr") || code.equals("bs") || code.equals("hr") || code.equals("me")) {
            return new Language("sr", "Srpski", "\ud83c\uddf7\ud83c\uddf8", "hr", "sr-RS", new Locale("sr", "RS"));
        }
        String tag = device.toLanguageTag();
        return new Language(code, device.getDisplayLanguage(device), "", tag, tag, device);
    }
}
