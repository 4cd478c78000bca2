package G0;

import F0.f_2;

/** Stand-in for the host engine: a channel's message handler. */
public interface b_2 {
  void f(Object message, f_2 reply);
}
