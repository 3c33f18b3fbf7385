/*
 * Chooses an encoder mime type and profile from the input format and requested settings, then
 * creates the encoder and its input surface on the first prepareOutput call. prepareOutput reports
 * the settings actually used to the sink and caches the surface, so later calls return the same
 * one. Once released is set, prepareOutput returns null instead of creating anything.
 * signalEndOfStream ends input on whichever encoder was created and does nothing if none exists.
 */
package unnamed;

import android.util.Pair;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class VideoEncoder {
  public final VideoCodecFactory factory;
  public final TrackFormat format;
  public final OutputSettings config;
  public final VideoSettings settings;
  public final SettingsFallbackListener sink;

  public volatile CodecWrapper encoder;
  public OrientedSurface output;
  public volatile boolean released;
  public volatile int rotation;

  public final String mimeType;
  public final int profile;

  public VideoEncoder(
      VideoCodecFactory factory,
      TrackFormat format,
      OutputSettings config,
      VideoSettings settings,
      SettingsFallbackListener sink) {
    ColorSpec colorInfo = format.colorInfo;
    // The HDR checks below read colorInfo, so a format without a color spec is rejected up front.
    Intrinsics.checkArgument(colorInfo != null);
    this.factory = factory;
    this.format = format;
    this.config = config;
    this.settings = settings;
    this.sink = sink;

    int profile = settings.profile;
    String mimeType = format.sampleMimeType;
    mimeType.getClass();
    if (settings.mimeType != null) {
      mimeType = settings.mimeType;
    } else if (MimeUtils.needsDefaultMime(mimeType)) {
      mimeType = "video/hevc";
    }
    // For HDR input with profile 0 and no encoder for the chosen mime type, the mime switches to
    // hevc if hevc has an encoder. Otherwise the mime is kept and the profile becomes 2.
    if (profile == 0
        && ColorSpec.isHdr(colorInfo)
        && EncoderLookup.supportedEncoders(mimeType, colorInfo).isEmpty()) {
      if (EncoderLookup.supportedEncoders("video/hevc", colorInfo).isEmpty()) {
        profile = 2;
      } else {
        mimeType = "video/hevc";
      }
    }
    Pair encoderConfig = Pair.create(mimeType, profile);
    this.mimeType = (String) encoderConfig.first;
    this.profile = (Integer) encoderConfig.second;
  }

  public final OrientedSurface prepareOutput(int width, int height) throws EncodingException {
    if (released) {
      return null;
    }
    if (output != null) {
      return output;
    }

    // Portrait sizes are swapped to landscape with rotation 90; for example, 720x1280 becomes
    // 1280x720 rotated 90.
    if (width < height) {
      rotation = 90;
      int swap = height;
      height = width;
      width = swap;
    }
    // An input rotation on the same axis replaces the computed one. For example, input 270 with
    // computed 90 gives 270, and input 180 with computed 0 gives 180.
    if (format.rotationDegrees % 180 == rotation % 180) {
      rotation = format.rotationDegrees;
    }

    TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
    formatBuilder.width = width;
    formatBuilder.height = height;
    formatBuilder.rotationDegrees = 0;
    formatBuilder.frameRate = format.frameRate;
    formatBuilder.sampleMimeType = MimeUtils.normalize(mimeType);
    // HDR input with a non-zero profile maps to the default SDR color, as does the legacy SDR
    // spec. Every other spec passes through unchanged.
    formatBuilder.colorInfo =
        ColorSpec.isHdr(format.colorInfo) && profile != 0
            ? ColorSpec.SDR_DEFAULT
            : ColorSpec.SDR_LEGACY.equals(format.colorInfo) ? ColorSpec.SDR_DEFAULT : format.colorInfo;
    formatBuilder.codecs = format.codecs;
    TrackFormat targetFormat = new TrackFormat(formatBuilder);

    TrackFormatBuilder encoderChoiceBuilder = targetFormat.buildUpon();
    encoderChoiceBuilder.sampleMimeType =
        MimeUtils.normalize(OutputMimeSelector.select(targetFormat, config));
    encoder = factory.createEncoder(new TrackFormat(encoderChoiceBuilder));

    TrackFormat enc = encoder.configuredFormat;
    SettingsFallbackListener sink = this.sink;
    VideoSettings oldSettings = this.settings;

    boolean rotate =
        rotation % 180 != 0;
    int selectedProfile = profile;
    VideoSettingsBuilder settingsBuilder = oldSettings.buildUpon();

    if (oldSettings.profile != selectedProfile) {
      settingsBuilder.profile = selectedProfile;
    }

    String currentMime = targetFormat.sampleMimeType;
    String encoderMime = enc.sampleMimeType;
    int sdkInt = MediaUtil.SDK_INT;
    if (!Objects.equals(currentMime, encoderMime)) {
      settingsBuilder.setMimeType(enc.sampleMimeType);
    }

    // When rotated by 90 or 270, the encoder's width stands for the requested height, so the
    // output height is compared against enc.width.
    if (rotate) {
      if (targetFormat.width != enc.width) {
        settingsBuilder.outputHeight = enc.width;
      }
    } else if (targetFormat.height != enc.height) {
      settingsBuilder.outputHeight = enc.height;
    }

    VideoSettings videoSettings = settingsBuilder.build();
    sink.onSettingsFinalized(videoSettings);

    Surface surface = encoder.inputSurface;
    Intrinsics.checkNotNull(surface);
    output = new OrientedSurface(surface, enc.width, enc.height, rotation);
    // If released became true while the encoder was being created, the new encoder is released
    // here, but the output is still returned.
    if (released) {
      encoder.release();
    }
    return output;
  }

  public final void signalEndOfStream() throws EncodingException {
    if (encoder != null) {
      CodecWrapper active = encoder;
      // An encoder that is not yet ready gets one 30 ms wait before end of input is signalled. An
      // interrupt during the wait re-sets the thread's interrupt flag.
      if (!active.ready.get()) {
        try {
          Thread.sleep(30L);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      LinkedHashMap events = DebugTrace.events;
      synchronized (DebugTrace.class) {
        synchronized (DebugTrace.class) {}
      }
      try {
        active.codec.signalEndOfInputStream();
      } catch (RuntimeException e) {
        CoroutineUtils.report(e);
        throw active.wrapException(e);
      }
    }
  }
}
