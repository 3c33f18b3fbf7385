/*
 * A Processor over an upstream ResultFlow that passes its constructor arguments straight to
 * Processor. getDrawable returns that upstream.
 */
package unnamed;

public final class Slot2 extends Processor {

    @Override
    public final ResultFlow getDrawable() {
        return this.upstream;
    }

    public Slot2(ResultFlow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }
}
