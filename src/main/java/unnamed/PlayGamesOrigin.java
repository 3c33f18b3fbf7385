/*
 * Parcelable origin that wraps a non-empty origin string but always reports the same host. The
 * constructor rejects a null or empty string. copy builds a new instance from the same string.
 * writeToParcel writes the string as SafeParcel field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Origin attached to requests from Google Play games. */
public final class PlayGamesOrigin extends AbstractOrigin {
  public static final Parcelable.Creator<PlayGamesOrigin> CREATOR =
      new SafeParcelCreator((byte) 15);
  public final String origin;

  public PlayGamesOrigin(String origin) {
    // checkNotEmpty throws for a null or empty string, so every instance holds text.
    this.origin = Preconditions.checkNotEmpty(origin);
  }

  @Override
  public final String host() {
    // The returned host does not depend on origin.
    return "playgames.google.com";
  }

  @Override
  public final AbstractOrigin copy() {

    return new PlayGamesOrigin(origin);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishObjectHeader needs the token from beginObjectHeader to close the header that wraps the
    // field.
    int token = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, this.origin, false);
    SafeParcelWriter.finishObjectHeader(out, token);
  }
}
