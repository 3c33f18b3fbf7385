/*
 * Mutable record holding one long. copy makes a new holder, and copyFrom overwrites this value
 * from another record.
 */
package unnamed;

public final class LongValueHolder extends ValueRecord
{
    public long value;
    
    public LongValueHolder(final long value) {
        this.value = value;
    }
    
    @Override
    public final void copyFrom(final ValueRecord record) {
        // The record must be a LongValueHolder, or the cast throws ClassCastException.
        this.value = ((LongValueHolder)record).value;
    }
    
    @Override
    public final ValueRecord copy() {
        return new LongValueHolder(this.value);
    }
}
