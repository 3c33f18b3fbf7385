/*
 * Runs one PaketiActivity action on a stored JSON payload, chosen by kind. It sets the payload as
 * the QR value, wraps it for one of two admin actions, exports the payload's record lists to a
 * shared CSV in Downloads, or launches a plan job for the payload's id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.boty.ui.PaketiActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;

public final class PackageActionTask implements ThunkBlock {
  public final byte kind;

  public final JSONObject payload;

  public final PaketiActivity activity;

  public PackageActionTask(byte kind, PaketiActivity activity, JSONObject payload) {
    this.kind = kind;
    this.activity = activity;
    this.payload = payload;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke() {
    UnitValue unit = UnitValue.INSTANCE;
    switch (this.kind) {
      case 0:
        this.activity.qrPayload.setValue(this.payload);
        return unit;
      case 1:
        // Cases 1 and 2 differ only in the action string that is paired with the payload in
        // selectedPlan.
        this.activity.selectedPlan.setValue(new CountryLanguage("admin_potvrdi", this.payload));
        return unit;
      case 2:
        this.activity.selectedPlan.setValue(new CountryLanguage("admin_odbij", this.payload));
        return unit;
      case 3:
        PaketiActivity paketiActivity = this.activity;
        JSONObject data = this.payload;
        // Case 3 builds a semicolon-separated CSV with a header row and one row per entry of the
        // paid, active, expired and reminders arrays. Each row starts with a label for its array,
        // and its cells go through a ColumnFormatter tagged 0 to 3 by array.
        CellFunction cellFunction = new CellFunction((byte) 16);
        StringBuilder sb = new StringBuilder("vrsta;datum;email;ime;paket;iznos_rsd;poziv_na_broj;napomena\n");
        for (JSONObject row : (List<JSONObject>) PaketiActivity.toJsonList(data.optJSONArray("paid"))) {
          // Missing fields become empty strings, or 0 from optInt, and the last cell gets its
          // fixed note only when source equals the label used for reminder rows.
          sb.append(Chunks.joinToString(ListFactory.fromArray(new String[]{"uplata", row.optString("paid"), row.optString("email"), row.optString("buyer"), row.optString("name"), String.valueOf(row.optInt("rsd")), row.optString("ref"), ColorBlend.equal(row.optString("source"), "podsetnik") ? "produženje" : ""}), ";", null, null, new ColumnFormatter(cellFunction, (byte) 0), 30));
          sb.append('\n');
        }
        for (JSONObject row : (List<JSONObject>) PaketiActivity.toJsonList(data.optJSONArray("active"))) {
          sb.append(Chunks.joinToString(ListFactory.fromArray(new String[]{"aktivan", row.optString("until"), row.optString("email"), row.optString("name"), row.optString("plan"), "", "", "važi do"}), ";", null, null, new ColumnFormatter(cellFunction, (byte) 1), 30));
          sb.append('\n');
        }
        for (JSONObject row : (List<JSONObject>) PaketiActivity.toJsonList(data.optJSONArray("expired"))) {
          sb.append(Chunks.joinToString(ListFactory.fromArray(new String[]{"istekao", row.optString("until"), row.optString("email"), row.optString("name"), "", "", "", "nije produžio"}), ";", null, null, new ColumnFormatter(cellFunction, (byte) 2), 30));
          sb.append('\n');
        }
        for (JSONObject row : (List<JSONObject>) PaketiActivity.toJsonList(data.optJSONArray("reminders"))) {
          sb.append(Chunks.joinToString(ListFactory.fromArray(new String[]{"podsetnik", row.optString("sent"), row.optString("email"), "", row.optString("plan"), "", "", Strings.concat("ističe ", row.optString("until"), ", ", row.optString("kind"))}), ";", null, null, new ColumnFormatter(cellFunction, (byte) 3), 30));
          sb.append('\n');
        }
        ContentValues contentValues = new ContentValues();
        // The display name ends with today's local date and .csv.
        contentValues.put("_display_name", "acme-evidencija-" + LocalDate.now() + ".csv");
        contentValues.put("mime_type", "text/csv");
        Uri uri = paketiActivity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        // insert can return null; the user then sees a toast, and nothing is written or shared.
        if (uri == null) {
          paketiActivity.showToast("Nije uspelo");
        } else {
          try {
            OutputStream stream = paketiActivity.getContentResolver().openOutputStream(uri);
            if (stream != null) {
              try {
                // A UTF-8 byte order mark is written before the text, which lets readers detect
                // the encoding of the accented letters.
                byte[] bytes = ("\uFEFF" + sb).getBytes(Charsets.UTF_8);
                stream.write(bytes);
              } catch (Throwable th) {
                Logger.closeSuppressed(stream, th);
                throw th;
              }
              stream.close();
            }
          } catch (IOException e) {
            // An IOException is rethrown unchecked, so it leaves invoke and the share step is
            // skipped.
            throw PackageActionTask.<RuntimeException>sneakyThrow(e);
          }
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/csv");
          intent.putExtra("android.intent.extra.STREAM", uri);
          // Flag 1 grants the chosen app read access to the content uri.
          intent.addFlags(1);
          paketiActivity.startActivity(Intent.createChooser(intent, "Evidencija (CSV, i u Preuzimanjima)"));
        }
        return unit;
      default:
        // Any kind other than 0 to 3 launches a PlanActionJob for the payload's id in the
        // activity's scope; a missing id gives an empty string.
        String id = this.payload.optString("id");
        Coroutines.launch(ListFactory.scopeOf(this.activity), null, new PlanActionJob(this.activity, id, null), 3);
        return unit;
    }
  }

  /** Rethrows a checked exception unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
