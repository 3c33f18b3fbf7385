/*
 * Builds an Android screen for plans, account details, a payment QR code and admin tools by
 * emitting Compose nodes through a composer, driven by the state holders declared as public
 * fields. onCreate installs renderContent as the content. It starts the account load when
 * FirebaseAuth already has a user and, in the Google Play variant, launches a second job; the
 * lambdas and coroutines it creates receive this activity and so reach the same fields.
 * renderContent reads those fields to choose sections, and each section wraps its content in
 * renderCard. renderQrCode encodes the "qr" text into a QR bitmap inline and caches it in the
 * composer. Each render method opens a restart group, may skip itself when its change flags show
 * nothing new, and before a normal return closes the group and stores an update block that
 * captures its arguments.
 */
package app.boty.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.b;

import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBlock;
import unnamed.PaketiAction;
import unnamed.ActivityContentLambda;
import unnamed.ActivityContentLambda2;
import unnamed.Alignments;
import unnamed.ArgumentChecks;
import unnamed.BaseModifier;
import unnamed.BitBuffer;
import unnamed.BlockPair;
import unnamed.BotyLoadCoroutine;
import unnamed.BotyScreenKt;
import unnamed.BoxMeasurePolicy;
import unnamed.BoxMeasurer;
import unnamed.ButtonColorFactory;
import unnamed.ButtonColorSet;
import unnamed.ByteHolderWrapper;
import unnamed.Callback;
import unnamed.CharsetHolder;
import unnamed.Chunks;
import unnamed.CodeUtils;
import unnamed.ColorValue;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnMeasurer;
import unnamed.ColumnScopeImpl;
import unnamed.CombinableContext;
import unnamed.ComposableLambdas;
import unnamed.ComposeActivity;
import unnamed.ComposeHelpers;
import unnamed.ComposeNode;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.ContentLambda;
import unnamed.PaketiScreenLambda;
import unnamed.ContentSetter;
import unnamed.CopyAction;
import unnamed.CopyValueAction;
import unnamed.Coroutines;
import unnamed.CountryLanguage;
import unnamed.DialogText;
import unnamed.Dialogs;
import unnamed.EcBlock;
import unnamed.EcBlocks;
import unnamed.EciCharset;
import unnamed.EmptyEntries;
import unnamed.EmptyItems;
import unnamed.EncodeHintType;
import unnamed.EncoderSet;
import unnamed.EncodingCandidate;
import unnamed.EqualityPolicy;
import unnamed.EvidenceContent;
import unnamed.ExpiredContent;
import unnamed.GaloisField;
import unnamed.HorizontalBias;
import unnamed.KeyValueContent;
import unnamed.LaunchBlock;
import unnamed.ListFactory;
import unnamed.LoadingState;
import unnamed.Logger;
import unnamed.LoggerUtils;
import unnamed.MapFactory;
import unnamed.ModifierUtils;
import unnamed.MutableStateOf;
import unnamed.NodeInit;
import unnamed.NodeUpdater;
import unnamed.NullChecks;
import unnamed.ObjectRenderer;
import unnamed.Objects2;
import unnamed.PackageItemContent;
import unnamed.PaymentFlow;
import unnamed.PlanListContent;
import unnamed.Polynomial;
import unnamed.ProgressIndicator;
import unnamed.QrByteMatrix;
import unnamed.QrEncoderUtils;
import unnamed.QrMinimalEncoder;
import unnamed.QrMode;
import unnamed.QrVersion;
import unnamed.RenderUpdate;
import unnamed.RenewAction;
import unnamed.ResultLauncher;
import unnamed.ScopeUpdate;
import unnamed.Segment;
import unnamed.ShapeFactory;
import unnamed.Slot;
import unnamed.StateHolder;
import unnamed.StatusBlock;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.TextKind;
import unnamed.TextStyleDefaults;
import unnamed.UiComposer;
import unnamed.VerticalArrangement;
import unnamed.VerticalBias;
import unnamed.Widgets;
import unnamed.WriterException;

public final class PaketiActivity extends ComposeActivity {

    /**
     * Seeded once, when the activity object is constructed, from whether FirebaseAuth has a
     * current user. onCreate reads it to decide whether to load the account, and renderContent
     * reads it to choose between the sign-in card and the account sections. Nothing in this class
     * writes it after construction, so a sign-in made later shows up here only if another holder
     * of this activity sets it.
     */
    public final LoadingState loggedIn = MutableStateOf.mutableStateOf(
            FirebaseAuth.getInstance().getCurrentUser() != null, EqualityPolicy.DEFAULT);
    /**
     * Written only through setLoading here and read through isLoading and isBusy. While it is
     * true, the body shows a linear progress bar above the other sections, and the renewal button
     * in renderSubscription is disabled.
     */
    public final LoadingState loading = MutableStateOf.mutableStateOf(Boolean.FALSE, EqualityPolicy.DEFAULT);
    /**
     * Holds the loaded account JSON or null. renderContent reads it separately for the account
     * card, the expiry warning, the "products" array and the "admin" flag, so every one of those
     * sections stays absent until it is set.
     */
    public final LoadingState account = MutableStateOf.mutableStateOf(null, EqualityPolicy.DEFAULT);
    /**
     * Optional text drawn under the progress bar, in a color built from a fixed literal; null
     * draws nothing and opens an empty replace group instead.
     */
    public final LoadingState message = MutableStateOf.mutableStateOf(null, EqualityPolicy.DEFAULT);
    /**
     * JSON object whose "qr" string renderQrCode encodes; while it is null the QR card is not
     * emitted at all.
     */
    public final LoadingState qrPayload = MutableStateOf.mutableStateOf(null, EqualityPolicy.DEFAULT);

    /**
     * Starts as the shared EmptyItems list. The "Moje narudžbine" section is emitted only when the
     * list is non-empty, and each order in it is marked as awaiting when its "status" equals
     * "ceka".
     */
    public final LoadingState myOrders = MutableStateOf.mutableStateOf(EmptyItems.INSTANCE, EqualityPolicy.DEFAULT);

    /**
     * Orders listed in the admin payments section; when the list is empty that section shows the
     * line "Nema narudžbina." instead of any cards.
     */
    public final LoadingState pendingPayments = MutableStateOf.mutableStateOf(EmptyItems.INSTANCE, EqualityPolicy.DEFAULT);

    /**
     * A pair holding a plan name in first and a JSON payload in second. While it is non-null,
     * renderContent emits an alert dialog for that plan after the main column, whose dismiss
     * callback is a remembered PaketiAction with tag 5.
     */
    public final LoadingState selectedPlan = MutableStateOf.mutableStateOf(null, EqualityPolicy.DEFAULT);

    /**
     * Admin report JSON read for its "active", "expired" and "reminders" arrays; renderEvidence is
     * called only when the account has "admin" set to true and this value is non-null.
     */
    public final LoadingState evidence = MutableStateOf.mutableStateOf(null, EqualityPolicy.DEFAULT);

    /**
     * Starts false; renderEvidence draws its detailed active, expired and reminder lists only
     * while this holds true, and otherwise stops after the summary card.
     */
    public final LoadingState showExpired = MutableStateOf.mutableStateOf(Boolean.FALSE, EqualityPolicy.DEFAULT);

    /**
     * Read by isGooglePlay as a Boolean taken from the wrapper around PaketiAction with tag 1. It
     * picks the Play texts or the bank-transfer texts on the screen and decides whether onCreate
     * launches LaunchBlock.
     */
    public final ByteHolderWrapper googlePlayEnabled = new ByteHolderWrapper(new PaketiAction(this, (byte) 1));

    public final LoadingState expanded = MutableStateOf.mutableStateOf(EmptyEntries.INSTANCE, EqualityPolicy.DEFAULT);

    /**
     * Registered in a field initializer, so it runs during construction. Android requires
     * registerForActivityResult to be called before the activity reaches the STARTED state, so
     * moving this registration into a click handler or later callback would throw.
     */
    public final ResultLauncher saveLauncher =
            registerForActivityResult(new Logger((byte) 21), new ModifierUtils((byte) 2));

    /**
     * Maps each plan id to the Serbian description shown to users: monthly plans, a six-month
     * variant, add-ons whose ids start with "dop_", and the company plan "firma". It is built with
     * MapFactory.mapOf from CountryLanguage pairs. PACKAGE_MAP and PACKAGES refer to this same map
     * object, so a lookup through any of the three names gives the same text.
     */
    public static final Map<String, String> planDescriptions = MapFactory.mapOf(
            new CountryLanguage("basic",
                    "Mesečno 5 h razgovora na telefonu + 5 h preko interneta, " +
                            "100 kratkih video poruka dnevno, " +
                            "titlovanje videa 1 h mesečno (do 7 dana u mesecu, sa Boty znakom), " +
                            "Alex AI 80 poruka dnevno."),
            new CountryLanguage("basic6",
                    "Isto kao Basic, za 6 meseci " +
                            "(umesto 6 × 299 = 1.794 din)."),
            new CountryLanguage("premium",
                    "Mesečno 10 h razgovora na telefonu + 10 h preko interneta, " +
                            "200 kratkih poruka dnevno, " +
                            "titlovanje 15 min dnevno bez znaka " +
                            "(sa Boty znakom 30 min), " +
                            "grupe sa prevodom."),
            new CountryLanguage("creator",
                    "Mesečno 15 h + 15 h razgovora, 400 kratkih poruka " +
                            "dnevno, titlovanje 30 min dnevno bez Boty znaka " +
                            "(video do 15 min, npr. 2 × 15)."),
            new CountryLanguage("creator_pro",
                    "Mesečno 20 h + 20 h razgovora, 500 kratkih poruka " +
                            "dnevno, titlovanje 60 min dnevno bez znaka; " +
                            "neiskorišćeno se prenosi (do 30 h)."),
            new CountryLanguage("dop_razg",
                    "5 sati razgovora (telefon ili internet), kad potrošiš " +
                            "mesečne. Ne ističe."),
            new CountryLanguage("dop_titl",
                    "2 sata titlovanja postojećih videa, posle minuta iz " +
                            "paketa. Ne ističe."),
            new CountryLanguage("dop_poruke",
                    "+100 kratkih video poruka dnevno, do kraja ovog meseca."),
            new CountryLanguage("firma",
                    "Za firme: 200 h razgovora mesečno po radniku (pozivi, " +
                            "video, uživo), grupe sa prevodom na jezik svakog " +
                            "radnika. Od 1.000 din po radniku mesečno.")
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the activity is set up before content is installed.
        // The content is a Slot wrapping RenderUpdate with tag 0, a group key and a true flag, and
        // everything after it only starts background work.
        super.onCreate(savedInstanceState);
        ContentSetter.setContent(this, new Slot(-274918009, true, new RenderUpdate(this, (byte) 0)));
        // Depends on loggedIn having been seeded during construction. With no signed-in user,
        // nothing is fetched and the screen shows only the header, the sign-in card and any
        // message.
        if ((Boolean) loggedIn.getValue()) loadAccount();
        if (isGooglePlay()) {
            // Launched on the scope ListFactory.scopeOf gives for this activity. The job runs only
            // when isGooglePlay is true, so the bank-transfer variant never starts it.
            Coroutines.launch(ListFactory.scopeOf(this), null, new LaunchBlock(this, null), 3);
        }
    }

