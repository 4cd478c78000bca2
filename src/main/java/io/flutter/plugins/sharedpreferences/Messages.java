/*
 * Holds the channel plumbing that every API here uses. setUp gives each method of an API its own
 * channel name and handler, arg unpacks a call's argument list, and run sends back either the
 * result or the error. The legacy preferences interface lives here too: its static methods read
 * positional arguments from the message and pass the call to run. An exception thrown by the API
 * or caused by a bad argument never escapes; it becomes an error reply.
 */
package io.flutter.plugins.sharedpreferences;

import A0.g_2;
import F0.f_2;
import G0.b_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.IntFunction;

/** The legacy preferences API, and the channel protocol that the plugins' APIs share. */
public final class Messages {
  private Messages() {}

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

    /**
     * Channels are named SharedPreferencesApi.remove, SharedPreferencesApi.setBool and so on, nine
     * in all. A null api sets a null handler on all nine.
     */
    static void setUp(g_2 registrar, SharedPreferencesApi api) {
      Messages.setUp(
          registrar,
          "SharedPreferencesApi.%s",
          "remove setBool setString setInt setDouble setStringList clear getAll containsKey",
          id -> api == null ? null : new SharedPreferencesApiHandler(api, id));
    }

    static void remove(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.remove(arg(message, 0)));
    }

    static void setString(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setString(arg(message, 0), arg(message, 1)));
    }

    static void containsKey(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.containsKey(arg(message, 0)));
    }

    static void setBool(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setBool(arg(message, 0), arg(message, 1)));
    }

    static void getAll(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.getAll());
    }

    static void setDouble(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setDouble(arg(message, 0), arg(message, 1)));
    }

    static void clear(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.clear());
    }

    static void setInt(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setInt(arg(message, 0), arg(message, 1)));
    }

    static void setStringList(SharedPreferencesApi api, Object message, f_2 reply) {
      run(reply, () -> api.setStringList(arg(message, 0), arg(message, 1)));
    }
  }

  /** Sets handler(id) on the channel of the method with that id; null removes it. */
  public static void setUp(g_2 registrar, String channel, String methods, IntFunction<b_2> handler) {
    // A method's position in the list is its id: in the legacy list, remove gets 0 and containsKey
    // gets 8. Reordering the names therefore changes the id that each channel's handler receives.
    String[] names = methods.split(" ");
    for (int id = 0; id < names.length; id++) {
      registrar.setMessageHandler(String.format(channel, names[id]), handler.apply(id));
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> T arg(Object message, int i) {
    // A message that is not a list, a missing index or a wrong element type throws inside the call
    // that run wraps, so it is replied as an error.
    return (T) ((List<?>) message).get(i);
  }

  /** Replies [result], or [error class name, message, null] when the call throws. */
  public static void run(f_2 reply, Callable<Object> call) {
    try {
      // singletonList accepts null, so a call that returns null, or a void call, replies [null].
      reply.reply(Collections.singletonList(call.call()));
    } catch (Exception e) {
      // For example, disposing an unknown player replies with ["NullPointerException", its
      // message, null].
      reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
    }
  }

  public static void run(f_2 reply, Runnable call) {
    // A lambda whose body yields a value binds to the Callable overload and its value is replied.
    // Void calls bind here and reply [null].
    run(reply, () -> {
      call.run();
      return null;
    });
  }
}
