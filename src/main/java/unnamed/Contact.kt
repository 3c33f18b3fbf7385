package unnamed

/**
 * A device contact with a phone number: id is the SHA-256 hex of the number in E.164 form, the
 * same hash the server keeps for a registered phone (ApiClient.sha256Hex).
 */
data class Contact(val id: String, val name: String, val phone: String, val photoUri: String?)

/** The contact list's name for the same item. */
typealias ContactItem = Contact
