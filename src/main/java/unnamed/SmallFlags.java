/*
 * An immutable pair of a byte-sized bit value and a flag, compared by value; DEFAULT is zero bits,
 * disabled.
 */
package unnamed;

public final class SmallFlags {
  public static final SmallFlags DEFAULT = new SmallFlags(0, false);
  public final byte bits;
  public final boolean enabled;

  public SmallFlags(int bits, boolean enabled) {
    // Narrowing to byte keeps only the low 8 bits, so 256 and 0 end up equal.
    this.bits = (byte) bits;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SmallFlags value = (SmallFlags) other;
    return this.bits == value.bits && this.enabled == value.enabled;
  }

  @Override
  public int hashCode() {
    return (this.bits << 1) + (this.enabled ? 1 : 0);
  }
}
