package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The legacy API over the preferences file that both APIs share; its writes commit. */
public final class LegacySharedPreferencesPlugin implements Messages.SharedPreferencesApi {
  static final String PREFERENCES_NAME = "FlutterSharedPreferences";
  // SharedPreferences has no double or list type: those are stored as strings behind these markers.
  private static final String DOUBLE_MARKER = "io.flutter.plugins.sharedpreferences.Double:";
  private static final String LIST_MARKER = "io.flutter.plugins.sharedpreferences.List:";

  private final SharedPreferences preferences;

  public LegacySharedPreferencesPlugin(Context context) {
    preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  static SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object value) {
    if (value instanceof Boolean) {
      return editor.putBoolean(key, (Boolean) value);
    }
    if (value instanceof Long) {
      return editor.putLong(key, (Long) value);
    }
    if (value instanceof Double) {
      return editor.putString(key, DOUBLE_MARKER + value);
    }
    if (value instanceof List) {
      return editor.putString(key, LIST_MARKER + new JSONArray((List<?>) value));
    }
    return editor.putString(key, (String) value);
  }

  /** A stored value with the type it was set with. */
  static Object read(Object stored) {
    if (!(stored instanceof String)) {
      return stored;
    }
    String value = (String) stored;
    if (value.startsWith(DOUBLE_MARKER)) {
      return Double.valueOf(value.substring(DOUBLE_MARKER.length()));
    }
    if (!value.startsWith(LIST_MARKER)) {
      return value;
    }
    try {
      JSONArray array = new JSONArray(value.substring(LIST_MARKER.length()));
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
    Map<String, Object> all = new HashMap<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      all.put(entry.getKey(), read(entry.getValue()));
    }
    return all;
  }

  private Boolean set(String key, Object value) {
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
