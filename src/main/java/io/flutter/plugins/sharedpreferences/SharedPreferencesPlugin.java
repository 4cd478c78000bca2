/*
 * Serves the asynchronous preferences API from the same file and encoding as the legacy plugin,
 * and on attach registers the channels of both APIs. Writes use apply, which updates the in-memory
 * values at once and writes to disk in the background, so the setters return nothing. Reads fetch
 * the raw stored value and decode it with the legacy read, so a double or list written by either
 * API comes back typed.
 */
package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin.put;
import static io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin.read;

import A0.g_2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesPlugin implements SharedPreferencesAsyncApi {
  /**
   * This stays null until onAttachedToEngine runs. A call made before that throws
   * NullPointerException, which run replies as an error.
   */
  private SharedPreferences preferences;

  /** The start: the host calls it on attach. */
  public void onAttachedToEngine(g_2 registrar) {
    preferences = LegacySharedPreferencesPlugin.preferences(registrar.context);
    Messages.SharedPreferencesApi.setUp(
        registrar, new LegacySharedPreferencesPlugin(registrar.context));
    SharedPreferencesAsyncApi.Companion.setUp(registrar, this);
  }

  private void set(String key, Object value) {
    put(preferences.edit(), key, value).apply();
  }

  @SuppressWarnings("unchecked")
  private <T> T get(String key) {
    // The cast is unchecked, so asking getInt for a stored string fails with ClassCastException in
    // getInt. A missing key gives null.
    return (T) read(preferences.getAll().get(key));
  }

  @Override
  public void setBool(String key, Boolean value) {
    set(key, value);
  }

  @Override
  public void setString(String key, String value) {
    set(key, value);
  }

  @Override
  public void setInt(String key, Long value) {
    set(key, value);
  }

  @Override
  public void setDouble(String key, Double value) {
    set(key, value);
  }

  @Override
  public void setStringList(String key, List<String> value) {
    set(key, value);
  }

  @Override
  public Boolean getBool(String key) {
    return get(key);
  }

  @Override
  public String getString(String key) {
    return get(key);
  }

  @Override
  public Long getInt(String key) {
    return get(key);
  }

  @Override
  public Double getDouble(String key) {
    return get(key);
  }

  @Override
  public List<String> getStringList(String key) {
    return get(key);
  }

  @Override
  public Boolean containsKey(String key) {
    return preferences.contains(key);
  }

  @Override
  public void remove(String key) {
    preferences.edit().remove(key).apply();
  }

  @Override
  public void clear() {
    preferences.edit().clear().apply();
  }

  @Override
  public Map<String, Object> getAll() {
    return LegacySharedPreferencesPlugin.readAll(preferences);
  }

  @Override
  public List<String> getKeys() {
    // The key set is copied so the reply does not hold a view into the map that getAll returned.
    return new ArrayList<>(preferences.getAll().keySet());
  }
}
