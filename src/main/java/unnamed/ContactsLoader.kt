package unnamed

import android.content.Context
import android.provider.ContactsContract
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the device's contacts with a phone number (READ_CONTACTS), one entry per number that
 * ApiClient.normalizePhoneNumber can place, keyed by the hash of that number and sorted by name.
 */
class ContactsLoader(
    private val context: Context,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
        )
        val contacts = LinkedHashMap<String, Contact>()
        context.contentResolver.query(phone, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = cursor.getString(1) ?: continue
                val e164 = ApiClient.normalizePhoneNumber(context, number) ?: continue
                val hash = ApiClient.sha256Hex(e164)
                if (hash !in contacts) {
                    contacts[hash] = Contact(hash, cursor.getString(0) ?: number, number, cursor.getString(2))
                }
            }
        }
        return contacts.values.sortedBy { it.name.lowercase() }
    }
}
