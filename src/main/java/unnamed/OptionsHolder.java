/*
 * Holds one shared default Slot built from fixed constructor arguments.
 */
package unnamed;

public abstract class OptionsHolder {
  public static final Slot DEFAULT = new Slot(-1741544742, false, SlotFunction.INSTANCE);
}
