/*
 * A layout modifier node that hands measuring to its replaceable measureBlock, wrapping the raw
 * constraints in a ConstraintsBox.
 */
package unnamed;

public final class LayoutModifierNode extends ModifierNode implements MeasuringModifier {
  public ContentLambda2 measureBlock;

  @Override
  public final MeasuredLayout measure(MeasureContext scope, MeasureTarget target, long constraints) {
    return (MeasuredLayout) measureBlock.invoke(scope, target, new ConstraintsBox(constraints));
  }

  @Override
  public final String toString() {
    return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
  }
}
