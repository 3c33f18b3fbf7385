/*
 * Parcelable value with a boolean and an int, written as safe-parcel fields 1 and 2 inside an
 * object header; reading back goes through the ParcelCreator of kind 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagValueParcelable extends AbstractSafeParcelable {
    public final boolean enabled;
    public final int count;
    public static final Parcelable.Creator<FlagValueParcelable> CREATOR = new ParcelCreator((byte)10);

    /**
     * The constructor takes the count first and the flag second, the reverse of the field order
     * written to the parcel.
     */
    public FlagValueParcelable(int countVal, boolean enabledVal) {
        enabled = enabledVal;
        count = countVal;}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerSize = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.enabled);
        SafeParcelWriter.writeInt(dest, 2, this.count);
        SafeParcelWriter.finishObjectHeader(dest, headerSize);
    }
}
