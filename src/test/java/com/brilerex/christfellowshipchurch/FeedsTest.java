/*
 * Runs the feed services against a local HTTP server that serves test feeds and a guide PDF, then
 * checks the static lists and screens they fill. Before each test, startServer binds the server to
 * a free loopback port and points the feeds.host property at it; RelationalDiscipleshipService
 * shows a feed URL being built from that property. Each test sets feed before running a service,
 * and run waits until that service stops itself. The guide tests start from openGuides, tap a
 * guide and poll with waitForDownload. sendGuide lets a test hold responses back while a download
 * is still in flight.
 */
package com.brilerex.christfellowshipchurch;

import static com.brilerex.christfellowshipchurch.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

	/**
	 * These are the bytes the server returns for any path outside /feeds/list/. The download test
	 * compares the saved file with them byte for byte.
	 */
	static final byte[] GUIDE_PDF = "%PDF-1.4 a listening guide".getBytes(StandardCharsets.US_ASCII);

	HttpServer server;
	String host;
	/**
	 * The server thread reads this field on every request, so a test that assigns it before
	 * running a service changes what that service receives. The default is a feed with no entries.
	 */
	String feed = feed();
	/** The guide PDF is sent once this is open. */
	CountDownLatch sendGuide = new CountDownLatch(0);

	/**
	 * Serves this test's feed at every /feeds/ path, and the guide PDF at every other path, on this
	 * machine; feeds.host points at it.
	 */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below. Backlog 0 leaves the
		// queue length to the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			try {
				// With the default count of zero this returns at once. A test that swaps in a
				// latch of count one holds every response, feeds included, until it counts down.
				sendGuide.await();
			} catch (InterruptedException e) {
				// The handler may only throw IOException, so the interrupt is wrapped in one.
				throw new IOException(e);
			}
			// Feed requests start with /feeds/list/, as RelationalDiscipleshipService's address
			// does. Any other path, such as /one.pdf, gets the PDF.
			byte[] body = exchange.getRequestURI().getPath().startsWith("/feeds/list/")
					? feed.getBytes(StandardCharsets.UTF_8) : GUIDE_PDF;
			// Giving the exact length before the body makes this a fixed-length response. Closing
			// the stream ends the exchange.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		host = "http://127.0.0.1:" + server.getAddress().getPort();
		// This must be set before any service starts, because RelationalDiscipleshipService reads
		// the property in onStartCommand.
		System.setProperty("feeds.host", host);
		// The P52 lists are static, so they are emptied here to keep an earlier test's weeks from
		// carrying over.
		loadWeeks();
	}

	@After
	public void stopServer() {
		// A delay of 0 closes the server at once. Clearing the property sends later code back to
		// the default host.
		server.stop(0);
		System.clearProperty("feeds.host");
	}

	/**
	 * Wraps each argument in an Atom entry that also holds a plain title element, so the parser
	 * must tell the gsx: fields apart from it. For example, feed("<gsx:title>A</gsx:title>") gives
	 * one entry whose gsx title is A. With no arguments the feed has no entries.
	 */
	static String feed(String... entries) {
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><feed xmlns='http://www.w3.org/2005/Atom'"
				+ " xmlns:gsx='http://schemas.google.com/spreadsheets/2006/extended'><title>Sheet</title>");
		for (String entry : entries) {
			xml.append("<entry><title>Row</title>").append(entry).append("</entry>");
		}
		return xml.append("</feed>").toString();
	}

	/**
	 * Creates one service and starts it with startId 1, then idles until it calls stopSelf. By
	 * then its onPostExecute has put its results into the static fields.
	 */
	static void run(Class<? extends Service> type) throws InterruptedException {
		waitForStop(Collections.singletonList(Robolectric.buildService(type).create().startCommand(0, 1).get()));
	}

	@Test
	public void serviceTimesFromTheFeedShowInTheirViewsOnInfo() throws Exception {
		// The views are expected to show the second entry's values, so the last entry wins. The
		// &amp; checks that the entity is decoded.
		feed = feed("<gsx:times>8:00 am</gsx:times><gsx:address>1 First St</gsx:address>",
				"<gsx:times>9:30 &amp; 11:00 am</gsx:times><gsx:address>5 Chapel Road, Sampletown</gsx:address>");
		// The activity starts first, so the times have to reach views that are already showing.
		MainActivity activity = start();

		run(NotificationService.class);

		InfoFragment info = (InfoFragment) activity.currentFragment;
		assertEquals("5 Chapel Road, Sampletown", info.locationView.getText().toString());
		assertEquals("9:30 & 11:00 am", info.timeView.getText().toString());
	}

	@Test
	public void newsletterServiceKeepsTheLastLinkInAnEntry() throws Exception {
		feed = feed("<gsx:pasteyourlinkbelow>http://example.org/old.pdf</gsx:pasteyourlinkbelow>",
				"<gsx:pasteyourlinkbelow>http://example.org/new.pdf</gsx:pasteyourlinkbelow>");
		// The flag is static and another test may have left it true.
		NewsletterService.foundNewsletter = false;

		run(NewsletterService.class);

		assertTrue(NewsletterService.foundNewsletter);
		assertEquals("http://example.org/new.pdf", NewsletterService.newsletterURL);
	}

	@Test
	public void readingPlanFromTheFeedFillsTheListLastWeekFirst() throws Exception {
		// Only the first entry has every field; the second has just a title. The expected lists
		// therefore hold empty strings at that entry's position.
		feed = feed("<gsx:weektitle>Week 1</gsx:weektitle><gsx:weekdetails>Creation</gsx:weekdetails>"
						+ "<gsx:scripturereadingreference>Genesis 1:1</gsx:scripturereadingreference>"
						+ "<gsx:scripturereadingpassage>In the beginning, God created &quot;all&quot;.</gsx:scripturereadingpassage>"
						+ "<gsx:memoryversereference>Psalm 119:105</gsx:memoryversereference>"
						+ "<gsx:memoryversepassage>Thy word is a lamp.</gsx:memoryversepassage>",
				"<gsx:weektitle>Week 2</gsx:weektitle>");
		MainActivity activity = start();
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		idle();
		// The list opens before the feed is read, so the spinner must show while the lists are
		// still empty.
		assertEquals(View.VISIBLE, ((P52Fragment) activity.currentFragment).loadingSpinner.getVisibility());

		run(P52ReadingService.class);

		// The feed gives Week 1 first, and the service is expected to store the entries reversed.
		assertEquals(Arrays.asList("Week 2", "Week 1"), P52ReadingService.weekTitles);
		assertEquals(Arrays.asList("", "Creation"), P52ReadingService.weekDetails);
		assertEquals(Arrays.asList("", "Genesis 1:1"), P52ReadingService.scriptureReferences);
		assertEquals(Arrays.asList("", "In the beginning, God created \"all\"."), P52ReadingService.scripturePassages);
		assertEquals(Arrays.asList("", "Psalm 119:105"), P52ReadingService.memoryReferences);
		assertEquals(Arrays.asList("", "Thy word is a lamp."), P52ReadingService.memoryPassages);
		P52Fragment list = (P52Fragment) activity.currentFragment;
		assertEquals(View.INVISIBLE, list.loadingSpinner.getVisibility());
		// Tag 0 is the first row, and findViewById(400) picks that row's title text.
		assertEquals("Week 2", ((TextView) list.sv.findViewWithTag(0).findViewById(400)).getText().toString());
		assertEquals("Week 1", ((TextView) list.sv.findViewWithTag(1).findViewById(400)).getText().toString());
	}

	@Test
	public void withTheServerDownTimesStayAndTheEmptyPlanIsStillAnnounced() throws Exception {
		// With the server stopped, every connection fails, so each service takes its failure path.
		server.stop(0);
		// One week is loaded first, to show that a failed read leaves the lists empty rather than
		// keeping the old week.
		loadWeeks("Week 1");
		NotificationService.serviceTime = "10:30 am";
		NotificationService.serviceLocation = "100 Example Rd., Sampletown, Exampleshire";
		List<String> heard = new ArrayList<>();
		// This receiver is registered on the application, so it hears the broadcast without any
		// activity running.
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				heard.add(intent.getAction());
			}
		}, new IntentFilter("P52_RETRIEVED"));

		run(NotificationService.class);
		run(P52ReadingService.class);

		assertEquals("10:30 am", NotificationService.serviceTime);
		assertEquals("100 Example Rd., Sampletown, Exampleshire", NotificationService.serviceLocation);
		assertTrue(P52ReadingService.weekTitles.isEmpty());
		assertTrue(P52ReadingService.memoryPassages.isEmpty());
		// Exactly one P52_RETRIEVED arrives, even though the read failed.
		assertEquals(Collections.singletonList("P52_RETRIEVED"), heard);
	}

	/** Reads the guides feed, then opens the guides screen by swiping twice from Info. */
	MainActivity openGuides() throws Exception {
		// The guide addresses point back at the test server, so a download fetches GUIDE_PDF.
		feed = feed("<gsx:title>Guide One</gsx:title><gsx:url>" + host + "/one.pdf</gsx:url>",
				"<gsx:title>Guide Two</gsx:title><gsx:url>" + host + "/two.pdf</gsx:url>");
		// The service runs before the activity starts, so the guides screen finds the lists
		// already filled.
		run(RelationalDiscipleshipService.class);
		MainActivity activity = start();
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		// Two swipes from place 0 reach place 2. Both broadcasts are delivered when idle runs.
		idle();
		return activity;
	}

	@Test
	public void guidesFromTheFeedAreListedInFeedOrder() throws Exception {
		MainActivity activity = openGuides();

		assertEquals(Arrays.asList("Guide One", "Guide Two"), RelationalDiscipleshipService.titles);
		assertEquals(Arrays.asList(host + "/one.pdf", host + "/two.pdf"), RelationalDiscipleshipService.rdUrls);
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);
		assertTrue(shownTexts(activity).containsAll(Arrays.asList("Guide One", "Guide Two")));
	}

	static void installPdfViewer(MainActivity activity) {
		// Gives the package manager an activity that resolves PDF view intents, so the app finds a
		// viewer installed.
		Intent viewPdf = new Intent(Intent.ACTION_VIEW).setType("application/pdf");
		ResolveInfo viewer = new ResolveInfo();
		viewer.activityInfo = new ActivityInfo();
		viewer.activityInfo.packageName = "org.example.pdfviewer";
		viewer.activityInfo.name = "org.example.pdfviewer.ViewerActivity";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(viewPdf, viewer);
	}

	/** Idles the main looper until a viewer is started or the guides' spinner is hidden. */
	static void waitForDownload(MainActivity activity, RelationalDiscipleshipFragment guides) throws InterruptedException {
		// Ten seconds caps the loop, so a download that never finishes fails the assertions
		// instead of hanging the test.
		long giveUp = System.currentTimeMillis() + 10000;
		// The download result has to be posted back to the main looper, so each pass idles it. The
		// short sleep gives the network thread time to work.
		while (shadowOf(activity).peekNextStartedActivity() == null && guides.loadingSpinner.getVisibility() == View.VISIBLE
				&& System.currentTimeMillis() < giveUp) {
			idle();
			Thread.sleep(20);
		}
	}

	@Test
	public void guideTapWithAPdfViewerDownloadsTheGuideAndOpensIt() throws Exception {
		MainActivity activity = openGuides();
		installPdfViewer(activity);

		showingList(activity).findViewWithTag(1001).performClick();
		waitForDownload(activity, (RelationalDiscipleshipFragment) activity.currentFragment);

		// The file is expected in the public downloads folder, holding exactly the bytes the
		// server sent.
		File guide = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sample_Parish/Listening_Guide.pdf");
		assertArrayEquals(GUIDE_PDF, Files.readAllBytes(guide.toPath()));
		// The viewer intent must carry the saved file's path and the PDF type.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("application/pdf", opened.getType());
		assertEquals(guide.getAbsolutePath(), opened.getData().getPath());
	}

	@Test
	public void aGuideThatCannotBeDownloadedOpensNoViewer() throws Exception {
		MainActivity activity = openGuides();
		installPdfViewer(activity);
		// The server stops after the guides were read but before the tap, so only the download
		// fails.
		server.stop(0);

		showingList(activity).findViewWithTag(1000).performClick();
		waitForDownload(activity, (RelationalDiscipleshipFragment) activity.currentFragment);

		assertNull(shadowOf(activity).getNextStartedActivity());
		// A failed download still hides the spinner, which is also what ends waitForDownload
		// early.
		assertEquals(View.INVISIBLE, ((RelationalDiscipleshipFragment) activity.currentFragment).loadingSpinner.getVisibility());
	}

	@Test
	public void leavingTheGuidesDuringADownloadOpensNoViewer() throws Exception {
		MainActivity activity = openGuides();
		installPdfViewer(activity);
		// A count of one holds back the PDF response, keeping the download in flight while the
		// test leaves the screen.
		sendGuide = new CountDownLatch(1);
		RelationalDiscipleshipFragment guides = (RelationalDiscipleshipFragment) activity.currentFragment;

		showingList(activity).findViewWithTag(1000).performClick();
		// Back on the guides screen goes to Info before the download can finish.
		activity.onBackPressed();
		idle();
		// The response is released only after the screen has changed. waitForDownload then polls
		// the detached guides instance.
		sendGuide.countDown();
		waitForDownload(activity, guides);

		assertTrue(activity.currentFragment instanceof InfoFragment);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void guideTapWithoutAPdfViewerOffersTheBrowser() throws Exception {
		MainActivity activity = openGuides();

		// Tag 1001 is the second guide's row, as the expected address below shows. With no viewer
		// installed, the tap brings up a dialog instead.
		showingList(activity).findViewWithTag(1001).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The positive button is expected to open the guide's address through a chooser.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent browse = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(host + "/two.pdf", browse.getDataString());
	}
}
