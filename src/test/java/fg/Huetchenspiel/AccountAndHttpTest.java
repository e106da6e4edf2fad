/*
 * Tests the app's download jobs against a local HTTP server, and the sign-in flow that stores an
 * account name. Each test resets process state and launches a screen. It then submits httpjob
 * instances that each have their own Receiver as target, and pumps the main looper until every
 * Receiver has seen its JobDone. The /page handler runs on a server thread and writes the last
 * Authorization header into a volatile field, which the test thread reads afterwards. The sign-in
 * tests add an account to the shadow AccountManager before signing in. They then check the stored
 * preference and whether the statistics screen's online buttons are enabled.
 */
package fg.Huetchenspiel;

import static fg.Huetchenspiel.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AccountAndHttpTest {
	/** A B4A-style class that receives JobDone. */
	public static class Receiver extends B4AClass.ImplB4AClass {
		/**
		 * The job handed to the last _jobdone call; awaitJobDone polls it, and null means the job
		 * has not finished yet.
		 */
		httpjob done;
		/**
		 * Counts the callbacks, so a test can show that JobDone was raised exactly once, even
		 * after a job is completed a second time.
		 */
		int calls;

		Receiver() {
			// main.processBA is null after newProcess until main is launched, so every test
			// launches a screen before building a Receiver.
			ba = new BA(main.processBA, this, null, "test");
			ba.loadHtSubs(getClass());
		}

		/**
		 * Records the job and counts the call; the tests never use the returned string.
		 */
		public String _jobdone(httpjob j) {
			done = j;
			calls++;
			return "";
		}
	}

	private HttpServer server;
	private String base;
	/**
	 * Volatile because the server thread writes it and the test thread reads it. It stays null
	 * when a request carries no Authorization header.
	 */
	private volatile String auth;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
		// Port 0 lets the system choose a free port, and base is built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/page", ex -> {
			auth = ex.getRequestHeaders().getFirst("Authorization");
			reply(ex, 200, "Hallo Seite");
		});
		// Answers 410 with a body, so the job fails, yet its ErrorMessage is expected to be this
		// body text.
		server.createContext("/gone", ex -> reply(ex, 410, "nicht mehr da"));
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		// A delay of 0 stops the server without waiting for open exchanges, so the next test can
		// bind again.
		server.stop(0);
	}

	private static void reply(HttpExchange ex, int code, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		// The declared length must match the bytes written, so it counts UTF-8 bytes rather than
		// characters.
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	/** Submits a download as a user's code does: the job starts the service through CallSubDelayed2. */
	private httpjob submit(String link, String user, String password) throws Exception {
		// A Receiver per job keeps the callbacks of jobs submitted together apart.
		Receiver r = new Receiver();
		httpjob job = new httpjob();
		job._initialize(r.getBA(), "job", r);
		job.username = user;
		job.password = password;
		// This only asks for the service to start; no request is made until awaitJobDone lets the
		// host start the services.
		job._download(link);
		return job;
	}

	/** Lets the host start the services, then waits (10 s at most) until each job's JobDone was raised once. */
	private static void awaitJobDone(httpjob... jobs) throws Exception {
		AppTestSupport.startServices();
		long deadline = System.currentTimeMillis() + 10000;
		// The loop ends when every Receiver has a job or the deadline passes. A job that never
		// finished then fails the first assert with a null.
		while (java.util.Arrays.stream(jobs).anyMatch(j -> ((Receiver) j.target).done == null) && System.currentTimeMillis() < deadline) {
			// Idling the main looper runs the posted callbacks on this thread, and the sleep gives
			// the HTTP threads time to answer.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		for (httpjob j : jobs) {
			assertEquals(j, ((Receiver) j.target).done);
			assertEquals(1, ((Receiver) j.target).calls);
		}
	}

	private static void signIn() {
		Application app = RuntimeEnvironment.getApplication();
		// The account must exist before sign-in, since the test expects sign-in to store exactly
		// this account's name.
		shadowOf(AccountManager.get(app)).addAccount(new Account("x@example.com", "com.google"));
		starter._firebaseauth.SignInWithGoogle(starter.processBA);
	}

	@Test
	public void jobsSubmittedTogetherEachRaiseJobDoneWithThePageTheBodyOrTheClientsReason() throws Exception {
		launch(main.class);
		int port;
		// Binds a free port and closes it at once, so the third job most likely meets no listener
		// and its connection is refused.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = s.getLocalPort();
		}
		httpjob page = submit(base + "/page", "anna", "geheim");
		httpjob gone = submit(base + "/gone", "", "");
		httpjob refused = submit("http://127.0.0.1:" + port + "/page", "", "");
		awaitJobDone(page, gone, refused);
		assertTrue(page.Success);
		assertEquals("Hallo Seite", page._getstring());
		// Basic authentication carries Base64 of "user:password" in UTF-8, so both values must
		// reach the server.
		assertEquals("Basic " + Base64.getEncoder().encodeToString("anna:geheim".getBytes(StandardCharsets.UTF_8)), auth);
		assertFalse(gone.Success);
		assertEquals("nicht mehr da", gone.ErrorMessage);
		assertFalse(refused.Success);
		// The message is passed first, so a failure shows the actual reason the client gave.
		assertTrue(refused.ErrorMessage, refused.ErrorMessage.contains("127.0.0.1:" + port));
	}

	@Test
	public void credentialsAreSentOnlyWithBothUserAndPassword() throws Exception {
		launch(main.class);
		httpjob job = submit(base + "/page", "anna", "");
		awaitJobDone(job);
		assertTrue(job.Success);
		// A user without a password sends no header at all, so the handler stores null.
		assertNull(auth);
	}

	@Test
	public void aSecondCompletionOfOneIdIsLoggedAndIgnored() throws Exception {
		launch(main.class);
		httpjob job = submit(base + "/page", "", "");
		awaitJobDone(job);
		Receiver r = (Receiver) job.target;
		ShadowLog.clear();
		// Completes the same task id again, this time as a failure with a message. The job must
		// keep its success, and the receiver must not be called again.
		httputils2service._completejob(job.taskId, false, "again");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, r.calls);
		assertTrue(job.Success);
		// Only the end of the message is compared, so any prefix the logger adds does not matter.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.endsWith("job completed multiple times - " + job.taskId)));
	}

	@Test
	public void signingInStoresTheAccountAndEnablesOnlineButtons() throws Exception {
		mlocalstatistik screen = launch(mlocalstatistik.class);
		assertFalse(screen._btnsaveonline.getEnabled());
		assertFalse(screen._btndownload.getEnabled());
		// Sign-in updates the already-running screen directly, with no relaunch.
		signIn();
		assertEquals("x@example.com", starter._preferencemanager._getstring("UserAccount"));
		assertTrue(screen._btnsaveonline.getEnabled());
		assertTrue(screen._btndownload.getEnabled());
	}

	@Test
	public void aPausedScreenIsNotNotifiedAndServiceStartStoresTheSignedInUser() throws Exception {
		ActivityController<mlocalstatistik> c = Robolectric.buildActivity(mlocalstatistik.class).setup();
		AppTestSupport.startServices();
		// Pausing before sign-in shows that the account is still stored, but a paused screen's
		// buttons stay disabled.
		c.pause();
		signIn();
		assertEquals("x@example.com", starter._preferencemanager._getstring("UserAccount"));
		assertFalse(c.get()._btnsaveonline.getEnabled());
		assertFalse(c.get()._btndownload.getEnabled());

		// Clears the stored account, then calls onStartCommand directly. The account name coming
		// back shows that a service start writes the signed-in user again. It relies on
		// mostCurrent, which startServices set.
		starter._preferencemanager._setstring("UserAccount", "");
		Application app = RuntimeEnvironment.getApplication();
		assertNotNull(starter.mostCurrent);
		starter.mostCurrent.onStartCommand(new Intent(app, starter.class), 0, 2);
		assertEquals("x@example.com", starter._preferencemanager._getstring("UserAccount"));
	}
}
