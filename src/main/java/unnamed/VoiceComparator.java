/*
 * Comparator whose kind byte picks one of seven orderings, most of which break ties of a wrapped
 * comparator. The orderings cover layout nodes by coordinator order or index, contacts by whether
 * their number has a known name, aspect ratios by closeness to a target, and text-to-speech voices
 * by locality, latency, quality or name. Kinds 1 and 6 wrap another VoiceComparator, so orderings
 * chain by nesting instances.
 */
package unnamed;

import android.speech.tts.Voice;
import android.util.Rational;

import app.boty.ui.ContactsActivity;

import java.util.Comparator;
import java.util.Map;

public final class VoiceComparator implements Comparator {

    /**
     * Chooses the ordering. Each case casts delegate and both arguments to its own types, so kind,
     * delegate and elements must match.
     */
    public final byte kind;

    public final Object delegate;

    public VoiceComparator(VoiceOrderComparator orderer, TtsHelper ttsHelper) {
        // This constructor always yields kind 4 around the given orderer.
        this.kind = 4;
        this.delegate = orderer;
    }

    public VoiceComparator(Object arg, byte kind) {
        this.kind = kind;
        this.delegate = arg;
    }

    public VoiceComparator(Comparator nodeComparator) {
        this.kind = 0;
        this.delegate = nodeComparator;
    }

    @Override
    public final int compare(Object aObj, Object bObj) {
        switch (this.kind) {
            case 0: {
                int result = ((Comparator) this.delegate).compare(aObj, bObj);
                if (result == 0) {
                    LayoutCoordinator first = ((PositionedNode) aObj).coordinator;
                    LayoutCoordinator second = ((PositionedNode) bObj).coordinator;
                    // Ties from the wrapped comparator are broken by LayoutCoordinator.ORDER
                    // applied to the two coordinators.
                    result = LayoutCoordinator.ORDER.compare(first, second);
                }

                return result;
            }
            case 1: {
                VoiceComparator chained = (VoiceComparator) this.delegate;
                int result = chained.compare(aObj, bObj);
                // Ties fall back to ascending index.
                return result == 0 ? Integer.compare(((PositionedNode) aObj).index, ((PositionedNode) bObj).index) : result;
            }

            case 2: {
                ContactsActivity activity = (ContactsActivity) this.delegate;

                final Contact b = (Contact) bObj;
                final Contact a = (Contact) aObj;

                // The arguments are swapped, so a contact whose phone number is a key in
                // contactNamesByPhone sorts before one whose number is not.
                return Boolean.compare(((Map) activity.contactNamesByPhone.getValue()).containsKey(b.phoneNumber),
                        ((Map) activity.contactNamesByPhone.getValue()).containsKey(a.phoneNumber));
            }

            case 3: {
                // the ratio closer to the target ratio sorts first
                Rational first = (Rational) aObj;
                Rational second = (Rational) bObj;
                Rational target = (Rational) this.delegate;
                // Closeness is the smaller value divided by the larger, reaching 1 at an exact
                // match. With target 3/2, 4/3 scores 0.889 and 16/9 scores 0.844, and comparing
                // second against first puts 4/3 ahead.
                float firstValue = first.floatValue();
                float targetValue = target.floatValue();
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = second.floatValue();
                float secondTarget = target.floatValue();
                return Float.compare(secondValue > secondTarget ? secondTarget / secondValue
                        : secondValue / secondTarget, firstCloseness);
            }

            case 4: {
                int result = ((VoiceOrderComparator) this.delegate).compare(aObj, bObj);
                if (result != 0) {
                    return result;
                }
                Voice a = (Voice) aObj;
                Voice b = (Voice) bObj;
                // false sorts before true, so voices that neither need a network connection nor
                // count as remote come first.
                return Boolean.compare(a.isNetworkConnectionRequired() || TtsHelper.isRemoteVoice(a), b.isNetworkConnectionRequired() || TtsHelper.isRemoteVoice(b));
            }
            case 5: {
                VoiceRankComparator rank = (VoiceRankComparator) this.delegate;
                int result = rank.compare(aObj, bObj);
                // Ties go to the voice with the lower getLatency value.
                return result == 0 ? Integer.compare(((Voice) aObj).getLatency(), ((Voice) bObj).getLatency()) : result;
            }
            case 6: {
                VoiceComparator chained = (VoiceComparator) this.delegate;
                int result = chained.compare(aObj, bObj);
                // The arguments are swapped here, so a higher getQuality sorts first.
                return result == 0 ? Integer.compare(((Voice) bObj).getQuality(), ((Voice) aObj).getQuality()) : result;
            }

            default: {
                int result = ((VoiceOrderComparator) this.delegate).compare(aObj, bObj);
                if (result == 0) {

                    // Non-null names are compared with String.compareTo, which is case-sensitive:
                    // "Zeta" sorts before "alpha".
                    String nameA = ((Voice) aObj).getName();
                    String nameB = ((Voice) bObj).getName();
                    // a null name sorts first
                    return nameA == null ? (nameB == null ? 0 : -1) : (nameB != null ? nameA.compareTo(nameB) : 1);
                } else {

                    return result;
                }
            }
        }
    }
}
