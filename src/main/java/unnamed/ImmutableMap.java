/*
 * Read-only hash map backed by a HashNode root and a cached entry count. Lookups hash the key,
 * with null hashing to 0, and descend from the root at level 0. The mutating Map methods always
 * throw, and removeEntry instead returns a new map built from the root's put result. The entry,
 * key and value views wrap this map, and containsValue and equals read through those views and
 * lookups.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ImmutableMap implements Map, ReadOnlyMarker {
	/**
	 * Shared empty instance: the empty root with a size of 0.
	 */
	public static final ImmutableMap EMPTY = new ImmutableMap(HashNode.EMPTY, 0);
	public final HashNode root;
	public final int size;

	public ImmutableMap(HashNode root, int size) {
		this.root = root;
		this.size = size;
	}

	public MapIterator createIterator() {
		return new MapIterator(this);
	}

	public MapIterator iterator() {
		return createIterator();
	}

	public final ImmutableMap removeEntry(Object key, UpdateFunction updateFunction) {
		// Null keys hash to 0, as in get and containsKey, so every lookup for a key starts from
		// the same hash.
		int hashcode = key != null ? key.hashCode() : 0;
		NodeResult nodeResult = root.put(key, hashcode, 0, updateFunction);
		// A null result means the root did not change, so the same instance is returned and no map
		// is allocated.
		if (nodeResult == null)
			return this;
		// The size only grows when the node reports a new entry: with size 3, sizeIncreased true
		// gives 4 and false keeps 3.
		return new ImmutableMap((HashNode) nodeResult.node, size + (nodeResult.sizeIncreased ? 1 : 0));
	}

	@Override
	public final void clear() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public boolean containsKey(Object key) {
		int hashCode = key != null ? key.hashCode() : 0;
		return root.containsKey(key, hashCode, 0);
	}

	@Override
	public boolean containsValue(Object obj) {
		// Finding a value takes a linear scan over all entries, unlike the hashed key lookups.
		Set value = entrySet();
		if (value.isEmpty())
			return false;
		for (Object element : value) {
			if (ObjectsUtil.areEqual(((Map.Entry) element).getValue(), obj))
				return true;
		}
		return false;
	}

	@Override
    public final Set entrySet() {
		return new MapView(this, (byte) 0);
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Map))
			return false;
		Map map = (Map) o;
		// Maps of different sizes can never be equal, so the entry walk is skipped.
		if (this.size != map.size()) {
			return false;
		}
		Iterable iterable = (Iterable) map.entrySet();
		// With equal sizes, an empty other map means both maps are empty.
		if (iterable instanceof Collection && ((Collection) iterable).isEmpty())
			return true;
		for (Object next : iterable) {
			Map.Entry entry = (Map.Entry) next;
			if (entry != null) {
				Object key = entry.getKey();
				Object value = entry.getValue();
				Object value2 = get(key);
				// A null from get can mean a missing key or a key mapped to null; containsKey
				// separates the two, so a null-valued entry matches only if this map holds the
				// key.
				if (ObjectsUtil.areEqual(value, value2) && (value2 != null || containsKey(key))) {
					continue;
				}
			}
			// A null entry, or any value mismatch, makes the maps unequal.
			return false;
		}
		return true;
	}

	@Override
	public Object get(Object key) {
		int hashCode = key != null ? key.hashCode() : 0;
		return this.root.get(key, hashCode, 0);
	}

	@Override
    public final int hashCode() {
		return entrySet().hashCode();
	}

	@Override
    public final boolean isEmpty() {
		return size == 0;
	}

	@Override
	public final Set keySet() {
		return new MapView(this, (byte) 1);
	}

	@Override
    public final Object put(Object obj, Object obj2) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final void putAll(Map map) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
    public final Object remove(Object obj) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
    public final int size() {
		return this.size;
	}

	@Override
	public final String toString() {
		// Entries are joined with ", " between braces.
		return CollectionUtil.joinToString(entrySet(), ", ", "{", "}", new CacheCallback(this, (byte) 1), 24);
	}

	@Override
    public final Collection values() {
		return new ValuesView(this);
	}
}
