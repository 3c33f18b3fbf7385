/* Adapter: produceState(null, key) { … } (Compose runtime 1.7.6), held as a MutableValue. */
package unnamed;

public final class ProducedState {
    private ProducedState() {}

    public static MutableValue produce(Object composer, Object loader, Object key) {
        return GrupeComposables.produce(loader, key, ComposerBridge.unwrap(composer), 0);
    }
}
