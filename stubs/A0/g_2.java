package A0;

import android.content.Context;
import android.view.View;

import G0.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host engine: the registrar handed to each plugin on attach. It keeps the
 * channels' handlers and the platform-view factories, and plays the host's side of both.
 */
public final class g_2 {
  /** Stand-in for the host's asset settings; b is the base path of the app's assets. */
  public static final class Assets {
    public final String b;

    Assets(String b) {
      this.b = b;
    }
  }

  /** Makes a platform view for the host. */
  public interface ViewFactory {
    View create(Context context, int viewId, Object args);
  }

  public final Context context;
  public final Assets d;
  private final Map<String, b_2> handlers = new HashMap<>();
  private final Map<String, ViewFactory> viewFactories = new HashMap<>();

  public g_2(Context context, String assetBase) {
    this.context = context;
    this.d = new Assets(assetBase);
  }

  /** Sets the channel's handler; null removes it. */
  public void setMessageHandler(String channel, b_2 handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  public void registerViewFactory(String viewType, ViewFactory factory) {
    viewFactories.put(viewType, factory);
  }

  /** The host's side: sends a message to a channel and returns the reply, null when unhandled. */
  public Object send(String channel, Object message) {
    b_2 handler = handlers.get(channel);
    Object[] reply = new Object[1];
    if (handler != null) {
      handler.f(message, r -> reply[0] = r);
    }
    return reply[0];
  }

  /** The host's side: asks the factory of the view type for a view. */
  public View createView(String viewType, int viewId, Object args) {
    return viewFactories.get(viewType).create(context, viewId, args);
  }
}
