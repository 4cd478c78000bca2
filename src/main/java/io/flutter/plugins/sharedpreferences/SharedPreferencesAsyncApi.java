/*
 * Declares the preference operations of the asynchronous channel API and wires each one to a
 * channel named SharedPreferencesAsyncApi.<method>. Each Companion method takes a call's argument
 * list and reads the key at index 0 and, for setters, the value at index 1. It then calls the api
 * and replies through run. Setters, remove and clear return nothing and reply [null]; getters
 * reply [value]. Argument type errors surface inside run and are replied as errors.
 */
package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.sharedpreferences.Messages.arg;
import static io.flutter.plugins.sharedpreferences.Messages.run;

import A0.g_2;
import F0.f_2;

import java.util.List;
import java.util.Map;

public interface SharedPreferencesAsyncApi {
  void setBool(String key, Boolean value);
  void setString(String key, String value);
  void setInt(String key, Long value);
  void setDouble(String key, Double value);
  void setStringList(String key, List<String> value);
  Boolean getBool(String key);
  String getString(String key);
  Long getInt(String key);
  Double getDouble(String key);
  List<String> getStringList(String key);
  Boolean containsKey(String key);
  void remove(String key);
  void clear();
  Map<String, Object> getAll();
  List<String> getKeys();

  final class Companion {
    private Companion() {}

    /**
     * There are fifteen channels, with ids from 0 (setBool) to 14 (getKeys) in the order of this
     * list. A null api sets a null handler on each of them.
     */
    public static void setUp(g_2 registrar, SharedPreferencesAsyncApi api) {
      Messages.setUp(
          registrar,
          "SharedPreferencesAsyncApi.%s",
          "setBool setString setInt setDouble setStringList getBool getString getInt getDouble"
              + " getStringList containsKey remove clear getAll getKeys",
          id -> api == null ? null : new SharedPreferencesAsyncApiHandler(api, id));
    }

    static void getKeys(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      // getKeys, getAll and clear take no arguments, so the message is never read.
      run(reply, api::getKeys);
    }

    static void getAll(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, api::getAll);
    }

    static void getDouble(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      // With SharedPreferencesPlugin, the message [ratio] after setDouble(ratio, 1.5) replies
      // [1.5].
      run(reply, () -> api.getDouble(arg(message, 0)));
    }

    static void setString(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      // The message is [key, value]. setString returns void, so this lambda binds to the Runnable
      // overload of run.
      run(reply, () -> api.setString(arg(message, 0), arg(message, 1)));
    }

    static void getBool(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.getBool(arg(message, 0)));
    }

    static void getInt(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.getInt(arg(message, 0)));
    }

    static void remove(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.remove(arg(message, 0)));
    }

    static void clear(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, api::clear);
    }

    static void containsKey(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.containsKey(arg(message, 0)));
    }

    static void getString(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.getString(arg(message, 0)));
    }

    static void getStringList(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.getStringList(arg(message, 0)));
    }

    static void setDouble(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.setDouble(arg(message, 0), arg(message, 1)));
    }

    static void setInt(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.setInt(arg(message, 0), arg(message, 1)));
    }

    static void setBool(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      run(reply, () -> api.setBool(arg(message, 0), arg(message, 1)));
    }

    static void setStringList(SharedPreferencesAsyncApi api, Object message, f_2 reply) {
      // The list element is cast unchecked to List<String>, so its contents are not checked here.
      run(reply, () -> api.setStringList(arg(message, 0), arg(message, 1)));
    }
  }
}
