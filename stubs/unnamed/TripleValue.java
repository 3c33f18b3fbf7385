/* Adapter for kotlin.Triple (kotlin-stdlib) under the name SpeechCaptionController keeps a held-back caption in. */
package unnamed;

public final class TripleValue {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
