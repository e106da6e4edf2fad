// Stand-in for the B4A OkHttp library's client wrapper, written for this project from its caller
// (httputils2service): hands requests on to OkHttp and raises the results as events on the main
// thread.
package anywheresoftware.b4h.okhttp;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
		setObject(new OkHttpClient());
	}

	/** Success raises eventName_ResponseSuccess(response, taskId), anything else eventName_ResponseError(response, reason, statusCode, taskId). */
	public void Execute(BA ba, OkHttpRequest request, int taskId) {
		execute(ba, request.getObject().build(), taskId);
	}

	/** As Execute, with basic credentials sent in the Authorization header. */
	public void ExecuteCredentials(BA ba, OkHttpRequest request, int taskId, String user, String password) {
		execute(ba, request.getObject().build().newBuilder().header("Authorization", Credentials.basic(user, password)).build(), taskId);
	}

	private void execute(final BA ba, Request request, final int taskId) {
		getObject().newCall(request).enqueue(new Callback() {
			public void onResponse(Call call, Response response) throws IOException {
				final OkHttpResponse r = new OkHttpResponse();
				r.setObject(response);
				if (response.isSuccessful()) {
					post(ba, eventName + "_ResponseSuccess", r, taskId);
				} else {
					r.errorResponse = response.body().string();
					response.close();
					post(ba, eventName + "_ResponseError", r, response.message(), response.code(), taskId);
				}
			}

			public void onFailure(Call call, IOException e) {
				post(ba, eventName + "_ResponseError", new OkHttpResponse(), e.getMessage(), -1, taskId);
			}
		});
	}

	private void post(final BA ba, final String event, final Object... params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ba.raiseEvent(OkHttpClientWrapper.this, event, params);
			}
		});
	}

	/** A request being built. */
	public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
		public void InitializeGet(String url) {
			setObject(new Request.Builder().url(url));
		}
	}

	/** The server's response; an error response carries its body as text. */
	public static class OkHttpResponse extends AbsObjectWrapper<Response> {
		private String errorResponse = "";

		public String getErrorResponse() {
			return errorResponse;
		}

		public void Release() {
			if (IsInitialized())
				getObject().close();
		}

		/** Copies the body into out on a background thread, then raises eventName_StreamFinish(success, taskId). */
		public void GetAsynchronously(final BA ba, final String eventName, final OutputStream out, final boolean closeWhenDone, final int taskId) {
			new Thread(new Runnable() {
				public void run() {
					Exception error = null;
					try (InputStream in = getObject().body().byteStream()) {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) > 0)
							out.write(buffer, 0, n);
						if (closeWhenDone)
							out.close();
					} catch (Exception e) {
						error = e;
					}
					final Exception failure = error;
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							if (failure != null)
								ba.setLastException(failure);
							ba.raiseEvent(OkHttpResponse.this, eventName + "_StreamFinish", failure == null, taskId);
						}
					});
				}
			}).start();
		}
	}
}
