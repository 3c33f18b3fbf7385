package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import app.boty.ui.VideoMessageActivity;

import java.io.File;

import kotlin.Unit;

/**
 * One-argument actions of the video message screen: 0 makes the player of the finished video, 1 and
 * 2 take the chosen speaker / subtitle language (and save it), 3 makes the camera preview and keeps
 * its controller in the activity.
 */
public final class ValueAction implements ValueCallback {
    public final VideoMessageActivity activity;
    public final byte kind;

    public ValueAction(VideoMessageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                VideoView player = new VideoView((Context) value);
                player.setVideoURI(Uri.fromFile((File) activity.outputFile.getValue()));
                player.setOnPreparedListener(mp -> mp.setLooping(true));
                player.start();
                return player;
            }
            case 1:
                activity.speakerLanguage.setValue(value);
                LanguagePrefs.saveSpeakerLanguage(activity, (Language) value);
                return Unit.INSTANCE;
            case 2:
                activity.subtitleLanguage.setValue(value);
                LanguagePrefs.saveSubtitleLanguage(activity, (Language) value);
                return Unit.INSTANCE;
            default: {
                CameraController controller = new CameraController((Context) value, activity);
                activity.cameraController = controller;
                return controller.previewView;
            }
        }
    }
}
