/* Adapter: a failed kotlin.Result (kotlin-stdlib; its Failure holder) under the name SpeechCaptionController makes it by. */
package unnamed;

public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
