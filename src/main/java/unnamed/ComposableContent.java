package unnamed;

/**
 * The group screen's fixed slot contents (ComposableSingletons): button labels, dialog titles, the
 * back icon and the empty trailing actions of a top bar. An instance is a remembered composable
 * lambda (LambdaFactory.rememberLambda), as the language menu holds its items' text.
 */
public class ComposableContent extends Slot {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public static final ComposableBlock retryTranslationLabel = new ComposableBlock(-1102351232, false, new GrupeLabel("\u21bb Prevedi ponovo"));
    public static final ComposableBlock resendLabel = new ComposableBlock(1554187193, false, new GrupeLabel("\u21bb Po\u0161alji ponovo"));
    public static final ComposableBlock auxButtonLabel = new ComposableBlock(-1409315310, false, new GrupeLabel("\ud83c\udfa4"));
    public static final ComposableBlock sendButtonLabel = new ComposableBlock(-1660963983, false, new GrupeLabel("\u27a4"));
    public static final ComposableBlock backIcon = new ComposableBlock(-285312270, false, new GrupeLabel("\u2190"));
    public static final ComposableBlock joinDialogTitle = new ComposableBlock(1896735497, false, new ChatSetupLambda((byte) 17));
    public static final ComposableBlock createDialogTitle = new ComposableBlock(-1310258447, false, new ChatSetupLambda((byte) 14));
    public static final ComposableBlock inviteDialogTitle = new ComposableBlock(1052853024, false, new ChatSetupLambda((byte) 13));
    public static final ComposableBlock emptyActions = new ComposableBlock(1789432915, false, new GrupeLabel(null));
}
