package unnamed

/** A backend answer outside 2xx: its status code and the server's message. */
class HttpStatusException(@JvmField val code: Int, message: String) : Exception(message)

/** The billing calls' name for the same exception. */
typealias ApiErrorException = HttpStatusException
