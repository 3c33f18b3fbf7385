package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A group chat as the server lists it: its members with their languages, and whether it is a two-person chat. */
data class Group(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val members: ArrayList<Member>,
    @JvmField val direct: Boolean,
    @JvmField val isOwner: Boolean,
) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("direct", direct).put("owner", isOwner)
        .put("members", JSONArray(members.map { it.toJson() }))

    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject): Group {
            val list = o.optJSONArray("members") ?: JSONArray()
            val members = ArrayList<Member>()
            for (i in 0 until list.length()) members.add(Member.fromJson(list.getJSONObject(i)))
            return Group(o.getString("id"), o.optString("name"), members, o.optBoolean("direct"), o.optBoolean("owner"))
        }
    }
}

/** One member of a group: the server's id for them, the name others see and the language they read in. */
data class Member(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val language: String,
    @JvmField val owner: Boolean,
) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("lang", language).put("owner", owner)

    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = Member(o.optString("id"), o.optString("name"), o.optString("lang"), o.optBoolean("owner"))
    }
}
