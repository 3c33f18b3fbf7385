/*
 * Composes one of the plans screen's blocks when Compose calls it as a three-argument content
 * lambda. The scope argument is ignored, the composer is unwrapped through ComposerBridge, and
 * kind picks what PaketiUi emits. The activity supplies the loading flag, the sign-in start and
 * the plan descriptions.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content blocks of the plans screen by kind: 0 the sign-in card (sign in with Google, then the
 * account loads), 1 the evidence refresh button's label, 2 the company plan card (its description
 * and the offer request by e-mail).
 */
public final class ActionBlock implements Function3<Object, Object, Object, Object> {
    public final PaketiActivity activity;
    /**
     * Any value other than 0 or 1 falls to the default branch, so that branch shows the company
     * card.
     */
    public final byte kind;

    public ActionBlock(PaketiActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The changed argument is never read; every PaketiUi call gets 0 as its own changed flags.
        androidx.compose.runtime.Composer composer = ComposerBridge.unwrap(composerArg);
        switch (kind) {
            case 0:
                PaketiUi.paketiLine("Prijavi se da vidiš svoj paket, minute i uplate.", 14, false, true, composer, 0);
                // The button is disabled while isLoading is true, so no second sign-in can be
                // started from it during one in progress.
                PaketiUi.paketiButton("Prijavi se sa Google-om", !activity.isLoading(),
                        () -> {
                            PaketiJobs.startSignIn(activity);
                            return Unit.INSTANCE;
                        }, composer, 0);
                break;
            case 1:
                PaketiUi.paketiLabel("↻ Osveži", composer, 0);
                break;
            default:
                PaketiUi.paketiLine("Firma", 16, true, false, composer, 0);
                // The line shows whatever planDescriptions holds under the "firma" key.
                PaketiUi.paketiLine(PaketiActivity.planDescriptions.get("firma"), 13, false, true, composer, 0);
                PaketiUi.paketiTextAction("Zatraži ponudu: office@company.example", true, () -> {
                    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:office@company.example")));
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
