/*
 * Builds an info screen only after the activity's container view has been laid out.
 * onActivityCreated picks the directions start point, turns fixed dp swipe distances into pixels
 * and registers a one-shot global layout listener. That listener builds a ScrollView holding a
 * banner, a title, location and time labels, and seven tappable rows separated by divider images,
 * then adds it to the container. Each row opens a link or map directions on tap, and its touch
 * listener, like the one on the inner LinearLayout, turns a long enough horizontal drag into a
 * SWIPED_LEFT or SWIPED_RIGHT broadcast unless the ScrollView moved during the gesture.
 * onConfigurationChanged later hides or shows the banner by orientation, and refreshServiceTimes
 * copies service texts into the two labels once they exist.
 */
package com.brilerex.christfellowshipchurch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Order matters across the lifecycle: onCreateView inflates the layout, onActivityCreated
 * registers the layout listener, and only after the first layout pass do sv, locationView and
 * timeView hold views. Any code that reads them earlier sees null.
 */
public class InfoFragment extends Fragment {
    /**
     * The rotater fades the front view in over the back one, then copies the same image to the
     * back view and hides the front, so the back view always shows the image last faded in.
     */
    ImageView frontRotater;
    ImageView backRotater;
    /**
     * Index into the rotater's three-entry image array. It is advanced before use and wrapped, so
     * starting from 0 it runs 1, 2, 0, 1 and so on.
     */
    int pictureInt = 0;
    /**
     * Set true whenever the rotater runs and set false when a run finds the fragment hidden and
     * stops rescheduling; onResume reads it together with waitingForRotation.
     */
    boolean rotaterCreated = false;
    /**
     * True for the 1000 ms fade window, from the start of the fade until the delayed task swaps
     * the images.
     */
    boolean switching = false;
    Button visitSite;
    Button viewCalendar;
    Button requestPrayer;
    Button emailUs;
    Button viewMap;
    Button callUs;
    /**
     * Static, so it is shared by every instance and by every touch listener here. Each DOWN clears
     * it, a CANCEL or a scroll of more than 20 on release sets it, and while it is set no swipe
     * broadcast goes out.
     */
    public static boolean scrolling;
    public View.OnTouchListener gestureListener;
    TextView locationView;
    TextView timeView;
    boolean wantAddress;
    boolean gotAddress;
    /**
     * Set in onPause and cleared in onResume; the rotater checks it both before changing the image
     * and before reposting itself.
     */
    boolean hidingFragment = false;
    /**
     * Start point of the directions link, read when that row is tapped.
     */
    double latitude;
    double longitude;
    boolean fromPause = false;
    /**
     * True while a delayed rotater run is pending; each run clears it and sets it again only when
     * it reposts itself.
     */
    boolean waitingForRotation = false;
    /**
     * Assigned in the layout listener before any of the touch listeners that read its scroll
     * offset are attached.
     */
    ScrollView sv;
    RelativeLayout rl;
    /**
     * Pixel thresholds derived from fixed dp values in onActivityCreated; the touch listeners
     * compare horizontal travel against REL_SWIPE_MIN_DISTANCE.
     */
    int REL_SWIPE_MIN_DISTANCE;
    int REL_SWIPE_MAX_OFF_PATH;
    int REL_SWIPE_THRESHOLD_VELOCITY;
    /**
     * Samples taken at release and at DOWN by whichever touch listener handles the current
     * gesture; being fields, they hold the last gesture's values.
     */
    float scrollPosition = 0;
    float oldScroll = 0;
    /**
     * Set to small, normal, large or huge by the layout listener. If that classification throws it
     * stays Unknown, the checks for normal, large and huge all fail, text sizes keep their
     * defaults and the rows wrap their content.
     */
    String screenSizeLocal = "Unknown";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the Fragment framework, which adds the returned view
        // to container itself.
        return inflater.inflate(R.layout.info_fragment, container, false);
    }

    /**
     * Only forwards to the base class; nothing in this fragment reacts to the visibility hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Called when the activity handles a configuration change itself. Both branches keep a
     * WRAP_CONTENT width and MATCH_PARENT height for view 1500 and differ only in which views are
     * visible and in the margins.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);

        // The new params are LinearLayout params, so the parent of view 1500 must be a
        // LinearLayout.
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Density turns the dp margins below into pixels: at density 2.0 the landscape margins are
        // -60 px on top and 40 px below.
        float scale = getActivity().getResources().getDisplayMetrics().density;

        // Landscape hides the views with ids 1501 and 4000, where 4000 is the banner created by
        // the layout listener, and pulls view 1500 up by 30 dp with 20 dp of room below it.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // If any of these views is not found, findViewById returns null and the call throws.
            // The empty catch then leaves the layout unchanged, which is what happens if the
            // orientation changes before the layout listener has built the banner.
            try {
                ((ImageView) getActivity().findViewById(1501)).setVisibility(View.GONE);
                ((ImageView) getActivity().findViewById(4000)).setVisibility(View.GONE);

                RelativeLayout rl = ((RelativeLayout) getActivity().findViewById(1500));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.setMargins(0, (int) (-30 * scale), 0, (int) (20*scale));
                rl.setLayoutParams(params);

            }catch(Exception e){

            }
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            // Portrait shows both views again and uses a larger negative top margin with no bottom
            // margin: -60 dp, so -120 px at density 2.0.
            try {
                ((ImageView) getActivity().findViewById(1501)).setVisibility(View.VISIBLE);
                ((ImageView) getActivity().findViewById(4000)).setVisibility(View.VISIBLE);

                RelativeLayout rl = ((RelativeLayout) getActivity().findViewById(1500));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.setMargins(0,(int) (-60 * scale), 0,0);
                rl.setLayoutParams(params);

            }catch(Exception e){

            }
        }
    }


    /**
     * Runs after the activity's onCreate, so views of the inflated layout are reachable through
     * getActivity(). It sets the location, logs analytics, converts the swipe thresholds and
     * registers the one-shot layout listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.v("Firing", "HERE");

        // Uses MainActivity's coordinates when it reports an address, otherwise a fixed pair.
        if(MainActivity.gotAddress) {
            latitude = MainActivity.latitude;
            longitude = MainActivity.longitude;
        }else{
            latitude = 40.153070;
            longitude = -83.0159102;
        }

        // Records an analytics event each time onActivityCreated runs.
        FlurryAgent.logEvent("Viewed_Info_Fragment");

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Converts dp to pixels with densityDpi / 160 and rounds by adding 0.5 before the int
        // cast. At 320 dpi, 120 dp gives 120 * 2 + 0.5 = 240.5, stored as 240 px; at 240 dpi it
        // gives 180.5, stored as 180.
        REL_SWIPE_MIN_DISTANCE = (int)(120.0f * metrics.densityDpi / 160.0f + 0.5);
        REL_SWIPE_MAX_OFF_PATH = (int)(250.0f * metrics.densityDpi / 160.0f + 0.5);
        REL_SWIPE_THRESHOLD_VELOCITY = (int)(200.0f * metrics.densityDpi / 160.0f + 0.5);

        // The container's size is not known yet. The listener registered on its tree observer
        // builds all content on the next layout pass, when height and width are real.
        RelativeLayout rl = ((RelativeLayout) getActivity().findViewById(R.id.addToScrollActualVideo));
        ViewTreeObserver vto = rl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(onGlobalLayoutListenerHere);

        // The same choice runs again after the listener is registered. Because it comes later,
        // when MainActivity has no address this block's fallback pair is the one the directions
        // row uses.
        if(MainActivity.gotAddress) {
            latitude = MainActivity.latitude;
            longitude = MainActivity.longitude;
        }else{
            latitude = 41.703044;
            longitude = -81.246351;
        }

    }


    /**
     * Asks the package manager for the package's info. A NameNotFoundException means it is not
     * installed, so the result is false; otherwise it is true. The directions row uses it to
     * decide whether to target the Maps app directly.
     */
    private boolean isAppInstalled(String packagename) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Self-rescheduling Runnable. Each run cross-fades to the next of three images, then posts
     * itself again after 5000 ms on frontRotater's queue. Once the fragment is paused it marks
     * itself not created and stops.
     */
    private Runnable rotater = new Runnable(){


        @Override
        public void run() {
            rotaterCreated = true;
            if(!hidingFragment) {

                // Three entries, so pictureInt must stay within 0..2; the wrap below keeps it
                // there.
                final Integer[] pics = {R.drawable.android_icon, R.drawable.android_icon, R.drawable.android_icon};

                // Increment then wrap: 2 becomes 3 and is reset to 0.
                pictureInt++;

                if(pictureInt > 2)
                    pictureInt = 0;


                frontRotater.setImageResource(pics[pictureInt]);


                // The front view is made visible before the fade so that the animation shows it
                // going from alpha 0 to 1 over the back view, which still holds the previous
                // image.
                frontRotater.setVisibility(View.VISIBLE);


                switching = true;


                AlphaAnimation fadeIn = new AlphaAnimation( 0, 1 );
                fadeIn.setDuration(1000);
                frontRotater.startAnimation(fadeIn);

                // After the same 1000 ms, the back view takes the new image and the front view is
                // hidden, so the next fade starts from a back view that matches the screen. pics
                // is final so the inner Runnable can read it; pictureInt is a field and is read
                // when the task runs.
                frontRotater.postDelayed(new Runnable()
                                         {
                                             @Override
                                             public void run() {
                                                 switching = false;
                                                 backRotater.setImageResource(pics[pictureInt]);
                                                 frontRotater.setVisibility(View.INVISIBLE);
                                             }
                                         },
                        1000);

            }

            // Cleared before the repost decision, so it is true only while a later run is actually
            // pending.
            waitingForRotation = false;

            if(!hidingFragment) {
                waitingForRotation = true;
                // View.postDelayed runs the task on the UI thread, so these fields are read and
                // written on that one thread.
                frontRotater.postDelayed(rotater, 5000);
            }else {
                // Paused: no repost, and rotaterCreated goes false so onResume can tell that no
                // run is scheduled.
                rotaterCreated = false;
            }
        }
    };



    /**
     * Clearing hidingFragment lets a rotater run that is still queued change images and repost
     * itself again.
     */
    @Override
    public void onResume() {
        super.onResume();
        hidingFragment = false;

        if(!rotaterCreated && !waitingForRotation) {
            waitingForRotation = true;
        }
    }


    /**
     * onPause removes nothing from the view's queue. A run already posted sees hidingFragment on
     * its next execution and ends the cycle itself.
     */
    @Override
    public void onPause() {
        super.onPause();
        hidingFragment = true;
        fromPause = true;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Copies NotificationService's static service location and time into the two labels. The
     * labels exist only after the layout listener has run; an earlier call throws on null and the
     * catch leaves nothing changed.
     */
    public void refreshServiceTimes()
    {
        try{
            locationView.setText(NotificationService.serviceLocation);
            timeView.setText(NotificationService.serviceTime);
        }catch (Exception e){

        }
    }

    /**
     * Makes a bitmap background tile in both directions. mutate() gives this drawable its own
     * state first, so the new tile mode does not carry over to other views drawing the same
     * resource. Backgrounds that are missing or not bitmaps are left alone.
     */
    public static void fixBackgroundRepeat(View view) {
        Drawable bg = view.getBackground();
        if (bg != null && bg instanceof BitmapDrawable) {
            BitmapDrawable bmp = (BitmapDrawable) bg;
            bmp.mutate();
            bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }



    /**
     * Runs on the container's first global layout and removes itself before building anything, so
     * the ScrollView and its rows are created once. Without the removal, every later layout pass,
     * including the one caused by adding the ScrollView, would add another copy.
     */
    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListenerHere = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {

            RelativeLayout contentCause = ((RelativeLayout) getActivity().findViewById(R.id.addToScrollActualVideo));

            // Read here because the height is only known after layout; in onActivityCreated it
            // would still be 0.
            int contentHeightVid = contentCause.getHeight();

            Log.v("Home Height", "INFOrlrl Content Height: " + contentHeightVid + "");

            // removeGlobalOnLayoutListener is the name before API 16 and
            // removeOnGlobalLayoutListener the later one, hence the version check and the
            // suppressions on this method.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                contentCause.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListenerHere);
            } else {
                contentCause.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListenerHere);
            }

            // scale turns the dp sizes below into pixels: at density 2.0 a 280 dp divider is 560
            // px wide and a 90 dp icon is 180 px square.
            float scale = getResources().getDisplayMetrics().density;

            int dpHeight = contentHeightVid;

            // dpHeight ends up as the larger side of the container in pixels, and the vertical
            // margins below are fractions of it. For a container 800 px high and 1200 px wide it
            // becomes 1200, so a 2% margin is 24 px.
            if(contentHeightVid < contentCause.getWidth()){
                dpHeight = contentCause.getWidth();
            }
            // add ScrollView to hold all content
            sv = new ScrollView(getActivity());
            ViewGroup.LayoutParams llScrollViewParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The ScrollView fills the container, and fillViewport stretches the LinearLayout to
            // at least the viewport height, so short content still covers the area and receives
            // touches.
            sv.setLayoutParams(llScrollViewParam);
            sv.setBackgroundColor(Color.TRANSPARENT);
            sv.setVerticalFadingEdgeEnabled(false);
            sv.setFillViewport(true);
            // add Linear Layout to hold all subViews
            final LinearLayout ll = new LinearLayout(getActivity());
            ViewGroup.LayoutParams llParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ll.setLayoutParams(llParam);
            ll.setBackgroundColor(Color.TRANSPARENT);
            // Children stack top to bottom in the order they are added: banner, title, location,
            // time, a divider, then the seven rows with a divider between each pair.
            ll.setOrientation(LinearLayout.VERTICAL);

            // This listener returns true for every event. A gesture that starts on the layout's
            // own space, outside any row, therefore keeps sending MOVE and UP here, and the
            // layout's own touch handling never runs.
            ll.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                // initialx holds the x at DOWN and currentx the latest x; both are reset to 0
                // after each release and initialx also on CANCEL.
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    // DOWN starts a fresh gesture: it clears the shared scrolling flag and samples
                    // the scroll offset for comparison at release.
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();
                        // The ScrollView's layout params keep the MATCH_PARENT height, which is
                        // -1, and both operands are int, so this stores the negated scroll offset
                        // in pixels: scrollY 100 gives -100.
                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        // CANCEL arrives when a parent such as the ScrollView takes over the
                        // gesture to scroll, and no UP follows for this view. The flag stays set
                        // until the next DOWN on any listener here clears it.
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        if(scrolling){
                            Log.v("Scroll Check", "Was Scrolling");
                        }

                        // As on the rows, the scroll offsets taken at DOWN and at release tell
                        // whether this gesture scrolled the list.
                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;
                        // The two samples are compared by absolute difference. DOWN at scrollY 100
                        // (-100) and UP at scrollY 150 (-150) differ by 50, which is over 20, so
                        // the gesture counts as scrolling and no swipe is sent.
                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if(initialx == 0)
                            Log.v("Returned", "Falsed");

                        // Leftward travel beyond the threshold broadcasts SWIPED_LEFT. At 320 dpi
                        // the threshold is 240 px, so DOWN at x 600 and UP at x 300, a travel of
                        // 300 px, qualifies, while a travel of 200 px does not.
                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){

                            // The broadcast carries only the action string; whichever receiver
                            // registered for it decides what a swipe does.
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            // The mirror case: currentx - initialx over the threshold sends
                            // SWIPED_RIGHT.
                            Log.v("Swiped Right", "Media Swiped Right");
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }else if(scrolling) {
                            Log.v("Flipped Scrolling", "Flipped");
                        }


                        // Any other release, such as a short tap or a scroll, only resets the
                        // tracking values.
                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }

                    return true;
                }

            });

            // A ScrollView takes a single direct child, so every view on this screen goes inside
            // ll.
            sv.addView(ll);

            // Classifies the screen from the size bits of screenLayout. A value other than the
            // four known sizes, such as undefined, is treated as large, and xlarge is stored as
            // huge.
            try {
                // Determine screen size
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    Log.v("SMALL SCREEN", "We have a small screen");
                    screenSizeLocal = "small";
                }
                else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    Log.v("NORMAL SCREEN", "We have a normal screen");
                    screenSizeLocal = "normal";
                }else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    Log.v("LARGE SCREEN", "We have a large screen");
                    screenSizeLocal = "large";
                }else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    Log.v("XLARGE SCREEN", "We have a XLARGE screen");
                    screenSizeLocal = "huge";
                }else{
                    screenSizeLocal = "large";
                }
            }catch(Exception e){}


            // width ends up as the display width in portrait and the display height in landscape,
            // so a 1080 by 1920 px screen gives width 1080 either way; height is the other side.
            int width = 0;
            int height = 0;

            Point size = new Point();
            WindowManager w = getActivity().getWindowManager();

            // Display.getSize needs API 13. Older releases use the Display's deprecated getWidth
            // and getHeight, with the same swap for orientation.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
            {
                w.getDefaultDisplay().getSize(size);
                if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    width = size.x;
                    height = size.y;
                }else{
                    height = size.x;
                    width = size.y;
                }
            }
            else
            {
                Display d = w.getDefaultDisplay();

                if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    width = d.getWidth();
                    height = d.getHeight();
                }else{
                    height = d.getWidth();
                    width = d.getHeight();
                }
            }

            ImageView topImage = new ImageView(getActivity());
            // The banner height follows width at a 460:1536 ratio plus 1 px, in integer math:
            // width 1080 gives 496800 / 1536 = 323, so 324 px. The -2 px side margins let the
            // banner run slightly past both edges.
            android.widget.LinearLayout.LayoutParams topImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (460*width/1536) + 1);
            // Id 4000 is how onConfigurationChanged finds this banner to hide it in landscape and
            // show it in portrait.
            topImage.setId(4000);
            topImageParams.setMargins(-2, 0, -2, 0);
            topImage.setImageResource(R.drawable.connect_banner);

            // FIT_XY stretches the image to exactly the computed box, so the ratio above sets the
            // banner's shape.
            topImage.setScaleType(ImageView.ScaleType.FIT_XY);
            topImage.setAdjustViewBounds(true);

            ll.addView(topImage, topImageParams);


            android.widget.LinearLayout.LayoutParams scrollText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView scrollTextString = new TextView(getActivity().getBaseContext());
            scrollTextString.setTextColor(Color.BLACK);
            scrollTextString.setText("Harbor Grace Chapel");

            // Text size and top margin depend on the size class. Small and Unknown match none of
            // these checks, so the title keeps the default size and has no margin. For normal with
            // a dpHeight of 1200 px the top margin is 24 px.
            if(screenSizeLocal.equals("normal")){
                scrollTextString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                scrollText.setMargins((int) (0 * scale), (int) (.02 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            if(screenSizeLocal.equals("large")){
                scrollTextString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                scrollText.setMargins((int) (0 * scale), (int) (.02 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            if(screenSizeLocal.equals("huge")){
                scrollTextString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                scrollText.setMargins((int) (0 * scale), (int) (.02 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            scrollTextString.setTextColor(Color.parseColor("#333333"));

            scrollTextString.setGravity(Gravity.CENTER);

            ll.addView(scrollTextString, scrollText);


            android.widget.LinearLayout.LayoutParams locationViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Kept in a field so refreshServiceTimes can replace this placeholder text later.
            locationView = new TextView(getActivity().getBaseContext());
            locationView.setTextColor(Color.BLACK);
            locationView.setText("100 Example Road, Sampletown");

            // Location text size by size class; small and Unknown keep the default size. The label
            // has no margin of its own, so it sits directly under the title.
            if(screenSizeLocal.equals("normal")){
                locationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }

            if(screenSizeLocal.equals("large")){
                locationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            }

            if(screenSizeLocal.equals("huge")){
                locationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            }

            locationView.setTypeface(Typeface.SANS_SERIF);
            locationView.setGravity(Gravity.CENTER);

            ll.addView(locationView, locationViewParams);

            android.widget.LinearLayout.LayoutParams timeViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Also a field for refreshServiceTimes. Its top margin below is 1% of dpHeight, half
            // the title's: 12 px at 1200.
            timeView = new TextView(getActivity().getBaseContext());
            timeView.setTextColor(Color.BLACK);
            timeView.setText("10:30am");

            if(screenSizeLocal.equals("normal")){
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                timeViewParams.setMargins((int) (0 * scale), (int) (.01 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            if(screenSizeLocal.equals("large")){
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                timeViewParams.setMargins((int) (0 * scale), (int) (.01 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            if(screenSizeLocal.equals("huge")){
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 44);
                timeViewParams.setMargins((int) (0 * scale), (int) (.01 * dpHeight), (int) (0 * scale), (int) (0 * scale));
            }

            timeView.setTypeface(Typeface.SANS_SERIF);
            timeView.setGravity(Gravity.CENTER);

            ll.addView(timeView, timeViewParams);


            // A 280 dp by 1 dp image acts as a horizontal rule, and the same shape separates the
            // rows below. This one has a top margin of 2% of dpHeight; the later ones have none.
            ImageView imgView = new ImageView(getActivity());
            LinearLayout.LayoutParams imgViewParams = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            imgViewParams.setMargins(0,(int) (.02 * dpHeight), 0, 0);
            imgView.setImageResource(R.drawable.blog_divider);
            imgViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(imgView,imgViewParams);

            final RelativeLayout connectCardMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams connectCardParams;

            // On large and huge screens the row gets a fixed 73% of width, so width 1080 gives 788
            // px; other size classes wrap their content.
            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                connectCardParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                connectCardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            connectCardParams.gravity = Gravity.CENTER_HORIZONTAL;

            // Tapping opens the connect form with an ACTION_VIEW intent, so whichever installed
            // app handles the link shows it.
            connectCardMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform"));
                    startActivity(intent);
                }
            });

            // Same swipe tracking as the layout's listener, but it returns false unless a swipe is
            // sent. Returning false on DOWN lets the clickable row's own handling take the
            // gesture, which keeps MOVE and UP coming and fires the click on release. Returning
            // true after a swipe skips that handling, so a swipe does not also open the link.
            connectCardMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        // Same -1 divisor as on the layout, so this is again the negated scroll
                        // offset.
                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        // At 320 dpi, DOWN at x 500 and UP at x 200 is a 300 px move to the left,
                        // over 240, so SWIPED_LEFT goes out and the click is suppressed.
                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        // A release that is not a swipe falls through to return false, so the
                        // row's own handling runs and performs the click.
                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                connectCardParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                // Top and bottom margins are each 1.5% of dpHeight: 18 px at 1200.
                connectCardParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                connectCardParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            connectCardMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView connectCardIcon = new ImageView(getActivity());

            // The label's RIGHT_OF rule points at this id. RelativeLayout rules resolve among the
            // row's own children, so the other rows reuse 500 without clashing.
            connectCardIcon.setId(500);

            RelativeLayout.LayoutParams connectCardIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                // On large and huge screens the icon is 90 dp square with 20 dp of room on its
                // left; otherwise it is 60 dp with no left margin. Both keep 10 dp on the right to
                // separate it from the label.
                connectCardIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                connectCardIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                connectCardIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                connectCardIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            connectCardIcon.setImageResource(R.drawable.connect_card_button);
            connectCardMain.addView(connectCardIcon, connectCardIconParams);


            TextView connectCardNum = new TextView(getActivity());
            RelativeLayout.LayoutParams connectCardNumParams;

            if(screenSizeLocal.equals("normal")){
                // Normal screens give the label a fixed 225 dp width so long text wraps inside it;
                // other size classes size it to the text.
                connectCardNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                connectCardNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            connectCardNum.setText("Connect Card");
            connectCardNum.setBackgroundColor(Color.TRANSPARENT);
            connectCardNum.setTypeface(MainActivity.openSans);
            connectCardNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                connectCardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                connectCardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                connectCardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            // Centres the label vertically in the row and places it to the right of the icon.
            connectCardNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            connectCardNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            connectCardMain.addView(connectCardNum,connectCardNumParams);

            // Adding the row with its LinearLayout params is what applies the width, gravity and
            // margins set above.
            ll.addView(connectCardMain, connectCardParams);

            //IMAGE_NEXT
            ImageView divider = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider.setImageResource(R.drawable.blog_divider);
            dividerParams.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider,dividerParams);



            // Second row, built the same way as the connect card row: width by size class, a click
            // that opens a link, a swipe-aware touch listener, then icon and label.
            final RelativeLayout facebookMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams facebookParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                facebookParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                facebookParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            facebookParams.gravity = Gravity.CENTER_HORIZONTAL;

            // Opens the Facebook page with an ACTION_VIEW intent, so either the installed app or a
            // browser can handle it.
            facebookMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/HarborGraceChapel"));
                    startActivity(intent);
                }
            });

            // Identical swipe logic to the connect card row. Each row has its own listener
            // instance with its own x fields, so a change to the gesture rules has to be made in
            // every copy.
            facebookMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                facebookParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                facebookParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                facebookParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            facebookMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView facebookIcon = new ImageView(getActivity());

            // Reuses id 500; the label's RIGHT_OF rule below looks only within facebookMain, so it
            // finds this icon.
            facebookIcon.setId(500);

            RelativeLayout.LayoutParams facebookIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                facebookIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                facebookIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                facebookIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                facebookIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            facebookIcon.setImageResource(R.drawable.facebook_button);
            facebookMain.addView(facebookIcon, facebookIconParams);


            TextView facebookNum = new TextView(getActivity());
            RelativeLayout.LayoutParams facebookNumParams;

            if(screenSizeLocal.equals("normal")){
                facebookNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                facebookNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            facebookNum.setText("Like Us On Facebook");
            facebookNum.setBackgroundColor(Color.TRANSPARENT);
            facebookNum.setTypeface(MainActivity.openSans);
            facebookNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                facebookNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                facebookNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                facebookNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            facebookNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            facebookNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            facebookMain.addView(facebookNum,facebookNumParams);

            ll.addView(facebookMain, facebookParams);




            //IMAGE_NEXT
            ImageView divider2 = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams2 = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider2.setImageResource(R.drawable.blog_divider);
            dividerParams2.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider2,dividerParams2);


            // Third row, same construction; its click also logs the tapped view's tag.
            final RelativeLayout twitterMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams twitterParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                twitterParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                twitterParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            twitterParams.gravity = Gravity.CENTER_HORIZONTAL;

            twitterMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/harborgracechapel"));
                    startActivity(intent);
                    Log.v("Touched Cell", "Tag: " + arg0.getTag());
                }
            });

            // Each row keeps its own initialx and currentx, but scrolling, oldScroll and
            // scrollPosition are shared fields, so a DOWN on any row resets them for all.
            twitterMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        // A cancelled gesture leaves scrolling true, which also keeps other
                        // listeners from sending a swipe until a new DOWN arrives.
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                twitterParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                twitterParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                twitterParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            twitterMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView twitterIcon = new ImageView(getActivity());

            twitterIcon.setId(500);

            RelativeLayout.LayoutParams twitterIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                twitterIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                twitterIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                twitterIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                twitterIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            twitterIcon.setImageResource(R.drawable.twitter_button);
            twitterMain.addView(twitterIcon, twitterIconParams);


            TextView twitterNum = new TextView(getActivity());
            RelativeLayout.LayoutParams twitterNumParams;

            if(screenSizeLocal.equals("normal")){
                twitterNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                twitterNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            twitterNum.setText("Follow Us On Twitter");
            twitterNum.setBackgroundColor(Color.TRANSPARENT);
            twitterNum.setTypeface(MainActivity.openSans);
            twitterNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                twitterNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                twitterNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                twitterNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            twitterNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            twitterNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            twitterMain.addView(twitterNum,twitterNumParams);

            ll.addView(twitterMain, twitterParams);




            //IMAGE_NEXT
            ImageView divider3 = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams3 = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider3.setImageResource(R.drawable.blog_divider);
            dividerParams3.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider3,dividerParams3);


            // Fourth row, same construction as the ones above.
            final RelativeLayout instagramMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams instagramParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                instagramParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                instagramParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            instagramParams.gravity = Gravity.CENTER_HORIZONTAL;

            instagramMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/harborgracechapel/"));
                    startActivity(intent);
                    Log.v("Touched Cell", "Tag: " + arg0.getTag());
                }
            });

            // getX is measured in this row's own coordinates and can go negative or past the row's
            // width once the finger leaves it; the travel is still the plain difference of the two
            // values.
            instagramMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                instagramParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                instagramParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                instagramParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            instagramMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView instagramIcon = new ImageView(getActivity());

            instagramIcon.setId(500);

            RelativeLayout.LayoutParams instagramIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                instagramIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                instagramIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                instagramIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                instagramIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            instagramIcon.setImageResource(R.drawable.instagram_button);
            instagramMain.addView(instagramIcon, instagramIconParams);


            TextView instagramNum = new TextView(getActivity());
            RelativeLayout.LayoutParams instagramNumParams;

            if(screenSizeLocal.equals("normal")){
                instagramNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                instagramNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            instagramNum.setText("Visit Us On Instagram");
            instagramNum.setBackgroundColor(Color.TRANSPARENT);
            instagramNum.setTypeface(MainActivity.openSans);
            instagramNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                instagramNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                instagramNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                instagramNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            instagramNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            instagramNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            instagramMain.addView(instagramNum,instagramNumParams);

            ll.addView(instagramMain, instagramParams);








            //IMAGE_NEXT
            ImageView divider4 = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams4 = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider4.setImageResource(R.drawable.blog_divider);
            dividerParams4.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider4,dividerParams4);


            // Fifth row. Unlike the others, it gives its icon a different id.
            final RelativeLayout websiteMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams websiteParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                websiteParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                websiteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            websiteParams.gravity = Gravity.CENTER_HORIZONTAL;

            websiteMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.harborgracechapel.example"));
                    startActivity(intent);
                }
            });

            // Same listener logic again; only the links and icons differ between rows.
            websiteMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                websiteParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                websiteParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                websiteParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            websiteMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView websiteIcon = new ImageView(getActivity());

            // The label's RIGHT_OF rule at the end of this row names the same id 50099, so the two
            // must change together.
            websiteIcon.setId(50099);

            RelativeLayout.LayoutParams websiteIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                websiteIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                websiteIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                websiteIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                websiteIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            websiteIcon.setImageResource(R.drawable.website_button);
            websiteMain.addView(websiteIcon, websiteIconParams);


            TextView websiteNum = new TextView(getActivity());
            RelativeLayout.LayoutParams websiteNumParams;

            if(screenSizeLocal.equals("normal")){
                websiteNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                websiteNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            websiteNum.setText("Visit Our Website");
            websiteNum.setBackgroundColor(Color.TRANSPARENT);
            websiteNum.setTypeface(MainActivity.openSans);
            websiteNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                websiteNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                websiteNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                websiteNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            websiteNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Points at 50099, the website icon's id, not at 500.
            websiteNumParams.addRule(RelativeLayout.RIGHT_OF, 50099);
            websiteMain.addView(websiteNum,websiteNumParams);

            ll.addView(websiteMain, websiteParams);






            //IMAGE_NEXT
            ImageView divider5 = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams5 = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider5.setImageResource(R.drawable.blog_divider);
            dividerParams5.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider5,dividerParams5);


            // Sixth row, same construction; its click opens another page of the same site as the
            // website row.
            final RelativeLayout cGroupsMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams cGroupsParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                cGroupsParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                cGroupsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            cGroupsParams.gravity = Gravity.CENTER_HORIZONTAL;

            cGroupsMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.harborgracechapel.example/#!c-groups/c1lnb"));
                    startActivity(intent);
                    Log.v("Touched Cell", "Tag: " + arg0.getTag());
                }
            });

            // Same swipe logic; a tap without horizontal travel returns false on release and
            // reaches the row's click.
            cGroupsMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        // As in the other listeners, the ScrollView taking over the gesture ends
                        // it here with no release and no swipe.
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                cGroupsParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                cGroupsParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                cGroupsParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            cGroupsMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView cGroupsIcon = new ImageView(getActivity());

            cGroupsIcon.setId(500);

            RelativeLayout.LayoutParams cGroupsIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                cGroupsIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                cGroupsIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                cGroupsIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                cGroupsIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            cGroupsIcon.setImageResource(R.drawable.cgroup_info_button);
            cGroupsMain.addView(cGroupsIcon, cGroupsIconParams);


            TextView cGroupsNum = new TextView(getActivity());
            RelativeLayout.LayoutParams cGroupsNumParams;

            if(screenSizeLocal.equals("normal")){
                cGroupsNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                cGroupsNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            cGroupsNum.setText("C Groups");
            cGroupsNum.setBackgroundColor(Color.TRANSPARENT);
            cGroupsNum.setTypeface(MainActivity.openSans);
            cGroupsNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                cGroupsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                cGroupsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                cGroupsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            cGroupsNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            cGroupsNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            cGroupsMain.addView(cGroupsNum,cGroupsNumParams);

            ll.addView(cGroupsMain, cGroupsParams);

            //IMAGE_NEXT
            ImageView divider6 = new ImageView(getActivity());
            LinearLayout.LayoutParams dividerParams6 = new LinearLayout.LayoutParams((int) (280 * scale),(int) (1 * scale));
            divider6.setImageResource(R.drawable.blog_divider);
            dividerParams6.gravity = Gravity.CENTER_HORIZONTAL;
            ll.addView(divider6,dividerParams6);



            // Last row, for directions; unlike the others, its click builds the link at tap time.
            final RelativeLayout directionsMain = new RelativeLayout(getActivity());
            LinearLayout.LayoutParams directionsParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                directionsParams = new LinearLayout.LayoutParams((int) (width * .73f), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                directionsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            directionsParams.gravity = Gravity.CENTER_HORIZONTAL;

            directionsMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View arg0) {

                    // Sets wantAddress when gotAddress is false; the link is opened anyway with
                    // the current latitude and longitude.
                    if(!gotAddress)
                        wantAddress = true;

                    // The start point is the fragment's latitude and longitude written as decimal
                    // text; the destination is fixed in the link. Both are read when the row is
                    // tapped, not when it is built.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com?saddr=" + latitude + "," + longitude + "&daddr=12.34567, -76.543210"));
                    // When the Maps app is installed the intent is sent straight to its activity
                    // class; otherwise the plain view intent goes to whichever app handles the
                    // link, such as a browser.
                    if(isAppInstalled("com.google.android.apps.maps")){
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    }
                    startActivity(intent);
                }
            });

            // Same swipe tracking; a swipe returns true, so it does not also start directions.
            directionsMain.setOnTouchListener(new View.OnTouchListener(){

                private int padding = 0;
                private int initialx = 0;
                private int currentx = 0;

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if(arg1.getAction() == MotionEvent.ACTION_DOWN){
                        padding=0;
                        scrolling = false;
                        initialx = (int)arg1.getX();
                        currentx = (int)arg1.getX();

                        oldScroll = sv.getScrollY()/sv.getLayoutParams().height;
                    }else if(arg1.getAction() == MotionEvent.ACTION_MOVE){
                        currentx = (int)arg1.getX();
                    }else if(arg1.getAction() == MotionEvent.ACTION_CANCEL){
                        scrolling = true;
                        initialx = 0;

                    }

                    if(arg1.getAction() == MotionEvent.ACTION_UP){

                        scrollPosition = sv.getScrollY()/sv.getLayoutParams().height;

                        if((scrollPosition - oldScroll < 0) ? (-(scrollPosition - oldScroll) > 20) : (scrollPosition - oldScroll) > 20)
                            scrolling = true;

                        if((initialx - currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_LEFT");
                            getActivity().sendBroadcast(intent);
                            //your activity will receive an intent with the string "SWIPED_LEFT";


                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }
                        else if(((-initialx) + currentx) > REL_SWIPE_MIN_DISTANCE && !scrolling){
                            Intent intent = new Intent();
                            intent.setAction("SWIPED_RIGHT");
                            getActivity().sendBroadcast(intent);

                            padding=0;
                            initialx = 0;
                            currentx = 0;

                            return true;
                        }


                        padding=0;
                        initialx = 0;
                        currentx = 0;
                    }


                    return false;
                }

            });

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large"))
                directionsParams.gravity = Gravity.CENTER_HORIZONTAL;

            if(!screenSizeLocal.equals("huge")){
                directionsParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }else{
                directionsParams.setMargins((int) (0 * scale), (int) (.015 * dpHeight), 0, (int) (.015 * dpHeight));
            }

            directionsMain.setBackgroundColor(Color.TRANSPARENT);


            ImageView directionsIcon = new ImageView(getActivity());

            directionsIcon.setId(500);

            RelativeLayout.LayoutParams directionsIconParams;

            if(screenSizeLocal.equals("huge") || screenSizeLocal.equals("large")){
                directionsIconParams = new RelativeLayout.LayoutParams((int)(90*scale), (int)(90*scale));
                directionsIconParams.setMargins((int)(20*scale), 0, (int)(10*scale),0);
            }else{
                directionsIconParams = new RelativeLayout.LayoutParams((int)(60*scale), (int)(60*scale));
                directionsIconParams.setMargins(0, 0, (int)(10*scale),0);
            }


            directionsIcon.setImageResource(R.drawable.get_directions_button);
            directionsMain.addView(directionsIcon, directionsIconParams);


            TextView directionsNum = new TextView(getActivity());
            RelativeLayout.LayoutParams directionsNumParams;

            if(screenSizeLocal.equals("normal")){
                directionsNumParams = new RelativeLayout.LayoutParams((int)(225*scale), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }else{
                directionsNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            directionsNum.setText("Directions");
            directionsNum.setBackgroundColor(Color.TRANSPARENT);
            directionsNum.setTypeface(MainActivity.openSans);
            directionsNum.setTextColor(Color.parseColor("#4486c7"));

            if(screenSizeLocal.equals("normal"))
                directionsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);

            if(screenSizeLocal.equals("large"))
                directionsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);

            if(screenSizeLocal.equals("huge"))
                directionsNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 43);

            directionsNumParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Refers to this row's own icon with id 500.
            directionsNumParams.addRule(RelativeLayout.RIGHT_OF, 500);
            directionsMain.addView(directionsNum,directionsNumParams);

            // Last child of ll; nothing is added after the directions row.
            ll.addView(directionsMain, directionsParams);

            // The finished tree is attached in one call after every child is built. This causes
            // another layout pass, which this listener no longer receives because it removed
            // itself at the start.
            contentCause.addView(sv);

        }
    };
}
