/*
 * Draws one fixed text label chosen by the byte id given at construction, for ids 0 through 27.
 * Any other id falls through to the same "Otkaži" label that ids 24 and 26 draw, and id 21 draws
 * nothing at all. Each branch first checks the changed flags: when num & 17 equals 16 and the
 * composer reports it is skipping, it calls skipToGroupEnd instead of drawing. So a flag value of
 * 16 can skip, while 17 or 0 always draws. The branches differ only in text, color, size and
 * weight, and all return the shared UnitResult instance.
 */
package unnamed;

public final class LabelTextLambda implements ThreeArgFunction {
    /**
     * Selects which label invoke draws; it is final, so one instance always draws the same label.
     */
    public final byte id;

    public LabelTextLambda(byte b) {
        this.id = b;
    }

    /**
     * The nested tests run in ascending id order, and each id's label sits in the else branch of
     * its own not-equal test. As a result, the drawing code for an id appears below the code for
     * every higher id. Edit the branch by id, not by position.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Integer num = (Integer) changed;
        UnitResult unit = UnitResult.INSTANCE;
        byte b = this.id;
        // The else branch of this test, at the bottom of the method, handles id 0.
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        // Id 4 is the only branch that returns directly; every other id falls
                        // through to the shared return at the end of the method.
                        if (b == 4) {
                            // Trace: num 16 gives 16 & 17 = 16, so a skipping composer jumps to
                            // the group end. Num 17 gives 17, and num 0 gives 0, so both always
                            // draw whatever the composer state.
                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                // Draws "🤖 Alex" in the surface color at 15 sp, bold, with the
                                // same trailing 1 and 3072 arguments that ids 5 and 6 pass. Keep
                                // the three in step when restyling any of them.
                                TextLabels.text("🤖 Alex", null, BotyScreenKt.surfaceColor, TextSizes.sp(15), null, FontWeights.bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 200070, 3072, 122834);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        } else if (b != 5) {
                            if (b != 6) {
                                if (b != 7) {
                                    if (b != 8) {
                                        if (b != 9) {
                                            if (b != 10) {
                                                if (b != 11) {
                                                    if (b != 12) {
                                                        if (b != 13) {
                                                            if (b != 14) {
                                                                if (b != 15) {
                                                                    if (b != 16) {
                                                                        if (b != 17) {
                                                                            if (b != 18) {
                                                                                if (b != 19) {
                                                                                    if (b != 20) {
                                                                                        if (b != 21) {
                                                                                            if (b != 22) {
                                                                                                if (b != 23) {
                                                                                                    if (b != 24) {
                                                                                                        if (b != 25) {
                                                                                                            if (b != 26) {
                                                                                                                if (b != 27) {
                                                                                                                    // Reached for id 28 and above and for any negative
                                                                                                                    // id, since none of the tests above matched.
                                                                                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                                        // Same plain "Otkaži" call as ids 24 and 26, with no
                                                                                                                        // color, size or weight overrides and only the text
                                                                                                                        // flag set.
                                                                                                                        TextLabels.text("Otkaži", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                                                                    } else {
                                                                                                                        composer.skipToGroupEnd();
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Id 27: plain "Dalje" label with default styling.
                                                                                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                                        TextLabels.text("Dalje", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                                                                    } else {
                                                                                                                        composer.skipToGroupEnd();
                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Id 26: plain "Otkaži", identical to id 24 and the
                                                                                                                // fallback.
                                                                                                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                                    TextLabels.text("Otkaži", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                                                                } else {
                                                                                                                    composer.skipToGroupEnd();
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Id 25: plain "Napravi" label with default styling.
                                                                                                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                                TextLabels.text("Napravi", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                                                            } else {
                                                                                                                composer.skipToGroupEnd();
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Id 24: plain "Otkaži" label, the same call used by
                                                                                                        // id 26 and the fallback.
                                                                                                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                            TextLabels.text("Otkaži", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                                                        } else {
                                                                                                            composer.skipToGroupEnd();
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    // Id 23: the "‹" glyph in the content color at 30
                                                                                                    // sp, the largest size in this class.
                                                                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                        TextLabels.text("‹", null, ColorValue.contentColor, TextSizes.sp(30), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                                                                                                    } else {
                                                                                                        composer.skipToGroupEnd();
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                // Id 22: the "✕" glyph at 18 sp, colored from a
                                                                                                // fixed literal rather than one of the shared screen
                                                                                                // colors.
                                                                                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                                    TextLabels.text("✕", null, MutableStateOf.color(4289995562L), TextSizes.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                                                                                                } else {
                                                                                                    composer.skipToGroupEnd();
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            // Id 21 draws nothing. The test is inverted, so the
                                                                                            // only work is the skip path, and when not skipping
                                                                                            // the branch simply ends and reaches the shared
                                                                                            // return.
                                                                                            if ((num.intValue() & 17) == 16 && composer.isSkipping()) {
                                                                                                composer.skipToGroupEnd();
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // Id 20: the "Pozovi u Boty" label with a leading
                                                                                        // symbol, in the surface color at 13 sp, the
                                                                                        // smallest size in this class.
                                                                                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                            TextLabels.text("\u2709\ufe0f Pozovi u Boty", null, BotyScreenKt.surfaceColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                                                                                        } else {
                                                                                            composer.skipToGroupEnd();
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // Id 19: the "📹" symbol at 20 sp in the default
                                                                                    // color.
                                                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                        TextLabels.text("📹", null, 0L, TextSizes.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                                                                                    } else {
                                                                                        composer.skipToGroupEnd();
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Id 18: the "📞" symbol, styled the same as id 19.
                                                                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                    TextLabels.text("📞", null, 0L, TextSizes.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                                                                                } else {
                                                                                    composer.skipToGroupEnd();
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Id 17: plain "Dozvoli imenik" label with default
                                                                            // styling.
                                                                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                                TextLabels.text("Dozvoli imenik", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                            } else {
                                                                                composer.skipToGroupEnd();
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Id 16: "Gotovo" at 17 sp in bold, default color.
                                                                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                            TextLabels.text("Gotovo", null, 0L, TextSizes.sp(17), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                                                                        } else {
                                                                            composer.skipToGroupEnd();
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Id 15: plain "SIM" label with default styling.
                                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                        TextLabels.text("SIM", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                                                    } else {
                                                                        composer.skipToGroupEnd();
                                                                    }
                                                                }
                                                            } else {
                                                                // Id 14: "Prijavi se sa Google-om" at 17 sp, medium
                                                                // weight, default color. Id 1 shows the same text in
                                                                // the content color at the default size, so changing
                                                                // the wording means changing both.
                                                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                    TextLabels.text("Prijavi se sa Google-om", null, 0L, TextSizes.sp(17), null, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                                                                } else {
                                                                    composer.skipToGroupEnd();
                                                                }
                                                            }
                                                        } else {
                                                            // Id 13 starts a run of four labels, down to id 10,
                                                            // that share one style: surface color, 16 sp, bold.
                                                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                                TextLabels.text("🎬  Video poruka sa titlom", null, BotyScreenKt.surfaceColor, TextSizes.sp(16), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                                                            } else {
                                                                composer.skipToGroupEnd();
                                                            }
                                                        }
                                                    } else {
                                                        // Id 12, same 16 sp bold surface-color style as id
                                                        // 13.
                                                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                            TextLabels.text("👥  Kontakti · pozovi iz imenika", null, BotyScreenKt.surfaceColor, TextSizes.sp(16), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                                                        } else {
                                                            composer.skipToGroupEnd();
                                                        }
                                                    }
                                                } else {
                                                    // Id 11, same style as ids 12 and 13.
                                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                        TextLabels.text("📹  Video poziv · pošalji link", null, BotyScreenKt.surfaceColor, TextSizes.sp(16), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                                                    } else {
                                                        composer.skipToGroupEnd();
                                                    }
                                                }
                                            } else {
                                                // Id 10, the last label of the 16 sp bold run.
                                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                    TextLabels.text("📞  Poziv sa prevodom · pošalji link", null, BotyScreenKt.surfaceColor, TextSizes.sp(16), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                                                } else {
                                                    composer.skipToGroupEnd();
                                                }
                                            }
                                        } else {
                                            // Id 9: plain "Bez interneta" label with default
                                            // styling.
                                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                                TextLabels.text("Bez interneta", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                                            } else {
                                                composer.skipToGroupEnd();
                                            }
                                        }
                                    } else {
                                        // Id 8: "Zatvori" in the neutral color, the same color id
                                        // 0 uses.
                                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                            TextLabels.text("Zatvori", null, BotyScreenKt.neutralColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                                        } else {
                                            composer.skipToGroupEnd();
                                        }
                                    }
                                } else {
                                    // Id 7: "Instaliraj glas" in the highlight color, bold, at
                                    // default size.
                                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                        TextLabels.text("Instaliraj glas", null, BotyScreenKt.highlightColor, 0L, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                                    } else {
                                        composer.skipToGroupEnd();
                                    }
                                }
                            } else {
                                // Id 6: "⭐ Paketi", styled like ids 4 and 5.
                                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                    TextLabels.text("⭐ Paketi", null, BotyScreenKt.surfaceColor, TextSizes.sp(15), null, FontWeights.bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 200070, 3072, 122834);
                                } else {
                                    composer.skipToGroupEnd();
                                }
                            }
                        } else {
                            // Id 5: "👥 Grupe", styled like ids 4 and 6.
                            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                                TextLabels.text("👥 Grupe", null, BotyScreenKt.surfaceColor, TextSizes.sp(15), null, FontWeights.bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 200070, 3072, 122834);
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    } else {
                        // Id 3: plain "Dozvoli internet u romingu" label with default styling.
                        if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                            TextLabels.text("Dozvoli internet u romingu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        } else {
                            composer.skipToGroupEnd();
                        }
                    }
                } else {
                    // Id 2: the "➤" glyph in the content color at 18 sp.
                    if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                        TextLabels.text("➤", null, ColorValue.contentColor, TextSizes.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            } else {
                // Id 1: "Prijavi se sa Google-om" in the content color with medium weight, at
                // default size unlike id 14.
                if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                    TextLabels.text("Prijavi se sa Google-om", null, ColorValue.contentColor, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        } else {
            // Id 0 is the only branch that passes a non-null second argument, derived from the
            // base modifier and 8.0f; every other id passes null there.
            if ((num.intValue() & 17) != 16 || !composer.isSkipping()) {
                // The neutral color is read into a local before the call; it is the same color id
                // 8 uses.
                long textColor = BotyScreenKt.neutralColor;
                TextLabels.text("Alex razmišlja…", androidx.compose.foundation.layout.a.f(BaseModifier.INSTANCE, 8.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
            } else {
                composer.skipToGroupEnd();
            }
        }
        // Every id except 4 reaches this shared return, including id 21 and the fallback.
        return unit;
    }
}
