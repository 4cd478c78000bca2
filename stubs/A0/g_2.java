package A0;

import android.content.Context;
import android.view.View;

import G0.b_2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host engine: the registrar handed to each plugin, and the host's side. */
public final class g_2 {
  /** b is the base path of the app's assets. */
  public static final class Assets {
    public String b;
  }

  public interface ViewFactory {
    View create(Context context, int viewId, Object args);
  }

  public final Context context;
  public final Assets d = new Assets();
  private final Map<String, b_2> handlers = new HashMap<>();
  private final Map<String, ViewFactory> viewFactories = new HashMap<>();

  public g_2(Context context, String assetBase) {
    this.context = context;
    d.b = assetBase;
  }

  /** A null handler takes the channel's away. */
  public void setMessageHandler(String channel, b_2 handler) {
    handlers.put(channel, handler);
  }

  public void registerViewFactory(String viewType, ViewFactory factory) {
    viewFactories.put(viewType, factory);
  }

  /** The host's side: the reply, or null when the channel has no handler. */
  public Object send(String channel, Object message) {
    Object[] reply = new Object[1];
    if (handlers.get(channel) != null) {
      handlers.get(channel).f(message, r -> reply[0] = r);
    }
    return reply[0];
  }

  public View createView(String viewType, int viewId, Object args) {
    return viewFactories.get(viewType).create(context, viewId, args);
  }
}
