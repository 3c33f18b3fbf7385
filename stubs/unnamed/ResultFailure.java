/* Adapter: a failed kotlin.Result (kotlin-stdlib; its Failure holder) under the name CallJsBridge makes it by; ResultUtils reads it. */
package unnamed;

public class ResultFailure extends FailureResult {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
