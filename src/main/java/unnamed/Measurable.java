/*
 * A contract for measuring sized children into output positions; weight defaults to zero.
 */
package unnamed;

public interface Measurable {
  void measure(int totalPx, MeasureContext scope, int[] sizes, int[] outPositions);

  default float getWeight() {
    return 0.0f;
  }
}
