package unnamed

/**
 * The one setting that says where the backend lives. The code names its URLs in full
 * (https://backend.example/api/…, https://translate.example/…, https://ads.example/…); when the
 * system property `boty.backend` is set (for example `http://127.0.0.1:8080`), the scheme and host
 * of each of them are replaced by it and the path is kept. Unset, the URLs stay as written.
 */
object BackendOrigin {
    @JvmStatic
    fun url(address: String): String {
        val origin = System.getProperty("boty.backend")?.trimEnd('/')
        if (origin.isNullOrEmpty()) return address
        val path = address.indexOf('/', address.indexOf("://") + 3)
        return origin + if (path < 0) "" else address.substring(path)
    }
}
