package unnamed;

import org.json.JSONObject;

/** JSON reading helpers. */
public final class UrlUtils {
    private UrlUtils() {}

    /** The string under key, or null when the key is missing or JSON null (optString would give "" or "null"). */
    public static String optNullableString(JSONObject o, String key) {
        if (o.isNull(key)) return null;
        return o.optString(key);
    }
}
