package unnamed

/** A failure whose message is meant for the user as it stands. */
class ServerMessageException(message: String) : Exception(message)

/** ApiClient's name for the same exception. */
typealias ApiException = ServerMessageException
