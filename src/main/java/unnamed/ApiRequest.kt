package unnamed

/** ApiClient.postJson's name for the backend call body; kind 0 is kontakti.php. */
typealias ApiRequest = RequestBody
