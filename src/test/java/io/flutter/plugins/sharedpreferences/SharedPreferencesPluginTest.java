package io.flutter.plugins.sharedpreferences;

import static org.junit.Assert.assertEquals;

import A0.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesPluginTest {
  private final g_2 registrar = new g_2(RuntimeEnvironment.getApplication(), "flutter_assets");
  private final List<String> list = Arrays.asList("b", "a");

  @Before
  public void attach() {
    new SharedPreferencesPlugin().onAttachedToEngine(registrar);
  }

  private Object send(String channel, Object... args) {
    return registrar.send(channel, Arrays.asList(args));
  }

  private static List<Object> ok(Object result) {
    return Collections.singletonList(result);
  }

  private Map<String, Object> all() {
    Map<String, Object> all = new HashMap<>();
    all.put("bool", true);
    all.put("string", "text");
    all.put("int", 1L << 40);
    all.put("double", 0.1);
    all.put("list", list);
    return all;
  }

  @Test
  public void legacyApiCommitsValuesAndReadsThemBackTyped() {
    assertEquals(ok(true), send("SharedPreferencesApi.setBool", "bool", true));
    assertEquals(ok(true), send("SharedPreferencesApi.setString", "string", "text"));
    assertEquals(ok(true), send("SharedPreferencesApi.setInt", "int", 1L << 40));
    assertEquals(ok(true), send("SharedPreferencesApi.setDouble", "double", 0.1));
    assertEquals(ok(true), send("SharedPreferencesApi.setStringList", "list", list));
    assertEquals(ok(all()), send("SharedPreferencesApi.getAll"));
    assertEquals(ok(0.1), send("SharedPreferencesAsyncApi.getDouble", "double"));
    assertEquals(ok(true), send("SharedPreferencesApi.remove", "bool"));
    assertEquals(ok(false), send("SharedPreferencesApi.containsKey", "bool"));
    assertEquals(ok(true), send("SharedPreferencesApi.containsKey", "int"));
    assertEquals(ok(true), send("SharedPreferencesApi.clear"));
    assertEquals(ok(new HashMap<>()), send("SharedPreferencesApi.getAll"));
  }

  @Test
  public void asyncApiAppliesValuesAndReadsThemBackTyped() {
    assertEquals(ok(null), send("SharedPreferencesAsyncApi.setBool", "bool", true));
    send("SharedPreferencesAsyncApi.setString", "string", "text");
    send("SharedPreferencesAsyncApi.setInt", "int", 1L << 40);
    send("SharedPreferencesAsyncApi.setDouble", "double", 0.1);
    send("SharedPreferencesAsyncApi.setStringList", "list", list);
    assertEquals(ok(true), send("SharedPreferencesAsyncApi.getBool", "bool"));
    assertEquals(ok("text"), send("SharedPreferencesAsyncApi.getString", "string"));
    assertEquals(ok(1L << 40), send("SharedPreferencesAsyncApi.getInt", "int"));
    assertEquals(ok(0.1), send("SharedPreferencesAsyncApi.getDouble", "double"));
    assertEquals(ok(list), send("SharedPreferencesAsyncApi.getStringList", "list"));
    assertEquals(ok(all()), send("SharedPreferencesAsyncApi.getAll"));
    assertEquals(ok(all()), send("SharedPreferencesApi.getAll"));
    assertEquals(5, ((List<?>) ((List<?>) send("SharedPreferencesAsyncApi.getKeys")).get(0)).size());
    send("SharedPreferencesAsyncApi.remove", "bool");
    assertEquals(ok(false), send("SharedPreferencesAsyncApi.containsKey", "bool"));
    assertEquals(ok(true), send("SharedPreferencesAsyncApi.containsKey", "int"));
    send("SharedPreferencesAsyncApi.clear");
    assertEquals(ok(Collections.emptyList()), send("SharedPreferencesAsyncApi.getKeys"));
  }

  @Test
  public void missingKeyReadsNullAndFailingCallGivesErrorReply() {
    assertEquals(ok(null), send("SharedPreferencesAsyncApi.getString", "missing"));
    send("SharedPreferencesAsyncApi.setString", "string", "text");
    List<?> reply = (List<?>) send("SharedPreferencesAsyncApi.getInt", "string");
    assertEquals("ClassCastException", reply.get(0));
    assertEquals(3, reply.size());
  }
}
