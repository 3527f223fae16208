/*
 * Builds the scrolling list of weekly reading titles and details held in the static lists of
 * P52ReadingService, with a banner on top, and adds it to containers in the host activity's
 * layout. onCreateView only inflates the fragment layout; onActivityCreated builds the spinner and
 * a first list, and refreshPlayer later tears that list down and rebuilds it once titles exist.
 * Every row and list touch listener shares the static scrolling flag, the scroll snapshots and the
 * current ScrollView, and turns horizontal drags into SWIPED_LEFT or SWIPED_RIGHT broadcasts. A
 * row tap stores its index in MainActivity.chosenP52Index and then broadcasts P52_DETAILS.
 */
package com.brilerex.christfellowshipchurch;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class P52Fragment extends Fragment implements
		View.OnTouchListener, AdapterView.OnItemClickListener {

	public P52Fragment() {
	}

	/**
	 * Shared by every touch listener built below. Each ACTION_DOWN clears it, and ACTION_CANCEL or
	 * a vertical scroll of more than 20 px sets it. While it is true, no swipe broadcast is sent.
	 */
	public static boolean scrolling = false;

	public View.OnTouchListener gestureListener;
	View view;
	Button backToSermonsButton;
	ProgressBar loadingSpinner;
	/**
	 * Running counter that equals the loop index for each row. It is stored as the row's tag, so a
	 * click can recover which week was tapped.
	 */
	int sermonTag;
	/**
	 * Replaced on every rebuild. The listeners read this field when a touch event arrives, not
	 * when they are created, so they always measure the newest ScrollView.
	 */
	ScrollView sv;
	/**
	 * Swipe thresholds in pixels, computed from density in onActivityCreated and again in
	 * refreshPlayer. The listeners compare horizontal travel against REL_SWIPE_MIN_DISTANCE.
	 */
	int REL_SWIPE_MIN_DISTANCE;
	int REL_SWIPE_MAX_OFF_PATH;
	int REL_SWIPE_THRESHOLD_VELOCITY;

	Handler handler = new Handler();

	/**
	 * Scroll offsets taken at ACTION_UP (scrollPosition) and ACTION_DOWN (oldScroll). Their
	 * absolute difference tells a vertical scroll apart from a sideways swipe.
	 */
	float scrollPosition = 0;
	float oldScroll = 0;

	public View onCreateView(android.view.LayoutInflater inflater,
			android.view.ViewGroup container,
			android.os.Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.p52_fragment, container, false);
		return view;
	}

	/**
	 * Runs only when the activity handles configuration changes itself instead of being recreated.
	 * The banner is looked up by the id 4000 it was given when the list was built.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// With no week titles yet there is no banner to hide or show.
		ImageView banner = (ImageView) getActivity().findViewById(4000);
		if (banner == null) {
			return;
		}
		// checks the orientation of the screen
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			banner.setVisibility(View.GONE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			banner.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The list is built here, not in onCreateView, because it looks up mainLayout and
	 * addToScrollActualMediaSermons in the activity's view hierarchy. Those containers are only
	 * reachable once the activity's content is attached.
	 */
	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		FlurryAgent.logEvent("Viewed_Reading_From_P52_Week_List");

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// dp-to-px conversion rounded to the nearest pixel. At 320 dpi, 120 * 320 / 160 + 0.5 =
		// 240.5, which truncates to 240 px of horizontal travel needed for a swipe.
		REL_SWIPE_MIN_DISTANCE = (int) (120.0f * displayMetrics.densityDpi / 160.0f + 0.5);
		REL_SWIPE_MAX_OFF_PATH = (int) (250 * displayMetrics.densityDpi / 160.0f + 0.5);
		REL_SWIPE_THRESHOLD_VELOCITY = (int) (200 * displayMetrics.densityDpi / 160.0f + 0.5);

		RelativeLayout addToRelLayout = (RelativeLayout) getActivity()
				.findViewById(R.id.mainLayout);

		ContextThemeWrapper wrapper;

		// On Honeycomb and later the spinner gets the Holo light dialog style; older releases fall
		// back to the plain light theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			wrapper = new ContextThemeWrapper(getActivity(),
					android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		} else {
			wrapper = new ContextThemeWrapper(getActivity(),
					android.R.style.Theme_Light_NoTitleBar);
		}

		loadingSpinner = new ProgressBar(wrapper);
		android.widget.RelativeLayout.LayoutParams loadingParams = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		loadingParams
				.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
		// The spinner is added once, centered in mainLayout. refreshPlayer only toggles its
		// visibility, so it must run after this method has created loadingSpinner.
		addToRelLayout.addView(loadingSpinner, loadingParams);

		RelativeLayout relLayout = (RelativeLayout) getActivity()
				.findViewById(R.id.addToScrollActualMediaSermons);
		sv = new ScrollView(getActivity());
		android.widget.RelativeLayout.LayoutParams svParams = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
		sv.setLayoutParams(svParams);
		sv.setBackgroundColor(Color.TRANSPARENT);
		sv.setVerticalFadingEdgeEnabled(false);

		LinearLayout layout = new LinearLayout(getActivity());
		android.widget.RelativeLayout.LayoutParams linearParams = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(linearParams);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layout.setOrientation(LinearLayout.VERTICAL);

		sv.addView(layout);

		// Density factor used below to turn dp sizes into pixels, e.g. 80 dp becomes 160 px at
		// density 2.0.
		final float scale = getActivity().getResources().getDisplayMetrics().density;

		// find the dimensions of the screen, width and height
		int width;
		int height;
		Point size = new Point();
		WindowManager w = getActivity().getWindowManager();

		// width always ends up as the portrait width. In landscape the two axes are swapped, so a
		// 1920x1080 landscape display gives width 1080, and the banner keeps the same height in
		// either orientation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			w.getDefaultDisplay().getSize(size);
			if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				width = size.x;
				height = size.y;
			} else {
				width = size.y;
				height = size.x;
			}
		} else {
			Display d = w.getDefaultDisplay();
			if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				width = d.getWidth();
				height = d.getHeight();
			} else {
				width = d.getHeight();
				height = d.getWidth();
			}
		}

		// With no titles yet, only the spinner shows and the loop below adds no rows. The list is
		// filled later by refreshPlayer.
		if (P52ReadingService.weekTitles.size() > 0) {
			ImageView imageH = new ImageView(getActivity());
			LinearLayout.LayoutParams paramsImageH = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, width * 460 / 1536);
			imageH.setId(4000);
			imageH.setAdjustViewBounds(true);
			imageH.setScaleType(ScaleType.FIT_XY);
			// Negative side margins let the banner reach one pixel past each edge of the list.
			paramsImageH.setMargins(-1, 0, -1, 0);
			imageH.setImageResource(R.drawable.p52_banner);
			layout.addView(imageH, paramsImageH);

			loadingSpinner.setVisibility(View.INVISIBLE);
		} else {
			loadingSpinner.setVisibility(View.VISIBLE);
		}

		// Handles touches that land on the list itself rather than on a row, such as the banner.
		// It returns true, so it keeps the rest of the gesture once ACTION_DOWN arrives.
		layout.setOnTouchListener(new View.OnTouchListener() {
			private int padding = 0;
			private int initialx = 0;
			private int currentx = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					padding = 0;
					scrolling = false;
					initialx = (int) event.getX();
					currentx = (int) event.getX();
					// The ScrollView's layout height is MATCH_PARENT (-1), so this integer
					// division yields the negated scroll offset in pixels. For example, scrollY
					// 300 gives -300.
					oldScroll = sv.getScrollY() / sv
							.getLayoutParams().height;
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					currentx = (int) event.getX();
				}
				// ScrollView sends ACTION_CANCEL to the child when it takes over a drag to scroll.
				// That case is marked as scrolling so the release cannot count as a swipe.
				if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					scrolling = true;
					initialx = 0;
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					scrollPosition = sv.getScrollY() / sv
							.getLayoutParams().height;
					if (scrolling == true) {
						Log.v("Scroll Check", "Was Scrolling");
					}
					float diff = scrollPosition - oldScroll;
					if (diff < 0)
						diff = -diff;
					// A change of more than 20 px between press and release counts as a vertical
					// scroll. For example, 100 to 130 gives a difference of 30 and blocks the
					// swipe.
					if (diff > 20.0f) {
						scrolling = true;
					}
					if (initialx == 0) {
						Log.v("Returned", "Falsed");
					}
					// A left swipe means the finger ended well left of where it started. A press
					// at x=600 released at x=300 moves 300 px, which is more than 240, so
					// SWIPED_LEFT is broadcast and the gesture is consumed.
					if (initialx - currentx > REL_SWIPE_MIN_DISTANCE
							&& scrolling == false) {
						Intent intent = new Intent();
						intent.setAction("SWIPED_LEFT");
						getActivity().sendBroadcast(intent);
						padding = 0;
						initialx = 0;
						currentx = 0;
						return true;
					}
					// Mirror of the left check: the end x minus the start x must exceed the same
					// threshold.
					if (-initialx + currentx > REL_SWIPE_MIN_DISTANCE
							&& scrolling == false) {
						Log.v("Swiped Right", "Media Swiped Right");
						Intent intent = new Intent();
						intent.setAction("SWIPED_RIGHT");
						getActivity().sendBroadcast(intent);
						padding = 0;
						initialx = 0;
						currentx = 0;
						return true;
					}
					if (scrolling == true) {
						Log.v("Flipped Scrolling", "Flipped");
					}
					// No swipe matched, so the per-gesture positions are cleared for the next
					// press.
					padding = 0;
					initialx = 0;
					currentx = 0;
				}
				return true;
			}

		});

		sermonTag = 0;
		for (int i = 0; i < P52ReadingService.weekTitles.size(); i++) {
			final RelativeLayout media = new RelativeLayout(getActivity());
			android.widget.RelativeLayout.LayoutParams linearParamsRelative = null;
			// Row height is 80 dp on phones and 120 dp on tablets. The title and description
			// heights and margins below are sized to fit inside it.
			if (!MainActivity.isTablet) {
				linearParamsRelative = new android.widget.RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (80 * scale));
			} else {
				linearParamsRelative = new android.widget.RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (120 * scale));
			}
			media.setLayoutParams(linearParamsRelative);
			media.setBackgroundColor(Color.WHITE);
			media.setTag(sermonTag);

			android.widget.RelativeLayout.LayoutParams playGlyphParams = null;
			ImageView playGlyph = new ImageView(getActivity());
			// This icon sits at the row's left edge, inset 10 dp. It is 60 dp square on phones and
			// 100 dp on tablets.
			playGlyph.setId(400);
			if (MainActivity.isTablet) {
				playGlyphParams = new android.widget.RelativeLayout.LayoutParams(
						(int) (100 * scale), (int) (100 * scale));
			} else {
				playGlyphParams = new android.widget.RelativeLayout.LayoutParams(
						(int) (60 * scale), (int) (60 * scale));
			}
			playGlyphParams.setMargins((int) (10 * scale), (int) (10 * scale),
					0, (int) (10 * scale));
			playGlyph.setImageResource(R.drawable.android_icon_big);
			playGlyph.setAdjustViewBounds(true);
			playGlyph.setScaleType(ScaleType.FIT_XY);
			media.addView(playGlyph, playGlyphParams);

			TextView titleMedia = new TextView(getActivity().getBaseContext());
			titleMedia.setId(400);
			titleMedia.setTextColor(Color.BLACK);
			RelativeLayout.LayoutParams titleParams = null;
			if (!MainActivity.isTablet) {
				titleParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (40 * scale));
				titleMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
				// The 80 dp left margin clears the phone icon: 10 dp margin plus 60 dp width, plus
				// a 10 dp gap. Tablets use 120 dp for the same reason.
				titleParams.setMargins((int) (80 * scale),
						(int) (8 * scale), (int) (10 * scale), 0);
			} else {
				titleParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (60 * scale));
				titleMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
				titleParams.setMargins((int) (120 * scale),
						(int) (15 * scale), (int) (10 * scale), 0);
			}
			titleMedia.setSingleLine(true);
			titleMedia.setEllipsize(TruncateAt.END);
			titleMedia.setText(P52ReadingService.weekTitles.get(i));
			titleMedia.setTypeface(MainActivity.openSans);
			titleMedia.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			media.addView(titleMedia, titleParams);

			TextView descriptionMedia = new TextView(getActivity()
					.getBaseContext());
			descriptionMedia.setTextColor(Color.GRAY);
			RelativeLayout.LayoutParams descParams = null;
			if (!MainActivity.isTablet) {
				descParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (40 * scale));
				descriptionMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				// The description is placed below id 400, then pulled up by 15 dp (25 dp on
				// tablets) so it tucks under the single-line title.
				descParams.setMargins((int) (80 * scale),
						(int) (-15 * scale), 0, 0);
			} else {
				descParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (60 * scale));
				descriptionMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				descParams.setMargins((int) (120 * scale),
						(int) (-25 * scale), 0, 0);
			}
			// If weekDetails has fewer entries than weekTitles, get throws. The exception is
			// swallowed, the description stays blank, and the row is still added.
			try {
				descriptionMedia.setText(P52ReadingService.weekDetails.get(i));
			} catch (Exception e) {
			}
			descriptionMedia.setTypeface(MainActivity.openSans);
			descriptionMedia.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			descriptionMedia.setBackgroundColor(Color.TRANSPARENT);
			descParams.addRule(RelativeLayout.BELOW, 400);
			media.addView(descriptionMedia, descParams);

			View dividerLine = new View(getActivity());
			android.widget.RelativeLayout.LayoutParams dividerParams = new android.widget.RelativeLayout.LayoutParams(
					android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
					1);
			// A 1 px grey line pinned to the bottom of each row separates it from the next one.
			dividerParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
			dividerLine.setBackgroundColor(0xFFCCCCCC);
			media.addView(dividerLine, dividerParams);

			// The index is written to MainActivity.chosenP52Index before the broadcast goes out.
			// That way the value is already in place whenever the P52_DETAILS broadcast is
			// handled.
			media.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MainActivity.chosenP52Index = (Integer) v.getTag();
					Intent intent = new Intent();
					intent.setAction("P52_DETAILS");
					getActivity().sendBroadcast(intent);
				}
			});

			// Same swipe detection as the list listener, but it returns false, so ordinary taps
			// still reach the row's click listener. Returning true on a swipe's ACTION_UP consumes
			// that event, so a swipe does not also open the details.
			media.setOnTouchListener(new View.OnTouchListener() {
				private int padding = 0;
				private int initialx = 0;
				private int currentx = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						padding = 0;
						scrolling = false;
						initialx = (int) event.getX();
						currentx = (int) event.getX();
						oldScroll = sv.getScrollY() / sv
								.getLayoutParams().height;
					}
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						currentx = (int) event.getX();
					}
					if (event.getAction() == MotionEvent.ACTION_CANCEL) {
						scrolling = true;
						initialx = 0;
					}
					if (event.getAction() == MotionEvent.ACTION_UP) {
						scrollPosition = sv.getScrollY() / sv
								.getLayoutParams().height;
						float diff = scrollPosition - oldScroll;
						if (diff < 0)
							diff = -diff;
						if (diff > 20.0f) {
							scrolling = true;
						}
						if (initialx - currentx > REL_SWIPE_MIN_DISTANCE
								&& scrolling == false) {
							Intent intent = new Intent();
							intent.setAction("SWIPED_LEFT");
							getActivity().sendBroadcast(intent);
							padding = 0;
							initialx = 0;
							currentx = 0;
							return true;
						}
						if (-initialx + currentx > REL_SWIPE_MIN_DISTANCE
								&& scrolling == false) {
							Intent intent = new Intent();
							intent.setAction("SWIPED_RIGHT");
							getActivity().sendBroadcast(intent);
							padding = 0;
							initialx = 0;
							currentx = 0;
							return true;
						}
						padding = 0;
						initialx = 0;
						currentx = 0;
					}
					return false;
				}

			});

			layout.addView(media);

			sermonTag++;
		}

		// The finished ScrollView goes into the activity's container only after all rows are
		// added.
		relLayout.addView(sv);

	}

	/**
	 * Rebuilds the list from the current P52ReadingService data. It needs onActivityCreated to
	 * have run first, because it uses loadingSpinner. With no titles it only shows the spinner and
	 * leaves any existing list in place.
	 */
	public void refreshPlayer() {
		if (P52ReadingService.weekTitles.size() == 0) {
			loadingSpinner.setVisibility(View.VISIBLE);
		} else {
			loadingSpinner.setVisibility(View.INVISIBLE);

			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			REL_SWIPE_MIN_DISTANCE = (int) (120.0f * displayMetrics.densityDpi / 160.0f + 0.5);
			REL_SWIPE_MAX_OFF_PATH = (int) (250 * displayMetrics.densityDpi / 160.0f + 0.5);
			REL_SWIPE_THRESHOLD_VELOCITY = (int) (200 * displayMetrics.densityDpi / 160.0f + 0.5);

			RelativeLayout relLayout = (RelativeLayout) getActivity()
					.findViewById(R.id.addToScrollActualMediaSermons);
			// Removing the old ScrollView first keeps repeated refreshes from stacking duplicate
			// lists in the container.
			relLayout.removeAllViews();
			sv = new ScrollView(getActivity());
			android.widget.RelativeLayout.LayoutParams svParams = new android.widget.RelativeLayout.LayoutParams(
					android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
					android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
			sv.setLayoutParams(svParams);
			sv.setBackgroundColor(Color.TRANSPARENT);
			sv.setVerticalFadingEdgeEnabled(false);

			LinearLayout layout = new LinearLayout(getActivity());
			android.widget.RelativeLayout.LayoutParams linearParams = new android.widget.RelativeLayout.LayoutParams(
					android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
					android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(linearParams);
			layout.setBackgroundColor(Color.TRANSPARENT);
			layout.setOrientation(LinearLayout.VERTICAL);

			sv.addView(layout);

			final float scale = getActivity().getResources()
					.getDisplayMetrics().density;

			// find the dimensions of the screen, width and height
			int width;
			int height;
			Point size = new Point();
			WindowManager w = getActivity().getWindowManager();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
				w.getDefaultDisplay().getSize(size);
				if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					width = size.x;
					height = size.y;
				} else {
					width = size.y;
					height = size.x;
				}
			} else {
				Display d = w.getDefaultDisplay();
				if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					width = d.getWidth();
					height = d.getHeight();
				} else {
					width = d.getHeight();
					height = d.getWidth();
				}
			}

			loadingSpinner.setVisibility(View.INVISIBLE);

			// This branch only runs with at least one title, so the banner is always added here.
			// onConfigurationChanged can then find it by id 4000.
			ImageView imageH = new ImageView(getActivity());
			LinearLayout.LayoutParams paramsImageH =
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 460 / 1536);
			imageH.setId(4000);
			imageH.setAdjustViewBounds(true);
			imageH.setScaleType(ScaleType.FIT_XY);
			paramsImageH.setMargins(-1, 0, -1, 0);
			imageH.setImageResource(R.drawable.p52_banner);
			layout.addView(imageH, paramsImageH);

			// Same gesture handling as the list listener in onActivityCreated, attached to the
			// freshly built layout.
			layout.setOnTouchListener(new View.OnTouchListener() {
				private int padding = 0;
				private int initialx = 0;
				private int currentx = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						padding = 0;
						scrolling = false;
						initialx = (int) event.getX();
						currentx = (int) event.getX();
						oldScroll = sv.getScrollY() / sv
								.getLayoutParams().height;
					}
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						currentx = (int) event.getX();
					}
					if (event.getAction() == MotionEvent.ACTION_CANCEL) {
						scrolling = true;
						initialx = 0;
					}
					if (event.getAction() == MotionEvent.ACTION_UP) {
						scrollPosition = sv.getScrollY() / sv
								.getLayoutParams().height;
						if (scrolling == true) {
							Log.v("Scroll Check", "Was Scrolling");
						}
						float diff = scrollPosition - oldScroll;
						if (diff < 0)
							diff = -diff;
						if (diff > 20.0f) {
							scrolling = true;
						}
						if (initialx == 0) {
							Log.v("Returned", "Falsed");
						}
						if (initialx - currentx > REL_SWIPE_MIN_DISTANCE
								&& scrolling == false) {
							Intent intent = new Intent();
							intent.setAction("SWIPED_LEFT");
							getActivity().sendBroadcast(intent);
							padding = 0;
							initialx = 0;
							currentx = 0;
							return true;
						}
						if (-initialx + currentx > REL_SWIPE_MIN_DISTANCE
								&& scrolling == false) {
							Log.v("Swiped Right", "Media Swiped Right");
							Intent intent = new Intent();
							intent.setAction("SWIPED_RIGHT");
							getActivity().sendBroadcast(intent);
							padding = 0;
							initialx = 0;
							currentx = 0;
							return true;
						}
						if (scrolling == true) {
							Log.v("Flipped Scrolling", "Flipped");
						}
						padding = 0;
						initialx = 0;
						currentx = 0;
					}
					return true;
				}

			});

			sermonTag = 0;
			for (int i = 0; i < P52ReadingService.weekTitles.size(); i++) {
				final RelativeLayout media = new RelativeLayout(getActivity());
				android.widget.RelativeLayout.LayoutParams linearParamsRelative = null;
				if (!MainActivity.isTablet) {
					linearParamsRelative = new android.widget.RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (80 * scale));
				} else {
					linearParamsRelative = new android.widget.RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (120 * scale));
				}
				media.setLayoutParams(linearParamsRelative);
				media.setBackgroundColor(Color.WHITE);
				// The tag again equals the loop index, read back by the click listener below.
				media.setTag(sermonTag);

				TextView titleMedia = new TextView(getActivity()
						.getBaseContext());
				titleMedia.setId(400);
				titleMedia.setTextColor(Color.BLACK);
				RelativeLayout.LayoutParams titleParams = null;
				if (!MainActivity.isTablet) {
					titleParams = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (40 * scale));
					titleMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
					// Rows built here have no icon, so the title and description start 10 dp from
					// the edge (20 dp on tablets), not 80 dp.
					titleParams.setMargins((int) (10 * scale),
							(int) (8 * scale), (int) (10 * scale), 0);
				} else {
					titleParams = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (60 * scale));
					titleMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
					titleParams.setMargins((int) (20 * scale),
							(int) (15 * scale), (int) (10 * scale), 0);
				}
				titleMedia.setSingleLine(true);
				titleMedia.setEllipsize(TruncateAt.END);
				titleMedia.setText(P52ReadingService.weekTitles.get(i));
				titleMedia.setTypeface(MainActivity.openSans);
				titleMedia.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				media.addView(titleMedia, titleParams);

				TextView descriptionMedia = new TextView(getActivity()
						.getBaseContext());
				descriptionMedia.setTextColor(Color.GRAY);
				RelativeLayout.LayoutParams descParams = null;
				if (!MainActivity.isTablet) {
					descParams = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (40 * scale));
					descriptionMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
					descParams.setMargins((int) (10 * scale),
							(int) (-15 * scale), 0, 0);
				} else {
					descParams = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (60 * scale));
					descriptionMedia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
					descParams.setMargins((int) (20 * scale),
							(int) (-25 * scale), 0, 0);
				}
				// As in the first build, a missing detail entry leaves the description empty
				// instead of aborting the rebuild.
				try {
					descriptionMedia.setText(P52ReadingService.weekDetails.get(i));
				} catch (Exception e) {
				}
				descriptionMedia.setTypeface(MainActivity.openSans);
				descriptionMedia.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				descriptionMedia.setBackgroundColor(Color.TRANSPARENT);
				descParams.addRule(RelativeLayout.BELOW, 400);
				media.addView(descriptionMedia, descParams);

				View dividerLine = new View(getActivity());
				android.widget.RelativeLayout.LayoutParams dividerParams = new android.widget.RelativeLayout.LayoutParams(
						android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
						1);
				dividerParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
				dividerLine.setBackgroundColor(0xFFCCCCCC);
				media.addView(dividerLine, dividerParams);

				media.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MainActivity.chosenP52Index = (Integer) v.getTag();
						Intent intent = new Intent();
						intent.setAction("P52_DETAILS");
						getActivity().sendBroadcast(intent);
					}
				});

				// Returns false so taps fall through to the click listener, except on a detected
				// swipe, which consumes the release.
				media.setOnTouchListener(new View.OnTouchListener() {
					private int padding = 0;
					private int initialx = 0;
					private int currentx = 0;

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							padding = 0;
							scrolling = false;
							initialx = (int) event.getX();
							currentx = (int) event.getX();
							oldScroll = sv.getScrollY() / sv
									.getLayoutParams().height;
						}
						if (event.getAction() == MotionEvent.ACTION_MOVE) {
							currentx = (int) event.getX();
						}
						if (event.getAction() == MotionEvent.ACTION_CANCEL) {
							scrolling = true;
							initialx = 0;
						}
						if (event.getAction() == MotionEvent.ACTION_UP) {
							scrollPosition = sv.getScrollY() / sv
									.getLayoutParams().height;
							float diff = scrollPosition - oldScroll;
							if (diff < 0)
								diff = -diff;
							if (diff > 20.0f) {
								scrolling = true;
							}
							if (initialx - currentx > REL_SWIPE_MIN_DISTANCE
									&& scrolling == false) {
								Intent intent = new Intent();
								intent.setAction("SWIPED_LEFT");
								getActivity().sendBroadcast(intent);
								padding = 0;
								initialx = 0;
								currentx = 0;
								return true;
							}
							if (-initialx + currentx > REL_SWIPE_MIN_DISTANCE
									&& scrolling == false) {
								Intent intent = new Intent();
								intent.setAction("SWIPED_RIGHT");
								getActivity().sendBroadcast(intent);
								padding = 0;
								initialx = 0;
								currentx = 0;
								return true;
							}
							padding = 0;
							initialx = 0;
							currentx = 0;
						}
						return false;
					}

				});

				layout.addView(media);

				sermonTag++;
			}

			// Attaches the rebuilt list in place of the one removed above.
			relLayout.addView(sv);
		}
	}

	/**
	 * Routes a back press to the activity's backToSeriesButton by running its click handling as if
	 * the button had been tapped.
	 */
	public void backIntercepted() {
		((Button) getActivity().findViewById(
				R.id.backToSeriesButton)).performClick();
	}

	/**
	 * Returns a copy of the bitmap with corners rounded to 10 dp, for example 20 px at density
	 * 2.0. The output is a new ARGB_8888 bitmap the same size as the input.
	 */
	public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		final float scale = getActivity().getResources()
				.getDisplayMetrics().density;

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		// how much to round off the corner
		final float roundPx = 10 * scale;

		paint.setAntiAlias(true);
		// The output starts fully transparent, so everything outside the rounded rectangle stays
		// see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		// Only this shape's opaque alpha matters. It becomes the mask for the next draw.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap
		// shows only inside the rounded rectangle.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Returns false so a view using the fragment as its touch listener keeps its default handling.
	 * Row gestures are handled by the per-row listeners instead.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Does nothing; row taps are handled by each row's own click listener.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
