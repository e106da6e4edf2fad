// Stand-in for the Basic4Android runtime's Activity object, written for this project: wraps the
// activity's root panel, whose size is the screen's.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(Activity activity) {
		BALayout root = new BALayout(activity);
		activity.setContentView(root);
		setObject(root);
	}

	@Override
	public int getWidth() {
		return getObject().getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		return getObject().getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(getObject(), layoutFile, ba, getWidth(), getHeight());
	}
}
