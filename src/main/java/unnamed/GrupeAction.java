/*
 * Handles two actions on one group, chosen by the vibe byte. 0 opens the group by its id; any
 * other value hands a GroupTask for this group and activity to ao1.J.
 */
package unnamed;

import app.boty.ui.GrupeActivity;

public final class GrupeAction implements sz0 {

   public final byte $vibe;
   public final GrupeActivity $activity;
   public final Group $i;

   public final Object invoke() {
      switch (this.$vibe) {
        case 0:
            this.$activity.openGroup(this.$i.id);
            return z83.a;
        default:
            ao1.J(xb0.D(this.$activity), null, new GroupTask(this.$i, this.$activity, null, (byte) 13), 3);
            return z83.a;
     }
   }

	public GrupeAction(GrupeActivity activeGroupId, Group i, byte vibe) {
		this.$vibe = vibe;
		this.$activity = activeGroupId;
		this.$i = i;
	}
}
