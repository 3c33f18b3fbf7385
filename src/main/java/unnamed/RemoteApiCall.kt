/*
 * Sends authenticated JSON POST requests to three backend endpoints and returns the parsed JSON
 * reply. Each method gets a bearer token and writes the payload as UTF-8. It reads the body from
 * the input stream on a 2xx status and from the error stream otherwise, using an empty object when
 * the body is missing or is not valid JSON. Any other status becomes an exception, and each method
 * has its own exception type and message rules. contacts takes the token from the current Firebase
 * user, while billing and groups ask TokenProvider.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal object RemoteApiCall {
    internal suspend fun contacts(apiParam: String, apiPayload: JSONObject): JSONObject {
        // With no signed-in user there is no token, so the call fails as a 401 before any
        // connection is opened.
        val authUser = FirebaseAuth.getInstance().currentUser
            ?: throw HttpStatusException(401, "nisi prijavljen")
        // Passing false reuses the cached ID token unless it has expired, and await suspends until
        // the task completes.
        val tokenResult = authUser.getIdToken(false).await()
        val accessToken = tokenResult.token
            ?: throw HttpStatusException(401, "token")
        val endpoint = URL(BackendOrigin.url("https://backend.example/api/kontakti.php?a=$apiParam"))
        val connection = endpoint.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 10000
        connection.readTimeout = 15000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        try {
            connection.outputStream.use { output ->
                output.write(apiPayload.toString().toByteArray(Charsets.UTF_8))
            }
            // Reading responseCode sends the request and waits for the status, so the body must be
            // fully written before this line.
            val statusCode = connection.responseCode
            val responseStream = if (statusCode in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
            }
            // A null stream reads as "{}", so parsing gives an empty object instead of failing.
            val rawResponse = responseStream?.bufferedReader(Charsets.UTF_8)?.use { reader -> reader.readText() } ?: "{}"
            val parsedResponse = try {
                JSONObject(rawResponse)
            } catch (error: Throwable) {
                JSONObject()
            }
            // For example, a 403 with body {"error":"x"} throws with message x, and a 500 with an
            // unparseable body throws with the default text that contains 500.
            if (statusCode !in 200..299) {
                throw HttpStatusException(statusCode, parsedResponse.optString("error", "gre\u0161ka $statusCode"))
            }
            return parsedResponse
        } finally {
            connection.disconnect()
        }
    }

    internal suspend fun billing(apiParam: String, apiPayload: JSONObject): JSONObject {
        val token = TokenProvider.getToken()
            ?: throw ApiErrorException(401, "nisi prijavljen")
        val endpoint = URL(BackendOrigin.url("https://backend.example/api/naplata.php?a=" + apiParam))
        val connection = endpoint.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 10000
        connection.readTimeout = 15000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $token")
        // The finally block disconnects on every path, including when ApiErrorException is thrown.
        try {
            connection.outputStream.use { stream ->
                stream.write(apiPayload.toString().toByteArray(Charsets.UTF_8))
            }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { reader -> reader.readText() } ?: "{}"
            val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
            if (status !in 200..299) {
                // A non-blank "message" field wins. Otherwise the "error" field is used, and if
                // that is absent too, the default text with the status.
                val message = json.optString("message").takeIf { value -> !value.isNullOrBlank() }
                    ?: json.optString("error", "gre\u0161ka ${status}")
                throw ApiErrorException(status, message)
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    internal suspend fun groups(apiParam: String, apiPayload: JSONObject): JSONObject {
        val token = TokenProvider.getToken()
            ?: throw ServerMessageException("Prijavi se Google nalogom.")
        val endpoint = URL(BackendOrigin.url("https://backend.example/api/grupe.php?a=$apiParam"))
        val connection = endpoint.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 10000
        connection.readTimeout = 30000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Authorization", "Bearer $token")
        try {
            // The inner try turns an IOException from connecting, writing or reading into a
            // ServerMessageException with a connectivity message, while the outer finally
            // disconnects in every case.
            try {
                connection.outputStream.use { output ->
                    output.write(apiPayload.toString().toByteArray(Charsets.UTF_8))
                }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.bufferedReader(Charsets.UTF_8)?.use { reader ->
                    reader.readText()
                } ?: "{}"
                val json = runCatching { JSONObject(body) }.getOrElse { JSONObject() }
                if (code !in 200..299) {
                    val message = json.optString("message")
                    // When the server sends no message, the text depends on the status: 401 and
                    // 429 get fixed texts, and any other code, such as 503, gets a generic text
                    // that includes the code.
                    val fallback = if (message.isNullOrBlank()) {
                        when (code) {
                            401 -> "Prijavi se Google nalogom."
                            429 -> "Previ\u0161e zahteva. Probaj kasnije."
                            else -> "Gre\u0161ka na serveru ($code). Probaj ponovo."
                        }
                    } else {
                        message
                    }
                    throw ServerMessageException(fallback)
                }
                return json
            } catch (error: IOException) {
                throw ServerMessageException("Nema veze sa serverom. Proveri internet.")
            }
        } finally {
            connection.disconnect()
        }
    }
}
