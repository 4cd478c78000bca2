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

  public SharedPreferencesAsyncApiHandler(SharedPreferencesAsyncApi api, int operationId) {
    this.operationId = operationId;
    this.api = api;
  }

  @Override
  public final void f(Object message, f_2 reply) {
    // Ids 0–13 map to Companion methods in a non-alphabetical order, so reordering cases changes
    // which method an existing id reaches. Every other id, including negatives, falls through to
    // a.
    switch (this.operationId) {
      case 0:
        SharedPreferencesAsyncApi.Companion.o(api, message, reply);
        return;
      case 1:
        SharedPreferencesAsyncApi.Companion.d(api, message, reply);
        return;
      case 2:
        SharedPreferencesAsyncApi.Companion.n(api, message, reply);
        return;
      case 3:
        SharedPreferencesAsyncApi.Companion.m(api, message, reply);
        return;
      case 4:
        SharedPreferencesAsyncApi.Companion.p(api, message, reply);
        return;
      case 5:
        SharedPreferencesAsyncApi.Companion.e(api, message, reply);
        return;
      case 6:
        SharedPreferencesAsyncApi.Companion.k(api, message, reply);
        return;
      case 7:
        SharedPreferencesAsyncApi.Companion.f(api, message, reply);
        return;
      case 8:
        SharedPreferencesAsyncApi.Companion.c(api, message, reply);
        return;
      case 9:
        SharedPreferencesAsyncApi.Companion.l(api, message, reply);
        return;
      case 10:
        SharedPreferencesAsyncApi.Companion.j(api, message, reply);
        return;
      case 11:
        SharedPreferencesAsyncApi.Companion.g(api, message, reply);
        return;
      case 12:
        SharedPreferencesAsyncApi.Companion.i(api, message, reply);
        return;
      case 13:
        SharedPreferencesAsyncApi.Companion.b(api, message, reply);
        return;
      default:
        SharedPreferencesAsyncApi.Companion.a(api, message, reply);
        return;
    }
  }
}
