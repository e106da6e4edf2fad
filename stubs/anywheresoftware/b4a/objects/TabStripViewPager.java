// Plain stand-in for B4A's TabStrip (a custom view library), written for this project: a panel
// with one tab label per page at its top; a tap on a tab shows that page and hides the others.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

/**
 * Each LoadLayout call puts its page below a 40 dip tab row and splits that row evenly among all
 * tabs again. The page shown before the call stays shown afterwards.
 */
public class TabStripViewPager extends PanelWrapper {
	private BA ba;
	private final ArrayList<View> pages = new ArrayList<View>();
	private final ArrayList<TextView> tabs = new ArrayList<TextView>();
	private int currentPage;

	@Override
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		super.Initialize(ba, eventName);
	}

	public void LoadLayout(String layoutFile, CharSequence title) throws Exception {
		Context c = getObject().getContext();
		int tabHeight = Common.DipToCurrent(40), index = pages.size();
		BALayout page = new BALayout(c);
		AddView(page, 0, tabHeight, getWidth(), getHeight() - tabHeight);
		LayoutBuilder.loadLayout(page, layoutFile, ba, getWidth(), getHeight() - tabHeight);
		pages.add(page);
		TextView tab = new TextView(c);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setOnClickListener(v -> ScrollTo(index, false));
		tabs.add(tab);
		AddView(tab, 0, 0, 0, tabHeight);
		for (int i = 0; i < tabs.size(); i++) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) tabs.get(i).getLayoutParams();
			lp.left = i * getWidth() / tabs.size();
			lp.width = getWidth() / tabs.size();
			tabs.get(i).setLayoutParams(lp);
		}
		ScrollTo(currentPage, false);
	}

	/**
	 * The animated flag is ignored here, and pages cannot be swiped; B4A's TabStrip can slide
	 * between pages.
	 */
	public void ScrollTo(int index, boolean animated) {
		currentPage = index;
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
			tabs.get(i).setBackgroundColor(i == index ? Color.rgb(21, 101, 192) : Color.LTGRAY);
			tabs.get(i).setTextColor(i == index ? Color.WHITE : Color.BLACK);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}
}
