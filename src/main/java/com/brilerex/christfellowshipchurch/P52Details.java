/*
 * Builds the detail screen for one weekly reading at runtime and attaches it to a container in the
 * host activity. onActivityCreated reads the entry at MainActivity.chosenP52Index from the static
 * lists that P52ReadingService fills, so those lists must already be populated. It sets the header
 * title, then stacks a banner, the memory verse heading, reference and passage, a divider, and the
 * scripture heading, reference and passage in a vertical LinearLayout inside a ScrollView. A touch
 * listener on that layout turns horizontal drags into SWIPED_LEFT or SWIPED_RIGHT broadcasts
 * unless the gesture was a vertical scroll, and it records that outcome in the static scrolling
 * flag. updateImageStatus maps AudioDownloadManager.downloadProgress to a progress image and
 * rounds its corners with getRoundedCornerBitmap.
 */
package com.brilerex.christfellowshipchurch;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class P52Details extends Fragment implements AdapterView.OnItemClickListener, View.OnTouchListener {

	Handler handler = new Handler();
	public View.OnTouchListener gestureListener;
	
	/**
	 * Swipe distances in pixels. They stay zero until onActivityCreated derives them from the
	 * screen density.
	 */
	int REL_SWIPE_MIN_DISTANCE;
	int REL_SWIPE_MAX_OFF_PATH;
    int REL_SWIPE_THRESHOLD_VELOCITY;
	
    ScrollView sv;
	Button backToSermonsButton;
	View view;
	int sermonTag;
	
    ProgressBar loadingSpinner;
    ImageView darkView;
    ImageButton downloadButton;
    /**
     * Scroll readings taken at ACTION_DOWN and ACTION_UP. Comparing them tells a vertical scroll
     * apart from a horizontal swipe.
     */
    float scrollPosition = (float) 0.0;
    float oldScroll = (float) 0.0;
    /**
     * Static, so all instances share it and other classes can read it. It turns true once the
     * current gesture counts as a scroll and is reset at each ACTION_DOWN.
     */
    public static boolean scrolling = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only inflates the layout. The content is built in onActivityCreated, which finds its
		// containers through getActivity().findViewById.
		view = inflater.inflate(R.layout.p52_details, container, false);
		
		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		}
	}

	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        // Logs an analytics event each time this screen is set up.
        FlurryAgent.logEvent("Viewed_Specific_P52_Reading");

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// densityDpi/160 is the dp-to-pixel factor and +0.5 rounds before truncation. For example,
		// at 320 dpi this gives 120*320/160+0.5 = 240.5, which becomes 240 px.
		REL_SWIPE_MIN_DISTANCE = (int)(120.0f * dm.densityDpi / 160.0f + 0.5);
		REL_SWIPE_MAX_OFF_PATH = (int)(250.0f * dm.densityDpi / 160.0f + 0.5);
		REL_SWIPE_THRESHOLD_VELOCITY = (int)(200.0f * dm.densityDpi / 160.0f + 0.5);
		
		// This container must exist in the activity layout, or the addView at the end of this
		// method throws NullPointerException.
		RelativeLayout addedToScroll = (RelativeLayout) getActivity().findViewById(
				R.id.addToScrollActualMediaSermons);
		sv = new ScrollView(getActivity());
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
		        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The MATCH_PARENT height set here is read back by the touch listener, where
		// getLayoutParams().height evaluates to -1.
		sv.setLayoutParams(layoutparams);
		sv.setBackgroundColor(Color.TRANSPARENT);
		sv.setVerticalFadingEdgeEnabled(false);
		
		LinearLayout llsv = new LinearLayout(getActivity());
		RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(
		        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		llsv.setLayoutParams(layoutparams2);

		llsv.setBackgroundColor(Color.TRANSPARENT);
		llsv.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView holds a single direct child, so all the content goes into llsv.
		sv.addView(llsv);
		
		TextView seriesTitleText = (TextView) getActivity().findViewById(R.id.seriesName);
        seriesTitleText.setSingleLine(true);
        seriesTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // The same index selects the matching entries in the reference and passage lists below.
        // The service inserts each entry at index 0, so the lists are in reverse feed order. An
        // index past the list size throws IndexOutOfBoundsException.
        seriesTitleText.setText(P52ReadingService.weekTitles.get(MainActivity.chosenP52Index));
		

		
		// Density factor used for the dp margins below. At 2.0, a 20 dp margin becomes 40 px.
		float scale = getActivity().getResources().getDisplayMetrics().density;

		// Setting up the banner
		ImageView imageView = new ImageView(getActivity());
		imageView.setId(4000);
		// Sizes the banner to the artwork's 1536:460 ratio at the screen width. For a width of
		// 1080, 1080*460/1536 gives 323 by integer division, and the +1 makes 324 px. The -1 side
		// margins let it extend one pixel past each edge.
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, MainActivity.Measuredwidth * 460 / 1536 + 1);
		lparams.setMargins(-1, 0, -1, 0);
		imageView.setImageResource(R.drawable.p52_banner);
		imageView.setScaleType(ScaleType.FIT_XY);
		imageView.setAdjustViewBounds(true);
		llsv.addView(imageView, lparams);
		
		// Horizontal swipes on the content are broadcast as SWIPED_LEFT / SWIPED_RIGHT
		llsv.setOnTouchListener(new View.OnTouchListener() {
	        private int padding = 0;
			// Touch x positions in view coordinates, taken at the start and at the latest move.
			private int initialx = 0;
			private int currentx = 0;
	        
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each gesture starts fresh here, and oldScroll captures the scroll position at
				// finger-down.
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					padding = 0;
					scrolling = false;
                    initialx = (int) event.getX();
                    currentx = (int) event.getX();
                    // Both operands are ints, and the height is -1, so the result is the negated
                    // scrollY in pixels. For example, scrollY 300 gives -300.
                    oldScroll = sv.getScrollY() / sv.getLayoutParams().height;

				}
                if (event.getAction() == MotionEvent.ACTION_MOVE){
                    currentx = (int) event.getX();
				}
				// When the ScrollView takes over a vertical drag, the child receives
				// ACTION_CANCEL. Marking scrolling here keeps it true until the next ACTION_DOWN.
				if (event.getAction() == MotionEvent.ACTION_CANCEL){
					scrolling = true;
                    initialx = 0;
				}
                if (event.getAction() == MotionEvent.ACTION_UP){
                    scrollPosition = sv.getScrollY() / sv.getLayoutParams().height;
                    // Absolute change in scroll since finger-down. For example, -100 to -150 is
                    // 50, which exceeds 20 and marks the gesture as a scroll, suppressing any
                    // swipe.
                    float absoluteScrollAmount = scrollPosition - oldScroll < 0 ? -(scrollPosition - oldScroll) : (scrollPosition - oldScroll);
                    if (absoluteScrollAmount > 20){
                        scrolling = true;
                    }
                    // Leftward drag: start minus end must exceed the threshold. For example, 600
                    // to 300 gives 300 > 240, so SWIPED_LEFT is broadcast through the activity.
                    if (initialx - currentx > REL_SWIPE_MIN_DISTANCE && !scrolling) {
                        Intent i=new Intent();
                        i.setAction("SWIPED_LEFT");
                        getActivity().sendBroadcast(i);
                        padding = 0;
                        initialx = 0;
                        currentx = 0;
                        return true;
                    }
					else if (-initialx + currentx > REL_SWIPE_MIN_DISTANCE && !scrolling) {
                        Intent i=new Intent();
                        i.setAction("SWIPED_RIGHT");
                        getActivity().sendBroadcast(i);
                        padding = 0;
                        initialx = 0;
                        currentx = 0;
                        return true;
					}

					// The drag fell short or was a scroll, so the positions are cleared without a
					// broadcast.
					padding = 0;
                    initialx = 0;
                    currentx = 0;
                }
				// Returning true for every event, including ACTION_DOWN, keeps this listener
				// receiving the rest of the gesture.
				return true;
			}
		});

		TextView memoryVerse = new TextView(getActivity().getBaseContext());
		memoryVerse.setId(400);
		LinearLayout.LayoutParams layoutParams1;
		memoryVerse.setTextColor(Color.BLACK);
		// Phone and tablet branches use identical layout params and differ only in text size: 22
		// versus 32 dip for headings.
		if (!MainActivity.isTablet) {
			layoutParams1 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			memoryVerse.setTextSize(
					TypedValue.COMPLEX_UNIT_DIP, 22);
		} else {
			layoutParams1 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			memoryVerse.setTextSize(
					TypedValue.COMPLEX_UNIT_DIP, 32);
		}
		memoryVerse.setText("Memory Verse");
		// Heading margins: 20 dp at the sides, 10 dp on top, none at the bottom. The memory
		// reference view below reuses them.
		int leftMarg1 = (int) (20 * scale);
		int topMarg1 = (int) (10 * scale);
		int rightMarg1 = (int) (20 * scale);
		int bottomMarg1 = (int) (0 * scale);
		layoutParams1.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
		llsv.addView(memoryVerse, layoutParams1);

        TextView memoryReferenceView = new TextView(getActivity().getBaseContext());
        memoryReferenceView.setId(400);
        LinearLayout.LayoutParams memoryReferenceParams;
        memoryReferenceView.setTextColor(Color.parseColor("#4486c7"));
        if (!MainActivity.isTablet) {
            memoryReferenceParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            memoryReferenceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 20);
        } else {
            memoryReferenceParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            memoryReferenceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 30);
        }

        // The cast is needed because memoryReferences is a raw List.
        memoryReferenceView.setText((String) P52ReadingService.memoryReferences.get(MainActivity.chosenP52Index));
        memoryReferenceParams.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
        llsv.addView(memoryReferenceView, memoryReferenceParams);

        TextView memoryPassageView = new TextView(getActivity().getBaseContext());
        memoryPassageView.setId(400);
        LinearLayout.LayoutParams memoryPassageParams;
        memoryPassageView.setTextColor(Color.parseColor("#4486c7"));
        if (!MainActivity.isTablet) {
            memoryPassageParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            memoryPassageView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 17);
        } else {
            memoryPassageParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            memoryPassageView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 27);
        }

        memoryPassageView.setText((String) P52ReadingService.memoryPassages.get(MainActivity.chosenP52Index));
        // Passages get 5 dp on top and 20 dp below, which keeps them close to their reference and
        // spaced from what follows.
        leftMarg1 = (int) (20 * scale);
        topMarg1 = (int) (5 * scale);
        rightMarg1 = (int) (20 * scale);
        bottomMarg1 = (int) (20 * scale);
        memoryPassageParams.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
        llsv.addView(memoryPassageView, memoryPassageParams);

        View spacer = new View(activity);
        // A 1 px light-gray divider, inset by the 20 dp side margins left over from the passage.
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        spacerParams.setMargins(leftMarg1, 0, rightMarg1, 0);
        spacer.setBackgroundColor(Color.LTGRAY);
        llsv.addView(spacer, spacerParams);

        TextView scriptureVerse = new TextView(getActivity().getBaseContext());
        scriptureVerse.setId(400);
        LinearLayout.LayoutParams scriptureVerseParams;
        scriptureVerse.setTextColor(Color.BLACK);
        if (!MainActivity.isTablet) {
            scriptureVerseParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scriptureVerse.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 22);
        } else {
            scriptureVerseParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scriptureVerse.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 32);
        }
        scriptureVerse.setText("Scripture Verse");
        // The margin variables still hold the passage values, so they are reset to the heading
        // values here.
        leftMarg1 = (int) (20 * scale);
        topMarg1 = (int) (10 * scale);
        rightMarg1 = (int) (20 * scale);
        bottomMarg1 = (int) (0 * scale);
        scriptureVerseParams.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
        llsv.addView(scriptureVerse, scriptureVerseParams);

        TextView scriptureReferenceView = new TextView(getActivity().getBaseContext());
        scriptureReferenceView.setId(400);
        LinearLayout.LayoutParams scriptureReferenceParams;
        scriptureReferenceView.setTextColor(Color.BLACK);
        if (!MainActivity.isTablet) {
            scriptureReferenceParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scriptureReferenceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 20);
        } else {
            scriptureReferenceParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scriptureReferenceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 30);
        }

        // Reuses the heading margins just set: 10 dp on top and no bottom margin.
        scriptureReferenceView.setText((String) P52ReadingService.scriptureReferences.get(MainActivity.chosenP52Index));
        scriptureReferenceParams.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
        llsv.addView(scriptureReferenceView, scriptureReferenceParams);

        TextView scripturePassageView = new TextView(getActivity().getBaseContext());
        scripturePassageView.setId(400);
        LinearLayout.LayoutParams scripturePassageParams;
        scripturePassageView.setTextColor(Color.BLACK);
        if (!MainActivity.isTablet) {
            scripturePassageParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scripturePassageView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 17);
        } else {
            scripturePassageParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            scripturePassageView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 27);
        }

        scripturePassageView.setText((String) P52ReadingService.scripturePassages.get(MainActivity.chosenP52Index));
        leftMarg1 = (int) (20 * scale);
        topMarg1 = (int) (5 * scale);
        rightMarg1 = (int) (20 * scale);
        bottomMarg1 = (int) (20 * scale);
        scripturePassageParams.setMargins(leftMarg1, topMarg1, rightMarg1, bottomMarg1);
        llsv.addView(scripturePassageView, scripturePassageParams);

		// The ScrollView is attached only after its whole content tree is built.
		addedToScroll.addView(sv);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {

	}

	/**
	 * Returns false, so the event is left unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

        // sv must have been built by onActivityCreated; a null view makes unbindDrawables throw.
        // System.gc only requests a collection.
        unbindDrawables(sv);

        System.gc();
    }

    /**
     * Depth-first walk that clears each background drawable's callback so it no longer points at
     * its view. It visits children before removeAllViews detaches them.
     */
    public static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Handles back by simulating a click on the activity's backToSeriesButton, so that button's
     * handler decides what happens. It throws if the button is absent.
     */
    public void backIntercepted(){
        Button backButton = (Button) getActivity().findViewById(R.id.backToSeriesButton);
        backButton.performClick();
    }

    /**
     * The three view fields must be set before this is called. Each 10-point band picks an image:
     * 35 gives thirty_loaded and 95 gives ninety_loaded.
     */
    public void updateImageStatus(){
        downloadButton.setVisibility(View.GONE);
        darkView.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.VISIBLE);

        Bitmap bm = null;

        if (AudioDownloadManager.downloadProgress < 10){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.zero_loaded);
        } else if (AudioDownloadManager.downloadProgress < 20){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.ten_loaded);
        } else if (AudioDownloadManager.downloadProgress < 30){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.twenty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 40){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.thirty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 50){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.fourty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 60){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.fifty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 70){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.sixty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 80){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.seventy_loaded);
        } else if (AudioDownloadManager.downloadProgress < 90){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.eighty_loaded);
        } else if (AudioDownloadManager.downloadProgress < 99){
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.ninety_loaded);
        } else {
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.ninety_loaded);
            darkView.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            // Shows the delete overlay when the finished download matches the chosen sermon date,
            // otherwise the download overlay. A null downloadingSermonDate throws here.
            if (MainActivity.downloadingSermonDate.equals(MainActivity.chosenSermonDate)){
                downloadButton.setImageResource(R.drawable.delete_button_overlay);
            } else {
                downloadButton.setImageResource(R.drawable.download_button_overlay);
            }
        }

        // Every branch assigns bm, so the rounding always receives a bitmap, even when darkView
        // has just been hidden.
        bm = getRoundedCornerBitmap(bm);

        darkView.setImageBitmap(bm);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, leaving the input untouched. The corner
     * radius is 3 dp, so density 2.0 gives 6 px. The fragment must be attached, because
     * getActivity() supplies the density.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {

        int multiplier = 3;

        final float densityMultiplier = getActivity().getResources().getDisplayMetrics().density;
        // Under SRC_IN only the alpha of this shape survives, so its gray never appears; the
        // bitmap's own colours fill the rounded area.
        final int color = 0xff424242;

        //h and w are the height and width of the original bitmap
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();

        //make a new bitmap the same size as the image you are going to draw to the screen
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        //now the Canvas and Paint portion
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        //define the rect shape that the image will fill, the same size as the original bitmap
        final Rect rect = new Rect(0, 0, w, h);

        //convert the rect into a rectf
        final RectF rectF = new RectF(rect);

        //This is the radius of your rounded corners in pixels. Use the multiplier if you are using number of dp
        final float roundPx = multiplier * densityMultiplier;

        //turn on anti-alias, so you reduce the jagged edges of drawn shapes
        paint.setAntiAlias(true);

        //clear the screen (the canvas) with transparentcy
        canvas.drawARGB(0, 0, 0, 0);

        //set the paint to the color of the shape you will draw.
        paint.setColor(color);

        //Draw a rounded corner rectangle on the canvas
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        //Set the Xfermode -- THIS IS THE "MAGIC" CODE THAT DOES THE TRICK
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        //draw the bitmap to the canvas and constrain it to the rounded rectangle.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }


}
