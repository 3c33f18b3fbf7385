/*
 * Mutable holder for a sample count, a float rate and a sample delta, with no behavior.
 */
package unnamed;

public final class SampleEntry {
    public int sampleCount;
    public float rate;
    public int sampleDelta;
}
