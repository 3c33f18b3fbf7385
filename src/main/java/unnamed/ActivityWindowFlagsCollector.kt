/*
 * Collectors that each take values one at a time through emit. The first keeps the activity's
 * window awake and shown over the lock screen while the assistant is not stopped, and restarts the
 * dim timer when there is new activity. The second skips leading values until a predicate first
 * fails. The third hands each value to another collector inside a given execution context.
 */
package unnamed

import app.boty.ui.MainActivity

class ActivityWindowFlagsCollector(
    private val ctx: MainActivity,
    private val segmentId: IndexHolder,
    private val classNameA: BitmapHolder,
) : Source {
    override suspend fun emit(value: Any?) {
        // The cast assumes only AppState values arrive here; any other type throws
        // ClassCastException.
        val builders = value as AppState
        val assistant = builders.phase
        val segments = builders.segments
        // Any phase other than STOPPED counts as active.
        val active = assistant != AssistantState.STOPPED
        // dimmingEnabled holds the last applied state, so flags and the timer change only on a
        // transition.
        if (active != ctx.dimmingEnabled) {
            ctx.dimmingEnabled = active
            if (active) {
                ctx.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ctx.setShowWhenLocked(true)
                ctx.resetDimTimer()
            } else {
                // 停止中は通常どおり、電源ボタンや本来のタイムアウトに従う。
                ctx.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ctx.setShowWhenLocked(false)
                ctx.handler.removeCallbacks(ctx.dimRunnable)
                // BRIGHTNESS_OVERRIDE_NONE returns brightness to the system setting, undoing any
                // dimming applied earlier.
                ctx.setScreenBrightness(android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
            }
        }
        // セグメント追加や SPEAKING への遷移で無操作計時をリセットし、文字起こしや応答が届く間は暗転させない。
        if (segments.size != segmentId.value || (assistant != classNameA.value && assistant == AssistantState.SPEAKING)) {
            ctx.resetDimTimer()
        }
        // The count and phase are stored after the check so the next call compares against this
        // one; for example, segments going from 3 to 4 resets the timer once, and a later 4 to 4
        // does not.
        segmentId.value = segments.size
        classNameA.value = assistant
    }
}

/** Drops values while [predicate] holds; once it fails, every value goes to [downstream]. */
class DropWhileCollector(
    private val matched: BooleanHolder,
    private val downstream: Source,
    private val predicate: suspend (Any?) -> Boolean,
) : Source {
    override suspend fun emit(value: Any?) {
        if (matched.value) {
            downstream.emit(value)
            return
        }
        // Once matched is true the predicate is never called again, even for values it would have
        // matched.
        if (!predicate(value)) {
            matched.value = true
            downstream.emit(value)
        }
    }
}

/** Forwards each value to the downstream collector inside [context] without dispatching. */
class ContextSwitchingCollector(downstream: Source, private val context: ExecutionContext) : Source {
    private val countOrElement = contextElements(context)
    private val emitRef = DownstreamEmitter(downstream, null, 6)

    override suspend fun emit(value: Any?) {
        runInContextUndispatched(context, value, countOrElement, emitRef)
    }
}
