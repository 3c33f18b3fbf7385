/*
 * Names of compiled library internals (Compose UI/foundation, R8-shrunk) that only AuthFlowCoroutine's
 * unused cases name (0, 1, 2, 5, 6, 7, 13, 14, 16, 19, 20, 22, 23, 26). They are declared so that file
 * compiles: each with just the members it calls. Nothing constructs them or reaches those cases; the
 * bags' functions throw if ever reached. Other files use some of the same short names for other
 * library classes (R8 merges per file).
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

interface hu1 {
    val a: Any?
    fun a(event: b71): Any?
    fun a(event: c71): Any?
}
interface b71
interface c71
interface ky2
interface l { fun J0(scope: ky2): Any? }
interface v8
interface j80
interface o13
interface ls2
interface ri1
interface nm
interface cm2
interface qa1
interface ba {
    val b: Session
    interface Session { val a: Pending; val b: AtomicReference<Any?> }
    interface Pending { fun a() }
}
interface u72 {
    val r0: IntArray
    val c0: View
    fun j()
}
interface k6 {
    fun r(frame: Any?): Any?
    companion object { @JvmField val U: Any? = null }
}
interface sr {
    val a0: Boolean
    val node: sr
    companion object { @JvmField val d0: Any? = null }
}
interface y40 {
    val e: Animation
    val c: Holder
    interface Animation { val b: Float; fun b(value: Float) }
    interface Holder { val a: androidx.compose.runtime.MutableState<Boolean> }
}

class u8(block: Any?, completion: Any?, kind: Int)
class m5(owner: j80, kind: Int)
class f23(session: Any?, pending: Any?)
class z7(a: Any?, b: Any?, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
class tr(requester: sr) : mr() {
    override fun R(rect: Any?, request: nm): Any? = notReached()
}
class k9(owner: ls2, kind: Int)
class f5(scope: ky2, context: Any?, a: Any?, b: Any?, block: Any?, c: Any?)
class u80(owner: o13, kind: Int)
class av2
class jk0(owner: cm2, scope: ky2, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?)
class l80(owner: cm2, shared: av2, kind: Int)
class kk0(owner: cm2, kind: Int)
class x7(shared: av2, owner: cm2, kind: Int)
class hj0(list: ArrayList<Any?>, state: bv1, kind: Int)

object hp3 { fun a(): Any? = notReached() }
object v5 { fun I(node: Any?, key: Any?): Any? = notReached() }
object mq2 { fun k(a: Any?, b: Any?): Any? = notReached() }
object uz2 { val a: Any? = null }
object h62 { fun a(owner: ri1, block: f5): Any? = notReached() }

private fun notReached(): Nothing =
    throw UnsupportedOperationException("shrunk library internal, not rebuilt (no caller in the app)")
