/*
 * Keeps at most one open Session and announces its start and its close as events on
 * sessionFactory. Device events with code 4 or 5 in the Main pass launch a coroutine on the node's
 * scope. Detach and reset close any open session without suspending, because those callbacks
 * cannot suspend. sessionFactory must be set before any session call.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionController : ModifierNode(), SessionCallbacks {

    var session: Session? = null

    lateinit var sessionFactory: EventBuffer

    suspend fun startSession() {
        if (session == null) {
            val new = Session()
            sessionFactory.emit(new)
            // The session is stored only after emit returns, so a cancelled emit leaves no session
            // recorded.
            session = new
        }
    }

    suspend fun endSession() {
        val current = session ?: return
        sessionFactory.emit(SessionCloseEvent(current))
        session = null
    }

    // Closes the open session without suspending.
    fun releaseSession() {
        val current = session ?: return
        sessionFactory.tryEmit(SessionCloseEvent(current))
        session = null
    }

    override fun onUpdate(event: DeviceEvent, pass: EventPass, bounds: Long) {
        if (pass != EventPass.Main) return
        when (event.code) {
            4.toByte() -> {
                coroutineScope().launch(block = SessionStateBlock(this, 0))
            }
            5.toByte() -> {
                coroutineScope().launch(block = SessionStateBlock(this, 1))
            }
        }
    }

    override fun onDetach() {
        releaseSession()
    }

    override fun onReset() {
        releaseSession()
    }

}
