package unnamed

/** ApiClient's name for ServerMessageException: a failure whose message is meant for the user. */
typealias ApiException = ServerMessageException
