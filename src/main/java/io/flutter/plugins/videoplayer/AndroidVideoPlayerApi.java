/*
 * Declares the plugin-wide video player operations and wires each one to a channel named
 * AndroidVideoPlayerApi.<method>. Positional arguments are unpacked from the message and the call
 * replies through run. create and createFromAsset reply with the new player's id; the void
 * operations reply [null].
 */
package io.flutter.plugins.videoplayer;

import static io.flutter.plugins.sharedpreferences.Messages.arg;
import static io.flutter.plugins.sharedpreferences.Messages.run;

import A0.g_2;
import F0.f_2;

import io.flutter.plugins.sharedpreferences.Messages;

public interface AndroidVideoPlayerApi {
  void initialize();
  Long create(String uri);
  Long createFromAsset(String asset, String packageName);
  void dispose(Long playerId);
  void setMixWithOthers(Boolean mixWithOthers);
  String getLookupKeyForAsset(String asset, String packageName);

  final class Companion {
    public static void setUp(g_2 registrar, AndroidVideoPlayerApi api) {
      Messages.setUp(
          registrar,
          "AndroidVideoPlayerApi.%s",
          "initialize create createFromAsset dispose setMixWithOthers getLookupKeyForAsset",
          id -> api == null ? null : new AndroidVideoPlayerApiHandler(api, id));
    }

    static void create(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      run(reply, () -> api.create(arg(message, 0)));
    }

    static void createFromAsset(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      // The package name at index 1 may be null, as in the message [stereo.mp2, null].
      run(reply, () -> api.createFromAsset(arg(message, 0), arg(message, 1)));
    }

    static void initialize(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      run(reply, api::initialize);
    }

    static void setMixWithOthers(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      run(reply, () -> api.setMixWithOthers(arg(message, 0)));
    }

    static void dispose(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      // The id arrives at index 0 and must be a Long. With VideoPlayerPlugin, disposing an unknown
      // id fails inside run and is replied as an error.
      run(reply, () -> api.dispose(arg(message, 0)));
    }

    static void getLookupKeyForAsset(AndroidVideoPlayerApi api, Object message, f_2 reply) {
      run(reply, () -> api.getLookupKeyForAsset(arg(message, 0), arg(message, 1)));
    }
  }
}
