/*
 * Runs both plugins end to end through the registrar's channels, the way a host would, and prints
 * each call with its reply. The preferences part writes through the legacy API and reads back
 * through the async one, which shows that they share one file. The video part creates a player
 * from an asset, plays it, queries it, opens a view on it and disposes it.
 */
package io.flutter.plugins;

import A0.g_2;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;
import io.flutter.plugins.videoplayer.VideoPlayerPluginTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: attaches the plugins and prints each channel's reply. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
  private final g_2 registrar = new g_2(RuntimeEnvironment.getApplication(), "flutter_assets");

  private Object send(String channel, Object... args) {
    Object reply = registrar.send(channel, Arrays.asList(args));
    System.out.println(channel + " " + Arrays.asList(args) + " -> " + reply);
    // Returns the first element of the reply: the result, or the exception class name when the
    // call failed.
    return ((List<?>) reply).get(0);
  }

  @Test
  public void run() throws InterruptedException {
    new SharedPreferencesPlugin().onAttachedToEngine(registrar);
    send("SharedPreferencesApi.setBool", "dark", true);
    send("SharedPreferencesApi.setString", "name", "Ada");
    // The value is 3L rather than 3 because setInt's argument is cast to Long.
    send("SharedPreferencesApi.setInt", "visits", 3L);
    send("SharedPreferencesApi.setDouble", "volume", 0.75);
    send("SharedPreferencesApi.setStringList", "tags", Arrays.asList("b", "a"));
    send("SharedPreferencesApi.getAll");
    send("SharedPreferencesApi.remove", "dark");
    send("SharedPreferencesApi.containsKey", "dark");
    send("SharedPreferencesAsyncApi.setDouble", "ratio", 1.5);
    send("SharedPreferencesAsyncApi.getDouble", "ratio");
    // Reads back the list written through the legacy API, which is [b, a].
    send("SharedPreferencesAsyncApi.getStringList", "tags");
    // A missing key replies [null].
    send("SharedPreferencesAsyncApi.getInt", "missing");
    send("SharedPreferencesAsyncApi.remove", "ratio");
    // After dark and ratio are removed, the keys left are name, visits, volume and tags.
    send("SharedPreferencesAsyncApi.getKeys");
    send("SharedPreferencesAsyncApi.getAll");

    new VideoPlayerPlugin().onAttachedToEngine(registrar);
    Object id = send("AndroidVideoPlayerApi.createFromAsset", "stereo.mp2", null);
    String player = "VideoPlayerInstanceApi.%s." + id;
    send(String.format(player, "play"));
    // Runs ten steps whose condition never holds, only to let playback advance.
    VideoPlayerPluginTest.drive(10, () -> false);
    for (String get : "getCurrentPosition getBufferedPosition isPlaying getDuration".split(" ")) {
      send(String.format(player, get));
    }
    send(String.format(player, "seekTo"), 100L);
    send(String.format(player, "pause"));
    Object view = registrar.createView(VideoPlayerPlugin.VIEW_TYPE, 1, id);
    System.out.println("view of player " + id + " -> " + view);
    send("AndroidVideoPlayerApi.dispose", id);
  }
}
