/*
 * Builds asset lookup paths by joining a base string taken from the registrar with File.separator,
 * optionally inserting a packages segment for a named package.
 */
package io.flutter.plugins.videoplayer;

import A0.g_2;

import androidx.annotation.NonNull;

import java.io.File;

public final class AssetKeyResolver
    implements VideoPlayerPlugin.KeyForAssetFn, VideoPlayerPlugin.KeyForAssetAndPackageName {

  public final g_2 registrar;

  public AssetKeyResolver(@NonNull g_2 registrar) {
    this.registrar = registrar;
  }

  @Override
  public String get(String asset, String packageName) {
    // Example on a system whose separator is "/": asset a.mp4 and package p give
    // base/packages/p/a.mp4.
    return registrar.d.b + File.separator + "packages" + File.separator + packageName
        + File.separator + asset;
  }

  @Override
  public String get(String asset) {
    return registrar.d.b + File.separator + asset;
  }
}
