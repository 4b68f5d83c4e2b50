/*
 * Stores and reads string values by key in the gsdk_core_config preferences file; c saves a value,
 * and a returns the stored one or the given default.
 */
package g.main;

import android.content.Context;

/**
 * Key-value store kept in one private SharedPreferences file, so that values outlive the process.
 */
public class avf {

  private static final String PREFS_NAME = "gsdk_core_config";

  public static void c(String key, String value, Context context) {
    // apply updates the in-memory preferences at once and writes to disk later, so an immediate
    // read through a already sees the new value.
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  public static String a(String key, Context context, String defaultValue) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
  }

}
