package unnamed;

import app.boty.ui.PaketiActivity;

/** A value row's tap: the value goes to the clipboard under its title. */
public final class CopyValueAction implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final String title;
    public final String value;

    public CopyValueAction(PaketiActivity activity, String title, String value) {
        this.activity = activity;
        this.title = title;
        this.value = value;
    }

    @Override
    public Object invoke() {
        PaketiJobs.copy(activity, title, value);
        return kotlin.Unit.INSTANCE;
    }
}
