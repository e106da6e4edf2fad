package fg.Huetchenspiel;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric as Android would and prints the screen and the stored settings.
 * Robolectric plays the host: it creates the services the app starts, gives MediaPlayer the media
 * info of the sound assets and, with -Dapp.account=NAME, signs that Google account in.
 * -Dapp.activity=testactivity starts the PreferenceMenu library's example instead of main;
 * -Dapp.qualifiers=... sets the screen (e.g. w600dp-h960dp for a 7 inch tablet).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
	@Test
	public void run() throws Exception {
		String qualifiers = System.getProperty("app.qualifiers", "");
		if (!qualifiers.isEmpty())
			RuntimeEnvironment.setQualifiers(qualifiers);
		Application app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		String account = System.getProperty("app.account", "");
		if (!account.isEmpty())
			shadowOf(AccountManager.get(app)).addAccount(new Account(account, "com.google"));
		Class<? extends Activity> cls = System.getProperty("app.activity", "main").equals("testactivity") ? fg.PreferenceMenu.testactivity.class : main.class;
		Activity activity = Robolectric.buildActivity(cls).setup().get();
		startServices(app);
		if (!account.isEmpty())
			starter._firebaseauth.SignInWithGoogle(starter.processBA);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("=== Screen of " + cls.getSimpleName() + " ===");
		print(activity.findViewById(android.R.id.content), "");
		if (cls == main.class) {
			for (String layout : new String[] {"frmuserdialog", "frmwebview"}) {
				PanelWrapper panel = new PanelWrapper();
				panel.Initialize(main.mostCurrent.activityBA, "");
				main.mostCurrent._activity.AddView(panel.getObject(), 0, 0, 600, 400);
				panel.LoadLayout(layout, main.mostCurrent.activityBA);
				System.out.println("=== " + layout + " (loaded into a panel) ===");
				print(panel.getObject(), "");
				panel.RemoveView();
			}
		}
		System.out.println("=== Settings in pm.dat ===");
		Map all = starter._preferencemanager._getall();
		for (int i = 0; i < all.getSize(); i++)
			System.out.println(all.GetKeyAt(i) + " = " + all.GetValueAt(i));
	}

	/** The services running in this process, each created once, as Android keeps them. */
	static final java.util.Map<Class<?>, Service> runningServices = new java.util.HashMap<>();
	private static int startId;

	/** Hands each start the app has asked for to its service, creating the service on its first start, as Android would. */
	static void startServices(Application app) throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			Service service = runningServices.get(cls);
			if (service == null)
				runningServices.put(cls, service = Robolectric.buildService(cls, intent).create().get());
			service.onStartCommand(intent, 0, ++startId);
		}
	}

	static void print(View v, String indent) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		String bounds = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left + "," + ((BALayout.LayoutParams) lp).top + " " + lp.width + "x" + lp.height
				: v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
		String name = LayoutBuilder.viewNames.get(v);
		System.out.println(indent + (name == null ? "-" : name) + " " + v.getClass().getSimpleName() + " " + bounds
				+ (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
				+ (v.getVisibility() == View.VISIBLE ? "" : " hidden") + (v.isEnabled() ? "" : " disabled"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
