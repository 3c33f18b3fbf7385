/*
 * Runs one of several suspend actions chosen by kind, casting value, target and the receiver to
 * the types that branch needs, so a mismatched kind fails at the cast. The two-argument
 * constructor leaves value null, which only suits kinds 0, 1, 3, 4 and 6.
 */
package unnamed

import android.view.View
import app.boty.R

class SuspendAction(
    val value: Any?,
    val target: Any?,
    val kind: Byte,
) {
    constructor(target: Any?, kind: Byte) : this(null, target, kind)

    suspend fun run(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as z90
                val owner = target as xh2
                mq2.k(owner.b0.a, hj0(owner, scope, 5))
            }
            1 -> (receiver as ky2).F0(xn2(target as tz0, null))
            2 -> run { val receiver = (value as zu).d as ac; ac.a(receiver, 0f, target as x73) }
            3 -> mn2.i(receiver as ky2, hd1(target as uv2, null, 2))
            4 -> mn2.o(bn1(receiver as ky2, target as p03, null))
            5 -> {
                val receiver = value as mk1
                val owner = target as hu1
                val runnable = ou1()
                mq2.k(owner.a, hj0(runnable, receiver, 3))
            }
            6 -> (target as av0).d(receiver)
            7 -> {
                val composition = value as md2
                val host = target as View
                // Being in finally, the tag is cleared even when the call fails, but only while
                // th3.b(host) still returns this composition.
                try {
                    af.t(composition.r, id2(2, null, 0))
                } finally {
                    // drop the view's composition context once this recomposer is done with it
                    if (th3.b(host) === composition) {
                        host.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            else -> {
                val receiver: zu0 = value as du2
                receiver.c(k9(target as us1, 5))
                // Kinds outside 0 to 7 always end in this throw, so run never returns on that
                // path.
                throw n30()
            }
        }
    }
}
