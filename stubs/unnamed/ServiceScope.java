/*
 * kotlinx.coroutines.CoroutineScope (kotlinx-coroutines 1.8.1) under the name BotyMessaging gives its
 * scope; ScopeFactory.create makes one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ServiceScope extends CoroutineScope {}
