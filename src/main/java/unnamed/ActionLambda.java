/*
 * Wraps one deferred composable render call in a two-argument callback. The captured kind picks
 * which of three render functions runs on each invoke. Each call passes the captured target and
 * argument, the supplied Composer, and the changed flags with bit 0 set.
 */
package unnamed;

import java.util.List;

public final class ActionLambda extends Lambda implements Function2 {
   public final byte kind;
   public final Object target;
   public final Object argument;
   public final int changed;

   public ActionLambda(byte kind, int changed, Object target, Object argument) {
      super(2);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object flags) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Object argument = this.argument;
      Object target = this.target;
      // Kind 0 renders an ActionGroup with a List, kind 1 calls c on a Slot, and every other kind
      // value goes to ComposeUtils.b with a ProvidedLocal and a Function2.
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerValue;
            ((Number)flags).intValue();
            // Bit 0 is ORed into changed before ComposeUtils.a0 runs, as in the default branch.
            ActionGroupView.render((ActionGroup)target, (List)argument, composer, ComposeUtils.a0(changed | 1));
            return unit;
         }
         // Here the order is reversed: ComposeUtils.a0 runs on the raw changed value and bit 0 is
         // ORed into its result.
         case 1: {
            Composer composer = (Composer)composerValue;
            ((Number)flags).intValue();
            ((Slot)target).c(argument, composer, ComposeUtils.a0(changed) | 1);
            return unit;
         }
         default: {
            Composer composer = (Composer)composerValue;
            ((Number)flags).intValue();
            ComposeUtils.b((ProvidedLocal)target, (Function2)argument, composer, ComposeUtils.a0(changed | 1));
            return unit;
         }
      }
   }
}
