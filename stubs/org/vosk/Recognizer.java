// Stands in for the Vosk recogniser (vosk-android, native code, not served here). It recognises the
// text it is fed rather than audio: with a grammar, the result is the grammar phrase nearest to what
// was said (within a third of its letters), else "[unk]" as an empty text; without one, the words
// themselves. Results are Vosk's JSON, {"text": "..."}.
package org.vosk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Recognizer {
    private final List<String> phrases = new ArrayList<>();

    public Recognizer(Model model, float sampleRate, String grammar) throws java.io.IOException {
        try {
            JSONArray list = new JSONArray(grammar);
            for (int i = 0; i < list.length(); i++) {
                phrases.add(list.getString(i));
            }
        } catch (JSONException e) {
            throw new java.io.IOException("bad grammar", e);
        }
    }

    /** The result for an utterance, as Vosk's JSON. */
    public String recognize(String utterance) {
        String said = utterance.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}' ]", " ").trim()
                .replaceAll(" +", " ");
        String text = said;
        if (!phrases.isEmpty()) {
            text = "";
            int best = Integer.MAX_VALUE;
            for (String phrase : phrases) {
                if (phrase.equals("[unk]")) continue;
                int distance = distance(said, phrase);
                if (distance <= phrase.length() / 3 && distance < best) {
                    best = distance;
                    text = phrase;
                }
            }
        }
        try {
            return new JSONObject().put("text", text).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Frees the recogniser; the stand-in holds no native memory. */
    public void close() {
    }

    private static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1),
                        diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }
}
