/*
 * The call page's capTranslate, on the main thread: a caption the other phone sent as text in its
 * language becomes a caption of "them", which the controller translates into the owner's language
 * (TranscriptJob) and hands back to the page. Nothing happens once the controller is released.
 */
package unnamed;

public final class TranslateTask implements Runnable {
    public final SpeechCaptionController controller;
    public final Language language;
    public final String text;
    public final boolean isFinal;

    public TranslateTask(SpeechCaptionController controller, Language language, String text, boolean isFinal) {
        this.controller = controller;
        this.language = language;
        this.text = text;
        this.isFinal = isFinal;
    }

    @Override
    public void run() {
        if (controller.released) return;
        controller.handleTranscript("them", language, text, isFinal);
    }
}
