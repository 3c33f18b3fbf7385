/*
 * Picks a suggested display language for the device from a fixed table of supported languages and
 * a country-to-language map. findLanguageForDevice gathers country codes from telephony and the
 * default locale, maps the first usable one through COUNTRY_TO_LANGUAGE, and resolves the
 * resulting code with findLanguageByCode. SERBIAN is kept outside the languages list, so
 * findLanguageByCode checks it separately and the device lookup can return it as a fallback. All
 * tables are static and built once when the class initializes.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class LanguageHelper {

    /**
     * Kept apart from languages, so code that walks that list never sees it; findLanguageByCode
     * and findLanguageForDevice are the shown ways to reach it.
     */
    public static final Language SERBIAN = new Language(
            "sr",
            "Srpski",
            "🇷🇸",
            "hr",
            "sr-RS",
            new Locale("sr", "RS")
    );

    /**
     * Supported languages in display order, matched only by their first argument, the code.
     * English is the first entry, which findLanguageForDevice returns as its fallback when the
     * default is not English. The fourth argument is null for Nepali and Azerbaijani, so readers
     * of that field must allow null. Norwegian has code "no" but an "nb" Locale, and Egyptian
     * Arabic has the three-letter code "arz" with an "ar" Locale.
     */
    public static final List<Language> languages = CollectionUtils.listOf(new Language[]{
            new Language(
                    "en",
                    "English",
                    "🇬🇧",
                    "en",
                    "en-US",
                    Objects.requireNonNull(Locale.US)
            ),
            new Language(
                    "bn",
                    "বাংলা (Bangla)",
                    "🇧🇩",
                    "bn",
                    "bn-BD",
                    new Locale("bn", "BD")
            ),
            new Language(
                    "hi",
                    "हिन्दी (Hindi)",
                    "🇮🇳",
                    "hi",
                    "hi-IN",
                    new Locale("hi", "IN")
            ),
            new Language(
                    "ne",
                    "नेपाली (Nepali)",
                    "🇳🇵",
                    null,
                    "ne-NP",
                    new Locale("ne", "NP")
            ),

            new Language(
                    "arz",
                    "مصري (Egipatski arapski)",
                    "🇪🇬",
                    "ar",
                    "ar-EG",
                    new Locale("ar", "EG")
            ),
            new Language(
                    "az",
                    "Azərbaycanca",
                    "🇦🇿",
                    null,
                    "az-AZ",
                    new Locale("az", "AZ")
            ),

            new Language(
                    "it",
                    "Italiano",
                    "🇮🇹",
                    "it",
                    "it-IT",
                    Objects.requireNonNull(Locale.ITALY)
            ),
            new Language(
                    "de",
                    "Deutsch",
                    "🇩🇪",
                    "de",
                    "de-DE",
                    Objects.requireNonNull(Locale.GERMANY)
            ),
            new Language(
                    "fr",
                    "Français",
                    "🇫🇷",
                    "fr",
                    "fr-FR",
                    Objects.requireNonNull(Locale.FRANCE)
            ),
            new Language(
                    "es",
                    "Español",
                    "🇪🇸",
                    "es",
                    "es-ES",
                    new Locale("es", "ES")
            ),
            new Language(
                    "el",
                    "Ελληνικά",
                    "🇬🇷",
                    "el",
                    "el-GR",
                    new Locale("el", "GR")
            ),
            new Language(
                    "tr",
                    "Türkçe",
                    "🇹🇷",
                    "tr",
                    "tr-TR",
                    new Locale("tr", "TR")
            ),
            new Language(
                    "pt",
                    "Português",
                    "🇵🇹",
                    "pt",
                    "pt-PT",
                    new Locale("pt", "PT")
            ),
            new Language(
                    "nl",
                    "Nederlands",
                    "🇳🇱",
                    "nl",
                    "nl-NL",
                    new Locale("nl", "NL")
            ),
            new Language(
                    "pl",
                    "Polski",
                    "🇵🇱",
                    "pl",
                    "pl-PL",
                    new Locale("pl", "PL")
            ),
            new Language(
                    "cs",
                    "Čeština",
                    "🇨🇿",
                    "cs",
                    "cs-CZ",
                    new Locale("cs", "CZ")
            ),
            new Language(
                    "sk",
                    "Slovenčina",
                    "🇸🇰",
                    "sk",
                    "sk-SK",
                    new Locale("sk", "SK")
            ),
            new Language(
                    "sl",
                    "Slovenščina",
                    "🇸🇮",
                    "sl",
                    "sl-SI",
                    new Locale("sl", "SI")
            ),
            new Language(
                    "hu",
                    "Magyar",
                    "🇭🇺",
                    "hu",
                    "hu-HU",
                    new Locale("hu", "HU")
            ),
            new Language(
                    "ro",
                    "Română",
                    "🇷🇴",
                    "ro",
                    "ro-RO",
                    new Locale("ro", "RO")
            ),
            new Language(
                    "bg",
                    "Български",
                    "🇧🇬",
                    "bg",
                    "bg-BG",
                    new Locale("bg", "BG")
            ),
            new Language(
                    "mk",
                    "Македонски",
                    "🇲🇰",
                    "mk",
                    "mk-MK",
                    new Locale("mk", "MK")
            ),
            new Language(
                    "sq",
                    "Shqip",
                    "🇦🇱",
                    "sq",
                    "sq-AL",
                    new Locale("sq", "AL")
            ),
            new Language(
                    "ru",
                    "Русский",
                    "🇷🇺",
                    "ru",
                    "ru-RU",
                    new Locale("ru", "RU")
            ),
            new Language(
                    "uk",
                    "Українська",
                    "🇺🇦",
                    "uk",
                    "uk-UA",
                    new Locale("uk", "UA")
            ),
            new Language(
                    "sv",
                    "Svenska",
                    "🇸🇪",
                    "sv",
                    "sv-SE",
                    new Locale("sv", "SE")
            ),
            new Language(
                    "da",
                    "Dansk",
                    "🇩🇰",
                    "da",
                    "da-DK",
                    new Locale("da", "DK")
            ),
            new Language(
                    "no",
                    "Norsk",
                    "🇳🇴",
                    "no",
                    "nb-NO",
                    new Locale("nb", "NO")
            ),
            new Language(
                    "fi",
                    "Suomi",
                    "🇫🇮",
                    "fi",
                    "fi-FI",
                    new Locale("fi", "FI")
            ),
            new Language(
                    "ja",
                    "日本語",
                    "🇯🇵",
                    "ja",
                    "ja-JP",
                    Objects.requireNonNull(Locale.JAPAN)
            ),
            new Language(
                    "zh",
                    "中文",
                    "🇨🇳",
                    "zh",
                    "zh-CN",
                    Objects.requireNonNull(Locale.SIMPLIFIED_CHINESE)
            ),
            new Language(
                    "ko",
                    "한국어",
                    "🇰🇷",
                    "ko",
                    "ko-KR",
                    Objects.requireNonNull(Locale.KOREA)
            ),
            new Language(
                    "ar",
                    "العربية",
                    "🇦🇪",
                    "ar",
                    "ar-AE",
                    new Locale("ar", "AE")
            )
    });

    /**
     * Maps lowercase two-letter country codes to language codes; each value is the code of an
     * entry in languages or of SERBIAN, so a hit always resolves. Keys are countries, not
     * languages: "ar" (Argentina) maps to Spanish "es", while Arabic is reached through "ae", "sa"
     * or "qa", and "eg" maps to "arz" rather than "ar". Several countries share a language, e.g.
     * "at", "ch" and "li" all map to "de". Keys must be looked up in lowercase.
     */
    public static final Map<String, String> COUNTRY_TO_LANGUAGE = MapFactory.mapOf(new CountryLanguage[]{
            new CountryLanguage("it", "it"),
            new CountryLanguage("sm", "it"),
            new CountryLanguage("va", "it"),
            new CountryLanguage("de", "de"),
            new CountryLanguage("at", "de"),
            new CountryLanguage("ch", "de"),
            new CountryLanguage("li", "de"),
            new CountryLanguage("fr", "fr"),
            new CountryLanguage("be", "fr"),
            new CountryLanguage("mc", "fr"),
            new CountryLanguage("lu", "fr"),
            new CountryLanguage("es", "es"),
            new CountryLanguage("mx", "es"),
            new CountryLanguage("ar", "es"),
            new CountryLanguage("gr", "el"),
            new CountryLanguage("cy", "el"),
            new CountryLanguage("tr", "tr"),
            new CountryLanguage("pt", "pt"),
            new CountryLanguage("br", "pt"),
            new CountryLanguage("nl", "nl"),
            new CountryLanguage("pl", "pl"),
            new CountryLanguage("cz", "cs"),
            new CountryLanguage("sk", "sk"),
            new CountryLanguage("si", "sl"),
            new CountryLanguage("hu", "hu"),
            new CountryLanguage("ro", "ro"),
            new CountryLanguage("md", "ro"),
            new CountryLanguage("bg", "bg"),
            new CountryLanguage("mk", "mk"),
            new CountryLanguage("al", "sq"),
            new CountryLanguage("xk", "sq"),
            new CountryLanguage("ru", "ru"),
            new CountryLanguage("by", "ru"),
            new CountryLanguage("ua", "uk"),
            new CountryLanguage("se", "sv"),
            new CountryLanguage("dk", "da"),
            new CountryLanguage("no", "no"),
            new CountryLanguage("fi", "fi"),
            new CountryLanguage("jp", "ja"),
            new CountryLanguage("cn", "zh"),
            new CountryLanguage("tw", "zh"),
            new CountryLanguage("kr", "ko"),
            new CountryLanguage("ae", "ar"),
            new CountryLanguage("sa", "ar"),
            new CountryLanguage("qa", "ar"),
            new CountryLanguage("eg", "arz"),
            new CountryLanguage("bd", "bn"),
            new CountryLanguage("in", "hi"),
            new CountryLanguage("np", "ne"),
            new CountryLanguage("az", "az"),
            new CountryLanguage("rs", "sr"),   // Serbia
            new CountryLanguage("ba", "sr"),   // Bosnia & Herzegovina
            new CountryLanguage("me", "sr"),   // Montenegro
            new CountryLanguage("hr", "sr"),    // Croatia
            new CountryLanguage("gb", "en"),
            new CountryLanguage("us", "en"),
            new CountryLanguage("ie", "en"),   // Ireland
            new CountryLanguage("au", "en"),   // Australia
            new CountryLanguage("ca", "en"),   // Canada
            new CountryLanguage("nz", "en")    // New Zealand
    });

    /**
     * Checks SERBIAN first because it is not in languages, then scans the list in order and
     * returns the first entry with an equal code, or null when nothing matches. For example "sr"
     * returns SERBIAN and "arz" the Egyptian Arabic entry, while "AR" returns null because the
     * comparison is case-sensitive.
     */
    public static Language findLanguageByCode(String code) {
        if (Objects2.areEqual(code, SERBIAN.code)) {
            return SERBIAN;
        }

        for (Language language : languages) {
            // equals is called on the stored code, so in this loop a null argument matches nothing
            // instead of throwing.
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }

    /**
     * Returns the language implied by the device's country when that is supported and not the
     * default, otherwise SERBIAN when the default is English, otherwise English. Both arguments
     * must be non-null.
     */
    public static Language findLanguageForDevice(Context context, Language defaultLang) {
        // getClass() on each argument throws NullPointerException at once for null input, before
        // any system service is queried.
        context.getClass();
        defaultLang.getClass();

        String defaultLangCode = defaultLang.code;

        // network and SIM country codes, if telephony is available
        String countryCodeCarrier = null;
        String countryCodeDevice = null;

        // getSystemService can return null; then only the default locale's country is used.
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        if (telephonyManager != null) {
            countryCodeCarrier = telephonyManager.getNetworkCountryIso();
            countryCodeDevice = telephonyManager.getSimCountryIso();
        }

        // Order sets priority: network country, then SIM country, then the default locale's
        // country. Nulls are dropped here, while empty strings survive until the blank check
        // below.
        List<String> countryCodes = ArrayUtils.filterNotNull(
                new String[]{countryCodeCarrier, countryCodeDevice, Locale.getDefault().getCountry()}
        );
        List<String> lowCountryCodes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(countryCodes));

        String language = null;
        for (String countryCode : countryCodes) {
            lowCountryCodes.add(countryCode.toLowerCase(Locale.ROOT));
        }
        // Takes the first non-blank code in priority order, so an empty network ISO falls through
        // to the SIM and then the locale; despite its name, language holds a country code here.
        for (String code : lowCountryCodes) {
            if (!StringUtils.isBlank(code)) {
                language = code;
                break;
            }
        }

        // When every source was missing or blank, the empty string is looked up; it has no key in
        // the map, which leads to the fallback below.
        if (language == null) {
            language = "";
        }
        // Translates country to language code, e.g. "rs" to "sr" or "br" to "pt"; an unlisted
        // country yields null.
        String language3 = COUNTRY_TO_LANGUAGE.get(language);

         var foundByCode = findLanguageByCode(language3);
         // Falls back both when the country is unsupported and when it matches the default, so,
         // with English first in languages, the result never carries defaultLang's code. Trace
         // with default "en": SIM "RS" gives "rs", then "sr", then SERBIAN, returned as is;
         // country "US" gives English, equal to the default, so SERBIAN is returned instead.
         if (foundByCode == null || foundByCode.code.equals(defaultLangCode)) {
             if (defaultLangCode.equals("en")) {
                 return SERBIAN;
             }
             // Non-English default: with default "de" and country "AT", "at" maps to "de", equal
             // to the default, so the first list entry, English, is returned; an unknown country
             // such as "XX" also ends here.
             return ListUtils.first(languages);
         }
         return foundByCode;
    }

    /**
     * Created once at class initialization, after the language tables, and shared as a single
     * static instance.
     */
    public static final ByteHolderWrapper DEFAULT_HOLDER = new ByteHolderWrapper(new ByteHolder((byte) 2));
}
