package unnamed

/** The backend's bearer token under the name the translation helper asks for it by (TokenProvider). */
object TokenStore {
    suspend fun awaitToken(): String? = TokenProvider.getToken()
}
