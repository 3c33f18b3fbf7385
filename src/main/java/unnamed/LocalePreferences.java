/*
 * Reads and writes the user's two chosen languages in the private "boty" shared preferences under
 * the keys "owner" and "foreign", and holds the app-wide default state. The owner language comes
 * from the stored code, else from the device locale, with SERBIAN as the last fallback. Reading
 * the foreign language also resolves the owner, because the two must differ. The static block
 * builds the initial AppState, stopped and with unknown speaker status, and exposes it read-only
 * through defaultRepo.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;

public abstract class LocalePreferences {
   public static final MutableStateHolder defaultStore;
   public static final ReadOnlyHolder defaultRepo;

    public static boolean isForeignUnset(Context context) {
        context.getClass();
        // This checks only that the key is absent: a stored code that no known language matches
        // still counts as set.
        return context.getSharedPreferences("boty", Context.MODE_PRIVATE).getString("foreign", null) == null;
    }

    /**
     * Falls back to findLanguageForDevice for the owner when the stored code is missing, unknown or equal
     * to the owner's code. So the result never shares the owner's code unless the fallback does.
     */
    public static Language getForeignOwner(Context context) {
        context.getClass();
        String str = context
                .getSharedPreferences("boty", Context.MODE_PRIVATE)
                .getString("foreign", null);
        Language owner = getOwnerOrLocale(context);
        // A stored code that is null or unknown yields null here and so reaches the device-based
        // fallback.
        Language lang = LanguageHelper.findLanguageByCode(str);
        if (lang != null && lang.code.equals(owner.code)) {
            lang = null;
        }
        return lang != null ? lang : LanguageHelper.findLanguageForDevice(context, owner);
    }

    public static Language getOwnerOrLocale(Context context) {
        context.getClass();
        Language serbian = LanguageHelper.SERBIAN;
        String stored = context.getSharedPreferences("boty", Context.MODE_PRIVATE)
                .getString("owner", null);
        Language lang = LanguageHelper.findLanguageByCode(stored);
        // No usable stored owner: try the default locale's language code next.
        if (lang == null) {
            String code = Locale.getDefault().getLanguage();
            // These locale codes all map straight to SERBIAN without a lookup, e.g. a device
            // locale of "hr" gives SERBIAN.
            List list = ArrayUtils.asList(new String[]{"sr", "hr", "bs", "me", "sh"});
            if (list.contains(code)) {
                lang = serbian;
            } else {
                lang = LanguageHelper.findLanguageByCode(code);
                // A locale language with no matching entry, e.g. "xx", also ends at SERBIAN, so
                // this method never returns null.
                if (lang == null) {
                    lang = serbian;
                }
            }
        }
        return lang;
    }

    public static void setForeign(Context context, Language language) {
        context.getClass();
        SharedPreferences prefs = context.getSharedPreferences("boty", Context.MODE_PRIVATE);
        // A null language stores null, which Android treats as removing the key, so isForeignUnset
        // becomes true again.
        String code = language != null ? language.code : null;
        // apply writes in the background, and later reads in this process see the new value at
        // once.
        prefs.edit().putString("foreign", code).apply();
    }

    static {
        Language fallback = LanguageHelper.SERBIAN;
        // The first entry of LanguageHelper.languages goes into the initial state next to SERBIAN.
        Language first = (Language) Chunks.first(LanguageHelper.languages);
        EmptyItems empty = EmptyItems.INSTANCE;
        AssistantState runState = AssistantState.STOPPED;
        SpeakerStatus availability = SpeakerStatus.UNKNOWN;
        defaultStore = new MutableStateHolder(new AppState(runState, fallback, first, null, "", "", null, false,
                availability, true, null, empty, ""));
        // defaultRepo wraps the same holder, so changes made through defaultStore are visible
        // through it.
        defaultRepo = new ReadOnlyHolder(defaultStore);
   }
}
