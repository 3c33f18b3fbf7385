/*
 * Holds one period's index, payload, window index, duration, position and placeholder flag, filled
 * in by setContent. Every ad query reads the shared static b4.c rather than per-instance data, so
 * all instances see the same ad groups. Each ad group's time is treated as 0, which decides most
 * lookups: positions at or after zero never match a group "at" them, and the search for groups
 * "after" a position starts at the last group.
 */
package unnamed;

import java.util.Objects;

public final class PeriodPosition {
   public Integer index;
   public Object payload;
   public int windowIndex;
   public long durationUs;
   public long positionUs;
   public boolean isPlaceholder;

   static {
      // forces initialization of ga3
      int ignored = ga3.a;
   }

   public PeriodPosition() {
      b4 adPlaybackState = b4.c;
   }

   public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
      a4 adGroup = b4.c.a(adGroupIndex);
      // When the group's count field a is -1, this returns the sentinel -9223372036854775807L
      // instead of reading the per-ad array e.
      return adGroup.a != -1?adGroup.e[adIndexInAdGroup]:-9223372036854775807L;
   }

   public final int getAdGroupIndexForPositionUs(long positionUs) {
      b4 adPlaybackState = b4.c;
      long durationUs = this.durationUs;
      int adGroupCount = adPlaybackState.a;
      // Returns -1 early when the position is Long.MIN_VALUE, or when a duration is known and the
      // position is at or past it.
      if(positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
         int adGroupIndex;
         for(adGroupIndex = 0; adGroupIndex < adGroupCount; ++adGroupIndex) {
            adPlaybackState.a(adGroupIndex).getClass();
            adPlaybackState.a(adGroupIndex).getClass();
            // every ad group starts at time 0 here
            if(0L > positionUs) {
               a4 adGroup = adPlaybackState.a(adGroupIndex);
               int count = adGroup.a;
               if(count == -1 || adGroup.a(-1) < count) {
                  break;
               }
            }
         }

         if(adGroupIndex < adGroupCount) {
            return adGroupIndex;
         } else {
            return -1;
         }
      } else {
         return -1;
      }
   }

   public final int getAdGroupIndexAfterPositionUs(long positionUs) {
      b4 adPlaybackState = b4.c;
      int adGroupIndex = adPlaybackState.a - 1;
      adPlaybackState.b(adGroupIndex);
      // A non-negative position breaks out on the first pass, leaving the last group selected. A
      // negative position walks the index down to -1, and Long.MIN_VALUE skips the loop, so the
      // last index is kept.
      for(; adGroupIndex >= 0 && positionUs != Long.MIN_VALUE; --adGroupIndex) {
         adPlaybackState.a(adGroupIndex).getClass();
         if(positionUs >= 0L) {
            break;
         }
      }

      if(adGroupIndex >= 0) {
         a4 adGroup = adPlaybackState.a(adGroupIndex);
         int count = adGroup.a;
         // A group with a known count qualifies only if at least one of its ads has state 0 or 1.
         // A count of -1 qualifies the group without checking any states.
         if(count != -1) {
            for(int adIndex = 0; adIndex < count; ++adIndex) {
               int state = adGroup.d[adIndex];
               if(state == 0 || state == 1) {
                  return adGroupIndex;
               }
            }

            return -1;
         }

         return adGroupIndex;
      }

      return -1;
   }

   public final long getAdGroupTimeUs(int adGroupIndex) {
      b4.c.a(adGroupIndex).getClass();
      // Every group's time is reported as 0, matching the assumption used by the position lookups
      // above.
      return 0L;
   }


   public final int getAdCountInAdGroup(int adGroupIndex) {
      // Reports a4.a(-1) for the group rather than its raw count field a.
      return b4.c.a(adGroupIndex).a(-1);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && PeriodPosition.class.equals(other.getClass())) {
         PeriodPosition that = (PeriodPosition)other;
         Integer thisIndex = this.index;
         Integer thatIndex = that.index;
         int ignored = ga3.a;
         if(Objects.equals(thisIndex, thatIndex)) {
            if(!Objects.equals(this.payload, that.payload)) {
               return false;
            } else if(this.windowIndex != that.windowIndex) {
               return false;
            } else if(this.durationUs != that.durationUs) {
               return false;
            } else if(this.positionUs != that.positionUs) {
               return false;
            } else if(this.isPlaceholder != that.isPlaceholder) {
               return false;
            } else {
               b4 adPlaybackState = b4.c;
               // Both sides share b4.c, so this final check compares that state with itself and
               // never decides the result.
               return adPlaybackState.equals(adPlaybackState);
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final boolean isLastAdGroup(int adGroupIndex) {
      b4 adPlaybackState = b4.c;
      boolean result = false;
      // result is false on every path, including for the last index, so this method never returns
      // true.
      if(adGroupIndex == adPlaybackState.a - 1) {
         adPlaybackState.b(adGroupIndex);
         result = false;
      }

      return result;
   }

   public final boolean isAdGroupPlayed(int adGroupIndex) {
      b4 adPlaybackState = b4.c;
      adPlaybackState.a(adGroupIndex).getClass();
      // No ad group is ever reported as played.
      return false;
   }

   public final void setContent(Integer index, Object payload, int windowIndex, long durationUs, long positionUs, boolean isPlaceholder) {
      b4 adPlaybackState = b4.c;
      // All six fields are overwritten together with no checks, so a reused instance keeps nothing
      // from its previous content.
      this.index = index;
      this.payload = payload;
      this.windowIndex = windowIndex;
      this.durationUs = durationUs;
      this.positionUs = positionUs;
      this.isPlaceholder = isPlaceholder;
   }

   public final int hashCode() {
      Integer index = this.index;
      int payloadHash = 0;
      int indexHash;
      if(index == null) {
         indexHash = 0;
      } else {
         indexHash = index.hashCode();
      }

      // Starts from 7 * 31 + indexHash, with 0 for a null index or payload, and folds in each
      // field in the same order equals compares them. Each long is mixed as high 32 bits XOR low
      // 32 bits.
      int result = (217 + indexHash) * 31;
      Object payload = this.payload;
      if(payload != null) {
         payloadHash = payload.hashCode();
      }

      result = ((((result + payloadHash) * 31 + this.windowIndex) * 31 + (int)(this.durationUs ^ this.durationUs >>> 32)) * 31 + (int)(this.positionUs ^ this.positionUs >>> 32)) * 31 + (this.isPlaceholder?1:0);
      // Every instance reads the same b4.c here, so hashes stay consistent with equals.
      int stateHash = b4.c.hashCode();
      return (result + 0) * 31 + stateHash;
   }
}
