/*
 * Parcelable value pairing a parsed status with an optional label. The constructor parses the
 * status string into a StatusValue, and writeToParcel stores that status back as its string value
 * together with the label.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.fido.zzbk;

import java.util.Arrays;

public final class SupportStatus extends AbstractSafeParcelable {
    /**
     * CREATOR is a shared ParcelCreators instance selected by id 27.
     */
    public static final Parcelable.Creator<SupportStatus> CREATOR = new ParcelCreators((byte) 27);
    public final StatusValue status;
    public final String label;

    static {
        new SupportStatus("supported", null);
        new SupportStatus("not-supported", null);
    }

    public SupportStatus(String str, String str2) {
        // A null status string is rejected; the label may be null.
        Preconditions.checkNotNull(str);
        try {
            // keeps the checked exception reachable for the catch below
            if (false) {
                throw (StatusParseException) null;
            }
            // fromString turns the text into a StatusValue, and a StatusParseException from it is
            // passed to ErrorHelper.rethrow.
            this.status = StatusValue.fromString(str);
            this.label = str2;
        } catch (StatusParseException e) {
            ErrorHelper.rethrow(e);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SupportStatus)) {
            return false;
        }
        SupportStatus supportStatus = (SupportStatus) obj;
        // Compares status and label; hashCode below combines the same two fields.
        return zzbk.zza(this.status, supportStatus.status) && zzbk.zza(this.label, supportStatus.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.label});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The status is written as its string value under field id 2 and the label under id 3.
        // With the last argument false, a null label is left out rather than written.
        SafeParcelWriter.writeString(parcel, 2, this.status.value, false);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
