package F0;

/** Stand-in for the host engine: the reply it hands with each message. */
public interface f_2 {
  void reply(Object reply);
}