    public final boolean isLoading() {
        // Unboxes the value held by loading. The cast assumes a Boolean was stored; any other type
        // there would throw ClassCastException here and in every caller, renderContent included.
        return (Boolean) loading.getValue();
    }

    public final boolean isGooglePlay() {
        // Same unboxing for the Play flag. It is read during composition by renderContent,
        // renderProducts and, through hasStorePrices, by helpers that hold this activity.
        return (Boolean) googlePlayEnabled.getValue();
    }

    public final void setLoading(boolean value) {
        // The single write path for loading in this class; the value is autoboxed before being
        // stored in the state holder.
        loading.setValue(value);
    }

    public final void showToast(String text) {
        // Uses LENGTH_LONG with this activity as the context; showMessage forwards here unchanged.
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    // The names the screen's helpers call these members by (ReceiptShareAction, PaketiScreenLambda,
    // PackageItemContent, ActivityContentLambda/2, TranslateSubtitleJob).
    public static final Map<String, String> PACKAGE_MAP = planDescriptions;
    public static final Map<String, String> PACKAGES = planDescriptions;

    /** Prices the Play store gives per product id (Play variant), filled by LaunchBlock. */
    public final LoadingState storePrices = MutableStateOf.mutableStateOf(new java.util.HashMap<String, String>(),
            EqualityPolicy.DEFAULT);

    public final boolean hasStorePrices() {
        // Returns the Google Play flag, not whether storePrices holds entries, so it is already
        // true in the Play variant before any price has arrived.
        return isGooglePlay();
    }

    public final boolean isBusy() {
        // Plain alias of isLoading, so both names always agree.
        return isLoading();
    }

    public final void showMessage(String text) {
        showToast(text);
    }

    public final void packagesContent(unnamed.ComposerState slot, UiComposer composer, int i) {
        // Forwards to renderCard with the same flags. The ComposerState argument is cast to Slot,
        // so passing any other implementation throws ClassCastException.
        renderCard((Slot) slot, composer, i);
    }

    public final void infoRow(String title, String value, UiComposer composer, int i) {
        // Forwards to renderKeyValue, which takes the composer before the flags; the title and
        // value order is kept as given.
        renderKeyValue(title, value, composer, i);
    }

    /**
     * Saves the bitmap as a PNG image in the shared media collection and returns its content Uri.
     * A MediaStore row is inserted first, with the display name filename plus ".png" (for example
     * "racun" becomes "racun.png"), the PNG MIME type and a relative path under Pictures. The
     * pixels are then streamed into that row. A null from insert returns null with nothing
     * written; a null stream still returns the Uri of the empty row.
     */
    public final Uri saveToGallery(Bitmap bitmap, String filename) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename.concat(".png"));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Boty");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream even when compress throws. An IOException is
        // rethrown through sneakyThrow, so callers can receive it although this method declares no
        // exceptions.
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                // PNG is lossless, so the quality value 100 does not change the output; compress
                // writes straight into the stream of the inserted row.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return uri;
    }

    public final void loadAccount() {
        // Starts BotyLoadCoroutine on this activity's scope and returns at once. This method sets
        // no state itself, so account stays as it was until the coroutine, which receives this
        // activity, changes it.
        Coroutines.launch(ListFactory.scopeOf(this), null, new BotyLoadCoroutine(this, null), 3);
    }

    /**
     * Turns a JSONArray into a list of its objects in index order. A null array, as optJSONArray
     * returns for a missing or non-array key, gives the shared EmptyItems list and not a new list.
     * An element that is not an object makes getJSONObject throw JSONException, which is rethrown
     * unchecked; for example, [{"a":1}, 2] fails at index 1.
     */
    public static List<JSONObject> toJsonList(org.json.JSONArray array) {
        try {
            if (array == null) return EmptyItems.INSTANCE;
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                out.add(array.getJSONObject(i));
            }
            return out;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Formats minutes as text. Values from 120 up become hours plus any remaining minutes, and
     * trim removes the trailing space when the remainder is zero. Examples: 125 gives "2 h 5 min",
     * 180 gives "3 h", and 119 or 60 stay as "119 min" and "60 min". Negative input takes the
     * second branch, so -5 gives "-5 min".
     */
    public static final String formatDuration(int minutes) {
        if (minutes >= 120) {
            int hours = minutes / 60;
            int rest = minutes % 60;
            return (hours + " h " + (rest > 0 ? rest + " min" : "")).trim();
        }
        return minutes + " min";
    }

    /**
     * Draws the whole screen as an outer column holding a header node and a weighted, scrolling
     * body node, then an optional plan dialog after the column. Each node is emitted the same way:
     * the measure policy, composition locals and materialized modifier are read, startReusableNode
     * creates or reuses the node, the setters apply the values, and end(true) closes it. The order
     * of these calls has to match for every node, or the composer's slot positions shift.
     */
    public final void renderContent(int i, UiComposer composer) {
        composer.startRestartGroup(-529480257);
        // 4 marks this activity as a different instance and 2 as the same one, and OR-ing with i
        // keeps the caller's bits. Example: i = 0 with the same instance gives dirty = 2, so
        // (dirty & 3) == 2 and the whole tree can be skipped while the composer is skipping; a new
        // instance gives 4, (4 & 3) is 0, and everything is emitted again.
        int dirty = i | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CombinableContext screen = androidx.compose.foundation.a.a(b.c, BotyScreenKt.screenColor,
                    ComposableLambdas.RECTANGLE);
            VerticalArrangement top = Coroutines.topArrangement;
            HorizontalBias start = Alignments.start;
            BoxMeasurePolicy policy = BoxMeasurer.measurePolicy(top, start, composer, 0);
            // The key hash and locals are read before startReusableNode and written to the node
            // after it is created or reused; the header and body nodes below repeat this sequence
            // with their own values.
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            CombinableContext screenModifier = ComposeUtils.materializeModifier(composer, screen);
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            // While the composer is inserting, a fresh node is built from the shared factory;
            // otherwise the node already at this position is reused, and the NodeUpdater calls
            // that follow apply policy, locals, hash and modifier to it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeInit setPolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, policy);
            NodeInit setLocals = ComposeNode.setLocalMap;
            NodeUpdater.set(composer, setLocals, locals);
            NodeInit setHash = ComposeNode.setCompositeKeyHash;
            // The compound key hash is applied only on insert or when the remembered value differs
            // from the current hash, so a node at an unchanged position is not written again.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeInit setModifier = ComposeNode.setModifier;
            NodeUpdater.set(composer, setModifier, screenModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            // Header modifier chain: starts from BaseModifier, takes brandColor as background with
            // ShapeFactory.roundedCorners(28, 28), and adds Widgets.statusBarsPadding so the
            // header clears the status bar.
            CombinableContext header = a.f(Widgets.statusBarsPadding(androidx.compose.foundation.a.a(b.b(base, 1.0F),
                    BotyScreenKt.brandColor, ShapeFactory.roundedCorners(28.0F, 28.0F))), 16.0F);
            // The header reuses the same vertical arrangement as the outer column but centers its
            // children horizontally; the 48 is a composer flag passed through to the measurer.
            BoxMeasurePolicy headerPolicy = BoxMeasurer.measurePolicy(top, Alignments.centerHorizontally, composer, 48);
            int headerHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            CombinableContext headerModifier = ComposeUtils.materializeModifier(composer, header);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeHelpers.applyCompositeKeyHash(headerHash, composer, headerHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, headerModifier);
            PaymentFlow.text("⭐ Paketi i nalog", null, ColorValue.white, LoggerUtils.sp(24), null, TextKind.bold,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // The subtitle tells the user which payment path this build uses, Google Play or a
            // bank app scanning an IPS QR code, using the same flag that decides whether onCreate
            // starts LaunchBlock.
            String subtitle = isGooglePlay()
                    ? "Plaćanje preko Google Play-a"
                    : "Plaćanje iz mobilne banke (IPS QR), bez kartice";
            long primary = BotyScreenKt.primaryColor;
            PaymentFlow.text(subtitle, null, primary, LoggerUtils.sp(13), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the header node; the body node emitted next is its sibling inside the outer
            // column.
            composer.end(true);
            // ColumnScopeImpl.weight(base, 1.0F) gives the body the height left under the header,
            // and verticalScroll with the state from ModifierUtils.rememberScroll lets the
            // sections scroll as one block.
            CombinableContext body = a.f(ModifierUtils.verticalScroll(ColumnScopeImpl.weight(base, 1.0F),
                    ModifierUtils.rememberScroll(composer)), 16.0F);
            BoxMeasurePolicy bodyPolicy = BoxMeasurer.measurePolicy(top, start, composer, 0);
            int bodyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            CombinableContext bodyModifier = ComposeUtils.materializeModifier(composer, body);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, bodyPolicy);
            NodeUpdater.set(composer, setLocals, bodyLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), bodyHash)) {
                ComposeHelpers.applyCompositeKeyHash(bodyHash, composer, bodyHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, bodyModifier);
            // Each conditional section opens a replace group with its own key and closes it with
            // end(false), and both branches open a group so starts and ends stay balanced. When a
            // condition flips, the different key tells the composer the old nodes belong to the
            // other branch.
            if (isLoading()) {
                composer.startReplaceGroup(-1228542959);
                ProgressIndicator.linear(0.0F, 0, 6, primary,
                        0L, composer, a.i(b.b(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7));
            } else {
                composer.startReplaceGroup(569955622);
            }
            composer.end(false);
            // The message is read straight from its state holder, so the text appears or
            // disappears on the pass after it changes.
            String str = (String) this.message.getValue();
            if (str == null) {
                composer.startReplaceGroup(569982126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(569982127);
                long errorColor = MutableStateOf.color(4293216333L);
                PaymentFlow.text(str, a.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), errorColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 432, 0, 131064);
                composer.end(false);
            }
            // Not signed in: only the sign-in card is emitted, and the account, QR, products,
            // orders and admin sections are all skipped.
            if (!(Boolean) loggedIn.getValue()) {
                composer.startReplaceGroup(-1228535741);
                // dirty & 0xe passes this activity's change bits (bits 1 to 3) to renderSignIn,
                // where this is also the first tracked parameter.
                renderSignIn(dirty & 0xe, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(570124045);
                // account is read again before each section instead of once, and each read has its
                // own null branch, so every section keeps an empty replace group while the account
                // is missing.
                JSONObject value = (JSONObject) this.account.getValue();
                if (value == null) {
                    composer.startReplaceGroup(570140722);
                } else {
                    composer.startReplaceGroup(570140723);
                    // dirty << 3 & 0x70 moves this activity's bits from positions 1 to 3 up to 4
                    // to 6, the place of the second parameter in renderAccount, whose first
                    // parameter is the account. Example: dirty = 4 (this changed) becomes 32,
                    // which renderAccount reads as "this changed".
                    renderAccount(value, composer, dirty << 3 & 0x70);
                }
                composer.end(false);
                JSONObject value2 = (JSONObject) this.account.getValue();
                if (value2 == null) {
                    composer.startReplaceGroup(570188276);
                } else {
                    composer.startReplaceGroup(570188277);
                    renderSubscription(value2, composer, dirty << 3 & 0x70);
                }
                composer.end(false);
                // The QR card depends on qrPayload, not on account, so it can show even while
                // account is still null.
                JSONObject value3 = (JSONObject) this.qrPayload.getValue();
                if (value3 == null) {
                    composer.startReplaceGroup(570234962);
                } else {
                    composer.startReplaceGroup(570234963);
                    renderQrCode(value3, composer, dirty << 3 & 0x70);
                }
                composer.end(false);
                JSONObject value4 = (JSONObject) this.account.getValue();
                if (value4 == null) {
                    composer.startReplaceGroup(570283601);
                } else {
                    composer.startReplaceGroup(570283602);
                    // A missing "products" key makes optJSONArray return null and toJsonList an
                    // empty list, so renderProducts still draws its headings, action card and
                    // footnote with no plan cards.
                    renderProducts(toJsonList(value4.optJSONArray("products")), composer, dirty << 3 & 0x70);
                }
                composer.end(false);
                // The cast assumes myOrders holds a List; the orders heading and cards are emitted
                // only for a non-empty list.
                if (!((List) this.myOrders.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1228526586);
                    renderMyOrders(dirty & 0xe, composer);
                } else {
                    composer.startReplaceGroup(570391110);
                }
                composer.end(false);
                JSONObject value5 = (JSONObject) this.account.getValue();
                // optBoolean yields false when "admin" is missing, so the payments, plan
                // assignment, price editor and evidence sections are emitted only for accounts
                // that set it.
                if (value5 != null && value5.optBoolean("admin")) {
                    composer.startReplaceGroup(570455032);
                    // The three admin sections get the same flags, this activity's bits in
                    // positions 1 to 3, because each takes only this as a tracked parameter.
                    int adminFlags = dirty & 0xe;
                    renderPendingPayments(adminFlags, composer);
                    renderAssignPlan(adminFlags, composer);
                    renderPriceEditor(adminFlags, composer);
                    JSONObject value6 = (JSONObject) this.evidence.getValue();
                    if (value6 == null) {
                        composer.startReplaceGroup(570509746);
                    } else {
                        composer.startReplaceGroup(570509747);
                        renderEvidence(value6, composer, dirty << 3 & 0x70);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(570529990);
                }
                // The first end(false) closes the admin or non-admin group; the second closes the
                // signed-in group opened before the account card.
                composer.end(false);
                composer.end(false);
            }

            // A spacer sized from Widgets.navigationBarsPadding keeps the last section clear of
            // the navigation bar when scrolled to the end.
            Objects2.spacer(composer, b.d(Widgets.navigationBarsPadding(base), 16.0F));
            // Closes the body node and then the outer column node. The dialog below is emitted
            // after the column, so it is not laid out inside it.
            composer.end(true);
            composer.end(true);

            // selectedPlan holds a pair: the plan name in first and its JSON payload in second;
            // both are cast without checks.
            CountryLanguage sel = (CountryLanguage) this.selectedPlan.getValue();
            if (sel == null) {
                composer.startReplaceGroup(1670112010);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1670112011);
                String planName = (String) sel.first;
                JSONObject payload = (JSONObject) sel.second;
                // The dismiss callback is remembered and rebuilt only when this activity instance
                // changes or nothing is stored yet, so later passes hand the dialog the same
                // callback object.
                boolean changed = composer.changedInstance(this);
                Object onDismiss = composer.rememberedValue();
                if (changed || onDismiss == ComposerEmpty.SENTINEL) {
                    onDismiss = new PaketiAction(this, (byte) 5);
                    composer.updateRememberedValue(onDismiss);
                }
                // The four composable lambdas capture what they show: the plan name with its
                // payload, this activity, the plan name alone, and the payload alone. The
                // remaining arguments are left as null or zero.
                Dialogs.alertDialog((Callback) onDismiss, ComposableLambdas.composableLambda(1126219020,
                        new KeyValueContent(this, planName, payload), composer),
                        null,
                        ComposableLambdas.composableLambda(-196959926,
                                new RenderUpdate(this, (byte) 7), composer),
                        ComposableLambdas.composableLambda(-1520138872, new CopyAction(planName, (byte) 2), composer),
                        ComposableLambdas.composableLambda(2113238951, new DialogText(payload, (byte) 3), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592);
                composer.end(false);
            }
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the update
        // block captures this and the original i with tag 8, not dirty, so a restart begins again
        // from the caller's flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 8);
        }
    }

    /**
     * Emits one card whose content is ActionBlock with tag 0, restarted through RenderUpdate with
     * tag 1.
     */
    public final void renderSignIn(int i, UiComposer composer) {
        composer.startRestartGroup(-1328373152);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | i;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty << 3 & 0x70 | 6 gives renderCard the value 6 in the slot bits, which makes
            // (flags & 6) non-zero so renderCard skips its own instance check, plus this
            // activity's bits moved to positions 4 to 6.
            renderCard(ComposableLambdas.composableLambda(466398989, new ActionBlock(this, (byte) 0), composer),
                    composer, dirty << 3 & 0x70 | 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 1);
        }
    }

    public final void renderAccount(JSONObject account, UiComposer composer, int i) {
        composer.startRestartGroup(1460656509);
        // Two tracked parameters: the account in bits 1 to 3 (4 changed, 2 same) and this in bits
        // 4 to 6 (32 changed, 16 same).
        int dirty = (composer.changedInstance(account) ? 4 : 2) | i | (composer.changedInstance(this) ? 32 : 16);
        // 0x13 covers bit 0 and the "same" bit of both parameters, so skipping needs exactly 18 =
        // 2 + 16. Example: a replaced account gives 4 | 16 = 20, and 20 & 0x13 = 16, so the card
        // is emitted again.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            renderCard(ComposableLambdas.composableLambda(1843612330,
                    new PackageItemContent((byte) 1, this, account), composer), composer,
                    dirty & 0x70 | 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObjectRenderer(this, account, i, (byte) 7);
        }
    }

    // Encodes the "qr" payload as a QR code bitmap and shows it in a card.
    public final void renderQrCode(JSONObject account, UiComposer composer, int i) {
        // The whole body sits inside a catch of Throwable, so the WriterException thrown when the
        // data cannot fit, and any other failure, is rethrown unchanged through sneakyThrow and
        // the method declares nothing.
        try {
            composer.startRestartGroup(-437830698);
            int dirty = i | (composer.changedInstance(account) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
            if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The bitmap is kept in the composer's remembered slot and rebuilt only when the
                // "qr" string compares as changed or nothing is cached yet, so encoding, the mask
                // search and pixel filling do not run on every recomposition.
                boolean qrChanged = composer.changed(account.optString("qr"));
                Object remembered = composer.rememberedValue();
                if (qrChanged || remembered == ComposerEmpty.SENTINEL) {
                    String contents = account.optString("qr");
                    // Only two hints are set: character set "UTF-8" and margin 2. Because the map
                    // holds nothing else, the error-correction, GS1, compact, version and mask
                    // checks below all take their default branch: level 1, quiet zone 2, the
                    // single-mode encoder, automatic version choice and a search over all eight
                    // masks.
                    CountryLanguage[] hintPairs = new CountryLanguage[2];
                    EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                    hintPairs[0] = new CountryLanguage(charsetHint, "UTF-8");
                    Integer quietZone = 2;
                    EncodeHintType marginHint = EncodeHintType.MARGIN;
                    hintPairs[1] = new CountryLanguage(marginHint, quietZone);
                    Map hints = MapFactory.mapOf(hintPairs);
                    // Empty contents is reported through Logger.fail, and the method returns
                    // before the restart group is closed or a bitmap is remembered.
                    if (contents.isEmpty()) {
                        Logger.fail("Found empty contents");
                        return;
                    }
                    EncodeHintType ecHint = EncodeHintType.ERROR_CORRECTION;
                    // The level name maps to a number: "L" to 1, "M" to 2, "Q" to 3 and "H" to 4.
                    // An absent hint gives 1, the same as "L", and an unknown name goes to
                    // Logger.fail with 0 kept.
                    int ecLevel;
                    if (hints.containsKey(ecHint)) {
                        String levelName = hints.get(ecHint).toString();
                        if (levelName != null) {
                            if (levelName.equals("L")) {
                                ecLevel = 1;
                            } else if (levelName.equals("M")) {
                                ecLevel = 2;
                            } else if (levelName.equals("Q")) {
                                ecLevel = 3;
                            } else if (levelName.equals("H")) {
                                ecLevel = 4;
                            } else {
                                Logger.fail("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel."
                                        .concat(levelName));
                                ecLevel = 0;
                            }
                        } else {
                            NullChecks.fail("Name is null");
                            ecLevel = 0;
                        }
                    } else {
                        ecLevel = 1;
                    }
                    // The margin hint sets the quiet zone in modules: 2 here, 4 when the hint is
                    // absent. It is doubled later because it applies on both sides.
                    int quietZoneSize = hints.containsKey(marginHint)
                            ? Integer.parseInt(hints.get(marginHint).toString()) : 4;
                    Charset defaultCharset = QrEncoderUtils.defaultCharset;
                    EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
                    boolean gs1;
                    if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
                        gs1 = true;
                    } else {
                        gs1 = false;
                    }
                    EncodeHintType compactHint = EncodeHintType.QR_COMPACT;
                    int compact = hints.containsKey(compactHint)
                            && Boolean.parseBoolean(hints.get(compactHint).toString()) ? 1 : 0;
                    // An unsupported charset name falls back to QrEncoderUtils.defaultCharset
                    // instead of failing; with no hint the default is used directly.
                    boolean hasCharset = hints.containsKey(charsetHint);
                    Charset charset;
                    if (hasCharset) {
                        try {
                            charset = Charset.forName(hints.get(charsetHint).toString());
                        } catch (UnsupportedCharsetException e) {
                            charset = defaultCharset;
                        }
                    } else {
                        charset = defaultCharset;
                    }
                    BitBuffer headerAndData;
                    QrVersion version;
                    // Compact path, taken only when QR_COMPACT is true. QrMinimalEncoder builds
                    // one segmentation per size class. The candidate with the fewest bits that
                    // still fits its class's version at the encoder's level wins, and if none fits
                    // a WriterException is thrown. The chosen segments are then written one by
                    // one.
                    if (compact != 0) {
                        // The charset is passed as null when it equals the default, so the minimal
                        // encoder is not made to include an ECI segment for it.
                        Charset eciCharset = charset.equals(defaultCharset) ? null : charset;
                        EncodingCandidate[] candidates = new EncodingCandidate[3];
                        QrMinimalEncoder minimal = new QrMinimalEncoder(contents, eciCharset, gs1, ecLevel);
                        int minimalLevel = minimal.ecLevel;
                        QrVersion[] sizeClasses = {QrMinimalEncoder.versionForClass(1),
                                QrMinimalEncoder.versionForClass(2), QrMinimalEncoder.versionForClass(3)};
                        candidates[0] = minimal.encodeFor(sizeClasses[0]);
                        candidates[1] = minimal.encodeFor(sizeClasses[1]);
                        candidates[2] = minimal.encodeFor(sizeClasses[2]);
                        int smallest = Integer.MAX_VALUE;
                        int best = -1;
                        for (int c = 0; c < 3; c++) {
                            EncodingCandidate candidate = candidates[c];
                            int bits = candidate.getSize((QrVersion) candidate.version);
                            // The strict comparison keeps the earlier candidate on a tie, so of
                            // two candidates with equal bit counts the smaller size class wins.
                            if (QrEncoderUtils.willFit(bits, sizeClasses[c], minimalLevel) && bits < smallest) {
                                smallest = bits;
                                best = c;
                            }
                        }
                        if (best < 0) {
                            throw new WriterException("Data too big for any version");
                        }
                        EncodingCandidate chosen = candidates[best];
                        headerAndData = new BitBuffer();
                        ArrayList segments = (ArrayList) chosen.segments;
                        int segmentCount = segments.size();
                        int index = 0;
                        while (index < segmentCount) {
                            Object item = segments.get(index);
                            index++;
                            Segment segment = (Segment) item;
                            int charsetIndex = segment.charsetIndex;
                            EncodingCandidate owner = segment.owner;
                            QrMinimalEncoder encoder = (QrMinimalEncoder) owner.encoder;
                            QrMode mode = segment.mode;
                            // Each segment writes its 4-bit mode, then a count sized for the
                            // chosen version when its length is positive, then either an 8-bit ECI
                            // value taken from the segment's charset or its substring encoded in
                            // that charset.
                            headerAndData.appendBits(mode.bits, 4);
                            int length = segment.length;
                            if (length > 0) {
                                headerAndData.appendBits(segment.countIndicator(),
                                        mode.countBits((QrVersion) owner.version));
                            }
                            if (mode == QrMode.ECI) {
                                Charset segmentCharset = ((EncoderSet) encoder.encoderSet).encoders[charsetIndex].charset();
                                headerAndData.appendBits(
                                        ((EciCharset) EciCharset.BY_NAME.get(segmentCharset.name())).values[0], 8);
                            } else if (length > 0) {
                                String text = (String) encoder.text;
                                int segmentStart = segment.start;
                                QrEncoderUtils.appendBytes(text.substring(segmentStart, length + segmentStart), mode,
                                        headerAndData, ((EncoderSet) encoder.encoderSet).encoders[charsetIndex].charset());
                            }
                        }
                        version = (QrVersion) chosen.version;
                    } else {
                        // Single-mode path. Kanji mode is chosen only when a kanji charset exists,
                        // equals the requested charset and QrEncoderUtils.isKanjiOnly accepts the
                        // whole text; otherwise the loop below scans the text once.
                        Charset kanjiCharset = CharsetHolder.kanjiCharset;
                        QrMode byteMode = QrMode.BYTE;
                        QrMode mode;
                        if (kanjiCharset == null || !kanjiCharset.equals(charset)
                                || !QrEncoderUtils.isKanjiOnly(contents)) {
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            int pos = 0;
                            // Digits are tested first and set hasNumeric. A char below '`' with a
                            // table entry other than -1 sets hasAlphanumeric. Any other char ends
                            // the scan at once with BYTE mode, and at the end any alphanumeric
                            // char wins over digits. Examples: "12345" gives NUMERIC, while "ab"
                            // gives BYTE immediately, since 'a' is above '`' and the lookup yields
                            // -1.
                            while (true) {
                                if (pos < contents.length()) {
                                    char ch = contents.charAt(pos);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        pos++;
                                        continue;
                                    }
                                    int[] codes = QrEncoderUtils.ALPHANUMERIC_CODES;
                                    if ((ch < '`' ? codes[ch] : -1) != -1) {
                                        hasAlphanumeric = 1;
                                        pos++;
                                        continue;
                                    }
                                } else {
                                    if (hasAlphanumeric != 0) {
                                        mode = QrMode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = QrMode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = QrMode.KANJI;
                        }
                        BitBuffer header = new BitBuffer();
                        // In byte mode with an explicit charset that EciCharset.BY_NAME knows, the
                        // header starts with a 4-bit 7 followed by the charset's first 8-bit
                        // value. Other modes, or a charset missing from the table, add nothing
                        // here.
                        if (mode == byteMode && hasCharset) {
                            EciCharset eci = (EciCharset) EciCharset.BY_NAME.get(charset.name());
                            if (eci != null) {
                                header.appendBits(7, 4);
                                header.appendBits(eci.values[0], 8);
                            }
                        }
                        // The 4-bit value 5 is written only when the GS1 hint is true, before the
                        // mode bits; the hints built above never set it.
                        if (gs1) {
                            header.appendBits(5, 4);
                        }
                        header.appendBits(mode.bits, 4);
                        BitBuffer data = new BitBuffer();
                        QrEncoderUtils.appendBytes(contents, mode, data, charset);
                        EncodeHintType versionHint = EncodeHintType.QR_VERSION;
                        // The count field's width depends on the version, so the size is estimated
                        // first with version 1's width. The first version that holds that estimate
                        // supplies the width for a second total, and the first version from 1 that
                        // holds the second total is used. Going past 40 in either loop throws
                        // "Data too big".
                        if (!hints.containsKey(versionHint)) {
                            QrVersion firstVersion = QrVersion.forNumber(1);
                            int headerSize = header.size;
                            int provisionalBits = mode.countBits(firstVersion) + headerSize + data.size;
                            int candidateNumber = 1;
                            search: while (true) {
                                if (candidateNumber > 40) {
                                    throw new WriterException("Data too big");
                                }
                                QrVersion provisional = QrVersion.forNumber(candidateNumber);
                                if (QrEncoderUtils.willFit(provisionalBits, provisional, ecLevel)) {
                                    int provisionalHeader = header.size;
                                    int totalBits = mode.countBits(provisional) + provisionalHeader + data.size;
                                    for (int number = 1; number <= 40; number++) {
                                        version = QrVersion.forNumber(number);
                                        if (QrEncoderUtils.willFit(totalBits, version, ecLevel)) {
                                            break search;
                                        }
                                    }
                                    throw new WriterException("Data too big");
                                }
                                candidateNumber++;
                            }
                        } else {
                            // Requested-version path, not reached with these hints: the given
                            // version is used as is and only checked for fit.
                            version = QrVersion.forNumber(Integer.parseInt(hints.get(versionHint).toString()));
                            int requestedHeader = header.size;
                            if (!QrEncoderUtils.willFit(mode.countBits(version) + requestedHeader + data.size, version,
                                    ecLevel)) {
                                throw new WriterException("Data too big for requested version");
                            }
                        }
                        headerAndData = new BitBuffer();
                        int headerLength = header.size;
                        headerAndData.ensureCapacity(headerLength);
                        // The header bits are copied first, then the count and data below, so the
                        // order is ECI, GS1 marker, mode, count, data.
                        for (int bit = 0; bit < headerLength; bit++) {
                            headerAndData.appendBit(header.get(bit));
                        }
                        int count;
                        // Byte mode counts encoded bytes and other modes count chars, so a char
                        // that takes two bytes in UTF-8 counts twice in byte mode.
                        if (mode == byteMode) {
                            count = data.sizeInBytes();
                        } else {
                            count = contents.length();
                        }
                        int countBits = mode.countBits(version);
                        // The count must fit in countBits bits. Example: countBits 8 gives limit
                        // 256, and a count of 256 throws "256 is bigger than 255" because the
                        // message decrements limit first.
                        int limit = 1 << countBits;
                        if (count >= limit) {
                            throw new WriterException(count + " is bigger than " + --limit);
                        }
                        headerAndData.appendBits(count, countBits);
                        int dataLength = data.size;
                        headerAndData.ensureCapacity(headerAndData.size + dataLength);
                        for (int bit = 0; bit < dataLength; bit++) {
                            headerAndData.appendBit(data.get(bit));
                        }
                    }
                    // Strings.levelIndex selects the version's EC row for the level. Data bytes
                    // are total codewords minus all EC codewords, and capacity is eight times
                    // that. Example: 26 codewords in one block with 7 EC each leaves 19 data bytes
                    // and 152 bits.
                    EcBlocks ecBlocks = version.ecBlocksByLevel[Strings.levelIndex(ecLevel)];
                    int totalBytes = version.totalCodewords;
                    byte ecPerBlock = ecBlocks.ecCodewordsPerBlock;
                    EcBlock[] blockGroups = (EcBlock[]) ecBlocks.blocks;
                    int blockCount = 0;
                    for (EcBlock group : blockGroups) {
                        blockCount += group.count;
                    }
                    int dataBytes = totalBytes - blockCount * ecPerBlock;
                    int capacity = dataBytes << 3;
                    if (headerAndData.size > capacity) {
                        throw new WriterException("data bits cannot fit in the QR Code" + headerAndData.size + " > "
                                + capacity);
                    }
                    // Up to four zero bits are added, fewer if capacity is reached first, and the
                    // buffer is then filled to a byte boundary. Example: 147 of 152 bits gets four
                    // zeros to 151, one more to 152, and no pad bytes.
                    for (int terminator = 0; terminator < 4 && headerAndData.size < capacity; terminator++) {
                        headerAndData.appendBit(false);
                    }
                    int partial = headerAndData.size & 7;
                    if (partial > 0) {
                        for (; partial < 8; partial++) {
                            headerAndData.appendBit(false);
                        }
                    }
                    // Any whole bytes still free take alternating pad values starting with 236.
                    // Example: 12 of 19 bytes used gives 236, 17, 236, 17, 236, 17, 236.
                    int padBytes = dataBytes - headerAndData.sizeInBytes();
                    for (int pad = 0; pad < padBytes; pad++) {
                        headerAndData.appendBits((pad & 1) == 0 ? 236 : 17, 8);
                    }
                    // Both checks stop the encoding before block splitting unless the padded
                    // buffer is exactly capacity bits, which is also dataBytes bytes.
                    if (headerAndData.size != capacity) {
                        throw new WriterException("Bits size does not equal capacity");
                    }
                    int numBlocks = 0;
                    for (EcBlock group : blockGroups) {
                        numBlocks += group.count;
                    }
                    if (headerAndData.sizeInBytes() != dataBytes) {
                        throw new WriterException("Number of bits and data bytes does not match");
                    }
                    ArrayList blocks = new ArrayList<>(numBlocks);
                    int blockId = 0;
                    int dataOffset = 0;
                    int maxEcBytes = 0;
                    int maxDataBytes = 0;
                    while (blockId < numBlocks) {
                        int[] dataInBlock = new int[1];
                        int[] ecInBlock = new int[1];
                        if (blockId >= numBlocks) {
                            throw new WriterException("Block ID too large");
                        }
                        // Totals are split across blocks so the first ones are one data byte
                        // shorter. Example: 134 total bytes, 86 data bytes, 4 blocks gives 2 long
                        // blocks. Short blocks hold 21 data and 12 EC bytes, long ones 22 data and
                        // 12 EC, and (22 + 12) × 2 + (21 + 12) × 2 = 134, which passes the checks
                        // below.
                        int longBlocks = totalBytes % numBlocks;
                        int shortBlocks = numBlocks - longBlocks;
                        int shortTotal = totalBytes / numBlocks;
                        int shortData = dataBytes / numBlocks;
                        int longData = shortData + 1;
                        int shortEc = shortTotal - shortData;
                        int longEc = shortTotal + 1 - longData;
                        if (shortEc != longEc) {
                            throw new WriterException("EC bytes mismatch");
                        }
                        if (numBlocks != shortBlocks + longBlocks) {
                            throw new WriterException("RS blocks mismatch");
                        }
                        if (totalBytes != (longData + longEc) * longBlocks + (shortData + shortEc) * shortBlocks) {
                            throw new WriterException("Total bytes mismatch");
                        }
                        // Block IDs below shortBlocks take the short sizes, so the shorter blocks
                        // always come first, matching the order in which dataOffset walks the
                        // buffer.
                        if (blockId < shortBlocks) {
                            dataInBlock[0] = shortData;
                            ecInBlock[0] = shortEc;
                        } else {
                            dataInBlock[0] = longData;
                            ecInBlock[0] = longEc;
                        }
                        int blockDataSize = dataInBlock[0];
                        byte[] blockData = new byte[blockDataSize];
                        // Each data byte is read most significant bit first, starting at
                        // dataOffset × 8; for example the bits 1,0,0,0,0,0,0,1 give 129.
                        int bitOffset = dataOffset << 3;
                        for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                            int byteValue = 0;
                            for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                                if (headerAndData.get(bitOffset)) {
                                    byteValue |= 1 << 7 - bitIndex;
                                }
                                bitOffset++;
                            }
                            blockData[byteIndex] = (byte) byteValue;
                        }
                        int ecSize = ecInBlock[0];
                        int totalSize = blockDataSize + ecSize;
                        int[] toEncode = new int[totalSize];
                        for (int n = 0; n < blockDataSize; n++) {
                            // & 0xff turns the signed byte back into 0 to 255 before the field
                            // arithmetic; the EC slots after the data stay 0 until the remainder
                            // is written.
                            toEncode[n] = blockData[n] & 0xff;
                        }
                        GaloisField field = GaloisField.QR_FIELD;
                        ArrayList generators = new ArrayList<>();
                        // generators[d] ends up as the degree-d generator. It starts with the
                        // constant 1, and each degree up to ecSize multiplies the previous
                        // polynomial by (x + expTable[degree - 1 + baseOne]). Coefficients are
                        // stored highest degree first, which is why the leading one is read at
                        // index length - 1 - degree.
                        generators.add(new Polynomial(field, new int[]{1}));
                        if (ecSize != 0) {
                            int dataSize = totalSize - ecSize;
                            if (dataSize > 0) {
                                if (ecSize >= generators.size()) {
                                    Polynomial last = (Polynomial) generators.get(generators.size() - 1);
                                    for (int degree = generators.size(); degree <= ecSize; degree++) {
                                        int[] factor = new int[2];
                                        factor[0] = 1;
                                        int expIndex = degree - 1 + (field.baseOne ? 1 : 0);
                                        factor[1] = field.expTable[expIndex];
                                        if (factor[0] == 0) {
                                            int firstNonZero;
                                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0;
                                                    firstNonZero++) {}
                                            if (firstNonZero == 2) {
                                                factor = new int[]{0};
                                            } else {
                                                int remaining = 2 - firstNonZero;
                                                int[] trimmed = new int[remaining];
                                                System.arraycopy(factor, firstNonZero, trimmed, 0, remaining);
                                                factor = trimmed;
                                            }
                                        }
                                        GaloisField lastField = last.field;
                                        if (!lastField.equals(field)) {
                                            Logger.fail("GenericGFPolys do not have same GenericGF field");
                                            return;
                                        }
                                        if (!last.isZero() && factor[0] != 0) {
                                            int[] lastCoefficients = last.coefficients;
                                            int lastLength = lastCoefficients.length;
                                            int factorLength = factor.length;
                                            int[] product = new int[lastLength + factorLength - 1];
                                            for (int x = 0; x < lastLength; x++) {
                                                int coefficient = lastCoefficients[x];
                                                for (int y = 0; y < factorLength; y++) {
                                                    // Addition in this field is XOR, so each coefficient
                                                    // product is XOR-accumulated into product[x + y] and
                                                    // the result has degree one higher than last.
                                                    product[x + y] ^= lastField.multiply(coefficient, factor[y]);
                                                }
                                            }
                                            last = new Polynomial(lastField, product);
                                        } else {
                                            last = lastField.zero;
                                        }
                                        generators.add(last);
                                    }
                                }
                                Polynomial generator = (Polynomial) generators.get(ecSize);
                                // The block's data bytes become the message polynomial. Leading
                                // zero bytes are dropped so its first coefficient is non-zero, and
                                // an all-zero block becomes the single coefficient 0.
                                int[] info = new int[dataSize];
                                System.arraycopy(toEncode, 0, info, 0, dataSize);
                                if (dataSize != 0) {
                                    if (dataSize > 1 && info[0] == 0) {
                                        int firstNonZero;
                                        for (firstNonZero = 1; firstNonZero < dataSize && info[firstNonZero] == 0;
                                                firstNonZero++) {}
                                        if (firstNonZero == dataSize) {
                                            info = new int[]{0};
                                        } else {
                                            int remaining = dataSize - firstNonZero;
                                            int[] trimmed = new int[remaining];
                                            System.arraycopy(info, firstNonZero, trimmed, 0, remaining);
                                            info = trimmed;
                                        }
                                    }
                                    if (ecSize >= 0) {
                                        int infoLength = info.length;
                                        // Multiplying by x raised to ecSize copies the info
                                        // coefficients in front of ecSize zeros (multiplying by 1
                                        // leaves them as they are), leaving room for the remainder
                                        // that becomes the EC bytes.
                                        int[] shifted = new int[infoLength + ecSize];
                                        for (int n = 0; n < infoLength; n++) {
                                            shifted[n] = field.multiply(info[n], 1);
                                        }
                                        Polynomial remainder = new Polynomial(field, shifted);
                                        GaloisField generatorField = generator.field;
                                        int[] generatorCoefficients = generator.coefficients;
                                        boolean sameField = field.equals(generatorField);
                                        Polynomial zero = field.zero;
                                        if (sameField) {
                                            if (!generator.isZero()) {
                                                int generatorDegree = generator.getDegree();
                                                int leading = generatorCoefficients[generatorCoefficients.length - 1
                                                        - generatorDegree];
                                                if (leading == 0) {
                                                    throw new ArithmeticException();
                                                }
                                                // The inverse of the generator's leading coefficient
                                                // is the exponent size - 1 minus its log, looked up
                                                // in expTable. It lets each division step scale the
                                                // generator so its leading term cancels the
                                                // remainder's.
                                                int inverseLeading = field.expTable[field.size - field.logTable[leading]
                                                        - 1];
                                                Polynomial quotient = zero;
                                                // Long division: each step sets scale to the
                                                // remainder's leading coefficient times the inverse,
                                                // multiplies the generator by scale, shifts it by
                                                // degreeDifference (the trailing zeros in scaled)
                                                // and XORs it away. The loop ends once the
                                                // remainder's degree is below the generator's, or
                                                // the remainder is zero.
                                                while (remainder.getDegree() >= generator.getDegree()
                                                        && !remainder.isZero()) {
                                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                                    int remainderDegree = remainder.getDegree();
                                                    int[] remainderCoefficients = remainder.coefficients;
                                                    int scale = field.multiply(
                                                            remainderCoefficients[remainderCoefficients.length - 1
                                                                    - remainderDegree], inverseLeading);
                                                    GaloisField termField = generator.field;
                                                    if (degreeDifference >= 0) {
                                                        Polynomial term;
                                                        if (scale == 0) {
                                                            term = termField.zero;
                                                        } else {
                                                            int generatorLength = generatorCoefficients.length;
                                                            int[] scaled = new int[generatorLength + degreeDifference];
                                                            for (int n = 0; n < generatorLength; n++) {
                                                                scaled[n] = termField.multiply(generatorCoefficients[n],
                                                                        scale);
                                                            }
                                                            term = new Polynomial(termField, scaled);
                                                        }
                                                        if (degreeDifference >= 0) {
                                                            Polynomial monomial;
                                                            if (scale == 0) {
                                                                monomial = zero;
                                                            } else {
                                                                int[] monomialCoefficients = new int[degreeDifference + 1];
                                                                monomialCoefficients[0] = scale;
                                                                monomial = new Polynomial(field, monomialCoefficients);
                                                            }
                                                            quotient = quotient.addOrSubtract(monomial);
                                                            remainder = remainder.addOrSubtract(term);
                                                            continue;
                                                        }
                                                        ArgumentChecks.fail();
                                                        return;
                                                    }
                                                    ArgumentChecks.fail();
                                                    return;
                                                }
                                                int[] ecCoefficients = (new Polynomial[]{quotient, remainder})[1]
                                                        .coefficients;
                                                // A remainder with leading zeros has fewer
                                                // coefficients than ecSize, so zeros are written
                                                // first. Example: ecSize 7 and a 6-coefficient
                                                // remainder gives one 0 followed by the six.
                                                int zeroPadding = ecSize - ecCoefficients.length;
                                                for (int n = 0; n < zeroPadding; n++) {
                                                    toEncode[dataSize + n] = 0;
                                                }
                                                System.arraycopy(ecCoefficients, 0, toEncode, dataSize + zeroPadding,
                                                        ecCoefficients.length);
                                                byte[] ecBytes = new byte[ecSize];
                                                for (int n = 0; n < ecSize; n++) {
                                                    ecBytes[n] = (byte) toEncode[blockDataSize + n];
                                                }
                                                // Each block keeps its data and EC bytes together.
                                                // The maxima drive the interleaving loops, and
                                                // dataOffset moves past this block's data for the
                                                // next one.
                                                blocks.add(new BlockPair(blockData, ecBytes));
                                                maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                                maxEcBytes = Math.max(maxEcBytes, ecSize);
                                                dataOffset += dataInBlock[0];
                                                blockId++;
                                                continue;
                                            }
                                            Logger.fail("Divide by 0");
                                            return;
                                        }
                                        Logger.fail("GenericGFPolys do not have same GenericGF field");
                                        return;
                                    }
                                    ArgumentChecks.fail();
                                    return;
                                }
                                ArgumentChecks.fail();
                                return;
                            }
                            Logger.fail("No data bytes provided");
                            return;
                        }
                        Logger.fail("No error correction bytes");
                        return;
                    }
                    // After all blocks, the data consumed must equal dataBytes exactly, or the
                    // block table and buffer disagree.
                    if (dataBytes != dataOffset) {
                        throw new WriterException("Data bytes does not match offset");
                    }
                    BitBuffer interleaved = new BitBuffer();
                    // Bytes are interleaved column by column: byte n of every block, then byte n +
                    // 1, with EC bytes after all data. Example with 21, 21, 22 and 22 data bytes:
                    // columns 0 to 20 take all four blocks, and column 21 only the two long ones.
                    for (int n = 0; n < maxDataBytes; n++) {
                        int blockTotal = blocks.size();
                        int blockIndex = 0;
                        while (blockIndex < blockTotal) {
                            Object item = blocks.get(blockIndex);
                            blockIndex++;
                            byte[] bytes = ((BlockPair) item).dataBytes;
                            if (n < bytes.length) {
                                interleaved.appendBits(bytes[n], 8);
                            }
                        }
                    }
                    for (int n = 0; n < maxEcBytes; n++) {
                        int blockTotal = blocks.size();
                        int blockIndex = 0;
                        while (blockIndex < blockTotal) {
                            Object item = blocks.get(blockIndex);
                            blockIndex++;
                            byte[] bytes = ((BlockPair) item).ecBytes;
                            if (n < bytes.length) {
                                interleaved.appendBits(bytes[n], 8);
                            }
                        }
                    }
                    if (totalBytes != interleaved.sizeInBytes()) {
                        throw new WriterException(ComposeHelpers.builderOf(totalBytes, "Interleaving error: ", " and ")
                                .append(interleaved.sizeInBytes()).append(" differ.").toString());
                    }
                    // Side length is version × 4 + 17 modules, for example 21 for version 1 and
                    // 177 for version 40.
                    int dimension = (version.number << 2) + 17;
                    QrByteMatrix matrix = new QrByteMatrix(dimension, dimension);
                    EncodeHintType maskHint = EncodeHintType.QR_MASK_PATTERN;
                    int maskPattern;
                    // A mask hint outside 0 to 7, or no hint at all as here, becomes -1, which
                    // triggers the search below.
                    if (!hints.containsKey(maskHint)
                            || (maskPattern = Integer.parseInt(hints.get(maskHint).toString())) < 0
                            || maskPattern >= 8) {
                        maskPattern = -1;
                    }
                    int height = matrix.height;
                    int width = matrix.width;
                    if (maskPattern == -1) {
                        // Pick the mask pattern with the lowest penalty score.
                        maskPattern = -1;
                        int minPenalty = Integer.MAX_VALUE;
                        // Each mask is applied to the same matrix and scored as the sum of four
                        // penalties: run lengths from ListFactory.runPenalty in both directions,
                        // 2×2 same-color boxes, finder-like runs, and dark/light balance.
                        for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                            CodeUtils.buildMatrix(interleaved, ecLevel, version, candidateMask, matrix);
                            int horizontalRuns = ListFactory.runPenalty(matrix, true);
                            int penaltyRuns = ListFactory.runPenalty(matrix, false) + horizontalRuns;
                            byte[][] cells = (byte[][]) matrix.bytes;
                            int boxes = 0;
                            // Every 2×2 square of one color counts once, overlapping squares
                            // included, and each adds 3 to the penalty.
                            for (int y = 0; y < height - 1; y++) {
                                byte[] row = cells[y];
                                int next;
                                for (int x = 0; x < width - 1; x = next) {
                                    byte cell = row[x];
                                    next = x + 1;
                                    if (cell == row[next]) {
                                        byte[] below = cells[y + 1];
                                        if (cell == below[x] && cell == below[next]) {
                                            boxes++;
                                        }
                                    }
                                }
                            }
                            int penaltyBoxes = boxes * 3 + penaltyRuns;
                            int finderLike = 0;
                            // Looks for the run dark, light, dark, dark, dark, light, dark
                            // starting at each cell, across and down. A run counts when the four
                            // cells before it, or otherwise the four after it, hold no dark
                            // module; a side that would run past the edge is not counted. Each hit
                            // adds 40.
                            for (int y = 0; y < height; y++) {
                                columns: for (int x = 0; x < width; x++) {
                                    byte[] row = cells[y];
                                    int end = x + 6;
                                    horizontal: {
                                        if (end < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                                && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0
                                                && row[end] == 1)) {
                                            int from = x - 4;
                                            before: {
                                                if (from >= 0 && row.length >= x) {
                                                    for (; from < x; from++) {
                                                        if (row[from] == 1) {
                                                            break before;
                                                        }
                                                    }
                                                    finderLike++;
                                                    break horizontal;
                                                }
                                            }
                                            int after = x + 7;
                                            int afterEnd = x + 11;
                                            if (after >= 0 && row.length >= afterEnd) {
                                                for (; after < afterEnd; after++) {
                                                    if (row[after] == 1) {
                                                        break horizontal;
                                                    }
                                                }
                                                finderLike++;
                                            }
                                        }
                                    }
                                    int bottom = y + 6;
                                    if (bottom < height && cells[y][x] == 1 && cells[y + 1][x] == 0
                                            && cells[y + 2][x] == 1 && cells[y + 3][x] == 1 && cells[y + 4][x] == 1
                                            && cells[y + 5][x] == 0 && cells[bottom][x] == 1) {
                                        int from = y - 4;
                                        counted: {
                                            above: {
                                                if (from >= 0 && cells.length >= y) {
                                                    for (; from < y; from++) {
                                                        if (cells[from][x] == 1) {
                                                            break above;
                                                        }
                                                    }
                                                    break counted;
                                                }
                                            }
                                            int after = y + 7;
                                            int afterEnd = y + 11;
                                            if (after < 0 || cells.length < afterEnd) {
                                                continue;
                                            }
                                            for (; after < afterEnd; after++) {
                                                if (cells[after][x] == 1) {
                                                    continue columns;
                                                }
                                            }
                                        }
                                        finderLike++;
                                    }
                                }
                            }
                            int penaltyFinder = finderLike * 40 + penaltyBoxes;
                            int dark = 0;
                            for (int y = 0; y < height; y++) {
                                byte[] row = cells[y];
                                for (int x = 0; x < width; x++) {
                                    if (row[x] == 1) {
                                        dark++;
                                    }
                                }
                            }
                            int cellCount = height * width;
                            // Balance penalty: the distance of dark modules from half, in whole
                            // tens of percent, times 10. Example: 441 cells with 260 dark gives
                            // |520 - 441| = 79, 790 / 441 = 1, so 10 points.
                            int penalty = Math.abs((dark << 1) - cellCount) * 10 / cellCount * 10 + penaltyFinder;
                            // The strict comparison keeps the lower-numbered mask on a tie.
                            if (penalty < minPenalty) {
                                minPenalty = penalty;
                                maskPattern = candidateMask;
                            }
                        }
                    }
                    // The matrix still holds the last mask tried, so it is rebuilt once with the
                    // winning mask before drawing.
                    CodeUtils.buildMatrix(interleaved, ecLevel, version, maskPattern, matrix);
                    // The quiet zone is counted on both sides. Example: version 1 gives 21 + 4 =
                    // 25 modules, output 720 pixels, module size 720 / 25 = 28, and 588 drawn
                    // pixels centered with a 66-pixel border. Sizes above 720 modules would make
                    // output match the padded size instead.
                    int quietBorder = quietZoneSize << 1;
                    int paddedWidth = width + quietBorder;
                    int paddedHeight = quietBorder + height;
                    int outputWidth = Math.max(720, paddedWidth);
                    int outputHeight = Math.max(720, paddedHeight);
                    int moduleSize = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    int left = (outputWidth - width * moduleSize) / 2;
                    int top = (outputHeight - height * moduleSize) / 2;
                    if (outputWidth < 1 || outputHeight < 1) {
                        Logger.fail("Both dimensions must be greater than 0");
                        return;
                    }
                    // Pixels are first packed one bit each, (width + 31) / 32 ints per row, with
                    // pixel px at bit px & 31 of word px / 32; a 720-pixel row takes 23 ints.
                    int rowWords = (outputWidth + 31) / 32;
                    int[] pixelBits = new int[rowWords * outputHeight];
                    int moduleY = 0;
                    while (moduleY < height) {
                        int cellLeft = left;
                        int moduleX = 0;
                        while (moduleX < width) {
                            // Each dark module sets a square of moduleSize × moduleSize bits at
                            // its offset. The checks before filling send any negative offset, zero
                            // size or overflow to Logger.fail and return.
                            if (matrix.get(moduleX, moduleY) == 1) {
                                if (top < 0 || cellLeft < 0) {
                                    Logger.fail("Left and top must be nonnegative");
                                    return;
                                }
                                if (moduleSize < 1 || moduleSize < 1) {
                                    Logger.fail("Height and width must be at least 1");
                                    return;
                                }
                                int right = cellLeft + moduleSize;
                                int cellBottom = top + moduleSize;
                                if (cellBottom > outputHeight || right > outputWidth) {
                                    Logger.fail("The region must fit inside the matrix");
                                    return;
                                }
                                for (int py = top; py < cellBottom; py++) {
                                    int offset = py * rowWords;
                                    for (int px = cellLeft; px < right; px++) {
                                        pixelBits[px / 32 + offset] |= 1 << (px & 0x1f);
                                    }
                                }
                            }
                            moduleX++;
                            cellLeft += moduleSize;
                        }
                        moduleY++;
                        top += moduleSize;
                    }
                    int pixelCount = outputWidth * outputHeight;
                    int[] pixels = new int[pixelCount];
                    for (int p = 0; p < pixelCount; p++) {
                        int px = p % outputWidth;
                        int offset = p / outputWidth * rowWords;
                        // Set bits become -16777216, opaque black in ARGB_8888, and clear bits -1,
                        // opaque white.
                        pixels[p] = (pixelBits[px / 32 + offset] >>> (px & 0x1f) & 1) != 0 ? -16777216 : -1;
                    }
                    // The bitmap becomes the new remembered value, so later passes reuse it until
                    // the "qr" text changes.
                    remembered = Bitmap.createBitmap(pixels, outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
                    composer.updateRememberedValue(remembered);
                }
                Bitmap bitmap = (Bitmap) remembered;
                // The card receives the bitmap together with this activity and the payload JSON,
                // so the content lambda can draw the code alongside the payload.
                renderCard(ComposableLambdas.composableLambda(-54874877,
                        new ActivityContentLambda2(bitmap, this, account, (byte) 3), composer), composer,
                        dirty & 0x70 | 6);
            }
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                // The update block captures the payload and the original i with tag 2, so a
                // restart re-reads the remembered bitmap instead of encoding again.
                scope.updateBlock = new ObjectRenderer(this, account, i, (byte) 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void renderProducts(List<JSONObject> products, UiComposer composer, int i) {
        composer.startRestartGroup(-1195941063);
        // The product list is checked with changed, which compares by equality, while this uses
        // changedInstance, which compares identity; an equal list built anew on the next pass
        // still counts as unchanged.
        int dirty = i | (composer.changed(products) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List subscriptions = new ArrayList<JSONObject>();
            List browse = new ArrayList<JSONObject>();
            // A product goes to the first list when "plan" is present, not JSON null and not
            // blank. isNull covers both a missing key and JSON null, which optString would
            // otherwise hand back as text. Everything else goes to the add-on list under the
            // second heading.
            for (JSONObject product : products) {
                if (!product.isNull("plan") && !StringUtils.isBlank(product.optString("plan"))) {
                    subscriptions.add(product);
                } else {
                    browse.add(product);
                }
            }
            BaseModifier base = BaseModifier.INSTANCE;
            PaymentFlow.text("Paketi", a.h(base, 0.0F, 6.0F, 1),
                    BotyScreenKt.brandColor, LoggerUtils.sp(18), null,
                    TextKind.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            composer.startReplaceGroup(1751883092);
            // dirty & 0x70 passes this activity's bits, already in positions 4 to 6, to
            // renderPlanItem, whose second tracked parameter is also this.
            for (Object obj : subscriptions) renderPlanItem((JSONObject) obj, composer, dirty & 0x70);

            composer.end(false);
            PaymentFlow.text("Dopune (biraš na šta se odnose)",
                    a.h(base, 0.0F, 6.0F, 1),
                    BotyScreenKt.brandColor, LoggerUtils.sp(18), null, TextKind.bold,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            composer.startReplaceGroup(1751889492);
            for (Object obj : browse) renderPlanItem((JSONObject) obj, composer, dirty & 0x70);
            composer.end(false);
            // After both lists, one more card built from ActionBlock with tag 2 is emitted,
            // followed by a footnote chosen by the Play flag.
            renderCard(ComposableLambdas.composableLambda(-1581045268, new ActionBlock(this, (byte) 2), composer),
                    composer, dirty & 0x70 | 6);
            String str = isGooglePlay()
                    ? "Plaća se preko Google Play-a, u tvojoj valuti. Paketi su pretplate i obnavljaju se same dok ih ne otkažeš u Google Play-u; dopune se plaćaju jednom."
                    : "Cene su konačne (firma nije u sistemu PDV-a). Nema automatskog produženja ni skidanja novca.";
            PaymentFlow.text(str, a.i(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), BotyScreenKt.neutralColor,
                    LoggerUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlanListContent((byte) 6, i, this, products);
        }
    }

    public final void renderPlanItem(JSONObject offer, UiComposer composer, int i) {
        composer.startRestartGroup(-1224230929);
        // The flags are built inline: the offer in bits 1 to 3 and this in bits 4 to 6, with the
        // same 18 test as renderAccount for skipping.
        if ((((composer.changedInstance(offer) ? 4 : 2) | i | (composer.changedInstance(this) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes only 6, so renderCard takes the slot as known and does not receive this
            // method's bits.
            renderCard(ComposableLambdas.composableLambda(659819071, new PackageItemContent(this, offer), composer),
                    composer, 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObjectRenderer(this, offer, i, (byte) 9);
        }
    }

    public final void renderMyOrders(int i, UiComposer composer) {
        composer.startRestartGroup(-762734524);
        int dirty = i | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentFlow.text(
                    "Moje narudžbine",
                    a.h(BaseModifier.INSTANCE, 0.0F, 6.0F, 1),
                    BotyScreenKt.brandColor,
                    LoggerUtils.sp(18),
                    null,
                    TextKind.bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199734,
                    0,
                    131024
            );
            // Cards are emitted in list order; each one's StatusBlock gets whether the order's
            // "status" is "ceka", this activity and the order itself.
            for (JSONObject order : (List<JSONObject>) myOrders.getValue()) {
                boolean awaiting = Objects2.areEqual(order.optString("status"), "ceka");
                renderCard(ComposableLambdas.composableLambda(
                        -774278773,
                        new StatusBlock(awaiting, this, order),
                        composer
                ), composer, dirty << 3 & 0x70 | 6);
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 3);
        }
    }

    public final void renderPendingPayments(int i, UiComposer composer) {
        composer.startRestartGroup(-1192295989);
        int dirty = i | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            PaymentFlow.text(
                    "Uplate (admin)",
                    a.h(base, 0.0F, 6.0F, 1),
                    BotyScreenKt.brandColor,
                    LoggerUtils.sp(18),
                    null,
                    TextKind.bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199734,
                    0,
                    131024
            );

            PaymentFlow.text(
                    "Kad uplata sa ovim pozivom na broj stigne na račun, pritisni Potvrdi.",
                    null,
                    BotyScreenKt.neutralColor,
                    LoggerUtils.sp(12),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3078,
                    0,
                    131058
            );

            // The empty line and the cards are both driven by pendingPayments, so with no entries
            // only the heading, the instruction and "Nema narudžbina." appear.
            if (((List) pendingPayments.getValue()).isEmpty()) {
                composer.startReplaceGroup(-309956595);
                PaymentFlow.text(
                        "Nema narudžbina.",
                        a.f(base, 8.0F),
                        BotyScreenKt.neutralColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        54,
                        0,
                        131064
                );
            } else {
                composer.startReplaceGroup(-309885481);
            }
            composer.end(false);

            for (JSONObject order : (List<JSONObject>) pendingPayments.getValue()) {
                renderCard(ComposableLambdas.composableLambda(
                        -1509634268,
                        new PackageItemContent((byte) 0, this, order),
                        composer
                ), composer, dirty << 3 & 0x70 | 6);
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 4);
        }
    }


    public final void renderAssignPlan(int i, UiComposer composer) {
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        composer.startRestartGroup(103947303);
        int dirty = i | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Four text states are remembered in a fixed order. The composer returns remembered
            // values by position, so reordering them would swap their contents between passes.
            // Initial values are "", "", "1" and "firma". Each is created once and not reset when
            // this activity instance changes.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.SENTINEL;
            if (remembered == empty) {
                remembered = MutableStateOf.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            StateHolder mutableState = (StateHolder) remembered;
            Object rememberedPhone = composer.rememberedValue();
            if (rememberedPhone == empty) {
                rememberedPhone = MutableStateOf.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedPhone);
            }
            StateHolder phone = (StateHolder) rememberedPhone;
            Object rememberedPlanCode = composer.rememberedValue();
            if (rememberedPlanCode == empty) {
                rememberedPlanCode = MutableStateOf.mutableStateOf("1", policy);
                composer.updateRememberedValue(rememberedPlanCode);
            }
            StateHolder planCode = (StateHolder) rememberedPlanCode;
            Object rememberedContent = composer.rememberedValue();
            if (rememberedContent == empty) {
                rememberedContent = MutableStateOf.mutableStateOf("firma", policy);
                composer.updateRememberedValue(rememberedContent);
            }
            StateHolder amendmentContent = (StateHolder) rememberedContent;

            PaymentFlow.text(
                    "Dodeli paket (admin)",
                    a.i(BaseModifier.INSTANCE, 0.0F, 10.0F, 0.0F, 6.0F, 5),
                    BotyScreenKt.brandColor,
                    LoggerUtils.sp(18),
                    null,
                    TextKind.bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199734,
                    0,
                    131024
            );
            // The card's lambda receives all four states together with this activity, so edits
            // inside it go into the remembered holders and survive recomposition.
            renderCard(
                    ComposableLambdas.composableLambda(
                            148239258,
                            new ActivityContentLambda(this, mutableState, phone, planCode, amendmentContent),
                            composer
                    ),
                    composer,
                    dirty << 3 & 0x70 | 6
            );
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 2);
        }
    }


    public final void renderPriceEditor(int i, UiComposer composer) {
        composer.startRestartGroup(-1836765293);
        int dirty = i | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One remembered text state, starting empty, that the editor card's ContentLambda (tag
            // 2) receives together with this activity.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.SENTINEL) {
                remembered = MutableStateOf.mutableStateOf("", EqualityPolicy.DEFAULT);
                composer.updateRememberedValue(remembered);
            }
            StateHolder json = (StateHolder) remembered;
            PaymentFlow.text(
                    "Google Play cene (admin)",
                    a.i(BaseModifier.INSTANCE, 0.0F, 10.0F, 0.0F, 6.0F, 5),
                    BotyScreenKt.brandColor,
                    LoggerUtils.sp(18),
                    null,
                    TextKind.bold,
                    0L,
                    null, 0L,
                    0,
                    false, 0, 0,
                    null,
                    composer,
                    199734, 0,
                    131024
            );

            renderCard(ComposableLambdas.composableLambda(
                    -890093760,
                    new ContentLambda(this, json, (byte) 2),
                    composer
            ), composer, dirty << 3 & 0x70 | 6);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderUpdate(this, i, (byte) 5);
        }
    }

    public final void renderSubscription(JSONObject account, UiComposer composer, int i) {
        composer.startRestartGroup(-301709731);
        int dirty = (composer.changedInstance(account) ? 4 : 2) | i | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Nothing is shown for plan "free", or when "days_left" is missing or JSON null;
            // isNull is checked because optInt would otherwise yield 0 and show "expires today".
            String plan = account.optString("plan");
            if ("free".equals(plan) || account.isNull("days_left")) {
                // Early returns must close the restart group opened at the top and set their own
                // update block, since the shared closing code at the end is not reached.
                ScopeUpdate updater = composer.endRestartGroup();
                if (updater != null) {
                    updater.updateBlock = new ObjectRenderer(this, account, i, (byte) 3);
                }
                return;
            }
            int daysLeft = account.optInt("days_left");
            String renew = account.optString("renew");
            // A "renew" value starting with "play:" hands the whole section to renderPlayRenewal
            // inside its own replace group, whatever the days left.
            if (renew.startsWith("play:")) {
                composer.startReplaceGroup(1132174223);
                // dirty & 0x7e passes both parameters' bits (1 to 6) without bit 0, since
                // renderPlayRenewal tracks the same two parameters in the same positions.
                renderPlayRenewal(account, composer, dirty & 0x7e);
                composer.end(false);
                ScopeUpdate updater = composer.endRestartGroup();
                if (updater != null) {
                    updater.updateBlock = new ObjectRenderer(this, account, i, (byte) 4);
                }
                return;
            }
            // An empty replace group keeps the group structure the same as in the Play branch
            // before the days check.
            composer.startReplaceGroup(1132195365);
            composer.end(false);
            // No warning while more than three days are left; the card appears only at 3, 2, 1 or
            // fewer.
            if (daysLeft > 3) {
                ScopeUpdate updater = composer.endRestartGroup();
                if (updater != null) {
                    updater.updateBlock = new ObjectRenderer(this, account, i, (byte) 5);
                }
                return;
            }
            BaseModifier base = BaseModifier.INSTANCE;
            CombinableContext card = a.f(androidx.compose.foundation.a.a(a.i(b.b(base, 1.0F), 0.0F, 0.0F, 0.0F,
                    12.0F, 7), BotyScreenKt.warningColor, ShapeFactory.rounded(18.0F)), 16.0F);
            BoxMeasurePolicy policy = BoxMeasurer.measurePolicy(Coroutines.topArrangement, Alignments.start, composer, 0);
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            CombinableContext cardModifier = ComposeUtils.materializeModifier(composer, card);
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, locals);
            NodeInit setHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, cardModifier);
            // Example: 2 days gives "⏰ Paket ističe za 2 dana", 1 gives "... za 1 dan", and 0 or
            // any negative value gives the "today" text.
            String head = daysLeft <= 0 ? "⏰ Paket ističe danas"
                    : ("⏰ Paket ističe za " + daysLeft + " " + (daysLeft == 1 ? "dan" : "dana"));
            long brand = BotyScreenKt.brandColor;
            PaymentFlow.text(head, null, brand, LoggerUtils.sp(18), null, TextKind.bold, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199680, 0, 131026);
            PaymentFlow.text("Produži pre isteka: novi period počinje od dana isteka, pa ništa ne gubiš.", null, brand,
                    LoggerUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            Objects2.spacer(composer, b.d(base, 8.0F));
            // Plan "firma" gets a note instead of a button, saying the employer renews it.
            if ("firma".equals(plan)) {
                composer.startReplaceGroup(-1298545362);
                PaymentFlow.text("Paket Firma produžava poslodavac (Acme fakturiše).", null, brand, LoggerUtils.sp(13),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1600084585);
                // The button is disabled while loading, so a renewal cannot start during another
                // request from this screen.
                boolean enabled = !isLoading();
                ButtonColorSet colors = ButtonColorFactory.colors(brand, 0L, composer, 14);
                CombinableContext fullWidth = b.b(base, 1.0F);
                // The click action is remembered and rebuilt when this activity, the account
                // object or the plan string changes, so it always renews the plan currently shown.
                boolean invalid = composer.changedInstance(this) | composer.changedInstance(account)
                        | composer.changed(plan);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerEmpty.SENTINEL) {
                    onClick = new RenewAction(this, account, plan);
                    composer.updateRememberedValue(onClick);
                }
                Widgets.button((Callback) onClick, fullWidth, enabled, null, colors, null, null, null,
                        ComposableLambdas.composableLambda(-1399313049, new ExpiredContent(account, (byte) 4), composer),
                        composer, 805306416, 488);
                composer.end(false);
            }
            // Closes the warning card node opened above; the restart group is closed after the
            // if/else.
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObjectRenderer(this, account, i, (byte) 6);
        }
    }

    public final void renderPlayRenewal(JSONObject account, UiComposer composer, int i) {
        composer.startRestartGroup(1664347964);
        int dirty = (composer.changedInstance(account) ? 4 : 2) | i | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String renew = account.optString("renew");
            // The "play:" prefix is removed to get the product id, for example "play:premium"
            // gives "premium"; without the prefix the string is used whole.
            String productId = renew.startsWith("play:") ? renew.substring(5) : renew;
            renderCard(ComposableLambdas.composableLambda(2047303785,
                    new ActivityContentLambda2(account, this, productId, (byte) 4), composer), composer,
                    dirty & 0x70 | 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObjectRenderer(this, account, i, (byte) 8);
        }
    }

    public final void renderEvidence(JSONObject ev, UiComposer composer, int i) {
        composer.startRestartGroup(-1017786862);
        int dirty = i | (composer.changedInstance(ev) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Missing arrays become empty lists through toJsonList, so the summary card and the
            // header row still render for a partial report.
            Iterable activeList = toJsonList(ev.optJSONArray("active"));
            List expiredList = toJsonList(ev.optJSONArray("expired"));
            VerticalBias centerVertically = Alignments.centerVertically;
            BaseModifier base = BaseModifier.INSTANCE;
            CombinableContext headerRow = a.i(base, 0.0F, 10.0F, 0.0F, 6.0F, 5);
            ColumnMeasurePolicy policy = ColumnMeasurer.measurePolicy(Coroutines.startArrangement, centerVertically,
                    composer, 48);
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            CombinableContext rowModifier = ComposeUtils.materializeModifier(composer, headerRow);
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, locals);
            NodeInit setHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
            long brand = BotyScreenKt.brandColor;
            PaymentFlow.text("Evidencija (admin)", TextStyleDefaults.weightModifier(), brand, LoggerUtils.sp(18), null,
                    TextKind.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
            // The refresh callback, PaketiAction with tag 0, is remembered and rebuilt only when
            // this activity changes.
            boolean changed = composer.changedInstance(this);
            Object onRefresh = composer.rememberedValue();
            if (changed || onRefresh == ComposerEmpty.SENTINEL) {
                onRefresh = new PaketiAction(this, (byte) 0);
                composer.updateRememberedValue(onRefresh);
            }
            Widgets.textButton((Callback) onRefresh, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-373678413, new ActionBlock(this, (byte) 1), composer), composer,
                    805306368, 510);
            composer.end(true);
            List expiredList2 = expiredList;
            renderCard(ComposableLambdas.composableLambda(-634831041,
                    new EvidenceContent(ev, activeList, expiredList2, this, (byte) 2), composer), composer,
                    dirty & 0x70 | 6);
            // With showExpired false, the method closes its restart group here and returns, so the
            // detailed lists below are skipped.
            if (!(Boolean) this.showExpired.getValue()) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ObjectRenderer(this, ev, i, (byte) 0);
                }
                return;
            }
            PaymentFlow.text("Aktivni paketi (po isteku)", a.h(base, 0.0F, 4.0F, 1), brand, 0L, null, TextKind.medium,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032);
            composer.startReplaceGroup(1159408931);
            for (JSONObject active : (Iterable<JSONObject>) activeList) {
                String until = active.optString("until");
                String pkg = active.optString("plan");
                String email = active.optString("email");
                String firma = active.optString("firma");
                // A company that is blank or the text "null", which is what a JSON null comes back
                // as, is left out of the line instead of being printed.
                String firma2 = (StringUtils.isBlank(firma) || firma.equals("null")) ? null : firma;
                PaymentFlow.text(until + " · " + pkg + " · " + email + (firma2 != null ? " · " + firma2 : ""), null,
                        BotyScreenKt.brandColor, LoggerUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
            }
            composer.end(false);
            if (!expiredList2.isEmpty()) {
                composer.startReplaceGroup(1582213496);
                PaymentFlow.text("Istekli, nisu produžili", a.i(base, 0.0F, 8.0F, 0.0F, 4.0F, 5),
                        BotyScreenKt.brandColor, 0L, null, TextKind.medium, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196662, 0, 131032);
                for (JSONObject expired : (List<JSONObject>) expiredList2) {
                    String u = expired.optString("until");
                    String e = expired.optString("email");
                    PaymentFlow.text(u + " · " + e, null, BotyScreenKt.neutralColor, LoggerUtils.sp(13), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1582482576);
                composer.end(false);
            }
            PaymentFlow.text("Poslati podsetnici", a.i(base, 0.0F, 8.0F, 0.0F, 4.0F, 5), BotyScreenKt.brandColor, 0L,
                    null, TextKind.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032);
            // Only the first 30 reminders are listed. Each line shows the first 10 chars of
            // "sent", the email, plan and expiry, which reminder kind it was, and a check or cross
            // for email and push.
            for (JSONObject reminder : (List<JSONObject>) Chunks.take(30,
                    toJsonList(ev.optJSONArray("reminders")))) {
                String sent = reminder.optString("sent");
                String when = StringUtils.take(10, sent);
                String em = reminder.optString("email");
                String pkg2 = reminder.optString("plan");
                String until2 = reminder.optString("until");
                String kind = reminder.optString("kind");
                // Only "danas" maps to the expiry-day label; any other kind, an empty one
                // included, is shown as "3 dana pre".
                String which = Objects2.areEqual(kind, "danas") ? "na dan isteka" : "3 dana pre";
                int e2 = reminder.optInt("by_email");
                String mail = e2 == 1 ? "✓" : "✕";
                String phone = reminder.optInt("by_push") == 1 ? "✓" : "✕";
                String logLine = when + " · " + em + " · " + pkg2 + " ističe " + until2 + " · " + which + " · email "
                        + mail + " telefon " + phone;
                PaymentFlow.text(logLine, null, BotyScreenKt.neutralColor, LoggerUtils.sp(12), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObjectRenderer(this, ev, i, (byte) 1);
        }
    }

    /**
     * Wraps any slot in a full-width white card with ShapeFactory.rounded(18). Most sections on
     * this screen go through it, so changing the card look here changes all of them.
     */
    public final void renderCard(Slot slot, UiComposer composer, int i) {
        composer.startRestartGroup(644593611);
        int dirty;
        // When the caller set none of bits 1 and 2 for the slot, its identity is checked here;
        // callers passing 6 skip this check and are taken as unchanged.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(slot) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CombinableContext card = a.f(androidx.compose.foundation.a.a(a.i(b.b(BaseModifier.INSTANCE, 1.0F), 0.0F,
                    0.0F, 0.0F, 12.0F, 7), ColorValue.white, ShapeFactory.rounded(18.0F)), 16.0F);
            // Moves the slot's bits 1 to 3 up to 10 to 12, then contentFlags moves them down to 4
            // to 6 with 6 added. Example: dirty 6 gives 6 << 9 = 3072, 3072 >> 6 = 48, and 48 | 6
            // = 54.
            int slotFlags = dirty << 9 & 0x1c00;
            BoxMeasurePolicy policy = BoxMeasurer.measurePolicy(Coroutines.topArrangement, Alignments.start, composer, 0);
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            CombinableContext cardModifier = ComposeUtils.materializeModifier(composer, card);
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, locals);
            NodeInit setHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, cardModifier);
            Integer contentFlags = slotFlags >> 6 & 0x70 | 6;
            // The slot is invoked with the column scope and contentFlags, so its content is laid
            // out inside the card node opened above.
            slot.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures this activity, the slot and the original i, so a restart
            // redraws the same card with the same content.
            scope.updateBlock = new PaketiScreenLambda(this, slot, i);
        }
    }

    public final void renderKeyValue(String title, String value, UiComposer composer, int i) {
        composer.startRestartGroup(-1620637731);
        // value is tracked in bits 4 to 6 and this in 7 to 9; title's bits come only from i.
        // Skipping needs exactly 146 = 2 + 16 + 128 within the mask 0x93.
        int dirty = i | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CombinableContext fullWidth = b.b(BaseModifier.INSTANCE, 1.0F);
            // The copy action is rebuilt when this activity changes or the value's bits mark it
            // changed (32), and otherwise reused from the remembered slot.
            boolean invalid = composer.changedInstance(this) | (dirty & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.SENTINEL) {
                onClick = new CopyValueAction(this, title, value);
                composer.updateRememberedValue(onClick);
            }
            CombinableContext row = a.h(androidx.compose.foundation.a.c(fullWidth, false, null, (Callback) onClick, 7),
                    0.0F, 3.0F, 1);
            ColumnMeasurePolicy policy = ColumnMeasurer.measurePolicy(Coroutines.startArrangement, Alignments.top,
                    composer, 0);
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            CombinableContext rowModifier = ComposeUtils.materializeModifier(composer, row);
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, locals);
            NodeInit setHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
            PaymentFlow.text(title, b.n(110.0F), BotyScreenKt.neutralColor, LoggerUtils.sp(13), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
            // dirty >> 3 & 0xe moves the value's bits from 4 to 6 down to 1 to 3, the text call's
            // first parameter. Example: 32 becomes 4, which marks the text as changed.
            PaymentFlow.text(value, TextStyleDefaults.weightModifier(), BotyScreenKt.brandColor, LoggerUtils.sp(14),
                    null, TextKind.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30c00, 0,
                    131024);
            PaymentFlow.text("\u29C9", null, BotyScreenKt.highlightColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131066);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeyValueContent(this, title, value, i, (byte) 5);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable is thrown as is.
        // Callers write "throw sneakyThrow(e)" only so the compiler sees a throw; the
        // RuntimeException return type is never actually returned.
        throw (T) thrown;
    }
}
