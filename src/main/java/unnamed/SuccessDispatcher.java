/*
 * An OnSuccessListener that passes each success result, together with the stored callback, to one
 * of four static HiddenActivity helpers chosen by kind.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessDispatcher implements OnSuccessListener {
  public final byte kind;

  public final MutationBlock callback;

  public SuccessDispatcher(MutationBlock callback, byte kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    switch (this.kind) {
      case 0:
        HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(this.callback, result);
        return;
      case 1:
        HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc(this.callback, result);
        return;
      case 2:
        HiddenActivity.$r8$lambda$XnByCOhdw6M3NUVrPdK9IYFdcaQ(this.callback, result);
        return;
      // Kinds 0 to 2 each have their own helper; every other value, negatives included, uses this
      // last one.
      default:
        HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(this.callback, result);
        return;
    }
  }
}
