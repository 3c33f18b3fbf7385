/*
 * Rebuilds a ConfigModel from a safe-parcel. After validating the object header, it reads fields
 * by id until the end the header reports, records each id it sees in a set, and skips unknown ids.
 * Fields 1 and 3 are ints, field 2 is a list of TypedItem, and field 4 is a nested ParcelableItem.
 * Fields that are absent keep zero or null. A repeated id overwrites the earlier value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConfigParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the absolute end position of this object's data, and the loop below
      // stops at it.
      int validated = SafeParcelReader.validateObjectHeader(parcel);
      HashSet set = new HashSet<>();
      int field1 = 0;
      ArrayList typedArrayList = null;
      ParcelableItem parcelable = null;
      int field3 = 0;

      while (parcel.dataPosition() < validated) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               field1 = SafeParcelReader.readInt(parcel, header);
               set.add(1);
               break;
            case 2:
               typedArrayList = SafeParcelReader.createTypedList(parcel, header, TypedItem.CREATOR);
               set.add(2);
               break;
            case 3:
               field3 = SafeParcelReader.readInt(parcel, header);
               set.add(3);
               break;
            case 4:
               parcelable = (ParcelableItem) SafeParcelReader.createParcelable(parcel, header, ParcelableItem.CREATOR);
               set.add(4);
               break;
            // Skipping uses the field's size from its header, so the next readHeader starts on the
            // next field.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // A position past the end means a field overran the declared size, so the parcel is rejected
      // rather than returning a partial model.
      if (parcel.dataPosition() != validated) {
         throw new SafeParcelReader.ParseException(Strings.labeled(validated, "Overread allowed size end="), parcel);
      } else {
         return new ConfigModel(set, field1, typedArrayList, field3, parcelable);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConfigModel[size];
   }
}
