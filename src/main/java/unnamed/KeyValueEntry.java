/*
 * Entry exposing an EntryKey key and an untyped value.
 */
package unnamed;

public interface KeyValueEntry extends EntryBase {

    EntryKey getKey();

    Object getValue();
}
