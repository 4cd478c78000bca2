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

    static void a(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getCurrentPosition);
    }

    static void b(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getBufferedPosition);
    }

    static void c(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::getDuration);
    }

    static void d(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setPlaybackSpeed(arg(message, 0)));
    }

    static void e(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.seekTo(arg(message, 0)));
    }

    static void g(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setLooping(arg(message, 0)));
    }

    static void h(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, () -> api.setVolume(arg(message, 0)));
    }

    static void i(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::play);
    }

    static void j(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::pause);
    }

    static void k(VideoPlayerInstanceApi api, Object message, f_2 reply) {
      run(reply, api::isPlaying);
    }
  }
}
