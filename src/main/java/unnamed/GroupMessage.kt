package unnamed

import org.json.JSONObject

/**
 * One message of a group as kept on this phone. status: 1 sending, 2 not sent (error says why),
 * 3 delivered, 4 seen, anything else sent. reactions maps a member's marker (the own one is "ja")
 * to the emoji they picked.
 */
data class GroupMessage(
    @JvmField val id: String,
    @JvmField val mine: Boolean,
    @JvmField val senderName: String,
    @JvmField val senderId: String,
    @JvmField val language: String,
    @JvmField val text: String,
    @JvmField val timestamp: Long,
    @JvmField val attachment: Attachment? = null,
    @JvmField val status: Int = if (mine) 1 else 0,
    @JvmField val error: String? = null,
    @JvmField val translation: String? = null,
    @JvmField val translationLanguage: String? = null,
    @JvmField val reactions: Map<String, String> = emptyMap(),
) {
    /**
     * The form BotyMessaging builds a received message with: defaults is the generated constructor's
     * mask, and its bit 0x400 leaves the status at 0, otherwise it is 1 (sending).
     */
    constructor(id: String, mine: Boolean, senderName: String, senderId: String, language: String, text: String,
                timestamp: Long, attachment: Attachment?, defaults: Int) :
        this(id, mine, senderName, senderId, language, text, timestamp, attachment, status = if (defaults and 0x400 != 0) 0 else 1)

    fun toJson(): JSONObject = JSONObject().put("id", id).put("mine", mine).put("od", senderName).put("m", senderId)
        .put("lang", language).put("text", text).put("t", timestamp).put("att", attachment?.toJson()).put("st", status)
        .put("err", error).put("tr", translation).put("trl", translationLanguage).put("re", JSONObject(reactions))

    companion object {
        /**
         * The copy BotyMessaging calls (the generated copy with its defaults mask): a set bit keeps the
         * field as it was, 0x80 translation, 0x100 translationLanguage, 0x200 error, 0x400 status,
         * 0x1000 attachment, 0x2000 reactions; bit 0x800 (unused) stands for a field the store doesn't keep.
         */
        @JvmStatic
        fun copy(m: GroupMessage, translation: String?, translationLanguage: String?, error: String?, status: Int,
                 unused: Int, attachment: Attachment?, reactions: Map<String, String>?, defaults: Int): GroupMessage =
            m.copy(translation = if (defaults and 0x80 != 0) m.translation else translation,
                translationLanguage = if (defaults and 0x100 != 0) m.translationLanguage else translationLanguage,
                error = if (defaults and 0x200 != 0) m.error else error,
                status = if (defaults and 0x400 != 0) m.status else status,
                attachment = if (defaults and 0x1000 != 0) m.attachment else attachment,
                reactions = if (defaults and 0x2000 != 0) m.reactions else reactions!!)

        @JvmStatic
        fun fromJson(o: JSONObject): GroupMessage {
            val re = o.optJSONObject("re") ?: JSONObject()
            return GroupMessage(o.getString("id"), o.optBoolean("mine"), o.optString("od"), o.optString("m"),
                o.optString("lang"), o.optString("text"), o.optLong("t"), o.optJSONObject("att")?.let { Attachment.fromJson(it) },
                o.optInt("st"), o.opt("err") as? String, o.opt("tr") as? String, o.opt("trl") as? String,
                re.keys().asSequence().associateWith { re.getString(it) })
        }
    }
}

/** A file sent in a group: kind "slika", "video" or "dokument"; key is the base64 AES key it was encrypted with. */
data class Attachment(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val key: String,
    @JvmField val localPath: String? = null,
) {
    /** How a message without text names it: "🖼 Slika", "🎬 Video", or "📎 " and the file's name. */
    fun label(): String = when (type) { "slika" -> "\ud83d\uddbc Slika"; "video" -> "\ud83c\udfac Video"; else -> "\ud83d\udcce " + name }

    fun toJson(): JSONObject = JSONObject().put("pid", id).put("kind", type).put("name", name).put("mime", mimeType)
        .put("size", size).put("key", key).put("local", localPath)

    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = Attachment(o.optString("pid"), o.optString("kind", "dokument"), o.optString("name", "prilog"),
            o.optString("mime", "application/octet-stream"), o.optLong("size"), o.optString("key"), o.opt("local") as? String)
    }
}
