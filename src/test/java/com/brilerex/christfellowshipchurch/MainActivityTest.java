/*
 * Drives MainActivity under Robolectric without any network, and holds helpers that FeedsTest and
 * StartApp also use. The helpers idle the main looper, start the activity, wait for services to
 * stop and collect the texts the window shows. The P52 lists are static and outlive a test, so
 * each test starts with them emptied by noWeeksYet or fills them with made-up weeks. Navigation is
 * tested in two ways. Broadcasts reach MainActivity's receiver on the next idle, and synthetic
 * touch swipes on a screen's list are expected to change the screen.
 */
package com.brilerex.christfellowshipchurch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static void idle() {
		// Runs every task queued on the main looper, including broadcasts and the transactions
		// that show commits asynchronously.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until each service has stopped itself, as it does once its feed is read. */
	static void waitForStop(List<Service> services) throws InterruptedException {
		// Thirty seconds bounds the wait. Past that the loop ends and the caller's assertions
		// report the failure.
		long giveUp = System.currentTimeMillis() + 30000;
		// A service's background task posts its result to the main looper, so idling is needed
		// before its stopSelf can run. The sleep gives background threads time.
		while (services.stream().anyMatch(service -> !shadowOf(service).isStoppedBySelf()) && System.currentTimeMillis() < giveUp) {
			idle();
			Thread.sleep(20);
		}
		// One last idle delivers anything still queued after every service has stopped.
		idle();
	}

	/**
	 * Walks the tree depth first, adding view itself before its children. Buttons count too, since
	 * they extend TextView. The result is the found list passed in, so callers pass a fresh one.
	 */
	static List<TextView> textViews(View view, List<TextView> found) {
		if (view instanceof TextView) {
			found.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				textViews(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	static List<String> shownTexts(MainActivity activity) {
		List<String> shown = new ArrayList<>();
		for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
			shown.add(view.getText().toString());
		}
		return shown;
	}

	/**
	 * Returns the first view in walk order whose text matches exactly, and fails the test when
	 * none does.
	 */
	static TextView textView(MainActivity activity, String text) {
		for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
			if (view.getText().toString().equals(text)) {
				return view;
			}
		}
		throw new AssertionError("No view shows " + text);
	}

	static MainActivity start() {
		// setup takes the activity through create, start and resume. The idle then commits the
		// first screen's fragment transaction.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	/** A finger moving across the showing screen's list, from x to x. */
	static void swipe(MainActivity activity, float fromX, float toX) {
		// The touches go to the list's first child, the content inside the ScrollView. y stays at
		// 100, so only the x distance decides the gesture.
		View content = showingList(activity).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// The three events share one down time and are 50 ms apart, so they form a single gesture;
		// move and up both end at toX.
		content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 100, 0));
		content.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
		// Idling delivers any broadcast that the gesture sent.
		idle();
	}

	/**
	 * Any other fragment falls through to the guides cast, which throws ClassCastException when it
	 * does not match.
	 */
	static ScrollView showingList(MainActivity activity) {
		if (activity.currentFragment instanceof InfoFragment) {
			return ((InfoFragment) activity.currentFragment).sv;
		} else if (activity.currentFragment instanceof P52Fragment) {
			return ((P52Fragment) activity.currentFragment).sv;
		} else if (activity.currentFragment instanceof P52Details) {
			return ((P52Details) activity.currentFragment).sv;
		}
		return ((RelationalDiscipleshipFragment) activity.currentFragment).sv;
	}

	/**
	 * Replaces all six static lists with fresh ones and adds one item per list for each week,
	 * keeping them aligned by index. For example, "Week 1" puts "Week 1 details" into weekDetails
	 * at the same index.
	 */
	static void loadWeeks(String... weeks) {
		P52ReadingService.weekTitles = new ArrayList<>();
		P52ReadingService.weekDetails = new ArrayList<>();
		P52ReadingService.memoryReferences = new ArrayList();
		P52ReadingService.memoryPassages = new ArrayList();
		P52ReadingService.scriptureReferences = new ArrayList();
		P52ReadingService.scripturePassages = new ArrayList();
		for (String week : weeks) {
			P52ReadingService.weekTitles.add(week);
			P52ReadingService.weekDetails.add(week + " details");
			P52ReadingService.memoryReferences.add(week + " memory reference");
			P52ReadingService.memoryPassages.add(week + " memory passage");
			P52ReadingService.scriptureReferences.add(week + " scripture reference");
			P52ReadingService.scripturePassages.add(week + " scripture passage");
		}
	}

	@Before
	public void noWeeksYet() {
		loadWeeks();
	}

	@Test
	public void startShowsInfoScreenInOpenSansAndAsksForTheFourFeeds() {
		MainActivity activity = start();

		assertTrue(activity.currentFragment instanceof InfoFragment);
		assertTrue(shownTexts(activity).containsAll(Arrays.asList("Harbor Grace Chapel", "Connect Card",
				"Like Us On Facebook", "Follow Us On Twitter", "Visit Us On Instagram", "Visit Our Website", "C Groups", "Directions")));
		assertNotNull(MainActivity.openSans);
		// The text must use the same Typeface instance that onCreate loaded.
		assertSame(MainActivity.openSans, textView(activity, "Directions").getTypeface());

		List<String> services = new ArrayList<>();
		// Robolectric records started services without running them, so the queue is drained in
		// the order of onCreate's startService calls.
		for (Intent asked; (asked = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
			services.add(asked.getComponent().getShortClassName());
		}
		assertEquals(Arrays.asList(".NotificationService", ".NewsletterService", ".P52ReadingService",
				".RelationalDiscipleshipService"), services);
	}

	@Test
	public void swipesMoveThroughTheScreensInOrderAndStopAtTheEnds() {
		MainActivity activity = start();

		// Moving from 300 to 50 is a left swipe, which advances one place. At the guides screen a
		// further left swipe does nothing.
		swipe(activity, 300, 50);
		assertTrue(activity.currentFragment instanceof P52Fragment);
		swipe(activity, 300, 50);
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);
		swipe(activity, 300, 50);
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);
		// A short move is no swipe.
		swipe(activity, 50, 100);
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);

		// Right swipes go back one place each and stop at Info.
		swipe(activity, 50, 300);
		assertTrue(activity.currentFragment instanceof P52Fragment);
		swipe(activity, 50, 300);
		assertTrue(activity.currentFragment instanceof InfoFragment);
		swipe(activity, 50, 300);
		assertTrue(activity.currentFragment instanceof InfoFragment);
		assertTrue(shownTexts(activity).contains("Directions"));
	}

	@Test
	public void tappingAWeekShowsItsDetailsAndBackGoesToTheListThenInfo() {
		// Two weeks make two rows, and tag 1 is the second row, so the chosen index is expected to
		// be 1.
		loadWeeks("Week 2", "Week 1");
		MainActivity activity = start();
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		idle();

		showingList(activity).findViewWithTag(1).performClick();
		idle();

		assertEquals(1, MainActivity.chosenP52Index);
		assertTrue(activity.currentFragment instanceof P52Details);
		assertEquals("Week 1", ((TextView) activity.findViewById(R.id.seriesName)).getText().toString());
		assertTrue(shownTexts(activity).containsAll(Arrays.asList("Week 1 memory reference", "Week 1 memory passage",
				"Week 1 scripture reference", "Week 1 scripture passage")));

		// Back steps from details to the list, then from the list to Info. Only on Info does the
		// default back handling finish the activity.
		activity.onBackPressed();
		idle();
		assertTrue(activity.currentFragment instanceof P52Fragment);
		assertTrue(shownTexts(activity).containsAll(Arrays.asList("Week 2", "Week 1 details")));

		activity.onBackPressed();
		idle();
		assertTrue(activity.currentFragment instanceof InfoFragment);
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weekDetailsCountAsTheP52PlaceForSwipes() {
		loadWeeks("Week 1");
		MainActivity activity = start();
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		idle();
		showingList(activity).findViewWithTag(0).performClick();
		idle();
		assertTrue(activity.currentFragment instanceof P52Details);

		// Showing details leaves place at 1, so a single left swipe goes straight to the guides.
		swipe(activity, 300, 50);
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);
	}

	@Test
	public void guidesBackButtonReturnsToInfo() {
		MainActivity activity = start();
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		idle();
		assertTrue(activity.currentFragment instanceof RelationalDiscipleshipFragment);

		// On the guides screen, back is expected to lead to Info.
		activity.onBackPressed();
		idle();
		assertTrue(activity.currentFragment instanceof InfoFragment);
	}

	@Test
	public void infoRowsOpenTheirLinks() {
		MainActivity activity = start();
		List<String> opened = new ArrayList<>();
		for (String row : Arrays.asList("Connect Card", "Like Us On Facebook", "Follow Us On Twitter",
				"Visit Us On Instagram", "Visit Our Website", "C Groups")) {
			((View) textView(activity, row).getParent()).performClick();
			// Each click must start a view intent; the addresses are compared in tap order
			// afterwards.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			opened.add(started.getDataString());
		}
		assertEquals(Arrays.asList("https://docs.google.com/forms/d/e/FORM_ID/viewform", "https://www.facebook.com/HarborGraceChapel",
				"https://twitter.com/harborgracechapel", "https://instagram.com/harborgracechapel/",
				"http://www.harborgracechapel.example", "http://www.harborgracechapel.example/#!c-groups/c1lnb"), opened);
	}

	@Test
	public void directionsStartFromTheLastKnownLocationInTheMapsApp() {
		// The last known location is set before start, because onCreate reads it only once, into
		// latitude and longitude.
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(51.5);
		location.setLongitude(-0.25);
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		PackageInfo maps = new PackageInfo();
		maps.packageName = "com.google.android.apps.maps";
		// With the maps package installed, the intent is expected to name the maps activity
		// explicitly.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
		MainActivity activity = start();

		((View) textView(activity, "Directions").getParent()).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		// The start point is the set location, 51.5 and -0.25, joined by a comma; the destination
		// does not change.
		assertEquals("http://maps.google.com?saddr=51.5,-0.25&daddr=12.34567, -76.543210", started.getDataString());
		assertEquals("com.google.android.maps.MapsActivity", started.getComponent().getClassName());
	}

	@Test
	public void directionsWithoutALocationStartFromTheFallbackPoint() {
		// No location is set, so gotAddress is false. Without the maps package the intent names no
		// component.
		MainActivity activity = start();

		((View) textView(activity, "Directions").getParent()).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertFalse(MainActivity.gotAddress);
		assertEquals("http://maps.google.com?saddr=41.703044,-81.246351&daddr=12.34567, -76.543210", started.getDataString());
		assertNull(started.getComponent());
	}

	@Test
	public void landscapeHidesTheBannerAndPortraitShowsIt() {
		// The controller is kept so configuration changes can be applied to this activity.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		MainActivity activity = controller.get();
		assertEquals(View.VISIBLE, activity.findViewById(4000).getVisibility());

		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The same instance after the change means the activity handled it without being
		// recreated.
		assertSame(activity, controller.get());
		assertEquals(View.GONE, activity.findViewById(4000).getVisibility());

		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		assertEquals(View.VISIBLE, activity.findViewById(4000).getVisibility());

		// The week list, still empty, has no banner yet.
		activity.sendBroadcast(new Intent("SWIPED_LEFT"));
		idle();
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertTrue(activity.currentFragment instanceof P52Fragment);
		// The empty week list has no view with this id at all, rather than a hidden one.
		assertNull(activity.findViewById(4000));
	}
}
