/*
 * Parcelable that may bind to an Action; the default binding does nothing.
 */
package unnamed;

import android.os.Parcelable;

public interface ActionParcelable extends Parcelable {
   default void bindTo(Action action) {
   }
}
