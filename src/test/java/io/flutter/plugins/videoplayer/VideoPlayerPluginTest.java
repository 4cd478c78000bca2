/*
 * Exercises the video plugin through its channels under Robolectric shadows. Players are built,
 * played, paused, sought, looped and disposed while the test reads positions and audio focus
 * requests. drive steps the shadow loopers and sleeps briefly so that ExoPlayer's work can finish
 * between checks. The MP2 renderer and decoder are also tested directly, on the stereo and mono
 * assets and on unsupported formats.
 */
package io.flutter.plugins.videoplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import A0.g_2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPluginTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final g_2 registrar = new g_2(context, "flutter_assets");
  private final AudioManager audio = context.getSystemService(AudioManager.class);
  private final Mp2AudioRenderer renderer =
      new Mp2AudioRenderer(null, null, new DefaultAudioSink.Builder(context).build());

  @Before
  public void attach() {
    new VideoPlayerPlugin().onAttachedToEngine(registrar);
  }

  private Object call(String channel, Object... args) {
    // Unwraps the first element of the reply, so an error reply yields the exception class name.
    return ((List<?>) registrar.send(channel, Arrays.asList(args))).get(0);
  }

  private Object player(String method, long id, Object... args) {
    return call("VideoPlayerInstanceApi." + method + "." + id, args);
  }

  private long stereo() {
    return (Long) call("AndroidVideoPlayerApi.createFromAsset", "stereo.mp2", null);
  }

  /** Steps the loopers until done holds (true) or the steps run out. */
  public static boolean drive(int steps, BooleanSupplier done) throws InterruptedException {
    int i = 0;
    // done is checked before each step, so a condition that already holds returns true at once. A
    // false result means the steps ran out.
    for (; i < steps && !done.getAsBoolean(); i++) {
      // Advances the main looper's clock by 20 ms, then runs whatever is pending on every looper.
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
      for (Looper looper : ShadowLooper.getAllLoopers()) {
        shadowOf(looper).idle();
      }
      shadowOf(getMainLooper()).idle();
      // Gives threads outside the loopers real time to make progress.
      Thread.sleep(10);
    }
    return i < steps;
  }

  @Test
  public void playersAreMadeMixedAndDisposed() throws Exception {
    String mono = new File("src/test/assets/flutter_assets/mono.mp2").toURI().toString();
    for (long id : new long[] {stereo(), (Long) call("AndroidVideoPlayerApi.create", mono)}) {
      // The asset and the file URI are both expected to last 480 ms, give or take 48, the same
      // length the decoder test computes.
      drive(500, () -> (Long) player("getDuration", id) > 0);
      assertEquals(480, (Long) player("getDuration", id), 48);
    }
    SurfaceView view = (SurfaceView) registrar.createView(VideoPlayerPlugin.VIEW_TYPE, 1, stereo());
    // setVideoSurfaceView registers one callback on the view's holder.
    assertEquals(1, ((FakeSurfaceHolder) view.getHolder()).getCallbacks().size());
    String key = "AndroidVideoPlayerApi.getLookupKeyForAsset";
    assertEquals("flutter_assets/a.mp2", call(key, "a.mp2", null));
    assertEquals("flutter_assets/packages/p/a.mp2", call(key, "a.mp2", "p"));
    call("AndroidVideoPlayerApi.setMixWithOthers", true);
    long mixing = stereo();
    player("play", mixing);
    // Mixing with others turns off audio focus handling for players created afterwards, so play
    // requests no focus.
    assertNull(shadowOf(audio).getLastAudioFocusRequest());
    call("AndroidVideoPlayerApi.initialize");
    // initialize disposed every player, so the disposed player's channel gives no reply list at
    // all.
    assertNull(registrar.send("VideoPlayerInstanceApi.play." + mixing, List.of()));
  }

  @Test
  public void playPauseSeekAndLoop() throws Exception {
    int[] written = {0};
    // Counts the PCM bytes the audio track receives, which shows that decoded audio reached it.
    ShadowAudioTrack.addAudioDataListener((track, pcm, format) -> written[0] += pcm.length);
    long id = stereo();
    player("play", id);
    assertTrue(drive(500, () -> (Long) player("getCurrentPosition", id) > 0));
    assertEquals(true, player("isPlaying", id));
    assertTrue(written[0] > 0);
    // Focus is requested here because mixing is off by default.
    assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
    player("pause", id);
    drive(10, () -> false);
    Object paused = player("getCurrentPosition", id);
    drive(10, () -> false);
    // While paused, the position must not move across ten more steps.
    assertEquals(paused, player("getCurrentPosition", id));
    player("seekTo", id, 240L);
    drive(10, () -> false);
    assertEquals(240L, player("getCurrentPosition", id));

    player("setLooping", id, true);
    player("play", id);
    long[] last = {240};
    // until it wraps to the start
    assertTrue(drive(500, () -> last[0] > (last[0] = (Long) player("getCurrentPosition", id))));
    player("setLooping", id, false);
    // With looping off, play runs to the end and isPlaying turns false.
    assertTrue(drive(500, () -> !(Boolean) player("isPlaying", id)));
  }

  private int decode(Mp2AudioDecoder decoder, byte[] mp2) {
    DecoderInputBuffer in = decoder.createInputBuffer();
    in.ensureSpaceForWrite(mp2.length);
    // flip turns the bytes just written into the readable range that decode consumes.
    in.data.put(mp2).flip();
    SimpleDecoderOutputBuffer out = decoder.createOutputBuffer();
    decoder.decode(in, out, false);
    return out.data.remaining();
  }

  @Test
  public void decoderGivesPcmAsLongAsEachFile() throws Exception {
    for (String name : new String[] {"stereo.mp2", "mono.mp2"}) {
      Mp2AudioDecoder decoder = renderer.createDecoder(new Format.Builder().build(), null);
      int bytes =
          decode(decoder, context.getAssets().open("flutter_assets/" + name).readAllBytes());
      Format pcm = renderer.getOutputFormat(decoder);
      // Bytes divided by 2 bytes per sample, by the channel count and by the rate give seconds;
      // multiplying by 1_000_000 first keeps microseconds in integer math. For example, 92_160
      // stereo bytes at 48_000 Hz give 1_000_000 × 92_160 / 2 / 2 / 48_000 = 480_000.
      assertEquals(480_000, 1_000_000L * bytes / 2 / pcm.channelCount / pcm.sampleRate);
    }
  }

  @Test
  public void errorsUnsupportedTypesAndSilence() {
    List<?> reply = (List<?>) registrar.send("AndroidVideoPlayerApi.dispose", List.of(99L));
    // The message text varies, so it is taken from the reply itself; only the class name and the
    // trailing null are fixed.
    assertEquals(Arrays.asList("NullPointerException", reply.get(1), null), reply);
    Format other = new Format.Builder().setSampleMimeType("audio/mpeg").build();
    // Both another MIME type and a format with no MIME type are refused.
    assertEquals(C.FORMAT_UNSUPPORTED_TYPE, renderer.supportsFormatInternal(other));
    Format none = new Format.Builder().build();
    assertEquals(C.FORMAT_UNSUPPORTED_TYPE, renderer.supportsFormatInternal(none));
    assertEquals(4608, decode(renderer.createDecoder(none, null), new byte[0]));
  }
}
