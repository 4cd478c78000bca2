/*
 * Saves typed values into one private preferences file and reads them back for the legacy channel
 * API, committing each write synchronously. Booleans and longs use the typed setters; doubles and
 * string lists are stored as strings behind a marker prefix, which read strips to rebuild the
 * value. SharedPreferencesPlugin reuses these static helpers on the same file name, so both APIs
 * see the same data with the same encoding.
 */
package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LegacySharedPreferencesPlugin implements Messages.SharedPreferencesApi {
  // Doubles and lists are stored as strings behind these markers.
  private static final String DOUBLE = "sharedpreferences.Double:";
  /**
   * A list [b, a] becomes this prefix followed by its JSON array text, which keeps the element
   * order.
   */
  private static final String LIST = "sharedpreferences.List:";

  private final SharedPreferences preferences;

  public LegacySharedPreferencesPlugin(Context context) {
    preferences = preferences(context);
  }

  static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences("plugins.preferences", Context.MODE_PRIVATE);
  }

  static SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object value) {
    if (value instanceof Boolean) {
      return editor.putBoolean(key, (Boolean) value);
    }
    if (value instanceof Long) {
      return editor.putLong(key, (Long) value);
    }
    if (value instanceof List) {
      return editor.putString(key, LIST + new JSONArray((List<?>) value));
    }
    return editor.putString(key, value instanceof Double ? DOUBLE + value : (String) value);
  }

  static Object read(Object stored) {
    // A missing value (null) becomes the text "null". That text matches no marker, so null is
    // returned as is; booleans and longs also pass through unchanged.
    String value = String.valueOf(stored);
    if (value.startsWith(DOUBLE)) {
      return Double.valueOf(value.substring(DOUBLE.length()));
    }
    if (!value.startsWith(LIST)) {
      return stored;
    }
    try {
      // Elements come back through getString, so the result is always a list of strings; malformed
      // JSON after the marker is rethrown as IllegalStateException.
      JSONArray array = new JSONArray(value.substring(LIST.length()));
      List<String> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(array.getString(i));
      }
      return list;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  static Map<String, Object> readAll(SharedPreferences preferences) {
    // The map is copied so that each value can be decoded in place without changing the map that
    // getAll returned.
    Map<String, Object> all = new HashMap<>(preferences.getAll());
    all.replaceAll((key, value) -> read(value));
    return all;
  }

  private Boolean set(String key, Object value) {
    // commit writes synchronously and returns whether it succeeded, and that Boolean becomes the
    // reply.
    return put(preferences.edit(), key, value).commit();
  }

  @Override
  public Boolean remove(String key) {
    return preferences.edit().remove(key).commit();
  }

  @Override
  public Boolean setBool(String key, Boolean value) {
    return set(key, value);
  }

  @Override
  public Boolean setString(String key, String value) {
    return set(key, value);
  }

  @Override
  public Boolean setInt(String key, Long value) {
    return set(key, value);
  }

  @Override
  public Boolean setDouble(String key, Double value) {
    return set(key, value);
  }

  @Override
  public Boolean setStringList(String key, List<String> value) {
    return set(key, value);
  }

  @Override
  public Boolean clear() {
    return preferences.edit().clear().commit();
  }

  @Override
  public Map<String, Object> getAll() {
    return readAll(preferences);
  }

  @Override
  public Boolean containsKey(String key) {
    return preferences.contains(key);
  }
}
