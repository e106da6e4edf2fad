package fg.Huetchenspiel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request run by httputils2service. When it completes, Success and ErrorMessage are set
 * and JobDone(job) is raised on the target; the body of a successful job is in the cache file
 * named after its task id.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.Huetchenspiel.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String JobName = "";
public boolean Success = false;
public String username = "";
public String password = "";
public String ErrorMessage = "";
public Object target = null;
public int taskId = 0;
public OkHttpClientWrapper.OkHttpRequest req = null;
public OkHttpClientWrapper.OkHttpResponse Response = null;
public String  _class_globals() throws Exception{
JobName = "";
Success = false;
username = "";
password = "";
ErrorMessage = "";
target = null;
taskId = 0;
req = new OkHttpClientWrapper.OkHttpRequest();
Response = new OkHttpClientWrapper.OkHttpResponse();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _target) throws Exception{
innerInitialize(_ba);
JobName = _name;
target = _target;
return "";
}
// Sends a GET request for the link through the service, which is started if it is not running.
public String  _download(String _link) throws Exception{
req = new OkHttpClientWrapper.OkHttpRequest();
req.InitializeGet(_link);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,httputils2service.getObject(),"SubmitJob",this);
return "";
}
public OkHttpClientWrapper.OkHttpRequest  GetRequest() throws Exception{
return req;
}
// Called by the service once the job has finished, successfully or not.
public String  _complete(int _id) throws Exception{
taskId = _id;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,target,"JobDone",this);
return "";
}
// The body of a successful job, read from the service's cache file.
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(httputils2service._cachedir,BA.NumberToString(taskId));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
