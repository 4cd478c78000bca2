/*
 * Creates, tracks and disposes players on request from the AndroidVideoPlayerApi channels. It also
 * registers a view factory that attaches a player's output to a new view. Each new player takes
 * the next id from a counter, is stored in players and gets its own instance channels; dispose
 * undoes all three. onAttachedToEngine must run first, because registrar and keys stay null until
 * then.
 */
package io.flutter.plugins.videoplayer;

import A0.g_2;

import android.util.LongSparseArray;

import io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory;

public final class VideoPlayerPlugin implements AndroidVideoPlayerApi {
  public static final String VIEW_TYPE = "VideoPlayerView";

  public interface KeyForAssetFn {
    String get(String asset);
  }

  public interface KeyForAssetAndPackageName {
    String get(String asset, String packageName);
  }

  private final LongSparseArray<VideoPlayer> players = new LongSparseArray<>();
  private g_2 registrar;
  private AssetKeyResolver keys;
  /**
   * The counter starts at 0 and only grows, so ids are never reused after dispose.
   */
  private long nextId;
  private boolean mixWithOthers;

  /** The start: the host calls it on attach. */
  public void onAttachedToEngine(g_2 registrar) {
    this.registrar = registrar;
    keys = new AssetKeyResolver(registrar);
    AndroidVideoPlayerApi.Companion.setUp(registrar, this);
    registrar.registerViewFactory(
        VIEW_TYPE, new PlatformVideoViewFactory(new OutputBufferOwner(players)));
  }

  @Override
  public void initialize() {
    while (players.size() > 0) {
      // dispose removes the entry, so the first key changes on every pass until the map is empty.
      dispose(players.keyAt(0));
    }
  }

  @Override
  public Long create(String uri) {
    long id = nextId++;
    VideoPlayer player = new VideoPlayer(registrar.context, uri, !mixWithOthers);
    players.put(id, player);
    VideoPlayerInstanceApi.Companion.setUp(registrar, player, id);
    return id;
  }

  @Override
  public Long createFromAsset(String asset, String packageName) {
    return create("asset:///" + getLookupKeyForAsset(asset, packageName));
  }

  @Override
  public void dispose(Long playerId) {
    // An unknown id gives null here and throws before anything is removed; run replies this as
    // NullPointerException.
    players.get(playerId).dispose();
    players.remove(playerId);
    VideoPlayerInstanceApi.Companion.setUp(registrar, null, playerId);
  }

  @Override
  public void setMixWithOthers(Boolean mixWithOthers) {
    this.mixWithOthers = mixWithOthers;
  }

  @Override
  public String getLookupKeyForAsset(String asset, String packageName) {
    return packageName == null ? keys.get(asset) : keys.get(asset, packageName);
  }
}
