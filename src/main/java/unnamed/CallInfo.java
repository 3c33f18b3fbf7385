/*
 * An incoming call as the push payload describes it (BotyMessaging) and as the incoming-call intents
 * carry it: room, caller id, the name the caller sent, group name, verified flag, caller hash (sh)
 * and whether it is a voice call with translation (the payload's g=1).
 */
package unnamed;

import android.content.Intent;

public class CallInfo {
    public final String room;
    public final String from;
    public final String name;
    public final String groupName;
    public final boolean verified;
    public final String sh;
    public final boolean voice;
    /** The name the caller sent. */
    public final String displayName;
    /** Shown while the caller sent no name. */
    public final String fallbackName = "Neko";

    public CallInfo(String room, String from, String name, String groupName, boolean verified, String sh, boolean voice) {
        this.room = room;
        this.from = from;
        this.name = name;
        this.groupName = groupName;
        this.verified = verified;
        this.sh = sh;
        this.voice = voice;
        this.displayName = name;
    }

    /** Puts the call on an intent as the extras IncomingCallActivity and DeclineReceiver read. */
    public Intent attachTo(Intent intent) {
        return intent.putExtra("room", room)
                .putExtra("from", from)
                .putExtra("name", name)
                .putExtra("gname", groupName)
                .putExtra("verified", verified)
                .putExtra("sh", sh)
                .putExtra("voice", voice);
    }
}
