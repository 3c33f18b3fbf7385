/*
 * Persists a Boolean toggle: invoke saves it to the activity's private preferences, then sets the
 * held state to it so the switch redraws.
 */
package unnamed;

import android.content.Context;

import app.boty.ui.PaketiActivity;

import kotlin.jvm.functions.Function1;

/** The "Najbolji prevod za sve jezike" switch (kind 4): boty.best_all is saved and the switch follows. */
public final class PaketiStateCallback implements tz0, Function1<Object, Object> {
    public final PaketiActivity activity;
    public final cu2 state;
    public final byte kind;

    public PaketiStateCallback(PaketiActivity activity, cu2 state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean value throws here, before the state changes.
        activity.getSharedPreferences("boty", Context.MODE_PRIVATE).edit().putBoolean("best_all", (Boolean) value).apply();
        ((bv1) state).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
