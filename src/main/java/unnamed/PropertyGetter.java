/*
 * A bound property reference whose get reads from the receiver according to kind: kind 0 returns a
 * Density's layout direction, and any other kind returns a MutableState's value. invoke calls get,
 * and computeReflected returns this object.
 */
package unnamed;

public final class PropertyGetter extends PropertyReference implements KProperty0 {
  public final byte kind;

  public PropertyGetter(Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
    super(boundReceiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final KCallable computeReflected() {
    return this;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ((Density) this.receiver).getLayoutDirection();
      default:
        return ((MutableState) this.receiver).getValue();
    }
  }

  @Override
  public final Object invoke() {
    return get();
  }
}
