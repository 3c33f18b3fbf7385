package unnamed;

import org.json.JSONObject;

/** JSON reading helpers, and a string-builder outline R8 put under the same name. */
public final class UrlUtils {
    private UrlUtils() {}

    /** The string under key, or null when the key is missing or JSON null (optString would give "" or "null"). */
    public static String optNullableString(JSONObject o, String key) {
        if (o.isNull(key)) return null;
        return o.optString(key);
    }

    public static StringBuilder startBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
