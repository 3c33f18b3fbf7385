/*
 * Handles Firebase data messages by branching on the "type" key. Group messages are checked,
 * stored through CacheManager and shown as one notification per group. Status and reaction updates
 * rewrite the cached message list of a group while holding CacheManager.lock, then call the
 * notifier. Expiry reminders post one fixed notification, and any payload with a "room" key runs
 * the video call flow. The ringing call notification always uses id 7001, which the "cancel"
 * payload and DeclineReceiver both remove. Work whose result the notification needs goes through
 * Blocking.run on IoContext and is awaited, while token refreshes are launched on the service's
 * own scope.
 */
package app.boty.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import app.boty.R;
import app.boty.ui.CallActivity;
import app.boty.ui.IncomingCallActivity;
import app.boty.ui.PaketiActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.Blocking;
import unnamed.Builders;
import unnamed.Attachment;
import unnamed.CacheManager;
import unnamed.GroupMessage;
import unnamed.CacheUpdateTask;
import unnamed.CallInfo;
import unnamed.CallTask;
import unnamed.CollectionUtil;
import unnamed.CoroutineContexts;
import unnamed.EmptyMaps;
import unnamed.ErrorResult;
import unnamed.GroupSelfHeal;
import unnamed.IoContext;
import unnamed.ListFactory;
import unnamed.ObjectsUtil;
import unnamed.ScopeFactory;
import unnamed.ServiceScope;
import unnamed.StreamUtils;
import unnamed.StringChecks;
import unnamed.Strings;
import unnamed.SyncTask;
import unnamed.TimeParser;
import unnamed.UrlUtils;
import unnamed.UrlUtilsKt;

public final class BotyMessaging extends FirebaseMessagingService {

    /**
     * Scope used only by onNewToken to launch its tasks without waiting; onMessageReceived never
     * uses it.
     */
    public final ServiceScope scope =
            ScopeFactory.create(Builders.combine(StreamUtils.createJob(), CoroutineContexts.dispatcher));

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        Map<String, String> d = msg.getData();

