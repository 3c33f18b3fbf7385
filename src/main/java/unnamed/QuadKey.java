/*
 * A value key made of four Elements, compared field by field.
 */
package unnamed;

public final class QuadKey {
  public final Element first;

  public final Element second;

  public final Element third;

  public final Element fourth;

  public QuadKey(Element first, Element second, Element third, Element fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final boolean equals(Object other) {
    // The same reference is equal at once; otherwise the other object must be a QuadKey that
    // matches on all four fields by ColorBlend.equal, checked in order.
    if (this != other) {
      if (other == null || !(other instanceof QuadKey)) {
        return false;
      }
      QuadKey that = (QuadKey) other;
      if (!ColorBlend.equal(this.first, that.first)) {
        return false;
      }
      if (!ColorBlend.equal(second, that.second)) {
        return false;
      }
      if (!ColorBlend.equal(third, that.third)) {
        return false;
      }
      if (!ColorBlend.equal(fourth, that.fourth)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier hash and counts a null field as 0; for example, field hashes 1,
    // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
    return ((((((first != null ? first.hashCode() : 0) * 31) + (second != null ? second.hashCode() : 0)) * 31) + (third != null ? third.hashCode() : 0)) * 31) + (fourth != null ? fourth.hashCode() : 0);
  }
}
