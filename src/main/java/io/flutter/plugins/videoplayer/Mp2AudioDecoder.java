/*
 * Decodes MPEG audio frames from each media3 input buffer into 16-bit little-endian PCM using
 * jlayer's Decoder and Bitstream. Every decode call starts from cleared layer decoders, copies the
 * input bytes, reads frames until the stream ends, and records the sample rate and channel count
 * from the first valid header. Decode errors are swallowed. Output is either the decoded PCM or a
 * block of silence. The renderer reads the two volatile fields to describe the output format,
 * while finished output buffers return to this decoder through OutputBufferOwner.
 */
package io.flutter.plugins.videoplayer;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.Obuffer;
import javazoom.jl.decoder.SampleBuffer;

@UnstableApi
final class Mp2AudioDecoder
    extends SimpleDecoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> {

  // Private jlayer fields reached by reflection; a field is null when it can't be found.
  // Bitstream's 433-slot framebuffer is grown to 434 slots after construction.
  private static final Field FRAMEBUFFER_FIELD = findField(Bitstream.class, "framebuffer");
  private static final Field L2_DECODER_FIELD = findField(Decoder.class, "l2decoder");
  private static final Field L1_DECODER_FIELD = findField(Decoder.class, "l1decoder");
  private static final Field L3_DECODER_FIELD = findField(Decoder.class, "l3decoder");

  // Size of the silent PCM block written when no audio is decoded.
  private static final int FRAME_SILENCE_BYTES = 4608;

  /**
   * Mono gives 1, else 2. The renderer reports this as the output channel count.
   */
  volatile int outputChannelCount;
  /**
   * Starts at the constructor's rate. It is overwritten by the first frame in a decode call whose
   * header reports a positive frequency.
   */
  volatile int outputSampleRate;

  /**
   * Replaced outright when reset is set, and also whenever its per-layer fields cannot be cleared.
   */
  private Decoder jlayer;

  public Mp2AudioDecoder(int initialSampleRate) {
    // Creates pools of six input and six output buffers, with input buffers starting at 65536
    // bytes.
    super(new DecoderInputBuffer[6], new SimpleDecoderOutputBuffer[6]);
    outputChannelCount = 2;
    jlayer = new Decoder();
    outputSampleRate = initialSampleRate;
    setInitialInputBufferSize(65536);
  }

  /**
   * Entry point OutputBufferOwner uses to hand a consumed buffer back to this decoder's pool.
   */
  public static void releaseBuffer(
      Mp2AudioDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
    releaseOwnedBuffer(decoder, outputBuffer);
  }

  private static void expandFramebuffer(Bitstream bitstream) {
    if (FRAMEBUFFER_FIELD == null) return;
    try {
      int[] fb = (int[]) FRAMEBUFFER_FIELD.get(bitstream);
      // Only an array of exactly 433 ints is replaced, with a copy that keeps its contents and
      // adds one zero slot. Any other length, or a reflection failure, leaves the bitstream
      // unchanged.
      if (fb != null && fb.length == 433) {
        FRAMEBUFFER_FIELD.set(bitstream, Arrays.copyOf(fb, 434));
      }
    } catch (Exception ignored) {
    }
  }

  private static Field findField(Class<?> cls, String name) {
    try {
      // getDeclaredField looks only at the named class, not its superclasses. Any failure,
      // including setAccessible being refused, yields null.
      Field f = cls.getDeclaredField(name);
      f.setAccessible(true);
      return f;
    } catch (Exception e) {
      return null;
    }
  }

  private static void releaseOwnedBuffer(
      Mp2AudioDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
    decoder.releaseOutputBuffer(outputBuffer);
  }

  // Clears the Decoder's cached per-layer decoders; a new Decoder is made when that
  // isn't possible.
  private void resetLayerDecoders() {
    if (L2_DECODER_FIELD == null) {
      jlayer = new Decoder();
      return;
    }
    try {
      // The layer-1 and layer-3 fields are cleared only if they were found. Layer 2 must be
      // present to take this path at all.
      if (L1_DECODER_FIELD != null) L1_DECODER_FIELD.set(jlayer, null);
      L2_DECODER_FIELD.set(jlayer, null);
      if (L3_DECODER_FIELD != null) L3_DECODER_FIELD.set(jlayer, null);
    } catch (Exception ignored) {
      jlayer = new Decoder();
    }
  }

  /**
   * put then flip leaves position 0 and limit FRAME_SILENCE_BYTES, exposing exactly that many.
   */
  private static void writeSilence(SimpleDecoderOutputBuffer out, long timeUs) {
    ByteBuffer buf = out.init(timeUs, FRAME_SILENCE_BYTES);
    // Zero FRAME_SILENCE_BYTES of the reused buffer and expose them as output.
    buf.put(new byte[FRAME_SILENCE_BYTES]);
    ((Buffer) buf).flip();
  }

  /**
   * Normal replacement mode lets the input buffer's data be reallocated when a sample exceeds its
   * capacity.
   */
  @Override
  public DecoderInputBuffer createInputBuffer() {
    return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
  }

  @Override
  public DecoderException createUnexpectedDecodeException(Throwable error) {
    return new DecoderException("Unexpected Mp2 decode error", error);
  }

  @Override
  public String getName() {
    return "Mp2AudioDecoder";
  }

  /**
   * Always returns null, so jlayer failures never become a DecoderException. A frame that fails to
   * decode is skipped, and a call that yields no samples produces silence.
   */
  @Override
  @Nullable
  public DecoderException decode(
      DecoderInputBuffer inputBuffer,
      SimpleDecoderOutputBuffer outputBuffer,
      boolean reset) {
    if (reset) {
      jlayer = new Decoder();
    } else {
      resetLayerDecoders();
    }

    // End of stream is flagged before any data is read, and the output buffer receives no payload.
    if (inputBuffer.isEndOfStream()) {
      outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
      return null;
    }

    ByteBuffer inData = inputBuffer.data;
    // A null or empty input still produces output: a block of silence stamped with the input's
    // time.
    if (inData == null || !inData.hasRemaining()) {
      writeSilence(outputBuffer, inputBuffer.timeUs);
      return null;
    }

    int inLen = inData.remaining();
    byte[] inBytes = new byte[inLen];
    inData.get(inBytes);

    ByteArrayOutputStream out = new ByteArrayOutputStream(inLen * 8);
    Bitstream bs = null;
    boolean rateCaptured = false;

    try {
      bs = new Bitstream(new ByteArrayInputStream(inBytes));
      expandFramebuffer(bs);
      // Loops until readFrame returns null. An exception from readFrame falls into the outer
      // catch, keeping any PCM already written.
      for (;;) {
        Header h = bs.readFrame();
        if (h == null) break;
        // Only the first frame with a positive frequency sets the rate and channels. For example,
        // frames at 44100 then 48000 leave the rate at 44100.
        if (!rateCaptured) {
          int hz = h.frequency();
          if (hz > 0) {
            outputSampleRate = hz;
            outputChannelCount = h.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
            rateCaptured = true;
          }
        }
        try {
          Obuffer obuf = jlayer.decodeFrame(h, bs);
          // Any other buffer type adds no bytes.
          if (obuf instanceof SampleBuffer) {
            SampleBuffer sb = (SampleBuffer) obuf;
            short[] buf = sb.getBuffer();
            int len = sb.getBufferLength();
            for (int i = 0; i < len; i++) {
              short s = buf[i];
              // Writes each sample low byte first. For example, s = 0x1234 is written as 0x34 then
              // 0x12.
              out.write(s & 0xff);
              out.write((s >> 8) & 0xff);
            }
          }
        } catch (Exception ignored) {
        }
        try {
          bs.closeFrame();
        } catch (Exception ignored) {
        }
      }
    } catch (Exception ignored) {
    } finally {
      // bs is null only if the Bitstream constructor threw.
      if (bs != null) {
        try {
          bs.close();
        } catch (Exception ignored) {
        }
      }
    }

    byte[] pcm = out.toByteArray();
    if (pcm.length == 0) {
      writeSilence(outputBuffer, inputBuffer.timeUs);
    } else {
      // After flip, position is 0 and limit is pcm.length, so exactly the decoded bytes are
      // exposed.
      ByteBuffer buf = outputBuffer.init(inputBuffer.timeUs, pcm.length);
      buf.put(pcm);
      ((Buffer) buf).flip();
    }
    return null;
  }

  @Override
  public SimpleDecoderOutputBuffer createOutputBuffer() {
    // The owner wraps this decoder, so releasing the buffer travels through OutputBufferOwner back
    // to releaseBuffer.
    return new SimpleDecoderOutputBuffer(new OutputBufferOwner(this));
  }

}
