/*
 * Builds the video plugin's platform views by asking the provider for a player and handing that
 * player the new view as its video surface.
 */
package io.flutter.plugins.videoplayer.platformview;

import A0.g_2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import io.flutter.plugins.videoplayer.VideoPlayer;

/** A SurfaceView for the player whose id is the creation arguments. */
public final class PlatformVideoViewFactory implements g_2.ViewFactory {
  public interface VideoPlayerProvider {
    VideoPlayer getVideoPlayer(Long playerId);
  }

  private final VideoPlayerProvider provider;

  public PlatformVideoViewFactory(VideoPlayerProvider provider) {
    this.provider = provider;
  }

  @Override
  public View create(Context context, int viewId, Object args) {
    SurfaceView view = new SurfaceView(context);
    // The creation arguments must be a Long player id; any other type fails the cast.
    provider.getVideoPlayer((Long) args).setVideoView(view);
    return view;
  }
}
