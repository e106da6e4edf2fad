// Stand-in for the Basic4Android runtime's B4XView, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public void SetRotationAnimated(int duration, float degrees) {
		((View) getObject()).animate().rotation(degrees).setDuration(duration);
	}
}
