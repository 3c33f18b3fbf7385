/*
 * Exposes a RecordingSink as a UiState2 and adds no behavior of its own.
 */
package unnamed;

public final class ForwardingWrapper implements UiState2 {
    public final RecordingSink sink;

    public ForwardingWrapper(RecordingSink recordingSink) {
        this.sink = recordingSink;
    }
}
