/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): SQLiteEventStore: only the members the Java code uses. */
package unnamed;

public abstract class EventStore {
    public Clock clock;

    public abstract android.database.sqlite.SQLiteDatabase getDatabase();

    public interface Clock {
        long getTime();
    }
}
