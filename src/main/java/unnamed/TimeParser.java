package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** Reads a time the backend sends (ISO-8601 with an offset, e.g. "2025-03-01T10:15:30.5Z") as epoch millis. */
public final class TimeParser {
    private TimeParser() {}

    /** Null when the text is not such a time. */
    public static Long parse(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