        // ---- Grupni chat: type "grupa" ----
        if (ObjectsUtil.equal(d.get("type"), "grupa")) {
            String gid = null;
            // A group id is accepted only if CacheManager.idValidator passes it; a missing or
            // rejected "g" drops the whole message.
            String r = (String) d.get("g");
            if (r != null) {
                boolean ok = CacheManager.idValidator.isValid(r);
                gid = ok ? r : null;
            }
            if (gid == null) return;
            Attachment att = null;
            String attJson = (String) d.get("att");
            // The attachment is optional: a JSON parse failure becomes an ErrorResult, which is
            // turned into null, so bad "att" data removes only the attachment, not the message.
            if (attJson != null) {
                Object parsed;
                try {
                    JSONObject o = new JSONObject(attJson);
                    String pid = o.optString("pid");
                    String kind = o.optString("kind", "dokument");
                    String name = o.optString("name", "prilog");
                    String mime = o.optString("mime", "application/octet-stream");
                    long size = o.optLong("size");
                    String key = o.optString("key");
                    // polje "local" se cita, ali se ne prenosi u prilog
                    String local = UrlUtils.optNullableString(o, "local");
                    parsed = new Attachment(pid, kind, name, mime, size, key, null);
                } catch (Throwable t) {
                    parsed = new ErrorResult(t);
                }
                if (parsed instanceof ErrorResult) parsed = null;
                Attachment spec = (Attachment) parsed;
                if (spec != null) {
                    // The pid must be exactly 24 lowercase hex characters; the optString default
                    // "" fails this check, so an attachment without a pid is dropped.
                    Pattern p = Pattern.compile("^[0-9a-f]{24}$");
                    if (!p.matcher(spec.id).matches()) spec = null;
                }
                att = spec;
            }
            String body = null;
            String textRaw = (String) d.get("text");
            // A message without a "text" key is dropped even if it has an attachment. Blank text
            // survives only when there is an attachment; for example "  " with a valid att is
            // kept, and "  " alone returns here.
            if (textRaw != null) {
                String text = StringChecks.take(1000, textRaw);
                if (StringChecks.isBlank(text) && att == null) text = null;
                body = text;
            }
            if (body == null) return;
            String mid = (String) d.get("id");
            if (mid != null) mid = StringChecks.take(40, mid);
            else mid = UUID.randomUUID().toString();
            String od = (String) d.get("od");
            if (od != null) od = StringChecks.take(40, od);
            else od = "Član";
            String om = (String) d.get("m");
            if (om == null) om = "";
            String lang = (String) d.get("lang");
            if (lang == null) lang = "";
            long time;
            Long parsedTime;
            String ts = (String) d.get("t");
            // The timestamp comes from "t" only when TimeParser returns a value; otherwise the
            // local clock at receipt is used.
            if (ts != null && (parsedTime = TimeParser.parse(ts)) != null) {
                time = parsedTime;
            } else {
                time = System.currentTimeMillis();
            }
            GroupMessage snapshot = new GroupMessage(
                    mid, false, od, om, lang, body, time, att, 12160);
            String gn = (String) d.get("gn");
            // The group name and the direct flag are saved to the "grupe" preferences before the
            // store check, so they persist even when the message itself is then rejected.
            if (gn != null) {
                String v = gn;
                if (StringChecks.isBlank(v)) v = null;
                if (v != null) {
                    SharedPreferences groups = getSharedPreferences("grupe", Context.MODE_PRIVATE);
                    groups.edit().putString("name_" + gid, StringChecks.take(60, v)).apply();
                }
            }
            if (ObjectsUtil.equal(d.get("dr"), "1")) {
                SharedPreferences groups = getSharedPreferences("grupe", Context.MODE_PRIVATE);
                groups.edit().putBoolean("direct_" + gid, true).apply();
            }
            // If CacheManager.store returns false, processing stops here: no self-heal and no
            // notification.
            if (!CacheManager.store(this, gid, snapshot)) return;
            // Direct groups that are not on screen run GroupSelfHeal synchronously before the
            // notification is built.
            if (ObjectsUtil.equal(d.get("dr"), "1")
                    && !ObjectsUtil.equal(CacheManager.activeGroupId, gid)) {
                GroupSelfHeal gsh = new GroupSelfHeal(this, gid, null, (byte) 2);
                Blocking.run(IoContext.INSTANCE, gsh);
            }
            // While the group is open (CacheManager.activeGroupId), no notification is posted and
            // CacheUpdateTask is not run.
            if (ObjectsUtil.equal(CacheManager.activeGroupId, gid)) return;
            CacheUpdateTask lm = new CacheUpdateTask(this, gid, snapshot, null, (byte) 1);
            // CacheUpdateTask may return a replacement snapshot; when it does, the notification
            // text is built from that snapshot instead of the received one.
            GroupMessage stored = (GroupMessage) Blocking.run(IoContext.INSTANCE, lm);
            if (stored != null) snapshot = stored;

            NotificationManager nm = getSystemService(NotificationManager.class);
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH. An existing channel is reused
            // as-is, so changing these settings later has no effect on devices where the channel
            // already exists.
            if (nm.getNotificationChannel("grupe") == null) {
                nm.createNotificationChannel(new NotificationChannel("grupe", "Grupe (poruke)", 4));
            }
            Intent open = CacheManager.pendingIntentFor(this, gid);
            // The request code and the notification id are both CacheManager.notificationId(gid),
            // so each group has one tappable notification that later messages replace.
            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    CacheManager.notificationId(gid), open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String preview = CacheManager.bodyText(snapshot);
            String full = preview;
            String otr = snapshot.text;
            String sub = snapshot.translation;
            // When the snapshot has a title that differs from its text, the expanded view shows
            // the text as well. For example, preview "Hi" and text "Zdravo" are joined into "Hi",
            // a blank line, then "(Zdravo)".
            if (sub != null && !sub.equals(otr)) {
                full = UrlUtilsKt.join(preview, "\n\n(", otr, ")");
            }
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "grupe");
            nb.setSmallIcon(R.drawable.ic_stat_boty);
            nb.setContentTitle(snapshot.senderName + " · " + CacheManager.groupTitle(this, gid));
            nb.setContentText(preview);
            nb.setStyle(new NotificationCompat.BigTextStyle().bigText(full));
            nb.setCategory(Notification.CATEGORY_MESSAGE);
            nb.setContentIntent(contentIntent);
            nb.setAutoCancel(true);
            Notification n = nb.build();
            try {
                // Posting errors are swallowed; the message is already stored at this point.
                nm.notify(CacheManager.notificationId(gid), n);
                return;
            } catch (Throwable t) {
                return;
            }
        }

        // ---- Status grupnih poruka ----
        if (ObjectsUtil.equal(d.get("type"), "grupa_st")) {
            String gid = null;
            String rgid = (String) d.get("g");
            if (rgid != null) {
                boolean ok = CacheManager.idValidator.isValid(rgid);
                gid = ok ? rgid : null;
            }
            if (gid == null) return;
            String stew = (String) d.get("st");
            // Ranks: "stiglo" maps to 3, "vidjeno" to 4, and any other status value ends handling.
            int rank = 4;
            if (ObjectsUtil.equal(stew, "stiglo")) rank = 3;
            else if (!ObjectsUtil.equal(stew, "vidjeno")) return;
            String idsRaw = (String) d.get("ids");
            if (idsRaw == null) return;
            // The ids are split on commas and blanks are removed. For example "a,,b, " keeps "a"
            // and "b"; if nothing remains, the update is ignored.
            Iterable<String> parts = StringChecks.split(
                    idsRaw, new char[]{','});
            ArrayList<String> filtered = new ArrayList<>();
            for (String it : parts) {
                if (!StringChecks.isBlank(it)) filtered.add(it);
            }
            Set<String> ids = CollectionUtil.toSet(filtered);
            if (ids.isEmpty()) ids = null;
            if (ids == null) return;
            boolean changed = false;
            // Load, modify and write happen under CacheManager.lock, so this does not interleave
            // with other rewrites of the same cache that use the lock.
            synchronized (CacheManager.lock) {
                Iterable<GroupMessage> arr = CacheManager.load(this, gid);
                ArrayList<GroupMessage> out = new ArrayList<>(
                        ListFactory.sizeOf(arr));
                for (GroupMessage x : arr) {
                    GroupMessage x2 = x;
                    // Only own messages listed in ids change. A message with status 2 is
                    // never touched, and status never goes down: a message at 4 stays at 4 when
                    // "stiglo" (3) arrives.
                    if (x2.mine && ids.contains(x2.id)
                            && x2.status != 2 && x2.status < rank) {
                        x2 = GroupMessage.copy(x2, null, null, null, rank, 0, null, null, 15359);
                        changed = true;
                    }
                    out.add(x2);
                }
                // The cache is written only when at least one message changed, and listeners are
                // notified only in that case.
                if (changed) {
                    CacheManager.write(this, gid, out);
                }
            }
            if (!changed) return;
            CacheManager.notifier.notifyChanged(gid);
            return;
        }

        // ---- Reakcija na grupnu poruku ----
        if (ObjectsUtil.equal(d.get("type"), "grupa_re")) {
            String gid = null;
            String rgid = (String) d.get("g");
            if (rgid != null) {
                boolean ok = CacheManager.idValidator.isValid(rgid);
                gid = ok ? rgid : null;
            }
            if (gid == null) return;
            String mid = (String) d.get("id");
            // "id" and "m" are required; "mm" and "r" default to "". An empty "r" means the member
            // removes its reaction.
            if (mid == null) return;
            String om = (String) d.get("mm");
            if (om == null) om = "";
            String em = (String) d.get("m");
            if (em == null) return;
            String emoji = (String) d.get("r");
            if (emoji == null) emoji = "";
            String selfName = CacheManager.selfName(this, gid);
            GroupMessage hit = null;
            synchronized (CacheManager.lock) {
                Iterable<GroupMessage> arr = CacheManager.load(this, gid);
                ArrayList<GroupMessage> out = new ArrayList<>(
                        ListFactory.sizeOf(arr));
                for (GroupMessage x : arr) {
                    GroupMessage x2 = x;
                    if (ObjectsUtil.equal(x2.id, mid)) {
                        // The reaction is applied only to a matching message that is owned
                        // (senderId equals "mm"), or is own and "mm" is the local self name,
                        // or no self name is known.
                        boolean own = ObjectsUtil.equal(x2.senderId, om)
                                || (x2.mine
                                && (om.equals(selfName) || selfName.length() == 0));
                        if (own) {
                            Map<String, String> cur = x2.reactions;
                            Map<String, String> next;
                            // Removing builds a copy without the member's key and then shrinks it:
                            // zero entries become EmptyMaps.INSTANCE, and one entry becomes a
                            // singleton map.
                            if (emoji.length() == 0) {
                                // uklanjanje reakcije ovog clana
                                LinkedHashMap<String, String> copy = new LinkedHashMap<>(cur);
                                next = copy;
                                next.remove(em);
                                int size = next.size();
                                if (size == 0) {
                                    next = EmptyMaps.INSTANCE;
                                } else if (size == 1) {
                                    Map.Entry<String, String> entry = copy.entrySet().iterator().next();
                                    next = Collections.singletonMap(entry.getKey(), entry.getValue());
                                }
                            } else if (cur.isEmpty()) {
                                next = Collections.singletonMap(em, emoji);
                            } else {
                                LinkedHashMap<String, String> copy = new LinkedHashMap<>(cur);
                                copy.put(em, emoji);
                                next = copy;
                            }
                            x2 = GroupMessage.copy(x2, null, null, null, 0, 0, null, next, 8191);
                            hit = x2;
                        }
                    }
                    out.add(x2);
                }
                // hit holds the last updated message; the list is written back only if some
                // message was updated.
                if (hit != null) {
                    CacheManager.write(this, gid, out);
                }
            }
            if (hit == null) return;
            CacheManager.notifier.notifyChanged(gid);
            // A reaction notification is shown only for a newly set reaction on an own
            // message in a group that is not currently open; removals stay silent.
            if (!hit.mine) return;
            if (emoji.length() <= 0) return;
            if (ObjectsUtil.equal(CacheManager.activeGroupId, gid)) return;

            String od = (String) d.get("od");
            if (od == null) od = "Neko";
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (nm.getNotificationChannel("grupe") == null) {
                nm.createNotificationChannel(new NotificationChannel("grupe", "Grupe (poruke)", 4));
            }
            Intent open = CacheManager.pendingIntentFor(this, gid);
            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    CacheManager.notificationId(gid), open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String hitText = hit.text;
            String target;
            // The target text is the message text cut to 60 characters and put in quotes. If there
            // is no text, it is the attachment label, or a generic phrase when there is neither.
            if (StringChecks.isBlank(hitText)) hitText = null;
            if (hitText != null) {
                target = Strings.wrap(
                        "„", StringChecks.take(60, hitText), "“");
            } else {
                Attachment attach = hit.attachment;
                if (attach != null) target = attach.label();
                else target = "tvoju poruku";
            }
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "grupe");
            nb.setSmallIcon(R.drawable.ic_stat_boty);
            nb.setContentTitle(od + " " + emoji);
            nb.setContentText("lajkuje " + target);
            nb.setContentIntent(contentIntent);
            nb.setAutoCancel(true);
            Notification n = nb.build();
            try {
                int notifId = CacheManager.notificationId(gid);
                // notificationId(gid) + 1 keeps reaction notifications from replacing the message
                // notification of the same group.
                nm.notify(notifId + 1, n);
                return;
            } catch (Throwable t) {
                return;
            }
        }

        // ---- Podsetnik: paket istice ----
        if (ObjectsUtil.equal(d.get("type"), "podsetnik")) {
            String title = (String) d.get("title");
            if (title == null) title = "Boty paket ističe";
            String text = (String) d.get("body");
            if (text == null) text = "";
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Importance 3 is IMPORTANCE_DEFAULT.
            if (nm.getNotificationChannel("paket") == null) {
                nm.createNotificationChannel(new NotificationChannel("paket", "Paket i uplate", 3));
            }
            // The request code 7101 and notification id 7102 are fixed, so each reminder replaces
            // the previous one.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 7101,
                    new Intent(this, PaketiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "paket");
            nb.setSmallIcon(R.drawable.ic_stat_boty);
            nb.setContentTitle(title);
            nb.setContentText(text);
            nb.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            nb.setContentIntent(contentIntent);
            nb.setAutoCancel(true);
            Notification n = nb.build();
            try {
                nm.notify(7102, n);
            } catch (Throwable t) {
            }
            return;
        }

        // ---- Video poziv ----
        String room = (String) d.get("room");
        if (room == null) return;
        Object typeObj = d.get("type");
        if (typeObj == null) return;
        switch ((String) typeObj) {
            case "declined":
                sendBroadcast(new Intent("app.boty.CALL_DECLINED")
                        .setPackage(getPackageName())
                        .putExtra("room", room));
                return;
            case "cancel":
                getSystemService(NotificationManager.class).cancel(7001);
                sendBroadcast(new Intent("app.boty.CALL_CANCEL")
                        .setPackage(getPackageName())
                        .putExtra("room", room));
                return;
            case "call":
                break;
            default:
                return;
        }
        String from = "";
        // The caller id is taken from "od" if present, otherwise from "from", otherwise "".
        String s = (String) d.get("od");
        if (s != null) from = s;
        else {
            s = (String) d.get("from");
            if (s != null) from = s;
        }
        String name = "";
        String s2 = (String) d.get("name");
        if (s2 != null) name = s2;
        String gname = "";
        String s3 = (String) d.get("gname");
        if (s3 != null) gname = s3;
        boolean verified = ObjectsUtil.equal(d.get("verified"), "1");
        String shortCode = "";
        String s4 = (String) d.get("sh");
        if (s4 != null) shortCode = s4;
        boolean group = ObjectsUtil.equal(d.get("g"), "1");
        CallInfo c = new CallInfo(room, from, name, gname, verified, shortCode, group);
        // CallTask runs synchronously and returns the display name used for the notification
        // title, the Person and the answer intent.
        CallTask task = new CallTask(this, c, null, (byte) 8);
        String callerName = (String) Blocking.run(IoContext.INSTANCE, task);

        // Kanal: hitno, zvono + vibracija.
        NotificationManager nm = getSystemService(NotificationManager.class);
        // The sound and vibration are set only when the channel is first created, because Android
        // does not allow an app to change them later. The pattern waits 0 ms, then vibrates 800 ms
        // and pauses 600 ms, three times.
        if (nm.getNotificationChannel("pozivi") == null) {
            NotificationChannel ring = new NotificationChannel("pozivi", "Dolazni pozivi", 4);
            Uri tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            ring.setSound(tone, attrs);
            ring.enableVibration(true);
            ring.setVibrationPattern(new long[]{0, 800, 600, 800, 600, 800});
            nm.createNotificationChannel(ring);
        }
        Intent full = new Intent(this, IncomingCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The distinct request codes 1, 2 and 3 keep the full-screen, answer and decline
        // PendingIntents apart. With FLAG_UPDATE_CURRENT, a new call refreshes their extras.
        PendingIntent fullScreen = PendingIntent.getActivity(this, 1,
                c.attachTo(full), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Prihvati: otvori CallActivity direktno.
        Uri roomUri = Uri.parse("https://app.example/boty/poziv/?r=" + room
                + (group ? "&g=1" : ""));
        Intent answerI = new Intent(this, CallActivity.class)
                .setData(roomUri)
                .putExtra("answer", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // "from_name" is put on the intent before it is wrapped, so CallActivity receives the same
        // name the notification shows.
        PendingIntent answerPi = PendingIntent.getActivity(this, 2,
                answerI.putExtra("from_name", callerName),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent declinePi = PendingIntent.getBroadcast(this, 3,
                c.attachTo(new Intent(this, DeclineReceiver.class)),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Person caller = new Person.Builder().setName(callerName).build();
        NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "pozivi");
        nb.setSmallIcon(R.drawable.ic_stat_boty);
        nb.setContentTitle(callerName);
        nb.setContentText(group ? "Boty poziv sa prevodom" : "Boty video poziv");
        nb.setCategory(Notification.CATEGORY_CALL);
        nb.setPriority(NotificationCompat.PRIORITY_MAX);
        // The full-screen intent also serves as the content intent, so tapping the notification
        // opens the incoming call screen rather than answering.
        nb.setFullScreenIntent(fullScreen, true);
        nb.setContentIntent(fullScreen);
        nb.setOngoing(true);
        nb.setColor(0xAFC8);
        nb.setStyle(NotificationCompat.CallStyle.forIncomingCall(caller, declinePi, answerPi));
        Notification n = nb.build();
        // FLAG_INSISTENT repeats the ringtone until the notification is cancelled, which happens
        // through the "cancel" payload or DeclineReceiver cancelling 7001.
        n.flags |= Notification.FLAG_INSISTENT;
        getSystemService(NotificationManager.class).notify(7001, n);
    }

    @Override
    public void onNewToken(String str) {
        // Both tasks receive the new token and are launched on scope without waiting. Their order
        // of completion is not enforced here.
        GroupSelfHeal task = new GroupSelfHeal(this, str, null, (byte) 0);
        ServiceScope sc = scope;
        Builders.launch(sc, null, task, 3);
        SyncTask sync = new SyncTask(str, null, (byte) 1);
        Builders.launch(sc, null, sync, 3);
    }
}
