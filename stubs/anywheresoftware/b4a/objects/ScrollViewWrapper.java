// Stand-in for the Basic4Android runtime's ScrollView, written for this project: a vertical
// scroll view holding one panel of its own height.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
	}

	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ScrollView(ba.context));
		panel.setObject(new BALayout(ba.context));
		getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		innerInitialize(ba, eventName);
	}

	public PanelWrapper getPanel() {
		return panel;
	}

	public void FullScroll(boolean bottom) {
		getObject().fullScroll(bottom ? ScrollView.FOCUS_DOWN : ScrollView.FOCUS_UP);
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
