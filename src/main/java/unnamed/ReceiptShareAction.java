/*
 * Saves a payment QR bitmap to the gallery and then, depending on the mode, either reports where
 * it was saved or shares it. Sharing uses a chooser, with the receipt details written out as text.
 * Receipt fields come from the JSON object by key, so a missing key yields an empty string, or 0
 * for the amount.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.boty.ui.PaketiActivity;

import java.util.Map;

import org.json.JSONObject;

public final class ReceiptShareAction implements NoArgFunction {
    /**
     * Mode 0 only saves and reports; any other value saves and then opens the share chooser.
     */
    public final byte mode;
    public final PaketiActivity activity;
    public final JSONObject receipt;
    public final Bitmap bitmap;

    public ReceiptShareAction(PaketiActivity activity, Bitmap bitmap, JSONObject receipt, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
        this.receipt = receipt;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Map map = PaketiActivity.PACKAGE_MAP;
                JSONObject receipt = this.receipt;
                String ref = receipt.optString("ref");
                // Throws NullPointerException if ref is null; optString with no default returns an
                // empty string for a missing key.
                ref.getClass();
                PaketiActivity activity = this.activity;
                // The file name is the fixed prefix plus the reference, so equal references give
                // equal names.
                Uri uri = activity.saveToGallery(this.bitmap, "boty-uplata-".concat(ref));
                if (uri != null) {
                    activity.showMessage("QR je u galeriji (Pictures/Boty). Otvori mobilnu banku → QR iz galerije.");
                } else {
                    activity.showMessage("Nije sačuvano");
                }
                return UnitValue.INSTANCE;
            default: {
                Map map2 = PaketiActivity.PACKAGE_MAP;
                Bitmap bitmap = this.bitmap;
                PaketiActivity activity2 = this.activity;
                // Sharing needs the saved URI, so a failed save shows a message and stops here.
                Uri savedUri = activity2.saveToGallery(bitmap, "boty-uplata-" + this.receipt.optString("ref"));
                if (savedUri == null) {
                    activity2.showMessage("Nije uspelo");
                    return UnitValue.INSTANCE;
                }
                JSONObject receipt2 = this.receipt;
                String name = receipt2.optString("name");
                int optInt = receipt2.optInt("rsd");
                String payee = receipt2.optString("payee");
                String account = receipt2.optString("account");
                String model = receipt2.optString("model");
                String ref2 = receipt2.optString("ref");
                String purpose = receipt2.optString("purpose");
                // The text lists the name, the amount in RSD, the payee, the account, the model
                // with its reference number and the purpose, each on its own line.
                StringBuilder sb = new StringBuilder("Uplata za ");
                sb.append(name);
                sb.append(": ");
                sb.append(optInt);
                sb.append(" RSD\nPrimalac: ");
                Strings.appendAll(sb, payee, "\nRačun: ", account, "\nModel ");
                Strings.appendAll(sb, model, ", poziv na broj ", ref2, "\nSvrha: ");
                String text = sb.append(purpose).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.putExtra("android.intent.extra.STREAM", savedUri);
                intent.putExtra("android.intent.extra.TEXT", text);
                // Flag 1 grants the receiving app read access to the shared image URI.
                intent.addFlags(1);
                activity2.startActivity(Intent.createChooser(intent, "Pošalji uplatnicu"));
                return UnitValue.INSTANCE;
            }
        }
    }
}
