// Stand-in for the Basic4Android runtime's layout loader, written for this project. B4A's binary
// layout files are not written here: each layout is a plain JSON asset <name>.json (designer size
// in dip; per view name, type, parent, bounds in dip, text, colours, custom-view class and props).
// Loading builds the views, puts each in the module's field of the same name, wires its events,
// runs designerscripts.LS_<name>.LS_general and then creates the custom views.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Scanner;

public class LayoutBuilder {
	private static double scaleRate;
	private static double autoScale = 1;
	/** The layout name of each view built from a layout, for whoever shows the screen. */
	public static final java.util.WeakHashMap<View, String> viewNames = new java.util.WeakHashMap<View, String>();

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;
		/** Anchored to all four edges of its parent: its bounds follow the parent's. */
		public final boolean anchoredBoth;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw, boolean anchoredBoth) {
			this.vw = vw;
			this.anchoredBoth = anchoredBoth;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales the bounds of every view not anchored to its parent's edges by 1 + rate * (screen width
	 * + height / designer width + height - 1).
	 */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * (autoScale - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			if (v.anchoredBoth)
				continue;
			v.vw.setLeft((int) (v.vw.getLeft() * f));
			v.vw.setTop((int) (v.vw.getTop() * f));
			v.vw.setWidth((int) (v.vw.getWidth() * f));
			v.vw.setHeight((int) (v.vw.getHeight() * f));
		}
	}

	public static double getScreenSize() {
		return Common.GetDeviceLayoutValues(null).getApproximateScreenSize();
	}

	public static boolean isPortrait() {
		LayoutValues lv = Common.GetDeviceLayoutValues(null);
		return lv.Height >= lv.Width;
	}

	public static LayoutValues loadLayout(ViewGroup root, String name, BA ba, int width, int height) throws Exception {
		InputStream in = BA.applicationContext.getAssets().open(name + ".json");
		JSONObject layout = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		in.close();
		float scale = root.getResources().getDisplayMetrics().density;
		autoScale = (width + height) / ((layout.getInt("width") + layout.getInt("height")) * scale);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<JSONObject> customViews = new ArrayList<JSONObject>();
		org.json.JSONArray list = layout.getJSONArray("views");
		for (int i = 0; i < list.length(); i++) {
			JSONObject v = list.getJSONObject(i);
			String type = v.getString("type"), viewName = v.getString("name"), parentName = v.optString("parent");
			ViewWrapper<?> vw = type.equals("Custom") ? new PanelWrapper() : newWrapper(type);
			vw.Initialize(ba, viewName);
			View view = vw.getObject();
			viewNames.put(view, viewName);
			ViewGroup parent = parentName.isEmpty() ? root : (ViewGroup) views.get(parentName).vw.getObject();
			if (views.containsKey(parentName) && views.get(parentName).vw instanceof ScrollViewWrapper)
				parent = ((ScrollViewWrapper) views.get(parentName).vw).getPanel().getObject();
			int left = (int) (v.getInt("left") * scale), top = (int) (v.getInt("top") * scale);
			int w = (int) (v.getInt("width") * scale), h = (int) (v.getInt("height") * scale);
			boolean anchoredBoth = v.optString("anchor").equals("both");
			if (anchoredBoth) {
				ViewGroup.LayoutParams p = parent.getLayoutParams();
				int pw = parent == root ? width : p.width, ph = parent == root ? height : p.height;
				int dw = parentName.isEmpty() ? layout.getInt("width") : views.get(parentName).vw.getWidth();
				int dh = parentName.isEmpty() ? layout.getInt("height") : views.get(parentName).vw.getHeight();
				w = pw - left - (int) ((dw - v.getInt("left") - v.getInt("width")) * scale);
				h = ph - top - (int) ((dh - v.getInt("top") - v.getInt("height")) * scale);
			}
			parent.addView(view, new BALayout.LayoutParams(left, top, w, h));
			if (v.has("color"))
				view.setBackgroundColor(Color.parseColor(v.getString("color")));
			view.setVisibility(v.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			if (vw instanceof TextViewWrapper) {
				TextViewWrapper<?> tv = (TextViewWrapper<?>) vw;
				tv.setText(v.optString("text"));
				if (v.has("textSize"))
					tv.setTextSize((float) v.getDouble("textSize"));
				if (v.has("textColor"))
					tv.setTextColor(Color.parseColor(v.getString("textColor")));
			}
			views.put(viewName, new ViewWrapperAndAnchor(vw, anchoredBoth));
			if (type.equals("Custom"))
				customViews.add(v);
			else
				setField(ba, viewName, vw);
		}
		LayoutValues lv = new LayoutValues(width, height, scale);
		Class.forName(BA.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", BA.class, View.class, LayoutValues.class,
				java.util.Map.class, java.util.Map.class, int.class, int.class, float.class).invoke(null, ba, root, lv, new HashMap<Object, Object>(), views, width, height, scale);
		for (JSONObject v : customViews) {
			Object custom = Class.forName(v.getString("class")).getDeclaredConstructor().newInstance();
			custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.eventsTarget, v.getString("name"));
			Map props = new Map();
			props.Initialize();
			JSONObject p = v.optJSONObject("props");
			for (java.util.Iterator<String> keys = p == null ? new ArrayList<String>().iterator() : p.keys(); keys.hasNext();) {
				String key = keys.next();
				props.Put(key, p.get(key));
			}
			custom.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
					.invoke(custom, views.get(v.getString("name")).vw, new LabelWrapper(), props);
			setField(ba, v.getString("name"), custom);
		}
		return lv;
	}

	private static ViewWrapper<?> newWrapper(String type) throws Exception {
		String cls = type.equals("CheckBox") ? "CompoundButtonWrapper$CheckBoxWrapper" : type.equals("TabStrip") ? "TabStripViewPager" : type + "Wrapper";
		return (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + cls).getDeclaredConstructor().newInstance();
	}

	/** Puts the view in the field _<name> of the module or class that loads the layout, if it has one. */
	private static void setField(BA ba, String name, Object value) throws Exception {
		if (ba.eventsTarget == null)
			return;
		for (Field f : ba.eventsTarget.getClass().getFields()) {
			if (f.getName().equals("_" + name) && f.getType().isInstance(value))
				f.set(ba.eventsTarget, value);
		}
	}
}
