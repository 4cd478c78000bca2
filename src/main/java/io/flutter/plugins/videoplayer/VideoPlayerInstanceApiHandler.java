package io.flutter.plugins.videoplayer;

import F0.f_2;

/**
 * Same per-channel dispatch for VideoPlayerInstanceApi. The fixed operationId means one instance
 * serves exactly one method.
 */
public final class VideoPlayerInstanceApiHandler implements G0.b_2 {
  public final int operationId;

  public final VideoPlayerInstanceApi api;

  public VideoPlayerInstanceApiHandler(VideoPlayerInstanceApi videoPlayerInstanceApi, int i) {
    this.operationId = i;
    this.api = videoPlayerInstanceApi;
  }

  @Override
  public final void f(Object obj, f_2 reply) {
    VideoPlayerInstanceApi videoPlayerInstanceApi = this.api;
    // Ids 0–8 map to Companion methods out of alphabetical order, so renumbering reroutes existing
    // handlers. Any other id reaches c.
    switch (this.operationId) {
      case 0:
        VideoPlayerInstanceApi.Companion.g(videoPlayerInstanceApi, obj, reply);
        return;
      case 1:
        VideoPlayerInstanceApi.Companion.h(videoPlayerInstanceApi, obj, reply);
        return;
      case 2:
        VideoPlayerInstanceApi.Companion.d(videoPlayerInstanceApi, obj, reply);
        return;
      case 3:
        VideoPlayerInstanceApi.Companion.i(videoPlayerInstanceApi, obj, reply);
        return;
      case 4:
        VideoPlayerInstanceApi.Companion.j(videoPlayerInstanceApi, obj, reply);
        return;
      case 5:
        VideoPlayerInstanceApi.Companion.e(videoPlayerInstanceApi, obj, reply);
        return;
      case 6:
        VideoPlayerInstanceApi.Companion.a(videoPlayerInstanceApi, obj, reply);
        return;
      case 7:
        VideoPlayerInstanceApi.Companion.b(videoPlayerInstanceApi, obj, reply);
        return;
      case 8:
        VideoPlayerInstanceApi.Companion.k(videoPlayerInstanceApi, obj, reply);
        return;
      default:
        VideoPlayerInstanceApi.Companion.c(videoPlayerInstanceApi, obj, reply);
        return;
    }
  }
}
