/*
 * Android service that sets up the app's process-wide state and Firebase sign-in. onCreate builds
 * the shared processBA once per process, runs the main module's global initialization and raises
 * service_create, which reaches _service_create: it initializes the language and preference
 * objects, loads six sound players from assets, writes missing default settings and starts
 * Firebase auth. Start requests go through StarterHelper, which runs handleStart at once or queues
 * it until layouts are ready; handleStart raises service_start. Both _service_start and
 * _auth_signedin copy the signed-in user's email into the static _useremail and the UserAccount
 * preference.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import fg.PreferenceMenu.clspreferencemanager;
import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

public class starter extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service: the received intent rides along as the
	 * b4a_internal_intent extra, and a null intent starts the service without it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set to the running instance in onCreate; _auth_signedin reaches other module references
     * through it.
     */
    static starter mostCurrent;
	/**
	 * Runtime handle shared by the whole process; created once and reused by later instances of
	 * this service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check makes runtime setup, global initialization and subroutine loading happen
        // only once per process, even when the service is created again.
        if (processBA == null) {
            processBA = new BA(this, null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Runs the main module's initializeProcessGlobals by reflection; any failure there
                // is rethrown and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subroutines by name; handleStart looks up service_start in
            // this table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "fg.Huetchenspiel.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
		    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper returns false the start is not handled now: a runnable is queued that
    	// raises service_create, runs handleStart with the same intent and then removes itself
    	// from the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
               handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means that if the system stops the service, it is not restarted without
		// a new start request.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// With no service_start sub registered, a start does nothing beyond the log line; a sub
    	// with a parameter receives the intent wrapped by handleStartIntent, otherwise it is
    	// raised without arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; the service_destroy sub is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses any bind request.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _firebaseauth = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound1 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound2 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound3 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper[] _sounds = null;
public static String _stringconst2 = "";
public static String _stringconst3 = "";
public static String _stringconst4 = "";
public static String _stringconst5 = "";
public static String _stringconst6 = "";
public static clslanguage _language = null;
public static clspreferencemanager _preferencemanager = null;
public static String _useremail = "";
public static String _stringconst4b = "";
public mallgemein _mallgemein = null;
public testactivity _testactivity = null;
public main _main = null;
public mbbl _mbbl = null;
public mlocalstatistik _mlocalstatistik = null;
public monlinestatistik _monlinestatistik = null;
public mpreferencemenu _mpreferencemenu = null;
public mallg _mallg = null;
public mtypeface _mtypeface = null;
public httputils2service _httputils2service = null;
/**
 * Raised for the auth event prefix set in _service_create. The email comes from the auth object's
 * current user, not from the _user argument, and is saved under UserAccount.
 */
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
_useremail = _firebaseauth.getCurrentUser().getEmail();
_preferencemanager._setstring("UserAccount",_useremail);
// Notify the local statistics activity only while it is running
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._mlocalstatistik.getObject()))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._mlocalstatistik.getObject()),"CurrentUserIsInitialized");
 };
return "";
}
public static String  _process_globals() throws Exception{
_firebaseauth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_sound1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sound2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sound3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// Each of the three slots gets its own wrapper so _service_create can initialize and load indexes
// 0 to 2 without null elements.
_sounds = new anywheresoftware.b4a.objects.MediaPlayerWrapper[(int) (3)];
{
int count = _sounds.length;
for (int index = 0;index < count;index++) {
_sounds[index] = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
}
}
;
// Encoded string constants, decoded at runtime
_stringconst2 = main.decryptString(new byte[] {}, 515687);
_stringconst3 = main.decryptString(new byte[] {}, 257027);
_stringconst4 = main.decryptString(new byte[] {}, 592145);
_stringconst5 = main.decryptString(new byte[] {}, 113303);
_stringconst6 = main.decryptString(new byte[] {}, 476038);
// Both objects are only constructed here; _service_create initializes them with processBA before
// use.
_language = new clslanguage();
_preferencemanager = new clspreferencemanager();
_useremail = "";
_stringconst4b = main.decryptString(new byte[] {}, 21637);
return "";
}
public static String  _service_create() throws Exception{
_language._initialize(processBA);
_sound1.Initialize();
_sound2.Initialize();
_sound3.Initialize();
_sounds[(int) (0)].Initialize();
_sounds[(int) (1)].Initialize();
_sounds[(int) (2)].Initialize();
_sound1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kuss.mp3");
_sound2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"donner.mp3");
_sound3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"donner_blitz.mp3");
_sounds[(int) (0)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laugh1.mp3");
_sounds[(int) (1)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laugh2.mp3");
_sounds[(int) (2)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laugh3.mp3");
// The preference manager must be initialized before _initdefaultsettings writes to it, and
// Firebase auth starts last, so a sign-in event can already save the email.
_preferencemanager._initialize(processBA);
_initdefaultsettings();
_firebaseauth.Initialize(processBA,"auth");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The email is stored only when a user is already signed in; otherwise UserAccount keeps its
// earlier value, an empty string on first run.
if (_firebaseauth.getCurrentUser().IsInitialized()) { 
_useremail = _firebaseauth.getCurrentUser().getEmail();
_preferencemanager._setstring("UserAccount",_useremail);
 };
return "";
}
// Writes default values for settings that are not stored yet
public static String  _initdefaultsettings() throws Exception{
// Each key is written only when absent, so values the user changed survive every later service
// creation; on first run cbxSound becomes true and cbxSpielEinsatz false.
if (anywheresoftware.b4a.keywords.Common.Not(_preferencemanager._existkey("cbxSpielEinsatz"))) { 
_preferencemanager._setboolean("cbxSpielEinsatz",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferencemanager._existkey("cbxSound"))) { 
_preferencemanager._setboolean("cbxSound",anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferencemanager._existkey("IsPrivacyPolicyAllowed"))) { 
_preferencemanager._setboolean("IsPrivacyPolicyAllowed",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferencemanager._existkey("UserId"))) { 
_preferencemanager._setstring("UserId","");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferencemanager._existkey("UserAccount"))) { 
_preferencemanager._setstring("UserAccount","");
 };
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning True lets the default handling of the uncaught error go on.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Raised from onTaskRemoved; it does nothing.
 */
public static String  _service_taskremoved() throws Exception{
return "";
}
}
