/*
 * androidx.compose.ui.Modifier.Element under the name ChatSetupLambda's kind 2 (the fold step of a
 * modifier's text, "a, b, c") casts to.
 */
package unnamed;

public interface LabelPart extends androidx.compose.ui.Modifier.Element {
}
