package io.flutter.plugins;

import A0.g_2;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: attaches the plugins and prints each channel's reply. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
  private final g_2 registrar = new g_2(RuntimeEnvironment.getApplication(), "flutter_assets");

  private void send(String channel, Object... args) {
    Object reply = registrar.send(channel, Arrays.asList(args));
    System.out.println(channel + " " + Arrays.asList(args) + " -> " + reply);
  }

  @Test
  public void run() {
    new SharedPreferencesPlugin().onAttachedToEngine(registrar);
    send("SharedPreferencesApi.setBool", "dark", true);
    send("SharedPreferencesApi.setString", "name", "Ada");
    send("SharedPreferencesApi.setInt", "visits", 3L);
    send("SharedPreferencesApi.setDouble", "volume", 0.75);
    send("SharedPreferencesApi.setStringList", "tags", Arrays.asList("b", "a"));
    send("SharedPreferencesApi.getAll");
    send("SharedPreferencesApi.remove", "dark");
    send("SharedPreferencesApi.containsKey", "dark");
    send("SharedPreferencesAsyncApi.setDouble", "ratio", 1.5);
    send("SharedPreferencesAsyncApi.getDouble", "ratio");
    send("SharedPreferencesAsyncApi.getStringList", "tags");
    send("SharedPreferencesAsyncApi.getInt", "missing");
    send("SharedPreferencesAsyncApi.remove", "ratio");
    send("SharedPreferencesAsyncApi.getKeys");
    send("SharedPreferencesAsyncApi.getAll");
  }
}
