/*
 * Resolves typefaces through a shared TypefaceCache. resolveFont first shifts the requested weight
 * by options.weightAdjustment, then resolveCached reads the cache under its lock and drops entries
 * that aren't cacheable. Loading happens outside the lock, and a result is stored only if it is
 * cacheable and no entry appeared in the meantime.
 */
package unnamed;

public final class FontResolver implements TypefaceResolver {
    public final TypefaceCache cache;
    public final FontOptions options;

    public FontResolver(ByteTag byteTag, FontOptions fontOptions) {
        TypefaceCache sharedCache = FontCacheDefaults.cache;
        ExceptionDropper dropper = ExceptionDroppers.handler;
        TaskDispatcher dispatcher = FontDispatchers.dispatcher;
        dropper.getClass();
        CoroutineUtils.scopeOf(ContextUtils.combine(dropper, dispatcher).plus(EmptyContext.INSTANCE).plus(new SupervisingJob(null)));
        new TaggedAction((byte) 27);
        this.options = fontOptions;
        this.cache = sharedCache;
        new ResolverCallback(this, (byte) 13);
    }

    /**
     * Cacheable hits return at once without loading; misses and uncacheable entries fall through
     * to a fresh load.
     */
    public final TypefaceResult resolveCached(TypefaceRequest loadFontSpec) {
        TypefaceCache cache2v = this.cache;
        ResolverCallback done = new ResolverCallback(this, loadFontSpec);
        synchronized ((SyncLock) cache2v.lock) {
            TypefaceResult cached = (TypefaceResult) ((LruTable) cache2v.entries).get(loadFontSpec);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // Drop the stale entry so it gets loaded again
                ((LruTable) cache2v.entries).remove(loadFontSpec);
            }
        }
        TypefaceResult fontVar3;
        try {
            // The load runs without holding the lock, so concurrent misses for the same request
            // can each load. Any Exception becomes IllegalStateException with the cause attached.
            fontVar3 = (TypefaceResult) done.invoke(new DrawModifier(cache2v, loadFontSpec, (byte) 13));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) cache2v.lock) {
            // If another thread stored an entry while this one was loading, that entry stays and
            // this thread still returns its own result.
            if (((LruTable) cache2v.entries).get(loadFontSpec) == null && fontVar3.cacheable) {
                ((LruTable) cache2v.entries).put(loadFontSpec, fontVar3);
            }
        }
        return fontVar3;
    }

    public final TypefaceResult resolveFont(FamilySpec familyVar, WeightValue v, int i3, int i4) {
        int i = this.options.weightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the sum is clamped to
        // 1–1000: 400 + 300 gives 700, while 900 + 200 gives 1000.
        if (i != 0 && i != Integer.MAX_VALUE) {
            int i2 = Offset2.clamp(v.weight + i, 1, 1000);
            v = new WeightValue(i2);
        }
        return resolveCached(new TypefaceRequest(familyVar, v, i3, i4));
    }
}
