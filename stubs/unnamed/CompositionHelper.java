/*
 * The R8-outlined "set composite key hash" step (see UiCalls.keyHash) under the name ContentLambda
 * calls (CommonHelpers.applyKeyHash).
 */
package unnamed;

public final class CompositionHelper extends CommonHelpers {
    private CompositionHelper() {}
}
