/*
 * Adapter for material3 Text (material3 1.3.1) under the name PaymentFlow.text (R8-trimmed arity; see UiCalls.text).
 */
package unnamed;

public final class PaymentFlow {
    private PaymentFlow() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int mask) {
        UiCalls.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, mask);
    }

}
