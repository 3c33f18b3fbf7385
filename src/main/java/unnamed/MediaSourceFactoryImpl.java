/*
 * Builds playback sources for media entries. It picks a sub-factory per content type, normalizes
 * the live settings, then wraps the result for subtitles and clipping. A FactoryLoader holds the
 * shared state: the extractor config, the transfer listener, loaded suppliers, and a cache of
 * created sub-factories keyed by content type. setTransferListener and release fan out to every
 * cached sub-factory. Sub-factories created later get the stored listener when createMediaSource
 * first loads them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MediaSourceFactoryImpl implements PlaybackSourceFactory {
  public static final int DEFAULT_FLAGS = 0;
  public final FactoryLoader cache;

  public MediaSourceFactoryImpl(Context context, ExtractorsConfig extractorsFactory) {
    ContextFactory mediaSourceFactory =
        new ContextFactory(
            context, (byte) 17);
    CredentialManagerHelper dataSourceFactory =
        new CredentialManagerHelper(
            (byte) 22);
    FactoryLoader cache = new FactoryLoader();
    cache.extractorsConfig = extractorsFactory;
    cache.transferListener = dataSourceFactory;
    cache.suppliers = new HashMap();
    cache.factories = new HashMap();
    this.cache = cache;
    // The supplier and factory maps are cleared whenever the data source factory changes, so no
    // entries built against a different data source survive.
    if (mediaSourceFactory != (ContextFactory) cache.dataSourceFactory) {
      cache.dataSourceFactory = mediaSourceFactory;
      ((HashMap) cache.suppliers).clear();
      ((HashMap) cache.factories).clear();
    }
  }

  /**
   * Reflectively calls the class's public constructor that takes a DataSourceProvider. Any
   * failure, including a missing constructor, surfaces as an IllegalStateException that wraps the
   * cause.
   */
  public static PlaybackSourceFactory createInstance(Class clazz, ContextFactory factory) {
    try {
      return (PlaybackSourceFactory)
          clazz
              .getConstructor(DataSourceProvider.class)
              .newInstance(factory);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final void release() {
    FactoryLoader cache = this.cache;
    ExtractorsConfig extractorsFactory = (ExtractorsConfig) cache.extractorsConfig;
    synchronized (extractorsFactory) {
    }
    for (PlaybackSourceFactory factory :
        (Collection<PlaybackSourceFactory>) ((HashMap) cache.factories).values()) {
      factory.release();
    }
  }

  @Override
  public final void setTransferListener(CredentialManagerHelper listener) {
    FactoryLoader cache = this.cache;
    // The listener is stored on the loader as well, so sub-factories created after this call
    // receive the same listener.
    cache.transferListener = listener;
    ExtractorsConfig extractorsFactory = (ExtractorsConfig) cache.extractorsConfig;
    synchronized (extractorsFactory) {
      extractorsFactory.transferListener = listener;
    }
    for (PlaybackSourceFactory factory :
        (Collection<PlaybackSourceFactory>) ((HashMap) cache.factories).values()) {
      factory.setTransferListener(listener);
    }
  }

  @Override
  public final PlaybackSource createMediaSource(MediaEntry request) {
    request.localConfig.getClass();
    boolean hasAdSources =
        "ssai".equals(request.localConfig.uri.getScheme());
    if (hasAdSources) {
      throw null;
    }
    boolean useProgressiveSource =
        Objects.equals(request.localConfig.mimeType, "application/x-image-uri");

    EntrySource localConfig = request.localConfig;
    if (useProgressiveSource) {
      long imageDurationMs = localConfig.imageDurationMs;
      int sdkInt = MediaUtil.SDK_INT;
      throw null;
    }
    // The content type, inferred from the uri and mime type, is the key used to choose and cache
    // the sub-factory.
    int contentType = MediaUtil.inferContentType(localConfig.uri, localConfig.mimeType);

    // Any image duration other than -9223372036854775807 sets hasImageDuration on the shared
    // extractor config, under its lock.
    if (request.localConfig.imageDurationMs != -9223372036854775807L) {
      ExtractorsConfig extractorsFactory = (ExtractorsConfig) cache.extractorsConfig;
      synchronized (extractorsFactory) {
        extractorsFactory.hasImageDuration = true;
      }
    }
    PlaybackSourceFactory subMediaSourceFactory;
    try {
      // Keeps the checked catch below valid.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      FactoryLoader cache = this.cache;
      // On the first request for a content type, the sub-factory is loaded from its supplier,
      // given the current transfer listener, and cached. Later requests of the same type reuse it.
      subMediaSourceFactory =
          (PlaybackSourceFactory) ((HashMap) cache.factories).get(contentType);
      if (subMediaSourceFactory == null) {
        subMediaSourceFactory =
            ((PlaybackSourceFactory) cache.loadSupplier(contentType).get());
        subMediaSourceFactory.setTransferListener((CredentialManagerHelper) cache.transferListener);
        ((HashMap) cache.factories).put(contentType, subMediaSourceFactory);
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }

    // Live settings fields that hold the unset values are copied explicitly onto the builder
    // before rebuilding. The request is rebuilt only when the new settings differ from the
    // original, so an unchanged request is passed through as is.
    LiveSettingsBuilder montage = request.liveSettings.buildUpon();
    LiveSettings defaultLiveConfiguration = request.liveSettings;
    if (defaultLiveConfiguration.targetOffsetMs == -9223372036854775807L) {
      montage.targetOffsetMs = -9223372036854775807L;
    }
    if (defaultLiveConfiguration.minPlaybackSpeed == -3.4028235E38f) {
      montage.minPlaybackSpeed = -3.4028235E38f;
    }
    if (defaultLiveConfiguration.maxPlaybackSpeed == -3.4028235E38f) {
      montage.maxPlaybackSpeed = -3.4028235E38f;
    }
    if (defaultLiveConfiguration.minOffsetMs == -9223372036854775807L) {
      montage.minOffsetMs = -9223372036854775807L;
    }
    if (defaultLiveConfiguration.maxOffsetMs == -9223372036854775807L) {
      montage.maxOffsetMs = -9223372036854775807L;
    }
    defaultLiveConfiguration = new LiveSettings(montage);
    if (!defaultLiveConfiguration.equals(request.liveSettings)) {
      MediaEntryBuilder requestBuilder = request.buildUpon();
      requestBuilder.liveSettings = defaultLiveConfiguration.buildUpon();
      request = requestBuilder.build();
    }

    PlaybackSource mediaSource = subMediaSourceFactory.createMediaSource(request);
    List clippingConfigurations = request.localConfig.subtitles;
    if (!clippingConfigurations.isEmpty()) {
      // Slot 0 holds the main source, followed by one slot per subtitle; for example, two
      // subtitles give an array of three.
      PlaybackSource[] mediaSources = new PlaybackSource[clippingConfigurations.size() + 1];
      mediaSources[0] = mediaSource;
      if (clippingConfigurations.size() > 0) {
        TrackFormatBuilder subtitleFormat = new TrackFormatBuilder();
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        ArrayList mimeTypes = MimeUtils.customTypes;
        subtitleFormat.sampleMimeType = null;
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        subtitleFormat.language = null;
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        subtitleFormat.selectionFlags = 0;
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        subtitleFormat.roleFlags = 0;
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        subtitleFormat.label = null;
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        subtitleFormat.id = null;
        new TrackFormat(subtitleFormat);
        new ErrorHandlingPolicy();
        ((SubtitleTrack) clippingConfigurations.get(0)).getClass();
        throw null;
      }
      mediaSource = new MergedSource(mediaSources);
    }

    ClipBounds clipping = request.clipping;
    // Clipping wraps the source only when the start is non-zero or the end is not Long.MIN_VALUE;
    // start 0 with end Long.MIN_VALUE returns the source unwrapped. The last argument inverts
    // startsAtKeyFrame.
    if (clipping.startUs != 0L || clipping.endUs != Long.MIN_VALUE) {
      mediaSource =
          new ClippedSource(mediaSource, clipping.startUs, clipping.endUs, !clipping.startsAtKeyFrame);
    }
    request.localConfig.getClass();
    request.localConfig.getClass();
    return mediaSource;
  }
}
