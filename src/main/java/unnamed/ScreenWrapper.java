/*
 * Wraps composable content in a theme scope. ContentSurface resolves the shapes and type scale and
 * remembers a ripple and selection colors. It exposes six values through LocalProviders, then runs
 * a ThemeContentLambda built from the type scale and state. A restart lambda re-enters with the
 * resolved arguments.
 */
package unnamed;

// Provides the palette, ripple, ripple style, shapes, selection colors and type scale to the content.
public abstract class ScreenWrapper {
    static {
        SharedLambdas defaultLambda = SharedLambdas.themeDefault;
        new StaticLocal(defaultLambda);
    }

    public static final void ContentSurface(ColorPalette surfaceColor, ShapeSet style, TypeScale contentColor, ComposerState state, Composer composer, int flags) {
        ShapeSet style2;
        TypeScale contentColor2;
        composer.startRestartGroup(-2127166334);
        // The changed bit for surfaceColor (4 if changed, 2 if not) and 0x90 are ORed into flags,
        // and the body is skipped only when the masked result is 0x492. Example: flags 0x400 with
        // an unchanged color gives 0x492 and skips; a changed color gives 0x490 and recomposes.
        if (((flags | (composer.changed(surfaceColor) ? 4 : 2) | 0x90) & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            style2 = style;
            contentColor2 = contentColor;
        } else {
            composer.startDefaults();
            // When defaults may be skipped, the passed style and contentColor are kept. Otherwise
            // they are replaced by the current ShapeSetLocal and TypeScaleLocal values, whatever
            // the caller passed.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                style2 = style;
                contentColor2 = contentColor;
            } else {
                style2 = (ShapeSet) composer.consume(ShapeSetLocal.current);
                contentColor2 = (TypeScale) composer.consume(TypeScaleLocal.current);
            }
            composer.endDefaults();

            RippleIndication ripple = Ripples.rememberRipple(0, 7, composer, false);
            long textColorValue = surfaceColor.primary;
            // The SelectionColors object is rebuilt only when the primary color changed or nothing
            // was remembered yet. Its second color is the primary at 0.4 alpha.
            boolean needsNewScrim = composer.changed(textColorValue);
            Object scrim = composer.rememberedValue();
            if (needsNewScrim || scrim == ComposerSentinel.EMPTY) {
                scrim = new SelectionColors(textColorValue, ColorMath.withAlpha(textColorValue, 0.4f));
                composer.updateRememberedValue(scrim);
            }

            ProvidedLocal[] providers = new ProvidedLocal[6];
            providers[0] = ColorPaletteLocal.current.provides(surfaceColor);
            providers[1] = androidx.compose.foundation.d.a.provides(ripple);
            providers[2] = RippleThemeLocal.current.provides(RippleThemes.standard);
            providers[3] = ShapeSetLocal.current.provides(style2);
            providers[4] = SelectionColorsLocal.current.provides((SelectionColors) scrim);
            providers[5] = TypeScaleLocal.current.provides(contentColor2);
            // The content lambda is remembered under a fixed key and sees the resolved
            // contentColor2, not the raw argument.
            LocalProviders.provide(providers, ComposableLambdas.remember(-1066563262, new ThemeContentLambda(contentColor2, state, (byte) 10), composer), composer, 56);
        }
        // The restart lambda captures style2 and contentColor2, so a restart reruns with the
        // values resolved in this pass.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ThemeRestartLambda block = new ThemeRestartLambda(surfaceColor, style2, contentColor2, state, flags, (byte) 1);
            scope.block = block;
        }
    }
}
