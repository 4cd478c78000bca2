package io.flutter.plugins.videoplayer;

import F0.f_2;

/**
 * Routes one channel's messages to the AndroidVideoPlayerApi.Companion method chosen by
 * operationId.
 */
public final class AndroidVideoPlayerApiHandler implements G0.b_2 {
  public final int operationId;

  public final AndroidVideoPlayerApi api;

  public AndroidVideoPlayerApiHandler(AndroidVideoPlayerApi androidVideoPlayerApi, int i) {
    this.operationId = i;
    this.api = androidVideoPlayerApi;
  }

  @Override
  public final void f(Object obj, f_2 reply) {
    AndroidVideoPlayerApi androidVideoPlayerApi = this.api;
    // Ids 0–4 are explicit. Any other id goes to f.
    switch (this.operationId) {
      case 0:
        AndroidVideoPlayerApi.Companion.c(androidVideoPlayerApi, obj, reply);
        return;
      case 1:
        AndroidVideoPlayerApi.Companion.a(androidVideoPlayerApi, obj, reply);
        return;
      case 2:
        AndroidVideoPlayerApi.Companion.b(androidVideoPlayerApi, obj, reply);
        return;
      case 3:
        AndroidVideoPlayerApi.Companion.e(androidVideoPlayerApi, obj, reply);
        return;
      case 4:
        AndroidVideoPlayerApi.Companion.d(androidVideoPlayerApi, obj, reply);
        return;
      default:
        AndroidVideoPlayerApi.Companion.f(androidVideoPlayerApi, obj, reply);
        return;
    }
  }
}
