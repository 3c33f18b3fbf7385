/*
 * Adapter for androidx.compose.ui.Alignment.Companion (ui 1.7.6) under the bag name BotyApi
 * (ActivityContentLambda2, ContentLambda); below, the few app members AuthFlowCoroutine reads from it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

public final class BotyApi {
    private BotyApi() {}

    public static final ValueRef topAlignment = new ValueRef(Alignment.Companion.getTop());
    public static final ValueRef centerVertically = new ValueRef(Alignment.Companion.getCenterVertically());
    public static final ValueRef centerHorizontally = new ValueRef(Alignment.Companion.getCenterHorizontally());
    public static final ValueRef center = new ValueRef(Alignment.Companion.getCenter());
    public static final ValueRef TOP_BIAS = new ValueRef(Alignment.Companion.getStart());
    public static final ValueRef START_BIAS = new ValueRef(Alignment.Companion.getTop());

    // AuthFlowCoroutine names the app's API by the same bag name.

    /** ui's InfiniteAnimationPolicy key (case 7). */
    public static final CoroutineContext.Key<InfiniteAnimationPolicy> animationPolicyKey = InfiniteAnimationPolicy.Key;

    /** The number in E.164 (ApiClient.normalizePhoneNumber), or null (case 18). */
    public static String normalizePhone(Context context, String number) {
        return ApiClient.normalizePhoneNumber(context, number);
    }

    /** Case 15: no caller in the app names it and its request is not in the sources. */
    public static Object submit(String a, String b) {
        throw new UnsupportedOperationException("no caller; its backend request is not in the sources");
    }

    /** The fallback case: no caller in the app names it and what it does is not in the sources. */
    public static Object process(Context context, Object data) {
        throw new UnsupportedOperationException("no caller; what it does is not in the sources");
    }
}
