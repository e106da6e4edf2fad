/*
 * Runs HTTP jobs in the background as an Android service and hands each result back to its job
 * object. _submitjob gives a job the next number from _lastjobid, stores it in _jobs under that
 * number and passes its request to the shared client _hc. The client answers through the
 * hc_ResponseSuccess and hc_ResponseError handlers, tagged with that number. A success streams the
 * body into a file in _cachedir and finishes in _response_streamfinish. Each path ends in
 * _completejob, which takes the job out of _jobs, so the static client, job map and cache
 * directory must be set up by _service_create before any submit.
 */
package fg.Huetchenspiel;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

import java.lang.reflect.Method;

public class httputils2service extends Service {
	/**
	 * Starts the service from a broadcast, nesting the received intent as an extra so the start
	 * handler can read it later.
	 */
	public static class httputils2service_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (httputils2service) OnReceive **");
			Intent in = new Intent(context, httputils2service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}

    /**
     * Directory that receives response bodies, chosen in _service_create; the internal cache, or
     * the internal files directory if the cache can't be written.
     */
    public static String _cachedir = "";
    /**
     * Pending jobs keyed by task id; a job stays here only until its first completion.
     */
    public static Map _jobs;
    public static OkHttpClientWrapper _hc;
    /**
     * Last task id handed out; reset to 0 in _process_globals, so the first job gets id 1.
     */
    public static int _lastjobid;
    /**
     * Set in onCreate and cleared in onDestroy; _service_start goes through it, so it needs a live
     * service instance.
     */
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public mallgemein _mallgemein = null;
    public testactivity _testactivity = null;
    public main _main = null;
    public mbbl _mbbl = null;
    public starter _starter = null;
    public mlocalstatistik _mlocalstatistik = null;
    public monlinestatistik _monlinestatistik = null;
    public mpreferencemenu _mpreferencemenu = null;
    public mallg _mallg = null;
    public mtypeface _mtypeface = null;

	public static Class<?> getObject() {
		return httputils2service.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only for the first service instance in the process; later
        // instances reuse processBA.
        if (processBA == null) {
            processBA = new BA(this, null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.httputils2service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Initialises the process globals of every module through main before any event
                // handler here can run.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Collects this class's handler methods so raiseEvent can find them by name, such as
            // service_create.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "fg.Huetchenspiel.httputils2service", processBA, _service, Common.Density);
		}
        // The create event is raised here only if the starter lets it run now; otherwise the
        // deferred runnable in onStartCommand raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the starter is ready, the start runs at once; otherwise create and start are queued
    	// together so service_create still comes before service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Starter service not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Android will not restart the service by itself after it is killed while started.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
			// The start handler gets the wrapped intent only if it declares a parameter, so
			// handlers with and without one both work.
			if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing these leaves processBA in place for the next instance, marked as paused.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	public static String _completejob(int _taskid, boolean _success, String _errormessage) throws Exception {
		httpjob _j = (httpjob) _jobs.Get(_taskid);
		if (_j == null) {
			Common.LogImpl("621364742", "HttpUtils2Service: job completed multiple times - " + BA.NumberToString(_taskid), 0);
			return "";
		}
		// Removing the job before completing it makes any later completion for the same id fall
		// into the null branch above.
		_jobs.Remove(_taskid);
		_j.Success = _success;
		_j.ErrorMessage = _errormessage;
		_j._complete(_taskid);
		return "";
	}

	public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode, int _taskid) throws Exception {
		Common.LogImpl("621299201", "ResponseError. Reason: " + Common.SmartStringFormatter("", _reason) + ", Response: " + Common.SmartStringFormatter("", _response.getErrorResponse()), 0);
		_response.Release();
		httpjob _j = (httpjob) _jobs.Get(_taskid);
		if (_j == null) {
			Common.LogImpl("621299205", "HttpUtils2Service (hc_ResponseError): job completed multiple times - " + BA.NumberToString(_taskid), 0);
			return "";
		}
		_j.Response = _response;
		// A non-empty error body from the server becomes the error message; otherwise the client's
		// reason is used.
		if (!_response.getErrorResponse().equals("")) {
			_completejob(_taskid, false, _response.getErrorResponse());
		} else {
			_completejob(_taskid, false, _reason);
		}
		return "";
	}

	public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
		httpjob _j = (httpjob) _jobs.Get(_taskid);
		if (_j == null) {
			Common.LogImpl("621168131", "HttpUtils2Service (hc_ResponseSuccess): job completed multiple times - " + BA.NumberToString(_taskid), 0);
			return "";
		}
		_j.Response = _response;
		File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
		// The file opens without append, so a leftover file with the same task id is overwritten.
		_out = Common.File.OpenOutput(_cachedir, BA.NumberToString(_taskid), false);
		// The response body is written to a cache file named after the task id
		_response.GetAsynchronously(processBA, "response", _out.getObject(), true, _taskid);
		return "";
	}

	public static String _process_globals() throws Exception {
		_hc = new OkHttpClientWrapper();
		_jobs = new Map();
		_cachedir = "";
		_lastjobid = 0;
		return "";
	}

	public static String _response_streamfinish(boolean _success, int _taskid) throws Exception {
		if (_success) {
			_completejob(_taskid, _success, "");
		} else {
			// On failure, the message comes from the exception that was last recorded for the
			// process.
			_completejob(_taskid, _success, Common.LastException(processBA).getMessage());
		}
		return "";
	}

	public static String _service_create() throws Exception {
		_cachedir = Common.File.getDirInternalCache();
		try {
			// Verify that the cache directory is writable
			Common.File.WriteString(_cachedir, "~test.test", "test");
			Common.File.Delete(_cachedir, "~test.test");
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("620905991", BA.ObjectToString(Common.LastException(processBA)), 0);
			Common.LogImpl("620905992", "Switching to File.DirInternal", 0);
			// Later response files go to the internal files directory instead.
			_cachedir = Common.File.getDirInternal();
		}
		// The client is created once and raises its events under the prefix "hc", which matches
		// the handler names above.
		if (!_hc.IsInitialized()) {
			_hc.Initialize("hc");
		}
		_jobs.Initialize();
		return "";
	}

	public static String _service_start(IntentWrapper _startingintent) throws Exception {
		// Drops any automatic foreground state as soon as the service has started.
		mostCurrent._service.StopAutomaticForeground();
		return "";
	}

	public static String _submitjob(httpjob _j) throws Exception {
		if (!_jobs.IsInitialized()) {
			// Lets a job be submitted before the service's own create event has run.
			_service_create();
		}
		_lastjobid = _lastjobid + 1;
		_jobs.Put(_lastjobid, _j);
		// Credentials are sent only when both username and password are non-empty.
		if (!_j.username.equals("") && !_j.password.equals("")) {
			_hc.ExecuteCredentials(processBA, _j.GetRequest(), _lastjobid, _j.username, _j.password);
		} else {
			_hc.Execute(processBA, _j.GetRequest(), _lastjobid);
		}
		return "";
	}

	public static String _service_destroy() throws Exception {
		return "";
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
