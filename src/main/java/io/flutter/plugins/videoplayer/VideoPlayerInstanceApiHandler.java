package io.flutter.plugins.videoplayer;

import F0.f_2;

/**
 * Same per-channel dispatch for VideoPlayerInstanceApi. The fixed operationId means one instance
 * serves exactly one method.
 */
public final class VideoPlayerInstanceApiHandler implements G0.b_2 {
  public final int operationId;

  public final VideoPlayerInstanceApi api;

  public VideoPlayerInstanceApiHandler(VideoPlayerInstanceApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–8 map to Companion methods out of alphabetical order, so renumbering reroutes existing
    // handlers. Any other id reaches c.
    switch (this.operationId) {
      case 0:
        VideoPlayerInstanceApi.Companion.g(api, message, reply);
        return;
      case 1:
        VideoPlayerInstanceApi.Companion.h(api, message, reply);
        return;
      case 2:
        VideoPlayerInstanceApi.Companion.d(api, message, reply);
        return;
      case 3:
        VideoPlayerInstanceApi.Companion.i(api, message, reply);
        return;
      case 4:
        VideoPlayerInstanceApi.Companion.j(api, message, reply);
        return;
      case 5:
        VideoPlayerInstanceApi.Companion.e(api, message, reply);
        return;
      case 6:
        VideoPlayerInstanceApi.Companion.a(api, message, reply);
        return;
      case 7:
        VideoPlayerInstanceApi.Companion.b(api, message, reply);
        return;
      case 8:
        VideoPlayerInstanceApi.Companion.k(api, message, reply);
        return;
      default:
        VideoPlayerInstanceApi.Companion.c(api, message, reply);
        return;
    }
  }
}
