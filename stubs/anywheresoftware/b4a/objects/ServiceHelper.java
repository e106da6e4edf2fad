// Stand-in for the Basic4Android runtime's service helper, written for this project from its
// callers: StarterHelper starts the app's starter service when it is not created yet and holds
// back the work of other modules until the starter's onCreate runs it (runWaitForLayouts).
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing is set up process-wide here. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
		private static final HashMap<String, ArrayList<Runnable>> afterStart = new HashMap<String, ArrayList<Runnable>>();

		/** Starts the service; the call runs once its Service_Start has run. */
		public static void callAfterStart(Context context, Class<?> service, Runnable call) {
			if (!afterStart.containsKey(service.getName()))
				afterStart.put(service.getName(), new ArrayList<Runnable>());
			afterStart.get(service.getName()).add(call);
			context.startService(new Intent(context, service));
		}

		/** Runs the work now if the starter service is created; else starts it and returns false. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!startFromServiceCreate(ba, false))
				return false;
			handleStart.run();
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean fromStarter) {
			if (starterCreated)
				return true;
			try {
				ba.context.startService(new Intent(ba.context, Class.forName(BA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		/** Called by the waiting work once it has run. */
		public static void removeWaitForLayout() {
			waitForLayouts.remove(0);
		}

		/** Called by the starter service once created: runs the work held back until then. */
		public static void runWaitForLayouts() {
			starterCreated = true;
			for (Runnable r : new ArrayList<Runnable>(waitForLayouts))
				r.run();
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
			context.startService(intent);
		}

		/** The intent that started the service, or the one a receiver handed on in it; calls waiting for the start follow. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(inner != null ? inner : intent);
			ArrayList<Runnable> calls = afterStart.remove(ba.className);
			if (calls != null)
				for (Runnable call : calls)
					new Handler(Looper.getMainLooper()).post(call);
			return iw;
		}
	}
}
