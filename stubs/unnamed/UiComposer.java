/*
 * Adapter for androidx.compose.runtime.Composer (Compose runtime 1.7.6). The Java screens are
 * compiled Compose written out as Java: they cast the composer the runtime hands them to an alias
 * and read the public fields `inserting` and `compoundKeyHash` where the real interface has getters.
 *
 * The composer aliases form ONE line of classes, each extending the previous one, and the line ends
 * in ComposerBridge, the only concrete class, which hands every call on to the real composer. So a
 * ComposerBridge passes every cast the Java files make (UiComposer, unnamed.Composer,
 * ComposeContext, k50, a60 …). A new alias joins by extending the current last alias and having
 * ComposerBridge extend it; members the real interface lacks (end(boolean), R8 names…) are written
 * in the alias that names them, on top of the Composer methods; new alias fields are refreshed in
 * ComposerBridge.sync().
 */
package unnamed;

public abstract class UiComposer implements androidx.compose.runtime.Composer {
    /** Mirrors getInserting(), kept current by ComposerBridge after every call that moves the composer. */
    public boolean inserting;
    /** Mirrors getCompoundKeyHash(), kept current the same way. */
    public int compoundKeyHash;

    /**
     * The scope comes back as the last class of the scope-alias line (see ScopeBridge), so
     * `RestartScope scope = composer.endRestartGroup()` and its twins compile.
     */
    @Override
    public abstract ScopeBridge endRestartGroup();

    /** getSkipping() under the name LabelTextLambda calls. */
    public boolean isSkipping() {
        return getSkipping();
    }

    /** ComposerImpl's end(isNode): closes the current node (true) or group (false). */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean isInserting() {
        return getInserting();
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    public final LocalMap currentLocalsMap() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    public final LocalMap currentLocalMap() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    /** The parent composition context as GrupeActivity reads it: only its effect coroutine context. */
    public final ParentContext parentContext = new ParentContext(this);

    public static final class ParentContext {
        private final UiComposer composer;

        ParentContext(UiComposer composer) {
            this.composer = composer;
        }

        /** The context LaunchedEffect runs its block in (the composer's apply coroutine context). */
        public EffectContext effectContext() {
            return new EffectContext(composer.getApplyCoroutineContext());
        }
    }
}
