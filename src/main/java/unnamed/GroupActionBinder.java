package unnamed;

import app.boty.ui.GrupeActivity;

/**
 * Composable lambda that renders the group sheet content; kind 0 uses SheetContent and any other
 * kind uses BottomSheetContent.
 */
public final class GroupActionBinder implements Function2 {
  public final ThunkBlock action;

  public final MutationBlock callback;

  public final byte kind;

  public final GrupeActivity activity;

  /**
   * flags is accepted but not stored.
   */
  public GroupActionBinder(GrupeActivity activity, ThunkBlock action, MutationBlock callback, int flags, byte kind) {
    this.kind = kind;
    this.activity = activity;
    this.action = action;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    UnitValue unit = UnitValue.INSTANCE;
    Composer composer = (Composer) composerObject;
    switch (this.kind) {
      case 0:
        // The incoming changed value is ignored, and a fixed Dimens.dp(7) is passed in its place.
        this.activity.SheetContent(this.action, this.callback, composer, Dimens.dp(7));
        return unit;
      default:
        this.activity.BottomSheetContent(this.action, this.callback, composer, Dimens.dp(7));
        return unit;
    }
  }
}
