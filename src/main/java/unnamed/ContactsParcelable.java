/*
 * A parcelable holder of two lists written in the safe-parcel field format. CREATOR is a
 * SafeParcelCreator selected by tag 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ContactsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactsParcelable> CREATOR = new SafeParcelCreator((byte) 11);
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    public ContactsParcelable(ArrayList primaryItems, ArrayList secondaryItems) {
        // Null lists become empty ones here, so neither field is ever null and writeToParcel can
        // always write both.
        this.primaryItems = primaryItems == null ? new ArrayList() : primaryItems;
        this.secondaryItems = secondaryItems == null ? new ArrayList() : secondaryItems;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lists are written under field ids 1 and 2 inside one object header. Safe-parcel
        // reading matches fields by id, so these ids must stay stable.
        int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, this.primaryItems, false);
        SafeParcelWriter.writeTypedList(dest, 2, this.secondaryItems, false);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }
}
