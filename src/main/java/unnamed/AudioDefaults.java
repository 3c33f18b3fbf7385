/*
 * Builds one shared CharacteristicsWrapper from a Selector at class initialization and exposes it
 * as DEFAULT_SHARED.
 */
package unnamed;

public abstract class AudioDefaults {
  public static final CharacteristicsWrapper DEFAULT_SHARED;

  static {
    int initMarker = SharedState.initMarker;
    Selector selector = new Selector((byte) 16);
    DEFAULT_SHARED = new CharacteristicsWrapper(selector, (byte) 22);
  }
}
