// Stand-in for the Basic4Android runtime's keywords (Common), written for this project from its
// callers: only the members the project calls, each done on the Android API.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.text.NumberFormat;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Regex Regex = new Regex();

	public static boolean Not(boolean value) {
		return !value;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * metrics().density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * metrics().widthPixels);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * metrics().heightPixels);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics m = metrics();
		return new LayoutValues(m.widthPixels, m.heightPixels, m.density);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		NumberFormat f = NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/**
	 * The id and color are ignored here, and every line is logged at info level under the tag
	 * "B4A".
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	/**
	 * The format is ignored and the value is only turned into text, unlike B4A, where a format
	 * such as "1.2" formats a number.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static List ArrayToList(Object[] values) {
		List list = new List();
		list.Initialize();
		for (Object v : values)
			list.Add(v);
		return list;
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = new Intent(ba.context, (Class<?>) activity);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	/** True while the activity is not in the foreground. */
	public static boolean IsPaused(BA ba, Object activity) {
		BA module = processBA(activity);
		return module == null || module.isActivityPaused();
	}

	private static BA processBA(Object module) {
		try {
			return (BA) ((Class<?>) module).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Calls the sub of a module (given by its class) or of a class instance, with the given arguments. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(ba, component, sub);
	}

	/** Calls the sub after the current event; a service that is not running is started first. */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object argument) {
		Runnable call = new Runnable() {
			public void run() {
				try {
					callSub(ba, component, sub, argument);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		if (component instanceof Class && Service.class.isAssignableFrom((Class<?>) component) && processBA(component) == null)
			ServiceHelper.StarterHelper.callAfterStart(ba.context, (Class<?>) component, call);
		else
			new Handler(Looper.getMainLooper()).post(call);
	}

	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		if (component instanceof BA.SubDelegator) {
			Object r = ((BA.SubDelegator) component).callSub(sub, ba.eventsTarget, args);
			if (r != BA.SubDelegator.SubNotFound)
				return r;
		}
		BA target = component instanceof B4AClass ? ((B4AClass) component).getBA() : processBA(component);
		return target == null ? null : target.raiseEvent(ba.eventsTarget, sub, args);
	}

	/** Shows the list; the choice, or DialogResponse.CANCEL, is raised as inputlist_result on ba. */
	public static void InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		new AlertDialog.Builder(ba.context).setTitle(title).setCancelable(cancelable)
				.setSingleChoiceItems(texts, checkedItem, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						ba.raiseEvent(null, "inputlist_result", which);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						ba.raiseEvent(null, "inputlist_result", DialogResponse.CANCEL);
					}
				}).show();
	}

	/**
	 * senderFilter is ignored, unlike B4A, where a filtered Wait For resumes only for events from
	 * that sender; a second waiter on the same event name also replaces the first.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		ba.waitFor(event, sub);
	}
}
