/*
 * Two-argument function that renders the stored key, content and state through
 * ComposeRenderer.render with the Composer it receives. The three-argument constructor selects
 * mode 0, and the four-argument one selects mode 1.
 */
package unnamed;

public final class ComposableLambda extends LambdaBase implements Function2 {
	public final CompositionKey key;
	public final ContentBlock content;
	public final ComposerState state;
	public final byte mode;

	public ComposableLambda(CompositionKey key, ContentBlock content, ComposerState state) {
		super(2);
		this.mode = (byte) 0;
		this.key = key;
		this.content = content;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		ComposerState composerState = this.state;
		ContentBlock cacheCallback7 = this.content;
		CompositionKey chunkedBuffer = this.key;
		switch (mode) {
			case 0:
				Composer composer = (Composer) obj;
				// Rendering is skipped only when the low two flag bits equal 2 and the composer is
				// skipping. Flags 6 give 6 & 3 = 2, which can skip, while flags 3 always render.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ComposeRenderer.render(chunkedBuffer, cacheCallback7, composerState, composer, 0);
				}
				return unit;
			default:
				Composer composer2 = (Composer) obj;
				((Number) obj2).intValue();
				// This mode ignores the incoming int and always renders with flags derived from 1.
				ComposeRenderer.render(chunkedBuffer, cacheCallback7, composerState, composer2, ArrayUtils.updateChangedFlags(1));
				return unit;
		}
	}

	public ComposableLambda(CompositionKey chunkedBuffer, ContentBlock cacheCallback7, ComposerState nodeState, int variant) {
		super(2);
		this.mode = (byte) 1;
		this.key = chunkedBuffer;
		this.content = cacheCallback7;
		this.state = nodeState;
	}
}
