package com.brilerex.christfellowshipchurch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Hosts one screen at a time in R.id.defaultContainer, in the swipe order Info, P52 list,
 * listening guides, and starts the feed services. The screens talk to it through broadcasts.
 */
public class MainActivity extends FragmentActivity {

	public static boolean isTablet;
	public static Typeface openSans;
	/** Index into P52ReadingService's lists of the week whose details are shown. */
	public static int chosenP52Index;
	/** Screen width in pixels. */
	public static int Measuredwidth;
	/** Whether the device had a last known location, held in latitude and longitude. */
	public static boolean gotAddress;
	public static double latitude;
	public static double longitude;
	public static String downloadingSermonDate;
	public static String chosenSermonDate;

	/** 0 is Info, 1 the P52 list or a week's details, 2 the listening guides. */
	int place;
	Fragment currentFragment;

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("SWIPED_LEFT") && place < 2) {
				showPlace(place + 1);
			} else if (action.equals("SWIPED_RIGHT") && place > 0) {
				showPlace(place - 1);
			} else if (action.equals("P52_DETAILS")) {
				show(new P52Details());
			} else if (action.equals("P52_RETRIEVED") && currentFragment instanceof P52Fragment) {
				((P52Fragment) currentFragment).refreshPlayer();
			} else if (action.equals("GOT_SERVICE_TIMES") && currentFragment instanceof InfoFragment) {
				((InfoFragment) currentFragment).refreshServiceTimes();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		isTablet = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		Measuredwidth = getResources().getDisplayMetrics().widthPixels;
		openSans = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

		Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		gotAddress = location != null;
		if (gotAddress) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}

		// The drop shadow at the top of the screens, which they hide (view 1501) in landscape.
		ImageView shadow = new ImageView(this);
		shadow.setId(1501);
		shadow.setImageResource(R.drawable.clean_top_drop_shadow);
		shadow.setScaleType(ImageView.ScaleType.FIT_XY);
		((ViewGroup) findViewById(R.id.defaultContainer).getParent()).addView(shadow, 0,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * getResources().getDisplayMetrics().density)));

		IntentFilter filter = new IntentFilter();
		filter.addAction("SWIPED_LEFT");
		filter.addAction("SWIPED_RIGHT");
		filter.addAction("P52_DETAILS");
		filter.addAction("P52_RETRIEVED");
		filter.addAction("GOT_SERVICE_TIMES");
		registerReceiver(receiver, filter);

		startService(new Intent(this, NotificationService.class));
		startService(new Intent(this, NewsletterService.class));
		startService(new Intent(this, P52ReadingService.class));
		startService(new Intent(this, RelationalDiscipleshipService.class));

		showPlace(0);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** The back key goes through the showing screen's back button; on Info it does the default. */
	@Override
	public void onBackPressed() {
		if (currentFragment instanceof P52Fragment) {
			((P52Fragment) currentFragment).backIntercepted();
		} else if (currentFragment instanceof P52Details) {
			((P52Details) currentFragment).backIntercepted();
		} else if (currentFragment instanceof RelationalDiscipleshipFragment) {
			((RelationalDiscipleshipFragment) currentFragment).backIntercepted();
		} else {
			super.onBackPressed();
		}
	}

	/** android:onClick of the P52 list's and the guides' back buttons. */
	public void showInfo(View button) {
		showPlace(0);
	}

	/** android:onClick of the week details' back button. */
	public void showReadingPlan(View button) {
		showPlace(1);
	}

	void showPlace(int newPlace) {
		place = newPlace;
		if (place == 0) {
			show(new InfoFragment());
		} else if (place == 1) {
			show(new P52Fragment());
		} else {
			show(new RelationalDiscipleshipFragment());
		}
	}

	/** Two screens share each content id, so only one screen is attached at a time. */
	void show(Fragment fragment) {
		currentFragment = fragment;
		getSupportFragmentManager().beginTransaction().replace(R.id.defaultContainer, fragment).commit();
	}
}
