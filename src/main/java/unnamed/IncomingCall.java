/*
 * The call IncomingCallActivity shows: the same thing as CallInfo under the name that screen uses
 * (ActivityAction's decline reads it back as a CallInfo).
 */
package unnamed;

public final class IncomingCall extends CallInfo {
    public IncomingCall(String room, String from, String name, String groupName, boolean verified, String sh, boolean voice) {
        super(room, from, name, groupName, verified, sh, voice);
    }
}
