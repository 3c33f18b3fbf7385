package unnamed;

import java.util.Map;

/**
 * Map whose lookups guard every argument type before casting. EMPTY is the shared instance with
 * size 0.
 */
public final class EmptySparseMap extends SparseMapBase implements SparseMap {
  public static final EmptySparseMap EMPTY = new EmptySparseMap(SparseStorage.EMPTY, 0);

  public EmptySparseMap(SparseStorage storage, int size) {
    super(storage, size);
  }

  @Override
  public final boolean containsKey(Object key) {
    // A key of another type is reported absent rather than cast, so it cannot throw
    // ClassCastException.
    if (!(key instanceof Key)) {
      return false;
    }
    return super.containsKey((Key) key);
  }

  @Override
  public final boolean containsValue(Object value) {
    if (!(value instanceof Value)) {
      return false;
    }
    return super.containsValue((Value) value);
  }

  @Override
  public final Object get(Object key) {
    if (!(key instanceof Key)) {
      return null;
    }
    return (Value) super.get((Key) key);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    if (!(key instanceof Key)) {
      return defaultValue;
    }
    // A key of the wrong type gets the caller's default back, so the default is cast only for
    // matching keys.
    return (Value) SparseMap.super.getOrDefault((Key) key, (Value) defaultValue);
  }
}
