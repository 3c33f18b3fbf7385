/*
 * Maps sample timestamps to output timestamps by adding an offset that is fixed on the first
 * sample after a reset. adjustNearest and adjustForward first unwrap 33-bit 90 kHz values against
 * the last sample, then convert to microseconds and call adjustTimestamp. All methods synchronize
 * on this instance, and -9223372036854775807 passes through each one unchanged.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
	public final ThreadLocal threadTimestamp = new ThreadLocal();
	public long lastRawTimestamp;
    public long lastSampleTimestamp;
    public long timestampOffset;

    {
        // Runs reset(0) at construction, so the first sample is later mapped to 0.
        reset(0L);
    }

    public final long adjustTimestamp(long timestamp) {
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            synchronized (this) {
                // The offset is set only once, by the first sample. For example, after
                // reset(1000000) a first timestamp of 250000 gives an offset of 750000 and returns
                // 1000000, and 260000 then returns 1010000.
                if (timestampOffset == -9223372036854775807L) {
                    long j = this.lastRawTimestamp;
                    if (j == 9223372036854775806L) {
                        // For this raw value, the base comes from the calling thread's
                        // ThreadLocal, which must already hold a Long, or getClass throws.
                        Long obj = (Long) threadTimestamp.get();
                        obj.getClass();
                        j = obj;
                    }
                    timestampOffset = j - timestamp;
                    notifyAll();
                }
            }
            lastSampleTimestamp = timestamp;
            return timestampOffset + timestamp;
        }
    }

    // Timestamps are 33-bit values on a 90 kHz clock; picks the wraparound closest to the last sample.
    public final synchronized long adjustNearest(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastSampleTimestamp;
        if (j != -9223372036854775807L) {
            long println = TimestampUtil.scaleLargeValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            // Example: the last sample is 9000000000 ticks, so (9000000000 + 2^32) / 2^33 = 1. The
            // candidates are timestamp + 0 and timestamp + 2^33. For 400000000, the second
            // candidate, 8989934592, is closer and is kept.
            long j2 = timestamp + (((println + 4294967296L) / 8589934592L - 1L) * 8589934592L);
            timestamp += ((println + 4294967296L) / 8589934592L) * 8589934592L;
            if (Math.abs(j2 - println) < Math.abs(timestamp - println)) {
                timestamp = j2;
            }
        }
        return adjustTimestamp(TimestampUtil.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    // Like adjustNearest, but never moves before the last sample's wraparound period.
    public final synchronized long adjustForward(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastSampleTimestamp;
        if (j != -9223372036854775807L) {
            long println = TimestampUtil.scaleLargeValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            long j2 = ((println / 8589934592L) * 8589934592L) + timestamp;
            timestamp += ((println / 8589934592L) + 1L) * 8589934592L;
            // Example: with a last sample of 9000000000 ticks, 500000000 gives 9089934592, which
            // is kept. 100000000 gives 8689934592, which is behind, so the result moves to
            // 17279869184.
            if (j2 >= println) {
                timestamp = j2;
            }
        }
        return adjustTimestamp(TimestampUtil.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getRawTimestamp() {
        long j;
        j = this.lastRawTimestamp;
        // Both reset markers are reported as unset.
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.lastRawTimestamp = firstSampleTimestampUs;
        // Long.MAX_VALUE fixes the offset at 0, so timestamps pass unadjusted. Any other value
        // leaves the offset unset until the first sample.
        this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }
}
