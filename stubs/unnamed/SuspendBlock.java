/*
 * Adapter: a suspend block `suspend CoroutineScope.() -> Unit` (kotlinx.coroutines 1.8.1) as Java
 * sees it, under the type name AlexActivity hands LaunchedEffect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public interface SuspendBlock extends Function2<CoroutineScope, Continuation<? super Unit>, Object> {
}
