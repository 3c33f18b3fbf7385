package unnamed

/** What the server says of a contact's hash: an https photo, if any, and whether the number is verified. */
data class ContactInfo(val photoUrl: String?, val verified: Boolean)

/** ApiClient.syncContacts's name for the same thing. */
typealias ContactStatus = ContactInfo
