package io.flutter.plugins.sharedpreferences;

import F0.f_2;

/**
 * One handler per channel. operationId is fixed at construction and picks which
 * SharedPreferencesApi static method gets the message and reply.
 */
public final class SharedPreferencesApiHandler implements G0.b_2 {
  public final int operationId;

  public final Messages.SharedPreferencesApi api;

  public SharedPreferencesApiHandler(Messages.SharedPreferencesApi sharedPreferencesApi, int i) {
    this.operationId = i;
    this.api = sharedPreferencesApi;
  }

  @Override
  public final void f(Object obj, f_2 reply) {
    Messages.SharedPreferencesApi sharedPreferencesApi = this.api;
    // Ids 0–7 map to methods out of alphabetical order. Any other id, including negatives, goes to
    // c.
    switch (this.operationId) {
      case 0:
        Messages.SharedPreferencesApi.a(sharedPreferencesApi, obj, reply);
        return;
      case 1:
        Messages.SharedPreferencesApi.d(sharedPreferencesApi, obj, reply);
        return;
      case 2:
        Messages.SharedPreferencesApi.b(sharedPreferencesApi, obj, reply);
        return;
      case 3:
        Messages.SharedPreferencesApi.h(sharedPreferencesApi, obj, reply);
        return;
      case 4:
        Messages.SharedPreferencesApi.f(sharedPreferencesApi, obj, reply);
        return;
      case 5:
        Messages.SharedPreferencesApi.i(sharedPreferencesApi, obj, reply);
        return;
      case 6:
        Messages.SharedPreferencesApi.g(sharedPreferencesApi, obj, reply);
        return;
      case 7:
        Messages.SharedPreferencesApi.e(sharedPreferencesApi, obj, reply);
        return;
      default:
        Messages.SharedPreferencesApi.c(sharedPreferencesApi, obj, reply);
        return;
    }
  }
}
