/*
 * On any event, sets the owner target's buffer config to mode 2 and option 22. The event source
 * and payload are ignored.
 */
package unnamed;

public final class BufferConfigListener implements ActionListener {
    public final LayoutOwner owner;

    public BufferConfigListener(final LayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(final ActionSource source, final ActionPayload payload) {
        final BufferConfig config = this.owner.target.bufferConfig;
        config.setMode(2);
        config.setOption(22);
    }
}
