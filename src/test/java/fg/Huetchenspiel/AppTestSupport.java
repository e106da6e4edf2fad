package fg.Huetchenspiel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts the app's parts in a new process, as Android would, for the tests. */
public class AppTestSupport {
	/** A test is a new process: the modules' process state of an earlier test is dropped. */
	public static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] {main.class, starter.class, httputils2service.class, mlocalstatistik.class, monlinestatistik.class,
				mpreferencemenu.class, fg.PreferenceMenu.testactivity.class})
			for (String name : new String[] {"processBA", "mostCurrent", "processGlobalsRun", "isFirst", "starterCreated"})
				setStatic(c, name);
		setStatic(ServiceHelper.StarterHelper.class, "starterCreated");
		for (String name : new String[] {"waitForLayouts", "afterStart"}) {
			Field waiting = ServiceHelper.StarterHelper.class.getDeclaredField(name);
			waiting.setAccessible(true);
			waiting.getType().getMethod("clear").invoke(waiting.get(null));
		}
		LayoutBuilder.viewNames.clear();
		AppRun.runningServices.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	private static void setStatic(Class<?> c, String name) throws Exception {
		for (Field f : c.getDeclaredFields()) {
			if (f.getName().equals(name) && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				f.set(null, f.getType() == boolean.class ? (Object) name.equals("isFirst") : null);
			}
		}
	}

	/** Launches the activity and creates the services it starts, then lets the main thread idle. */
	public static <T extends Activity> T launch(Class<T> cls) throws Exception {
		T activity = Robolectric.buildActivity(cls).setup().get();
		startServices();
		return activity;
	}

	public static void startServices() throws Exception {
		AppRun.startServices(RuntimeEnvironment.getApplication());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The layout bounds of the first view under root that a layout named so. */
	public static BALayout.LayoutParams lp(View root, String name) {
		return (BALayout.LayoutParams) view(root, name).getLayoutParams();
	}

	/** Every view of that class under root, root included, in layout order. */
	public static <T extends View> List<T> all(View root, Class<T> cls) {
		List<T> found = new ArrayList<>();
		if (cls.isInstance(root))
			found.add(cls.cast(root));
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(all(((ViewGroup) root).getChildAt(i), cls));
		return found;
	}

	/** The first view under root that a layout named so. */
	public static View view(View root, String name) {
		if (name.equals(LayoutBuilder.viewNames.get(root)))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = view(((ViewGroup) root).getChildAt(i), name);
				if (found != null)
					return found;
			}
		return null;
	}
}
