/*
 * A safe-parcel extension whose only content is a boolean that is always false. Every instance
 * equals any other instance of this class, hashes the constant false, prints a fixed string and
 * writes a single false value as field 1 inside an object header. Reading back goes through the
 * SafeParcelCreator of kind 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DevicePublicKeyExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new SafeParcelCreator((byte) 24);

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DevicePublicKeyExtension)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(false);
   }

   @Override
   public final String toString() {
      return "DevicePublicKeyExtension{devicePublicKey=false}";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
