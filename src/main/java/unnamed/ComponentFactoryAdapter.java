/*
 * Adapts a stored object into a Firebase ComponentFactory. create hands that object and the
 * requesting ComponentContainer to one of five static Component methods, chosen by kind.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
  public final byte kind;

  public final Object instance;

  public ComponentFactoryAdapter(Object instance, byte kind) {
    this.kind = kind;
    this.instance = instance;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (this.kind) {
      case 0:
        return Component.c(this.instance, container);
      case 1:
        return Component.e(this.instance, container);
      case 2:
        return Component.d(this.instance, container);
      case 3:
        return Component.b(this.instance, container);
      // Any kind other than 0 to 3, negatives included, ends up here.
      default:
        return Component.a(this.instance, container);
    }
  }
}
