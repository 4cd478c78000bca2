/*
 * Wraps one ExoPlayer for one media URI, built with a renderer list that adds an Mp2AudioRenderer
 * after media3's defaults. The constructor sets the media item and calls prepare, so loading
 * starts at once and values such as the duration become known later. The other methods pass
 * channel calls straight through to the player, and dispose releases it.
 */
package io.flutter.plugins.videoplayer;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import java.util.Arrays;

/** An ExoPlayer with media3's default renderers and the MP2 renderer. */
public final class VideoPlayer implements VideoPlayerInstanceApi {
  private final ExoPlayer exoPlayer;

  VideoPlayer(Context context, String uri, boolean handleAudioFocus) {
    DefaultRenderersFactory defaults = new DefaultRenderersFactory(context);
    RenderersFactory factory =
        (handler, video, audio, text, metadata) -> {
          // The defaults' array is copied one slot longer and only the new last slot is filled, so
          // the default renderers keep their positions.
          Renderer[] renderers = defaults.createRenderers(handler, video, audio, text, metadata);
          renderers = Arrays.copyOf(renderers, renderers.length + 1);
          renderers[renderers.length - 1] =
              new Mp2AudioRenderer(handler, audio, new DefaultAudioSink.Builder(context).build());
          return renderers;
        };
    exoPlayer = new ExoPlayer.Builder(context, factory).build();
    // When handleAudioFocus is true, the player manages audio focus itself. VideoPlayerPlugin
    // passes false once mixing with others is enabled.
    exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, handleAudioFocus);
    exoPlayer.setMediaItem(MediaItem.fromUri(uri));
    exoPlayer.prepare();
  }

  public void setVideoView(SurfaceView view) {
    exoPlayer.setVideoSurfaceView(view);
  }

  void dispose() {
    exoPlayer.release();
  }

  @Override
  public void setLooping(Boolean looping) {
    exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
  }

  @Override
  public void setVolume(Double volume) {
    exoPlayer.setVolume(volume.floatValue());
  }

  @Override
  public void setPlaybackSpeed(Double speed) {
    exoPlayer.setPlaybackSpeed(speed.floatValue());
  }

  @Override
  public void play() {
    exoPlayer.play();
  }

  @Override
  public void pause() {
    exoPlayer.pause();
  }

  @Override
  public void seekTo(Long position) {
    // The position is in milliseconds; the tests seek to 240 and read back 240.
    exoPlayer.seekTo(position);
  }

  @Override
  public Long getCurrentPosition() {
    return exoPlayer.getCurrentPosition();
  }

  @Override
  public Long getBufferedPosition() {
    return exoPlayer.getBufferedPosition();
  }

  @Override
  public Boolean isPlaying() {
    return exoPlayer.isPlaying();
  }

  @Override
  public Long getDuration() {
    // Until the length is known, ExoPlayer returns C.TIME_UNSET, which is negative, so the tests
    // wait for a value above 0.
    return exoPlayer.getDuration();
  }
}
