/*
 * Splits an H.265 byte stream into NAL units, writes every byte straight to the track output and
 * uses NAL boundaries to mark where samples start and end. Until a format has been sent, VPS, SPS
 * and PPS units are collected and joined into the format's initialization data. Prefix and suffix
 * SEI units are always collected and passed to the parser context with the current sample time.
 * createTracks must run before consume or packetFinished, because it creates the output and the
 * sample reader.
 */
package unnamed;

import java.util.Collections;

public final class H265Reader implements ElementaryStreamReader {
  public final StreamConfigHolder parserContext;

  public final NalBuffer vpsBuffer;

  public final NalBuffer spsBuffer;

  public final NalBuffer ppsBuffer;

  public final NalBuffer prefixSeiBuffer;

  public final NalBuffer suffixSeiBuffer;

  public final ParsableByteArray seiScratch;

  /**
   * Carries the start-code search state between consume calls, so a start code split across two
   * chunks is still found.
   */
  public final boolean[] nalPrefixState;

  public SampleReader sampleReader;

  public boolean hasOutputFormat;

  public TrackOutput output;

  public String formatId;

  public long sampleTimeUs;

  public long totalBytesWritten;

  public H265Reader(StreamConfigHolder parserContext) {
    this.parserContext = parserContext;
    this.nalPrefixState = new boolean[3];
    // Each buffer collects one NAL type as numbered by H.265: 32 VPS, 33 SPS, 34 PPS, 39 prefix
    // SEI and 40 suffix SEI.
    this.vpsBuffer = new NalBuffer(32);
    this.spsBuffer = new NalBuffer(33);
    this.ppsBuffer = new NalBuffer(34);
    this.prefixSeiBuffer = new NalBuffer(39);
    this.suffixSeiBuffer = new NalBuffer(40);
    this.sampleTimeUs = -9223372036854775807L;
    this.seiScratch = new ParsableByteArray();
  }

