/*
 * Contract for a frame recorder: start it, feed frames through process, read its state, release
 * it.
 */
package unnamed;

public interface Recorder {
    StateSnapshot getState();

    int process(FrameInput input);

    void release();

    void start();
}
