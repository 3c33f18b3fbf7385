/* Adapter/stand-in for androidx.activity.result.ActivityResult (resultCode, data as fields): only the members the Java code uses. */
package unnamed;

public final class ActivityOutcome {
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityOutcome(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
