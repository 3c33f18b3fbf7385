/*
 * Turns drag deltas into scrolling along one axis and takes part in nested scrolling.
 * `performDrag` seeds a result holder with the available delta and runs a `DragBlock` through the
 * mutator at default priority. It returns the holder's final value as a `Duration`.
 * `dispatchNestedScroll` splits an offset three ways: a parent pre-scroll, the scope's own
 * `scrollBy` on the main axis with direction reversal applied, and a parent post-scroll of the
 * leftover. It returns the total consumed.
 */
package unnamed

class ScrollableDragger(
  var mutator: Mutator,
  var scrollConfig: Detachable,
  var flingBehavior: FlingBehavior,
  var orientation: Dispatcher,
  var reverseDirection: Boolean,
  var nestedScrollNode: Animation,
) {
  var dragPriority: Byte = 1
  var contentDelta: NestedScrollConnection = androidx.compose.foundation.gestures.a.a
  val dragScope = DragScopeImpl(this@ScrollableDragger)
  val flingRunner = MeasureScope(this@ScrollableDragger, 5)

  suspend fun performDrag(available: Long): Duration {
    val result = Job().apply { this.value = available }
    mutateWithPriority(
      mutationPriority = RequestSource.Default,
      block = DragBlock(this@ScrollableDragger, result, available, null)
    )

    return Duration(result.value)
  }

  suspend fun mutateWithPriority(
    mutationPriority: RequestSource,
    block: suspend DragScope.() -> Unit
  ) {
    mutator.mutate(mutationPriority, CoroutineTask(this, block, null, 19))
  }

  fun dispatchNestedScroll(scope: NestedScrollConnection, available: Long, source: Int): Long {
    // The parent is only asked while its node is attached.
    val preParent = nestedScrollNode.target
      ?.takeIf { it.enabled }
      ?.let { NativeLoader.findParent(it) as NestedScrollParent? }
    // With no enabled target or no parent found, nothing is pre-consumed and the child receives
    // the whole delta.
    val preConsumedByParent: Long = preParent?.preScroll(source, available) ?: 0L
    val availableToChild: Long =
      Offset.minus(
        available,
        preConsumedByParent
      )
    // Reversal is applied before and after `scrollBy`, so the consumed amount comes back in the
    // caller's direction.
    val consumedByChild: Long =
      reverseOffset(
        toOffset(
          scope.scrollBy(
            toMainAxis(
              reverseOffset(
                Offset.copy(availableToChild, 0f, if (orientation == Dispatcher.Horizontal) 1 else 2)
              )
            )
          )
        )
      )
    val leftForParent: Long =
      Offset.minus(
        availableToChild,
        consumedByChild
      )

    // The parent is looked up again instead of reusing `preParent`, so the post-scroll reaches
    // whatever is attached after the child scrolled.
    val parent = nestedScrollNode.target
      ?.takeIf { it.enabled }
      ?.let { NativeLoader.findParent(it) as NestedScrollParent? }

    val parentPostConsumed =
      parent?.postScroll(
        source,
        consumedByChild,
        leftForParent
      )
        ?: 0L

    // Worked example: pre 10, child 30 and post 5 sum to 45 consumed.
    return Offset.plus(
      Offset.plus(preConsumedByParent, consumedByChild),
      parentPostConsumed
    )
  }

  fun reverseOffset(value: Long) = if (reverseDirection) Offset.times(value, -1f) else value

  fun reverseIfNeeded(f: Float) = if (reverseDirection) -1 * f else f

  fun toMainAxis(value: Long) = if (orientation == Dispatcher.Horizontal) Offset.getX(value) else Offset.getY(value)

  /**
   * Zero maps straight to 0L; any other value is placed on the main axis with the other component
   * set to 0.
   */
  fun toOffset(f: Float): Long = when {
    f == 0f -> 0L
    orientation == Dispatcher.Horizontal -> NativeLoader.offsetOf(f, 0f)
    else -> NativeLoader.offsetOf(0f, f)
  }
}
