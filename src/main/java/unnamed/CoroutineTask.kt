/*
 * Suspend helpers that screens call from coroutines for one-shot actions: loading first content,
 * sharing invite texts by SMS or the share sheet, ringing a contact, posting a group message and
 * deleting the account. Several wrap their network or storage call in runCatching, so a failure
 * ends in a toast or a fallback value instead of a thrown exception. Results go back through
 * Compose MutableState values or by starting an activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.boty.ui.CallActivity
import app.boty.ui.ContactsActivity
import app.boty.ui.GrupeActivity
import app.boty.ui.PaketiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class CoroutineTask(
    private val context: Context,
) {
    suspend fun loadFirstContent(state: MutableState<AppContent?>) {
        // Loads only while the state is still null, so repeated calls keep the first result; the
        // load runs on the IO dispatcher.
        if (state.value == null) {
            state.value = withContext(Dispatchers.IO) { AppContent.load(context) }
        }
    }

    suspend fun sendInviteSms(activity: ContactsActivity, contact: Contact) {
        activity.setBusy(true)
        // Without a personal invite link the generic download page is shared instead
        val link = runCatching { ApiClient.instance1.fetchInviteLink(contact.id) }
            .getOrDefault("https://download.example/boty")
        // Reached on both success and failure, because runCatching has already caught any fetch
        // error.
        activity.setBusy(false)
        val name = activity.getSharedPreferences("nalog", 0).getString("name", null) ?: ""
        // The name is appended as a signature only when it is not blank.
        val text = "Zdravo! Pozivam te u Boty: prevodilac u telefonu i besplatni video pozivi. Preuzmi ga ovde, pa me pozovi: " +
            link + (if (!name.isBlank()) " \u2014 " + name else "")
        // If no app handles the smsto intent, startActivity throws and the toast is shown instead.
        runCatching {
            activity.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.phone)).putExtra("sms_body", text),
            )
        }.onFailure {
            activity.showToast("Nema aplikacije za SMS poruke")
        }
    }

    /** Rings the contact in a new room (g=1 for a voice call), then opens the call screen; a failed ring only shows its error. */
    suspend fun callContact(activity: ContactsActivity, contact: Contact, voiceOnly: Boolean) {
        // The same room code goes to the ring request and the call URL, so both sides meet in one
        // room.
        val room = ApiClient.generateCode()
        // The return inside onFailure leaves callContact, so nothing below runs after a failed
        // ring.
        runCatching { ApiClient.startCall(activity, contact.id, room, voiceOnly) }
            .onFailure { activity.showToast(it.message.orEmpty()); return }
        // For room "abc" as a voice call this gives "...?r=abc&g=1".
        val data = Uri.parse("https://app.example/boty/poziv/?r=" + room + if (voiceOnly) "&g=1" else "")
        activity.startActivity(Intent(activity, CallActivity::class.java).setData(data).putExtra("to_h", contact.id).putExtra("to_name", contact.name))
    }

    suspend fun postMessage(context: Context, text: String, groupId: String) {
        // A UUID without dashes has 32 hex characters; 20 of them are kept as the id.
        val id = UUID.randomUUID().toString().replace("-", "").take(20)
        val senderId = LanguagePrefs.code(context)
        // Surrounding whitespace is trimmed and the text is cut to 1000 characters.
        val body = text.trim().take(1000)
        val message = GroupMessage(id, true, "", "", senderId, body, System.currentTimeMillis())
        GroupStore.save(context, groupId, message)
        GroupStore.send(context, groupId, message)
    }

    suspend fun sendMessage(activity: GrupeActivity, groupId: String, text: String) {
        withContext(Dispatchers.IO) { postMessage(activity, text, groupId) }
    }

    suspend fun showGroupInvite(activity: GrupeActivity, group: Group) {
        // fetchInvite's result is destructured into the group code and the link.
        runCatching { GroupStore.fetchInvite(group.id, false) }.onSuccess { (code, link) ->
            val text = "Pridruži se grupi „${group.name}“ u Boty-ju: poruke sa prevodom, svako piše i čita na svom jeziku.\n$link\nKod grupe: $code"
            activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    "Pozovi u grupu",
                ),
            )
        }.onFailure {
            activity.showToast(it.message ?: "Greška")
        }
    }

    suspend fun deleteAccount(activity: PaketiActivity, deleting: MutableState<Boolean>) {
        runCatching { AccountRemover.delete(activity) }.onSuccess {
            activity.loggedIn.value = false
            activity.account.value = null
            activity.qrPayload.value = null
            Toast.makeText(activity, "Nalog je obrisan.", Toast.LENGTH_LONG).show()
        }.onFailure {
            Toast.makeText(activity, "Brisanje nije uspelo: ${it.message}. Pokušaj ponovo.", Toast.LENGTH_LONG).show()
        }
        // Reset after either outcome, so the UI leaves its deleting state.
        deleting.value = false
    }
}
