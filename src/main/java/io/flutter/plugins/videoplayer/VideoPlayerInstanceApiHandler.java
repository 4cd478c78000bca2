/*
 * Forwards a message and its reply to one VideoPlayerInstanceApi Companion method. The method is
 * chosen by an integer that is fixed per instance, so a handler keeps reaching the same method for
 * its whole life. f adds no logic beyond the switch: validation and replying happen inside the
 * Companion methods.
 */
package io.flutter.plugins.videoplayer;

import F0.f_2;

public final class VideoPlayerInstanceApiHandler implements G0.b_2 {
  /**
   * The only value the switch reads. Unknown values are not rejected but quietly route to the
   * default branch.
   */
  public final int operationId;

  /**
   * Passed through untouched as the first argument of each Companion call.
   */
  public final VideoPlayerInstanceApi api;

  /**
   * Both fields are final and set exactly once here, so instances are immutable after
   * construction.
   */
  public VideoPlayerInstanceApiHandler(VideoPlayerInstanceApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–8 map to Companion methods out of alphabetical order, so renumbering reroutes existing
    // handlers. Any other id reaches getDuration.
    switch (this.operationId) {
      case 0:
        VideoPlayerInstanceApi.Companion.setLooping(api, message, reply);
        return;
      case 1:
        VideoPlayerInstanceApi.Companion.setVolume(api, message, reply);
        return;
      case 2:
        VideoPlayerInstanceApi.Companion.setPlaybackSpeed(api, message, reply);
        return;
      case 3:
        VideoPlayerInstanceApi.Companion.play(api, message, reply);
        return;
      case 4:
        VideoPlayerInstanceApi.Companion.pause(api, message, reply);
        return;
      case 5:
        VideoPlayerInstanceApi.Companion.seekTo(api, message, reply);
        return;
      case 6:
        VideoPlayerInstanceApi.Companion.getCurrentPosition(api, message, reply);
        return;
      case 7:
        VideoPlayerInstanceApi.Companion.getBufferedPosition(api, message, reply);
        return;
      case 8:
        VideoPlayerInstanceApi.Companion.isPlaying(api, message, reply);
        return;
      default:
        VideoPlayerInstanceApi.Companion.getDuration(api, message, reply);
        return;
    }
  }
}
