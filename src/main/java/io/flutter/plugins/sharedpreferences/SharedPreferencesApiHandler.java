/*
 * Forwards each incoming message and its reply object to one static SharedPreferencesApi method.
 * The method is picked by an integer fixed at construction, so one instance always serves the same
 * method. The switch in f passes api, message and reply through unchanged and does no work of its
 * own.
 */
package io.flutter.plugins.sharedpreferences;

import F0.f_2;

public final class SharedPreferencesApiHandler implements G0.b_2 {
  /**
   * Read on every call to f and never changed, so an instance's target method is set once and for
   * all when it is built.
   */
  public final int operationId;

  /**
   * Handed as the first argument to whichever static method the id selects; this class never reads
   * it directly.
   */
  public final Messages.SharedPreferencesApi api;

  public SharedPreferencesApiHandler(Messages.SharedPreferencesApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–7 map to methods out of alphabetical order. Any other id, including negatives, goes to
    // containsKey.
    switch (this.operationId) {
      case 0:
        Messages.SharedPreferencesApi.remove(api, message, reply);
        return;
      case 1:
        Messages.SharedPreferencesApi.setBool(api, message, reply);
        return;
      case 2:
        Messages.SharedPreferencesApi.setString(api, message, reply);
        return;
      case 3:
        Messages.SharedPreferencesApi.setInt(api, message, reply);
        return;
      case 4:
        Messages.SharedPreferencesApi.setDouble(api, message, reply);
        return;
      case 5:
        Messages.SharedPreferencesApi.setStringList(api, message, reply);
        return;
      case 6:
        Messages.SharedPreferencesApi.clear(api, message, reply);
        return;
      case 7:
        Messages.SharedPreferencesApi.getAll(api, message, reply);
        return;
      default:
        Messages.SharedPreferencesApi.containsKey(api, message, reply);
        return;
    }
  }
}
