/*
 * Holds a chapter frame tagged "CHAP": an id, start and end offsets, start and end times, and
 * nested sub-frames. It can be written to a Parcel and rebuilt from one. It also compares and
 * hashes by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelableCreator((byte) 5);
    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final Id3Frame[] subFrames;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two methods must change
     * together.
     */
    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        int value = TimestampUtil.value;
        this.chapterId = readString;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        int readInt = parcel.readInt();
        this.subFrames = new Id3Frame[readInt];
        for (int index = 0; index < readInt; ++index) {
            // Each sub-frame is read with Id3Frame's class loader, in the same count and order as
            // written.
            this.subFrames[index] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // The cheap primitive comparisons run first; the id and sub-frame array are compared only
        // when all four match.
        if (this.startOffset != chapterFrame.startOffset || this.endOffset != chapterFrame.endOffset || this.startTime != chapterFrame.startTime || this.endTime != chapterFrame.endTime) {
            return false;
        }
        int value = TimestampUtil.value;
        // Arrays.equals compares the sub-frames element by element with their own equals.
        return Objects.equals(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The (int) casts keep only the low 32 bits of the times. Sub-frames are left out, which
        // still gives equal frames equal hashes because equals checks every field used here.
        int result = ((((527 + this.startOffset) * 31 + this.endOffset) * 31 + (int) this.startTime) * 31 + (int) this.endTime) * 31;
        String id = this.chapterId;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        Id3Frame[] frames = this.subFrames;
        // A count is written before the sub-frames so the reading constructor knows how many to
        // read.
        parcel.writeInt(frames.length);
        for (Id3Frame frame : frames) {
            parcel.writeParcelable(frame, 0);
        }
    }

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }
}
