package unnamed

/** A backend call (naplata.php) answered with a non-2xx status; [code] is that status. */
open class ApiError(val code: Int, message: String) : Exception(message)

typealias ApiErrorException = ApiError

/** A kontakti.php call answered with a non-2xx status, or there was no signed-in user (401). */
class HttpStatusException(val status: Int, message: String) : Exception(message)

typealias ServerException = HttpStatusException

/** A grupe.php failure whose message is meant for the user. */
class ServerMessageException(message: String) : Exception(message)
