/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) FragmentedMp4Extractor: only the members the Java code uses. */
package unnamed;

public abstract class FragmentedExtractor {
    public SampleOutput[] ceaOutputs;
}
