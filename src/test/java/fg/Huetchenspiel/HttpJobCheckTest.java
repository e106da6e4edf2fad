package fg.Huetchenspiel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpJobCheckTest {
	HttpServer server;
	String base;
	volatile String lastAuth;

	static void reply(HttpExchange ex, int code, String body) throws java.io.IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		try (OutputStream o = ex.getResponseBody()) { o.write(b); }
	}

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/page", ex -> reply(ex, 200, "Hallo Seite äöü\nzweite Zeile"));
		server.createContext("/missing", ex -> reply(ex, 404, "not here"));
		server.createContext("/empty404", ex -> reply(ex, 404, ""));
		server.createContext("/auth", ex -> { lastAuth = ex.getRequestHeaders().getFirst("Authorization"); reply(ex, 200, String.valueOf(lastAuth)); });
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		Robolectric.buildService(starter.class).create();
		Robolectric.buildService(httputils2service.class).create();
	}

	@After
	public void tearDown() { server.stop(0); }

	httpjob run(String url, String user, String pass) throws Exception {
		final httpjob[] done = new httpjob[1];
		final int[] count = new int[1];
		BA.SubDelegator target = new BA.SubDelegator() {
			public Object callSub(String sub, Object sender, Object[] args) {
				if (!sub.equalsIgnoreCase("JobDone")) return SubNotFound;
				done[0] = (httpjob) args[0];
				count[0]++;
				return null;
			}
		};
		httpjob j = new httpjob();
		j._initialize(httputils2service.processBA, "job", target);
		j.username = user;
		j.password = pass;
		j._download(url);
		long deadline = System.currentTimeMillis() + 10000;
		while (done[0] == null && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertSame(j, done[0]);
		assertEquals("job", j.JobName);
		// a second completion of the same id is ignored
		httputils2service._completejob(j.taskId, true, "");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, count[0]);
		return j;
	}

	@Test
	public void checks() throws Exception {
		httpjob j = run(base + "/page", "", "");
		assertTrue(j.ErrorMessage, j.Success);
		assertEquals("Hallo Seite äöü\nzweite Zeile", j._getstring());
		System.out.println("OK page id=" + j.taskId);

		j = run(base + "/missing", "", "");
		assertFalse(j.Success);
		assertEquals("not here", j.ErrorMessage);

		j = run(base + "/empty404", "", "");
		assertFalse(j.Success);
		System.out.println("empty404 reason=" + j.ErrorMessage);

		int port;
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) { port = s.getLocalPort(); }
		j = run("http://127.0.0.1:" + port + "/x", "", "");
		assertFalse(j.Success);
		System.out.println("closed port reason=" + j.ErrorMessage);
		assertTrue(j.ErrorMessage, j.ErrorMessage.contains("127.0.0.1"));

		j = run(base + "/auth", "user", "");
		assertTrue(j.Success);
		assertNull(lastAuth);
		j = run(base + "/auth", "", "pw");
		assertNull(lastAuth);
		j = run(base + "/auth", "user", "pw");
		assertTrue(j.Success);
		assertEquals("Basic dXNlcjpwdw==", lastAuth);
		assertEquals("Basic dXNlcjpwdw==", j._getstring());
		System.out.println("OK all");
	}
}
