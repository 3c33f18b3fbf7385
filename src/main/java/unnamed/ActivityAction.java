/*
 * Runs one of eleven small UI actions chosen by the $vibe byte given at construction. invoke()
 * casts $activity and $d to whatever that case expects, so a wrong pairing of byte and arguments
 * only fails with a ClassCastException when invoke() runs, not when the object is built. Every
 * case returns z83.a and keeps no state between calls. Several cases hand a task object to ao1.J
 * together with xb0.D(activity) rather than doing the work inline.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import app.boty.ui.AlexActivity;
import app.boty.ui.ContactsActivity;
import app.boty.ui.GrupeActivity;
import app.boty.ui.IncomingCallActivity;
import app.boty.ui.PaketiActivity;
import app.boty.ui.VideoMessageActivity;

/**
 * One instance is bound to a single action for its lifetime, because all three fields are final.
 */
public final class ActivityAction implements sz0, Callback {

   /**
    * Selects the case in invoke(): 0 to 9 pick a named case, and any other value falls to the
    * default case.
    */
   public final byte $vibe;
   public final Object $activity;
   public final Object $d;

   public final Object invoke() {
      switch (this.$vibe) {
        case 0: {
            Context context = (AlexActivity) this.$activity;
            AlexLink link = (AlexLink) this.$d;
            // Opens link.url in whatever app handles a VIEW intent. Unlike case 3, a failure to
            // start it is not caught here.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
            return z83.a;
        }
        case 1: {
            AlexActivity activity = (AlexActivity) this.$activity;
            bv1 input = (bv1) this.$d;
            // The text is read before the field is cleared, so sendMessage still receives it even
            // though the input is already empty by then.
            String value = (String) input.getValue();
            input.setValue("");
            activity.sendMessage(value);
            return z83.a;
        }
        case 2:
            ((tz0) this.$activity).invoke((String) this.$d);
            return z83.a;
        case 3: {
            ShortcutItem item = (ShortcutItem) this.$activity;
            Context context = (Context) this.$d;
            String target = item.target;
            // "alex" opens the assistant screen, anything else is opened as a link
            Intent intent = target.equals("alex") ? new Intent(context, AlexActivity.class)
                    : new Intent("android.intent.action.VIEW", Uri.parse(target));
            // A throw from startActivity, for example when no app handles the link, is swallowed
            // and the tap does nothing.
            try {
                context.startActivity(intent);
            } catch (Throwable ignored) {}
            return z83.a;
        }
        case 4: {
            ContactsActivity activity = (ContactsActivity) this.$activity;
            cu2 query = (bv1) this.$d;
            String value = (String) query.getValue();
            // The query is read when the tap happens, so ContactsTask searches with the text as it
            // stood at that moment.
            ao1.J(xb0.D(activity), null, new ContactsTask(activity, value, null, (byte) 18), 3);
            return z83.a;
        }
        case 5: {
            GrupeActivity activity = (GrupeActivity) this.$activity;
            MutableValue speakingMessageId = activity.speakingMessageId;
            GroupMessage message = (GroupMessage) this.$d;
            SpeechPlayer player = activity.speechPlayer;
            // Without a speech player the tap is ignored and speakingMessageId is left as it was.
            if (player != null) {
                String currentId = (String) speakingMessageId.getValue();
                String messageId = message.id;
                String translatedText = message.translation;
                if (bc1.g(currentId, messageId)) {
                    // tapping the message that is being read stops it
                    TextToSpeech textToSpeech = player.textToSpeech;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    speakingMessageId.setValue(null);
                } else {
                    g22 textAndLanguage;
                    // The translation is spoken only if its language matches the user's current
                    // language. Otherwise the original text is spoken in the message's own
                    // language, and when Languages.fromCode finds no match for that code, the
                    // current language is used instead.
                    if (translatedText != null && bc1.g(message.translationLanguage, LanguagePrefs.current(activity).code)) {
                        Language language = LanguagePrefs.current(activity);
                        textAndLanguage = new g22(translatedText, language);
                    } else {
                        String text = message.text;
                        Language language = Languages.fromCode(message.language);
                        Language spokenLanguage = language == null ? LanguagePrefs.current(activity) : language;
                        textAndLanguage = new g22(text, spokenLanguage);
                    }
                    String text = (String) textAndLanguage.a;
                    Language language = (Language) textAndLanguage.b;
                    // The id is set before SpeechTask starts, so a second tap on the same message
                    // finds a match above and stops the speech.
                    speakingMessageId.setValue(message.id);
                    ao1.J(xb0.D(activity), null, new SpeechTask(player, text, language, activity, message, null, (byte) 4), 3);
                }
            }
            return z83.a;
        }
        case 6: {
            GrupeActivity activity = (GrupeActivity) this.$activity;
            // The flag is cleared before the refresh starts.
            GrupeActivity.setFlag((MutableValue) this.$d, false);
            activity.refreshGroups();
            return z83.a;
        }
        case 7: {
            IncomingCallActivity activity = (IncomingCallActivity) this.$activity;
            CallInfo call = (CallInfo) this.$d;
            // id of the incoming call notification
            activity.getSystemService(NotificationManager.class).cancel(7001);
            // Notification 7001 is cancelled before CallTask is dispatched on de0.c, and the
            // activity finishes right after dispatching without waiting for the task.
            mj1 scope = xb0.D(activity);
            ue0 defaultDispatcher = vi0.a;
            ao1.J(scope, de0.c, new CallTask(call, null, (byte) 6), 2);
            activity.finish();
            return z83.a;
        }
        case 8: {
            String value = (String) this.$activity;
            bv1 selection = (bv1) this.$d;
            selection.setValue(value);
            return z83.a;
        }
        case 9: {
            Context context = (PaketiActivity) this.$activity;
            String sku = (String) this.$d;
            // Opens the store's subscription page, with this sku and the app's own package name as
            // query parameters.
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package="
                    + context.getPackageName())));
            return z83.a;
        }
        default: {
            // Reached for any $vibe outside 0 to 9. The shape is shown at once through
            // activity.shape, and shape.name() is saved under "oblik" with apply(), which does not
            // wait for the write to finish.
            VideoMessageActivity activity = (VideoMessageActivity) this.$activity;
            MessageShape shape = (MessageShape) this.$d;
            activity.shape.setValue(shape);
            activity.prefs().edit().putString("oblik", shape.name()).apply();
            return z83.a;
        }
      }
   }

	/**
	 * The first argument is stored as $activity and the second as $d, whatever their parameter
	 * names say.
	 */
	public ActivityAction(Object onPurchase, Object plan, byte vibe) {
		this.$vibe = vibe;
		this.$activity = onPurchase;
		this.$d = plan;
	}
}
