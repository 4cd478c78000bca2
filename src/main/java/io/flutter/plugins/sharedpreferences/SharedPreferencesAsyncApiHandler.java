/*
 * Dispatches an incoming message and its reply to one SharedPreferencesAsyncApi Companion method,
 * selected by an integer id given at construction. The id and api are final, so each instance is
 * bound to a single method for its whole life. Every method is reached through the Companion with
 * the same three arguments in the same order, and f itself returns nothing.
 */
package io.flutter.plugins.sharedpreferences;

import F0.f_2;

public final class SharedPreferencesAsyncApiHandler implements G0.b_2 {
  /**
   * The only input to the switch in f. Any value outside the explicit cases is still valid and
   * routes to the default method, so a bad id fails silently rather than being rejected.
   */
  public final int operationId;

  /**
   * Passed unchanged as the first argument of every Companion call. Nothing in this class checks
   * it for null.
   */
  public final SharedPreferencesAsyncApi api;

  /**
   * The constructor takes api before operationId but assigns them in the opposite order. The order
   * has no effect because both fields are independent finals.
   */
  public SharedPreferencesAsyncApiHandler(SharedPreferencesAsyncApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–13 map to Companion methods in a non-alphabetical order, so reordering cases changes
    // which method an existing id reaches. Every other id, including negatives, falls through to
    // getKeys.
    switch (this.operationId) {
      case 0:
        SharedPreferencesAsyncApi.Companion.setBool(api, message, reply);
        return;
      case 1:
        SharedPreferencesAsyncApi.Companion.setString(api, message, reply);
        return;
      case 2:
        SharedPreferencesAsyncApi.Companion.setInt(api, message, reply);
        return;
      case 3:
        SharedPreferencesAsyncApi.Companion.setDouble(api, message, reply);
        return;
      case 4:
        SharedPreferencesAsyncApi.Companion.setStringList(api, message, reply);
        return;
      case 5:
        SharedPreferencesAsyncApi.Companion.getBool(api, message, reply);
        return;
      case 6:
        SharedPreferencesAsyncApi.Companion.getString(api, message, reply);
        return;
      case 7:
        SharedPreferencesAsyncApi.Companion.getInt(api, message, reply);
        return;
      case 8:
        SharedPreferencesAsyncApi.Companion.getDouble(api, message, reply);
        return;
      case 9:
        SharedPreferencesAsyncApi.Companion.getStringList(api, message, reply);
        return;
      case 10:
        SharedPreferencesAsyncApi.Companion.containsKey(api, message, reply);
        return;
      case 11:
        SharedPreferencesAsyncApi.Companion.remove(api, message, reply);
        return;
      case 12:
        SharedPreferencesAsyncApi.Companion.clear(api, message, reply);
        return;
      case 13:
        SharedPreferencesAsyncApi.Companion.getAll(api, message, reply);
        return;
      default:
        SharedPreferencesAsyncApi.Companion.getKeys(api, message, reply);
        return;
    }
  }
}
