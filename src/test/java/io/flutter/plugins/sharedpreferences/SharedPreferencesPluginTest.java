/*
 * Checks both preference APIs against one value of each supported type, sent over the channels
 * after a fresh plugin is attached. The legacy test commits each value, then checks getAll,
 * removal and clearing. The async test writes through the async setters and reads back through
 * both the async getters and the legacy getAll.
 */
package io.flutter.plugins.sharedpreferences;

import static org.junit.Assert.assertEquals;

import A0.g_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesPluginTest {
  private final g_2 registrar = new g_2(RuntimeEnvironment.getApplication(), "");
  // Keyed by the type in the setters' and getters' names.
  private final Map<String, Object> values =
      Map.of(
          "Bool", true, "String", "", "Int", 1L << 40, "Double", 0.1,
          "StringList", List.of("b", "a"));

  @Before
  public void attach() {
    new SharedPreferencesPlugin().onAttachedToEngine(registrar);
  }

  private Object send(String channel, Object... args) {
    return registrar.send(channel, Arrays.asList(args));
  }

  @Test
  public void legacyApiCommitsEachTypeAndReadsItBack() {
    values.forEach(
        (k, v) -> assertEquals(List.of(true), send("SharedPreferencesApi.set" + k, k, v)));
    // 1L << 40 checks that longs are kept beyond the int range, and 0.1 checks that doubles
    // survive the round trip through text.
    assertEquals(List.of(values), send("SharedPreferencesApi.getAll"));
    send("SharedPreferencesApi.remove", "Int");
    assertEquals(List.of(false), send("SharedPreferencesApi.containsKey", "Int"));
    send("SharedPreferencesApi.clear");
    assertEquals(List.of(Map.of()), send("SharedPreferencesApi.getAll"));
  }

  @Test
  public void asyncApiAppliesEachTypeToTheSameFileAndReadsItBack() {
    values.forEach((k, v) -> send("SharedPreferencesAsyncApi.set" + k, k, v));
    values.forEach(
        (k, v) -> assertEquals(List.of(v), send("SharedPreferencesAsyncApi.get" + k, k)));
    assertEquals(List.of(values), send("SharedPreferencesApi.getAll"));
    send("SharedPreferencesAsyncApi.remove", "Int");
    assertEquals(List.of(false), send("SharedPreferencesAsyncApi.containsKey", "Int"));
    // Arrays.asList is used because List.of rejects null elements.
    assertEquals(Arrays.asList((Object) null), send("SharedPreferencesAsyncApi.getInt", "Int"));
    send("SharedPreferencesAsyncApi.clear");
    // The expected reply is a list that holds an empty key list.
    assertEquals(List.of(List.of()), send("SharedPreferencesAsyncApi.getKeys"));
  }
}
