/*
 * Plugs the MP2 decoder into media3's decoder-based audio renderer. It claims only the
 * audio/mpeg-L2 MIME type, seeds each decoder with the format's sample rate, and reports 16-bit
 * raw PCM at whatever rate and channel count the decoder currently holds.
 */
package io.flutter.plugins.videoplayer;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DecoderAudioRenderer;

/**
 * MP2 audio renderer for media3, backed by javazoom jlayer.
 */
@UnstableApi
public final class Mp2AudioRenderer extends DecoderAudioRenderer<Mp2AudioDecoder> {

  private static final String TAG = "Mp2AudioRenderer";
  private static final String MIME_TYPE_MP2 = "audio/mpeg-L2";

  public Mp2AudioRenderer(
      @Nullable Handler eventHandler,
      @Nullable AudioRendererEventListener eventListener,
      AudioSink audioSink) {
    super(eventHandler, eventListener, audioSink);
  }

  @Override
  public String getName() {
    return TAG;
  }

  @Override
  public int supportsFormatInternal(Format format) {
    // The constant is the receiver, so a null sampleMimeType just compares false and gives
    // FORMAT_UNSUPPORTED_TYPE.
    if (MIME_TYPE_MP2.equalsIgnoreCase(format.sampleMimeType)) {
      return C.FORMAT_HANDLED;
    }
    return C.FORMAT_UNSUPPORTED_TYPE;
  }

  @Override
  public Mp2AudioDecoder createDecoder(Format format, @Nullable CryptoConfig cryptoConfig) {
    // For example, a format whose rate is NO_VALUE starts the decoder at 48000 Hz until a frame
    // header supplies its own rate.
    int initialRate = format.sampleRate != Format.NO_VALUE ? format.sampleRate : 48000;
    return new Mp2AudioDecoder(initialRate);
  }

  @Override
  public Format getOutputFormat(Mp2AudioDecoder decoder) {
    // The decoder thread writes these fields, hence their volatile reads here. Before any frame is
    // decoded they hold the initial rate and 2 channels.
    return new Format.Builder()
        .setSampleMimeType(MimeTypes.AUDIO_RAW)
        .setPcmEncoding(C.ENCODING_PCM_16BIT)
        .setSampleRate(decoder.outputSampleRate)
        .setChannelCount(decoder.outputChannelCount)
        .build();
  }
}
