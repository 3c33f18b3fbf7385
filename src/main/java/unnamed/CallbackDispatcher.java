/*
 * Packs eleven unrelated one-argument callbacks into one MutationBlock, and the kind byte given at
 * construction chooses which one runs. invoke casts target and the argument to the types that kind
 * expects, then returns either a value or Unit.INSTANCE. Kinds 0 and 1 render collection and map
 * elements as text, 3 draws a mouth shape driven by a progress value, 5 to 7 rewrite a Message2,
 * and 9 unlocks a mutex. Any kind outside 0 to 9 writes a short to a stream. Every throwable is
 * rethrown unchanged through sneakyThrow, so IOExceptions from the stream escape without being
 * declared.
 */
package unnamed;

import app.boty.ui.AlexActivity;
import app.boty.ui.CallActivity;
import app.boty.ui.GrupeActivity;

import java.io.DataOutputStream;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;

public final class CallbackDispatcher implements MutationBlock {
    /**
     * Its type depends on kind: for example a BaseMap for kind 1, a Mutex for kind 9 and a
     * DataOutputStream for the default branch. A mismatched pairing fails with a
     * ClassCastException inside invoke.
     */
    public final Object target;
    public final byte kind;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackDispatcher(Mutex target, LockWaiter continuation) {
        this.kind = (byte) 9;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            String obj2;
            switch (this.kind) {
                case 0:
                    BaseCollection collection = (BaseCollection) this.target;
                    // An element that is the collection itself prints as a placeholder instead of
                    // recursing into its own toString.
                    return p1 == collection ? "(this Collection)" : String.valueOf(p1);
                case 1:
                    BaseMap map = (BaseMap) this.target;
                    Map.Entry entry = (Map.Entry) p1;

                    Object key = entry.getKey();

                    // The key and the value each get the same self-reference check, so an entry k
                    // whose value is the map itself renders as "k=(this Map)".
                    Object obj3 = key == map ? "(this Map)" : key;

                    StringBuilder sb = new StringBuilder();
                    sb.append(String.valueOf(obj3));
                    sb.append('=');

                    Object value = entry.getValue();

                    Object obj4 = value == map ? "(this Map)" : value;

                    sb.append(String.valueOf(obj4));
                    return sb.toString();
                case 2:
                    AlexActivity alexActivity = (AlexActivity) this.target;
                    // The assistant chat's list: one item per message, and the typing indicator
                    // while a reply is awaited (ContentBuilder kind 2 lays it out).
                    return new ContentBuilder(alexActivity, (byte) 2).invoke(p1);
                case 3:
                    FloatState2 progress = (FloatState2) this.target;
                    DrawScope2 drawScope = (DrawScope2) p1;
                    // Scales a 512-unit design grid to the canvas width. On a 1024-pixel-wide
                    // canvas size2 is 2, so the design point 196,306 lands at 392,612.
                    float size2 = Size.width(drawScope.getSize()) / 512.0f;
                    long argb = MutableStateOf.colorFromLong(4294953276L);
                    // Below a progress of 0.04 the mouth is a single open curve stroked 12 design
                    // units wide. From 0.04 up it becomes a closed shape that is filled and then
                    // outlined.
                    if (progress.floatValue() < 0.04f) {
                        PathWrapper linePath = PathFactory.create();
                        linePath.path.moveTo(196.0f * size2, 306.0f * size2);
                        linePath.path.quadTo(224.0f * size2, 328.0f * size2, 252.0f * size2, 306.0f * size2);
                        DrawScope2.drawPathDefault(drawScope, linePath, argb, new StrokeStyle(size2 * 12.0f, 0.0f, 1, 0, 26), 52);
                    } else {
                        // The opening grows with progress. At 0.5, bottom is 337, top is 298 and
                        // halfWidth is 28 design units around the centre x of 224.
                        float bottom = 314.0f + (progress.floatValue() * 46.0f);
                        float top = 302.0f - (progress.floatValue() * 8.0f);
                        float halfWidth = 26.0f + (progress.floatValue() * 4.0f);
                        PathWrapper mouthPath = PathFactory.create();
                        float f = 224.0f * size2;
                        mouthPath.path.moveTo(f - (halfWidth * size2), 306.0f * size2);
                        // Two quadratic curves share the same end points, one bowing up toward top
                        // and one down toward bottom, and together they close into a lens. The
                        // lens is filled first and then outlined in the same colour as the
                        // closed-state line.
                        mouthPath.path.quadTo(f, top * size2, f + (halfWidth * size2), 306.0f * size2);
                        mouthPath.path.quadTo(f, bottom * size2, f - (halfWidth * size2), 306.0f * size2);
                        mouthPath.path.close();
                        DrawScope2.drawPathDefault(drawScope, mouthPath, MutableStateOf.colorFromLong(4278719275L), null, 60);
                        DrawScope2.drawPathDefault(drawScope, mouthPath, argb, new StrokeStyle(10.0f * size2, 0.0f, 1, 0, 26), 52);
                        // Above a progress of 0.45 a circle is added inside the mouth. Its radius
                        // is 9 design units times progress, and its centre moves down from 308 by
                        // 20 units times progress.
                        if (progress.floatValue() > 0.45f) {
                            DrawScope2.drawCircleDefault(drawScope, ColorValue.withAlpha(MutableStateOf.colorFromLong(4293216333L), 0.85f), progress.floatValue() * (9.0f * size2), NativeLoader.offset(f, (308.0f + (progress.floatValue() * 20.0f)) * size2), null, 120);
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    CallActivity callActivity = (CallActivity) this.target;
                    JSONObject jSONObject = (JSONObject) p1;
                    int i1 = CallActivity.initial;

                    // The JSON is handed to the activity as a kind-6 UiRunnable through
                    // runOnUiThread, so this call only queues that work and returns.
                    callActivity.runOnUiThread(new UiRunnable(callActivity, jSONObject, (byte) 6));
                    return Unit.INSTANCE;
                case 5:
                    Message2 message2 = (Message2) this.target;

                    // The replacement is built from the argument message, not from target. target
                    // only supplies lang for the notice text.
                    return Message2.copy((Message2) p1, null, null, Texts.concat("Nepoznat jezik poruke (", message2.lang, ")."), 0, 1535);
                case 6:
                    Throwable th = (IllegalStateException) this.target;

                    String message = th.getMessage();

                    Object obj5 = message;
                    // A null exception message falls back to fixed text, so this branch never
                    // passes a null message to copy.
                    if (message == null) {
                        obj5 = "Prevod nije uspeo.";
                    }
                    return Message2.copy((Message2) p1, null, null, (String) obj5, 0, 1535);
                case 7:
                    Message2 message22 = (Message2) p1;

                    // target holds a result value. On failure the copy carries the failure message
                    // and status 2; on success the text is cleared and the status is 0.
                    Throwable th2 = ResultUtils.exceptionOrNull(this.target);
                    if (th2 == null) {
                        JSONObject result = (JSONObject) this.target;
                        obj2 = null;
                    } else {
                        obj2 = th2.getMessage();
                    }
                    return Message2.copy(message22, null, null, obj2, th2 == null ? 0 : 2, 511);
                case 8:
                    GrupeActivity grupeActivity = (GrupeActivity) this.target;
                    String str = (String) p1;
                    int i3 = GrupeActivity.initial;

                    // The draft text is capped by StringUtils.truncate with a limit of 1000 before
                    // it reaches the state.
                    grupeActivity.messageDraft.setValue(StringUtils.truncate(1000, str));
                    return Unit.INSTANCE;
                case 9:
                    Mutex mutex = (Mutex) this.target;
                    Throwable cause = (Throwable) p1;
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                default:
                    DataOutputStream dataOutputStream = (DataOutputStream) this.target;
                    short shortValue = ((Short) p1).shortValue();

                    // Writes the low byte and then the high byte, which is little-endian order,
                    // unlike DataOutputStream.writeShort, which is big-endian. For example, 0x1234
                    // is written as 0x34 followed by 0x12.
                    dataOutputStream.writeByte(shortValue & 0xFF);
                    dataOutputStream.writeByte((shortValue >> 8) & 0xFF);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
