/*
 * A TimestampMapper whose map returns each value unchanged, so mapped times equal input times.
 */
package unnamed;

public final class IdentityTimestampMapper extends TimestampMapper {
  public IdentityTimestampMapper(Timeline timeline, Timeline timelineBefore, int unpreparedChildIndex) {
    super(timeline, timelineBefore, unpreparedChildIndex);
  }

  @Override
  public final long map(long value) {
    return value;
  }
}
