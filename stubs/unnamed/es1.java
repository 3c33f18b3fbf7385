/*
 * Adapter type for androidx.compose.ui.Modifier under its shrunk name es1 (PackageItemContent,
 * ActivityContentLambda): a CombinableContext, carried by ModifierRef.
 */
package unnamed;

public interface es1 extends CombinableContext {
}
