package io.flutter.plugins.sharedpreferences;

import A0.g_2;
import F0.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The legacy preferences API and the channel protocol that both preferences APIs share. */
public final class Messages {
  private Messages() {}

  /** Each method commits its write and returns whether it was stored. */
  public interface SharedPreferencesApi {
    Boolean remove(String key);

    Boolean setBool(String key, Boolean value);

    Boolean setString(String key, String value);

    Boolean setInt(String key, Long value);

    Boolean setDouble(String key, Double value);

    Boolean setStringList(String key, List<String> value);

    Boolean clear();

    Map<String, Object> getAll();

    Boolean containsKey(String key);

    static void setUp(g_2 registrar, SharedPreferencesApi api) {
      String[] methods = {
        "remove", "setBool", "setString", "setInt", "setDouble", "setStringList", "clear",
        "getAll", "containsKey"
      };
      for (int id = 0; id < methods.length; id++) {
        registrar.setMessageHandler(
            "SharedPreferencesApi." + methods[id],
            api == null ? null : new SharedPreferencesApiHandler(api, id));
      }
    }

    static void a(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.remove((String) arg(message, 0)));
    }

    static void b(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setString((String) arg(message, 0), (String) arg(message, 1)));
    }

    static void c(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.containsKey((String) arg(message, 0)));
    }

    static void d(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setBool((String) arg(message, 0), (Boolean) arg(message, 1)));
    }

    static void e(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, api::getAll);
    }

    static void f(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setDouble((String) arg(message, 0), (Double) arg(message, 1)));
    }

    static void g(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, api::clear);
    }

    static void h(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setInt((String) arg(message, 0), (Long) arg(message, 1)));
    }

    @SuppressWarnings("unchecked")
    static void i(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setStringList((String) arg(message, 0), (List<String>) arg(message, 1)));
    }
  }

  /** The message's argument at index i. */
  static Object arg(Object message, int i) {
    return ((List<?>) message).get(i);
  }

  /** Replies [result], or [error class name, message, null] when the call throws. */
  static void run(f_2 reply, Callable<Object> call) {
    try {
      reply.reply(Collections.singletonList(call.call()));
    } catch (Exception e) {
      reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
    }
  }

  /** For void calls: replies [null]. */
  static void run(f_2 reply, Runnable call) {
    run(reply, () -> {
      call.run();
      return null;
    });
  }
}
