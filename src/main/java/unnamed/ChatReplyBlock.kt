package unnamed

import app.boty.ui.AlexActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the assistant backend (alex.php, beside prevod.php on the app's backend host) for the reply
 * to the conversation so far, in the screen's language; run on IO by SuspendChatTask kind 0. The
 * device is named by the X-Boty-Device id the other calls send, the user by the bearer token when
 * someone is signed in. A failure comes back as the exception's message: "internet" when offline,
 * "login" or "limit" as the server says (free questions used up signed out, the day's cap signed
 * in), anything else the server's error text.
 */
class ChatReplyBlock(private val activity: AlexActivity) : suspend (CoroutineScope) -> ChatMessage {
    override suspend fun invoke(scope: CoroutineScope): ChatMessage {
        if (!Connectivity.isConnected(activity)) throw Exception("internet")
        val history = JSONArray()
        for (message in activity.messages.toList().takeLast(20)) {
            history.put(JSONObject().put("role", if (message.fromUser) "user" else "assistant").put("text", message.text))
        }
        val language = activity.language.value as Language
        val body = JSONObject().put("messages", history).put("lang", language.code)
        val deviceId = TranslationTask.deviceId(activity.getSharedPreferences("boty", 0))
        val token = TokenProvider.getToken()
        val connection = URL(BackendOrigin.url("https://backend.example/boty/api/alex.php")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 10000
        connection.readTimeout = 30000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("X-Boty-Device", deviceId)
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        try {
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "{}"
            val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
            if (status !in 200..299) throw Exception(json.optString("error", "alex $status"))
            return ChatMessage(json.optString("reply"), "", "", false, json.optString("link"))
        } finally {
            connection.disconnect()
        }
    }
}
