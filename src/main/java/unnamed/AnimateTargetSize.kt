/*
 * Moves an elevation value held by a ColorBlend owner to a target in Dp, either at once or with an
 * animation spec chosen from the interaction involved. A start interaction selects the enter spec.
 * Without one, the interaction being left, inferred from the current value, selects an exit spec.
 * Any case that yields no spec falls back to snapping.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class AnimateTargetSize(
    val owner: ColorBlend,
    val targetValue: Float,
    val animate: Boolean,
    val config: ElevationConfig,
    val start: ResultUnwrapper?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens when the current value already equals the target, so repeated calls with
        // the same target do no work.
        if ((owner.state.value as Dp) != Dp(targetValue)) {
            if (animate.not()) {
                owner.snap(Dp(targetValue))
            } else {
                // State being left, judged from which of the config's elevations the current
                // value equals.
                val previous: ResultUnwrapper? = when (owner.state.value as Dp) {
                    config.pressedElevation -> PressedState(0L)
                    config.hoveredElevation -> HoveredState()
                    config.focusedElevation -> FocusedState()
                    else -> null
                }
                // Example: with start null and the current value equal to hoveredElevation,
                // previous is HoveredState, so hoverExit is used. A start of any type not listed
                // here gives no spec, so the value snaps.
                val spec: ElevationSpec? = if (start != null) {
                    if (start is PressedState || start is DraggedState || start is HoveredState || start is FocusedState) {
                        ElevationSpecs.enter
                    } else {
                        null
                    }
                } else if (previous != null) {
                    when (previous) {
                        is PressedState, is DraggedState -> ElevationSpecs.exit
                        is HoveredState -> ElevationSpecs.hoverExit
                        is FocusedState -> ElevationSpecs.exit
                        else -> null
                    }
                } else {
                    null
                }
                if (spec != null) {
                    owner.animateTo(Dp(targetValue), spec)
                } else {
                    owner.snap(Dp(targetValue))
                }
            }
        }
    }
}
