/*
 * Routes a message and its reply to one AndroidVideoPlayerApi Companion method, picked by an id
 * frozen at construction. Instances differ only in that id and the shared api, and each call
 * passes the three values straight through.
 */
package io.flutter.plugins.videoplayer;

import F0.f_2;

public final class AndroidVideoPlayerApiHandler implements G0.b_2 {
  /**
   * Selects the target method in f. It is final, so it cannot be changed after construction.
   */
  public final int operationId;

  public final AndroidVideoPlayerApi api;

  public AndroidVideoPlayerApiHandler(AndroidVideoPlayerApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–4 are explicit. Any other id goes to getLookupKeyForAsset.
    switch (this.operationId) {
      case 0:
        AndroidVideoPlayerApi.Companion.initialize(api, message, reply);
        return;
      case 1:
        AndroidVideoPlayerApi.Companion.create(api, message, reply);
        return;
      case 2:
        AndroidVideoPlayerApi.Companion.createFromAsset(api, message, reply);
        return;
      case 3:
        AndroidVideoPlayerApi.Companion.dispose(api, message, reply);
        return;
      case 4:
        AndroidVideoPlayerApi.Companion.setMixWithOthers(api, message, reply);
        return;
      default:
        AndroidVideoPlayerApi.Companion.getLookupKeyForAsset(api, message, reply);
        return;
    }
  }
}
