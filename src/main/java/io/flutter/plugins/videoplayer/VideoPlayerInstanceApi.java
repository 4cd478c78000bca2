/*
 * Declares the per-player controls and registers them under channel names that end in the player's
 * id, so each player has its own set of ten channels. The Companion methods read the single
 * argument, when there is one, at index 0 and reply through run. Getters reply [value]; controls
 * reply [null].
 */
package io.flutter.plugins.videoplayer;

import static io.flutter.plugins.sharedpreferences.Messages.arg;
import static io.flutter.plugins.sharedpreferences.Messages.run;

import A0.g_2;
import F0.f_2;

import io.flutter.plugins.sharedpreferences.Messages;

public interface VideoPlayerInstanceApi {
  void setLooping(Boolean looping);
  void setVolume(Double volume);
  void setPlaybackSpeed(Double speed);
  void play();
  void pause();
  void seekTo(Long position);
  Long getCurrentPosition();
  Long getBufferedPosition();
  Boolean isPlaying();
  Long getDuration();

  final class Companion {
    public static void setUp(g_2 registrar, VideoPlayerInstanceApi api, long playerId) {
      Messages.setUp(
          registrar,
          "VideoPlayerInstanceApi.%s." + playerId,
          "setLooping setVolume setPlaybackSpeed play pause seekTo getCurrentPosition"
              + " getBufferedPosition isPlaying getDuration",
          id -> api == null ? null : new VideoPlayerInstanceApiHandler(api, id));
    }

    static void getCurrentPosition(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getCurrentPosition);
    }

    static void getBufferedPosition(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getBufferedPosition);
    }

    static void getDuration(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getDuration);
    }

    static void setPlaybackSpeed(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setPlaybackSpeed(arg(message, 0)));
    }

    static void seekTo(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      // The position is cast to Long, so an Integer in the message fails the cast inside run.
      run(reply, () -> api.seekTo(arg(message, 0)));
    }

    static void setLooping(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setLooping(arg(message, 0)));
    }

    static void setVolume(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setVolume(arg(message, 0)));
    }

    static void play(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::play);
    }

    static void pause(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::pause);
    }

    static void isPlaying(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::isPlaying);
    }
  }
}
