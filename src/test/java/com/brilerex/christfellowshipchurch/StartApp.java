package com.brilerex.christfellowshipchurch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its users would, here: MainActivity in its host, Robolectric, with each service
 * that it asks for started as Android would; prints the screen's texts once the feeds are in. Run
 * by stubs/start.sh; mvn test leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartApp.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<Service> services = new ArrayList<>();
		for (Intent asked; (asked = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
			Class<? extends Service> type = Class.forName(asked.getComponent().getClassName()).asSubclass(Service.class);
			services.add(Robolectric.buildService(type, asked).create().startCommand(0, 1).get());
		}
		// Each service stops itself once its feed is read or has failed.
		MainActivityTest.waitForStop(services);
		for (String text : MainActivityTest.shownTexts(activity)) {
			System.out.println(text);
		}
	}
}
