/* The app's language list (LanguageHelper) under the names DefaultLanguageProvider reads. */
package unnamed;

import java.util.List;

public final class LanguageRegistry {
    public static final Language FALLBACK = LanguageHelper.SERBIAN;
    public static final List<Language> DEFAULTS = LanguageHelper.languages;

    private LanguageRegistry() {}

    public static Language find(String code) {
        return LanguageHelper.findLanguageByCode(code);
    }
}
