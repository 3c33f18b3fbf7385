/*
 * kotlin.Unit under the name VoidResult: the value SwitchLambda returns.
 */
package unnamed;

public final class VoidResult {
    private VoidResult() {}

    public static final VoidResult INSTANCE = new VoidResult();
}
