package io.flutter.plugins.sharedpreferences;

import F0.f_2;

/**
 * Same dispatch scheme as SharedPreferencesApiHandler, routed to
 * SharedPreferencesAsyncApi.Companion. Each instance is bound to one operationId for its whole
 * lifetime.
 */
public final class SharedPreferencesAsyncApiHandler implements G0.b_2 {
  public final int operationId;

  public final SharedPreferencesAsyncApi api;

  public SharedPreferencesAsyncApiHandler(
      SharedPreferencesAsyncApi sharedPreferencesAsyncApi, int i) {
    this.operationId = i;
    this.api = sharedPreferencesAsyncApi;
  }

  @Override
  public final void f(Object obj, f_2 reply) {
    SharedPreferencesAsyncApi sharedPreferencesAsyncApi = this.api;
    // Ids 0–13 map to Companion methods in a non-alphabetical order, so reordering cases changes
    // which method an existing id reaches. Every other id, including negatives, falls through to
    // a.
    switch (this.operationId) {
      case 0:
        SharedPreferencesAsyncApi.Companion.o(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 1:
        SharedPreferencesAsyncApi.Companion.d(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 2:
        SharedPreferencesAsyncApi.Companion.n(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 3:
        SharedPreferencesAsyncApi.Companion.m(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 4:
        SharedPreferencesAsyncApi.Companion.p(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 5:
        SharedPreferencesAsyncApi.Companion.e(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 6:
        SharedPreferencesAsyncApi.Companion.k(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 7:
        SharedPreferencesAsyncApi.Companion.f(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 8:
        SharedPreferencesAsyncApi.Companion.c(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 9:
        SharedPreferencesAsyncApi.Companion.l(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 10:
        SharedPreferencesAsyncApi.Companion.j(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 11:
        SharedPreferencesAsyncApi.Companion.g(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 12:
        SharedPreferencesAsyncApi.Companion.i(sharedPreferencesAsyncApi, obj, reply);
        return;
      case 13:
        SharedPreferencesAsyncApi.Companion.b(sharedPreferencesAsyncApi, obj, reply);
        return;
      default:
        SharedPreferencesAsyncApi.Companion.a(sharedPreferencesAsyncApi, obj, reply);
        return;
    }
  }
}