  @Override
  public final void consume(ParsableByteArray data) {
    Intrinsics.checkNotNull(this.output);
    while (data.bytesLeft() > 0) {
      int offset = data.position;
      int limit = data.limit;
      byte[] dataArray = data.data;
      // The whole chunk is counted and written to the output before parsing, so the NAL positions
      // below are worked out backwards from this running total.
      this.totalBytesWritten += data.bytesLeft();
      this.output.sampleData(data, data.bytesLeft(), 0);
      int nextOffset;
      for (; offset < limit; offset = nextOffset) {
        int nalUnitOffset = ListFactory.findNalStart(dataArray, offset, limit, this.nalPrefixState);
        if (nalUnitOffset == limit) {
          // No further start code is in this chunk, so the tail belongs to the current NAL, and
          // returning ends consume without checking bytesLeft again.
          consumeNalData(dataArray, offset, limit);
          return;
        }
        // nextOffset points at the first NAL header byte after the three-byte start code, and the
        // type is bits 1 to 6 of that byte; for example, 0x40 gives (64 & 126) >> 1 = 32, a VPS.
        nextOffset = nalUnitOffset + 3;
        int nalUnitType = (dataArray[nextOffset] & 126) >> 1;
        int lengthToNalUnit = nalUnitOffset - offset;
        if (lengthToNalUnit > 0) {
          consumeNalData(dataArray, offset, nalUnitOffset);
        }
        int bytesWrittenPastNal = limit - nalUnitOffset;
        long nalPosition = this.totalBytesWritten - bytesWrittenPastNal;
        int discardPadding;
        // A negative length means the start code began in an earlier chunk, so that many
        // already-appended bytes are passed to endNal as the amount to discard.
        if (lengthToNalUnit < 0) {
          discardPadding = -lengthToNalUnit;
        } else {
          discardPadding = 0;
        }
        long pesTimeUs = this.sampleTimeUs;
        TrackIdHolder trackIdHolder = (TrackIdHolder) this.parserContext.trackIdHolder;
        SampleReader reader = this.sampleReader;
        boolean formatReady = this.hasOutputFormat;
        // Closes the previous NAL for sample bookkeeping. If a type 32–35 or 39 unit set seenSlice
        // and the slice header then showed the first-slice flag, only the keyframe state is
        // carried over. Otherwise a new picture finishes any pending sample (once a format exists)
        // and saves its position, time and keyframe flag as the start of the next sample.
        if (reader.seenSlice && reader.firstSliceFlag) {
          reader.prevKeyframe = reader.keyframe;
          reader.seenSlice = false;
        } else if (reader.startOfPicture || reader.firstSliceFlag) {
          if (formatReady && reader.pendingSample) {
            // The size argument equals totalBytesWritten minus the reader's stored NAL position,
            // because nalPosition plus bytesWrittenPastNal is the running total.
            reader.finishSample(((int) (nalPosition - reader.nalPosition)) + bytesWrittenPastNal);
          }
          reader.prevNalPosition = reader.nalPosition;
          reader.prevSampleTimeUs = reader.sampleTimeUs;
          reader.prevKeyframe = reader.keyframe;
          reader.pendingSample = true;
        }
        boolean hadOutputFormat = this.hasOutputFormat;
        NalBuffer vps = this.vpsBuffer;
        NalBuffer sps = this.spsBuffer;
        NalBuffer pps = this.ppsBuffer;
        if (!hadOutputFormat) {
          vps.endNal(discardPadding);
          sps.endNal(discardPadding);
          pps.endNal(discardPadding);
          // The format is built only after all three parameter sets have ended; the initialization
          // data is the VPS, SPS and PPS back to back, in that order.
          if (vps.complete && sps.complete && pps.complete) {
            String id = this.formatId;
            int vpsLength = vps.length;
            byte[] initializationData = new byte[sps.length + vpsLength + pps.length];
            System.arraycopy(vps.data, 0, initializationData, 0, vpsLength);
            System.arraycopy(sps.data, 0, initializationData, vps.length, sps.length);
            System.arraycopy(pps.data, 0, initializationData, vps.length + sps.length, pps.length);
            byte[] spsBytes = sps.data;
            int spsLength = sps.length;
            // Parsing starts at offset 3, past the start code held at the front of the SPS buffer.
            HevcConfig parseHevcConfig = ListFactory.parseHevcConfig(spsBytes, 3, spsLength, null);
            SpsData spsData = parseHevcConfig.sps;
            String codecs = null;
            if (spsData != null) {
              codecs = CodecUtil.buildCodecs(spsData.profileSpace, spsData.tierFlag, spsData.profileIdc, spsData.profileCompatibilityFlags, spsData.constraintBytes, spsData.levelIdc);
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = id;
            formatBuilder.sampleMimeType = MimeTypes.normalize("video/hevc");
            formatBuilder.codecs = codecs;
            formatBuilder.width = parseHevcConfig.width;
            formatBuilder.height = parseHevcConfig.height;
            // Bit depths are stored minus 8, so a stored 2 gives 10 bits.
            formatBuilder.colorInfo = new ColorInfo(parseHevcConfig.colorSpace, parseHevcConfig.colorRange, parseHevcConfig.colorTransfer, parseHevcConfig.bitDepthLumaMinus8 + 8, parseHevcConfig.bitDepthChromaMinus8 + 8, null);
            formatBuilder.pixelAspectRatio = parseHevcConfig.pixelAspectRatio;
            formatBuilder.frameRate = parseHevcConfig.frameRate;
            formatBuilder.initializationData = Collections.singletonList(initializationData);
            Format format = new Format(formatBuilder);
            this.output.format(format);
            int trackId = format.trackId;
            // A track id of -1 reports an error and stops consume; hasOutputFormat stays false, so
            // the format step runs again on later NAL units.
            if (trackId == -1) {
              ErrorUtils2.reportError();
              return;
            }
            Intrinsics.checkState(trackId >= 0);
            trackIdHolder.trackId = trackId;
            trackIdHolder.setTrackId(trackId);
            this.hasOutputFormat = true;
          }
        }
        NalBuffer prefixSei = this.prefixSeiBuffer;
        boolean prefixSeiEnded = prefixSei.endNal(discardPadding);
        ParsableByteArray seiData = this.seiScratch;
        if (prefixSeiEnded) {
          int unescapedLength = ListFactory.trimTrailingZeros(prefixSei.data, prefixSei.length);
          seiData.setData(prefixSei.data, unescapedLength);
          // Five bytes, the three-byte start code and the two-byte NAL header, are skipped so the
          // SEI payload is what gets handed over.
          seiData.skipBytes(5);
          trackIdHolder.consumeSei(pesTimeUs, seiData);
        }
        NalBuffer suffixSei = this.suffixSeiBuffer;
        if (suffixSei.endNal(discardPadding)) {
          int unescapedLength = ListFactory.trimTrailingZeros(suffixSei.data, suffixSei.length);
          seiData.setData(suffixSei.data, unescapedLength);
          seiData.skipBytes(5);
          trackIdHolder.consumeSei(pesTimeUs, seiData);
        }
        long currentTimeUs = this.sampleTimeUs;
        SampleReader currentReader = this.sampleReader;
        boolean hasFormat = this.hasOutputFormat;
        // Prepares the reader for the NAL that starts here: its position and time are recorded,
        // and the header byte count restarts at zero.
        currentReader.firstSliceFlag = false;
        currentReader.startOfPicture = false;
        currentReader.sampleTimeUs = currentTimeUs;
        currentReader.headerBytes = 0;
        currentReader.nalPosition = nalPosition;
        // Units of type 32 and above, except suffix SEI, finish a pending sample while seenSlice
        // is unset; types 32–35 and 39 mark a picture start unless one is already under way.
        if (nalUnitType >= 32 && nalUnitType != 40) {
          if (currentReader.pendingSample && !currentReader.seenSlice) {
            if (hasFormat) {
              currentReader.finishSample(bytesWrittenPastNal);
            }
            currentReader.pendingSample = false;
          }
          if (32 <= nalUnitType && nalUnitType <= 35 || nalUnitType == 39) {
            currentReader.startOfPicture = !currentReader.seenSlice;
            currentReader.seenSlice = true;
          }
        }
        // Types 16 to 21 are keyframes; for keyframes and for types up to 9, the reader waits for
        // the slice header byte that consumeNalData reads.
        currentReader.keyframe = nalUnitType >= 16 && nalUnitType <= 21;
        currentReader.awaitingHeader = currentReader.keyframe || nalUnitType <= 9;
        // The parameter-set buffers stop collecting once a format has been output, while the SEI
        // buffers always collect.
        if (!this.hasOutputFormat) {
          vps.startNal(nalUnitType);
          sps.startNal(nalUnitType);
          pps.startNal(nalUnitType);
        }
        prefixSei.startNal(nalUnitType);
        suffixSei.startNal(nalUnitType);
      }
    }
  }

  /**
   * Feeds NAL payload bytes to the sample reader's header search and to each buffer that is still
   * collecting.
   */
  public final void consumeNalData(byte[] data, int offset, int limit) {
    SampleReader sampleReader = this.sampleReader;
    if (sampleReader.awaitingHeader) {
      int headerBytes = sampleReader.headerBytes;
      // The byte sought sits two bytes into the NAL, after its header, and headerBytes counts
      // bytes already seen in earlier calls; for example, one byte seen last time puts the target
      // at offset + 1 now.
      int headerIndex = (offset + 2) - headerBytes;
      if (headerIndex < limit) {
        sampleReader.firstSliceFlag = (data[headerIndex] & 128) != 0;
        sampleReader.awaitingHeader = false;
      } else {
        // The target byte is not in this range yet, so the bytes seen are added to the count and
        // the search continues in the next call.
        sampleReader.headerBytes = headerBytes + (limit - offset);
      }
    }
    if (!this.hasOutputFormat) {
      this.vpsBuffer.appendBytes(data, offset, limit);
      this.spsBuffer.appendBytes(data, offset, limit);
      this.ppsBuffer.appendBytes(data, offset, limit);
    }
    this.prefixSeiBuffer.appendBytes(data, offset, limit);
    this.suffixSeiBuffer.appendBytes(data, offset, limit);
  }

  @Override
  public final void reset() {
    this.totalBytesWritten = 0L;
    this.sampleTimeUs = -9223372036854775807L;
    ListFactory.resetArray(this.nalPrefixState);
    this.vpsBuffer.reset();
    this.spsBuffer.reset();
    this.ppsBuffer.reset();
    this.prefixSeiBuffer.reset();
    this.suffixSeiBuffer.reset();
    ((TrackIdHolder) this.parserContext.trackIdHolder).setTrackId(0);
    SampleReader sampleReader = this.sampleReader;
    if (sampleReader != null) {
      sampleReader.awaitingHeader = false;
      sampleReader.firstSliceFlag = false;
      sampleReader.startOfPicture = false;
      sampleReader.pendingSample = false;
      sampleReader.seenSlice = false;
    }
  }

  @Override
  public final void packetFinished(boolean isEndOfInput) {
    Intrinsics.checkNotNull(this.output);
    // At end of input the pending sample is finished with the bytes written since its NAL start;
    // the reader's positions then move to the end, and a zero-size finish follows.
    if (isEndOfInput) {
      ((TrackIdHolder) this.parserContext.trackIdHolder).setTrackId(0);
      SampleReader sampleReader = this.sampleReader;
      long position = this.totalBytesWritten;
      sampleReader.prevKeyframe = sampleReader.keyframe;
      sampleReader.finishSample((int) (position - sampleReader.nalPosition));
      sampleReader.prevNalPosition = sampleReader.nalPosition;
      sampleReader.nalPosition = position;
      sampleReader.finishSample(0);
      sampleReader.pendingSample = false;
    }
  }

  @Override
  public final void seek(int flags, long timeUs) {
    this.sampleTimeUs = timeUs;
  }

  @Override
  public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
    // The track id must be set up before formatId and trackId are read; the output, created with
    // type 2, is then wrapped by the new sample reader.
    trackIdGenerator.generateNewId();
    trackIdGenerator.ensureTrackId();
    this.formatId = trackIdGenerator.formatId;
    trackIdGenerator.ensureTrackId();
    this.output = extractorOutput.track(trackIdGenerator.trackId, 2);
    this.sampleReader = new SampleReader(this.output);
    this.parserContext.initTracks(extractorOutput, trackIdGenerator);
  }
}
