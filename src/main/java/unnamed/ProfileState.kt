package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the app shows about the signed-in profile; [planLabel] is the plan and minutes line. */
data class ProfileState(val planLabel: String = "") {
    companion object {
        val state = MutableStateFlow(ProfileState())
    }
}
