/*
 * Records the chosen voice's name in state. When a TextToSpeech engine is held, it also speaks a
 * fixed sample sentence, transliterated to Latin, in that voice at 0.95 speed.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import kotlin.Unit;

public final class VoiceSampleSpeaker implements NoArgFunction {
  public final Voice voice;
  public final MutableState nameState;
  public final MutableState ttsHolder;

  public VoiceSampleSpeaker(Voice voice, MutableState nameState, MutableState ttsHolder) {
    this.voice = voice;
    this.nameState = nameState;
    this.ttsHolder = ttsHolder;
  }

  @Override
  public final Object invoke() {
    Voice voice = this.voice;
    String voiceName = voice.getName();
    nameState.setValue(voiceName);
    TextToSpeech tts = (TextToSpeech) ttsHolder.getValue();
    if (tts != null) {
      tts.setVoice(voice);
      tts.setSpeechRate(0.95F);
      tts.speak(
          SerbianScriptConverter.transliterateToLatin(
              "Zdravo! Ja sam Boty. Prevodim tvoj razgovor, a ti samo pričaj."),
          0,
          new Bundle(),
          "sample");
    }
    return Unit.INSTANCE;
  }
}
