/*
 * Parcelable wrapper around a non-null list of items, written with the SafeParcel writer as one
 * typed list field. Equality treats the list as a set: two instances are equal when each list
 * contains every element of the other, so order and repeats are ignored. hashCode hashes a HashSet
 * copy of the list so that it stays consistent with that equality.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ItemListParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ItemListParcelable> CREATOR;
    public final List items;
    
    static {
        CREATOR = new ParcelableCreators((byte)20);
    }
    
    public ItemListParcelable(final ArrayList items) {
        this.items = Preconditions.checkNotNull(items);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ItemListParcelable)) {
            return false;
        }
        final ItemListParcelable itemListParcelable = (ItemListParcelable)o;
        final List items = itemListParcelable.items;
        final List items2 = this.items;
        // For example, [a, a, b] equals [b, a], because both containsAll checks pass.
        return items2.containsAll(items) && items.containsAll(items2);
    }
    
    @Override
    public final int hashCode() {
        return Objects.hashCode(new HashSet(this.items));
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The list is written under field id 1, inside the object header that the finish call
        // closes.
        SafeParcelWriter.writeTypedList(parcel, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
