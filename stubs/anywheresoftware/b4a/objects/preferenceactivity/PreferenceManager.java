// Stand-in for the B4A PreferenceActivity library's PreferenceManager, written for this project
// from its callers: the app's default SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class PreferenceManager {
	private static SharedPreferences prefs() {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
	}

	public Map GetAll() {
		Map all = new Map();
		all.Initialize();
		for (java.util.Map.Entry<String, ?> e : prefs().getAll().entrySet())
			all.Put(e.getKey(), e.getValue());
		return all;
	}

	/** Throws ClassCastException for an entry that is not a string, as SharedPreferences does. */
	public String GetString(String key) {
		return prefs().getString(key, "");
	}

	public boolean GetBoolean(String key) {
		return prefs().getBoolean(key, false);
	}

	public void ClearAll() {
		prefs().edit().clear().commit();
	}
}
