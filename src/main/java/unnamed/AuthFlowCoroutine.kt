/*
 * Runs one of 29 numbered suspend blocks picked by caseIndex, and any other index takes the final
 * push-message branch. Each block casts the captured receiver and payload, and sometimes the scope
 * passed to invoke, to the types it expects. The blocks scroll chat lists to their last message,
 * sign in or register a phone for an activity, handle push messages and tokens, translate text,
 * load group messages and run several UI and pointer helpers. A block either returns its own value
 * or falls through to Unit.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import app.boty.core.BotyMessaging
import app.boty.core.BotyService
import app.boty.ui.AlexActivity
import app.boty.ui.ContactsActivity
import app.boty.ui.GrupeActivity
import app.boty.ui.PaketiActivity

import com.google.firebase.auth.FirebaseAuth

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend blocks picked by [caseIndex]; [receiver] and [payload] are the values captured for the block,
 * the scope handed to [invoke] is used by the blocks that need it.
 */
class AuthFlowCoroutine(
    private val receiver: Any?,
    private val payload: Any?,
    private val caseIndex: Byte) {

    /**
     * Leaves receiver null, so it fits only the cases that read nothing but payload or scope.
     */
    constructor(payload: Any?, caseIndex: Byte) : this(null, payload, caseIndex)

    /**
     * Every cast is unchecked. If a receiver, payload or scope has the wrong type, the chosen
     * block throws ClassCastException before it does anything else.
     */
    suspend operator fun invoke(scope: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                (receiver as hu1).a(payload as b71)
            }
            1 -> {
                (receiver as hu1).a(payload as c71)
            }
            2 -> {
                (payload as l).J0(scope as ky2)
            }
            3 -> {
                val activity = receiver as AlexActivity
                // The guard keeps the scroll target from being -1 on an empty list. With 5
                // messages the list scrolls to index 4.
                if (activity.messages.isNotEmpty()) {
                    (payload as LazyListState).animateScrollToItem(activity.messages.size - 1)
                }
            }
            4 -> {
                val activity = payload as AlexActivity
                // runCatching also catches coroutine cancellation, so onFailure rethrows
                // CancellationException to keep cancellation working. isSending is cleared on both
                // paths.
                runCatching { SignInManager.signIn(activity) }
                    .onSuccess {
                        activity.isSending.value = false
                        activity.messages.add(ChatMessage("Prijavljen si ✅ Pitaj me šta god želiš.", "", "", false))
                    }
                    .onFailure { e ->
                        if (e is CancellationException) throw e
                        activity.isSending.value = false
                        // The error text is cut to 80 characters, and a null message is appended
                        // as the text "null".
                        activity.messages.add(ChatMessage("Prijava nije uspela: " + e.message?.take(80), "", "", false))
                    }
            }
            5 -> {
                mn2.i(scope as ky2, u8(payload as v8, null, 0))
            }
            6 -> {
                val owner = scope as qa1
                val ba1 = payload as ba
                // Nothing here resumes the continuation, so the block stays suspended until the
                // coroutine is cancelled, and then the handler registered below runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = ba1.b
                    val pending = session.a
                    pending.a()
                    // pending.a() runs before the new f23 value is stored, so the stored value
                    // wraps a pending object that has already been called.
                    session.b.set(f23(session, pending))
                    continuation.invokeOnCancellation(z7(owner, ba1, 3))
                }
            }
            7 -> {
                val coroutineScope = scope as CoroutineScope
                val u = payload as u72
                // Checks the view's on-screen location once per frame and calls j() when it has moved.
                while (mn2.M(coroutineScope)) {
                    // The loop ends with a null result as soon as the context carries the
                    // animation policy element.
                    if (coroutineContext[BotyApi.animationPolicyKey] != null) {
                        hp3.a()
                        return null
                    }
                    kn3.A(coroutineContext).r(k6.U)
                    // x and y are read from r0 before getLocationOnScreen overwrites that same
                    // array, so they hold the previous frame's position. For example, (10, 40)
                    // followed by (10, 52) triggers j().
                    val location = u.r0
                    val x = location[0]
                    val y = location[1]
                    u.c0.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        u.j()
                    }
                }
            }
            8 -> {
                // The handler's result is returned to the caller instead of Unit.
                return MessageHandler.handle(receiver as BotyMessaging, payload as PushMessage)
            }
            9 -> {
                val token = payload as String
                // The token is sent only when a Firebase user is signed in and the "nalog"
                // preferences hold a phone. Otherwise it is dropped without notice.
                if (FirebaseAuth.getInstance().currentUser != null
                    && (receiver as BotyMessaging).getSharedPreferences("nalog", 0).getString("phone", null) != null) {
                    ApiClient.instance1.registerFcmToken(token)
                }
            }
            10 -> {
                val state = payload as bv1
                // With an empty message list nothing scrolls. Otherwise the list scrolls to the
                // last index.
                if ((state.value as ChatState).messages.isNotEmpty()) {
                    (receiver as LazyListState).animateScrollToItem((state.value as ChatState).messages.size - 1)
                }
            }
            11 -> {
                (receiver as BotyService).handle(payload as ServiceCommand)
            }
            12 -> {
                // The text is translated from English into the service's current target language,
                // and the result is returned.
                return (receiver as BotyService).translation.translate(payload as String, Languages.forCode("en"), BotyService.targetLanguage())
            }
            13 -> {
                val requester = receiver as sr
                // Nothing happens unless requester.a0 is set. A parent is looked up only when
                // node.a0 is also set, and tr(requester) is used when v5.I gives null.
                if (requester.a0) {
                    var parent: mr? = null
                    if (requester.node.a0) {
                        parent = v5.I(requester, sr.d0) as mr? ?: tr(requester)
                    }
                    if (parent != null) {
                        parent.R(xb0.V(requester), payload as nm)
                    }
                }
            }
            14 -> {
                mq2.k((receiver as hu1).a, k9(payload as ls2, 1))
            }
            15 -> {
                // This local shadows the receiver property and holds it as a String.
                val receiver = receiver as String
                BotyApi.submit(receiver, payload as String)
            }
            16 -> {
                val owner = receiver as y40
                val animation = owner.e
                // animation.b is set to its negation, so 0.3 becomes -0.3. Only after that is the
                // flag cleared and the runnable run.
                animation.b(0.0f - animation.b)
                owner.c.a.value = false
                (payload as Runnable).run()
            }
            17 -> {
                val activity = payload as ContactsActivity
                // runCatching catches and discards every failure, including the !! assertion on a
                // missing phone. A missing name is registered as an empty string.
                runCatching {
                    val phone = activity.getSharedPreferences("nalog", 0).getString("phone", null)!!
                    val name = activity.getSharedPreferences("nalog", 0).getString("name", null)
                    activity.register(phone, if (name == null) "" else name)
                }
            }
            18 -> {
                val c = receiver as ContactsActivity
                val phone = BotyApi.normalizePhone(c, c.enteredPhone.value)
                // A null from normalizePhone shows a toast with an example format. The return
                // comes before setBusy, so the busy state never changes.
                if (phone == null) {
                    c.showToast("Upiši broj telefona, npr. +381 64 123 4567")
                    return Unit
                }
                c.setBusy(true)
                try {
                    val name = (payload as String).trim()
                    // The name is trimmed first, so "  x " becomes "x". A blank result falls back
                    // to accountName.value.
                    val registeredName = if (name.isBlank()) c.accountName.value else name
                    // If register throws, refreshAuthState and requestPermissions are both
                    // skipped.
                    c.register(phone, registeredName)
                    c.refreshAuthState()
                    c.requestPermissions()
                } catch (e: ServerException) {
                    // ServerException is caught before the general Exception. Status 409 gets its
                    // own message, and other statuses show e.message.
                    c.showToast(if (e.status == 409) "Ovaj broj je već potvrđen na drugom Google nalogu." else "Greška: " + e.message)
                } catch (e: Exception) {
                    c.showToast("Nema veze sa serverom. Proveri internet.")
                } finally {
                    // Busy is cleared on every path that set it, including both catch branches.
                    c.setBusy(false)
                }
            }
            19 -> {
                mn2.i(scope as ky2, u8(m5(payload as j80, 9), null, 1))
            }
            20 -> {
                mn2.o(f5(scope as ky2, uz2.a, null, null, u80(payload as o13, 1), null))
            }
            21 -> {
                val message = receiver as PushMessage
                // The reject call returns first, and only then is the pending broadcast finished.
                ApiClient.instance1.rejectInvite(message.chatId, message.id)
                val pendingResult = payload as BroadcastReceiver.PendingResult
                // The pending broadcast is finished only after the reject call returns.
                pendingResult.finish()
            }
            22 -> {
                val pointerScope = scope as ky2
                // A single av2 instance is handed to l80, z7 and x7, so those three values work on
                // the same object.
                val shared = av2()
                val cm = payload as cm2
                mn2.o(jk0(cm, pointerScope, l80(cm, shared, 1), z7(shared, cm, 16), kk0(cm, 0), kk0(cm, 1), x7(shared, cm, 5), null))
            }
            23 -> {
                mq2.k((receiver as hu1).a, hj0(ArrayList<Any?>(), payload as bv1, 2))
            }
            24 -> {
                val messages = (receiver as GrupeActivity).messages
                if (messages.isNotEmpty()) {
                    (payload as LazyListState).animateScrollToItem(messages.size - 1)
                }
            }
            25 -> {
                val groupId = payload as String
                val activity = receiver as GrupeActivity
                // The load runs on Dispatchers.IO, and the activity is touched only after
                // withContext returns to the caller's dispatcher.
                val loaded = withContext(Dispatchers.IO, GroupMessagesLoad(activity, groupId, null, 3))
                // Only apply the result if the same group is still shown.
                if (activity.getSelectedGroupId() == groupId) {
                    // This replaces the whole list.
                    activity.messages.clear()
                    activity.messages.addAll(loaded)
                    // processNewMessages runs after the list has been replaced, so it sees only
                    // the newly loaded messages.
                    activity.processNewMessages()
                }
            }
            26 -> {
                h62.a(receiver as ri1, payload as f5)
            }
            27 -> {
                val activity = payload as PaketiActivity
                // Loading is switched on before sign-in and switched off after both a success and
                // a non-cancellation failure.
                activity.setLoading(true)
                runCatching { SignInManager.signIn(activity) }
                    .onSuccess {
                        activity.loggedIn.value = true
                        activity.loadAccount()
                    }
                    .onFailure { e ->
                        if (e is CancellationException) throw e
                        activity.message.value = "Prijava nije uspela: " + e.message?.take(80)
                    }
                activity.setLoading(false)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as suspend (CoroutineScope) -> Any?).invoke(scope as CoroutineScope)
            }
            else -> {
                // Every index past 28 lands here. The push message's data is processed with the
                // receiver as Context, and the result is returned.
                val context = receiver as Context
                return BotyApi.process(context, (payload as PushMessage).data)
            }
        }
        return Unit
    }

}
