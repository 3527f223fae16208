/*
 * Builds a scrolling list of discipleship guide titles from RelationalDiscipleshipService and
 * opens the PDF behind a tapped row. onActivityCreated creates one row per entry of
 * RelationalDiscipleshipService.titles and tags each row with its index. A tap looks up that same
 * index in RelationalDiscipleshipService.rdUrls, so the two lists must stay index-aligned. When a
 * PDF viewer is installed, DownloadPDFTask saves the file to a fixed path under the public
 * Downloads folder, and OpenPdf hands that same path to the viewer; otherwise a dialog offers the
 * browser. Touch listeners on the list and on each row turn long horizontal drags that are not
 * scrolls into SWIPED_LEFT or SWIPED_RIGHT broadcasts to the activity.
 */
package com.brilerex.christfellowshipchurch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The listener methods this class implements itself do nothing or return false; the live touch and
 * click handling is in the anonymous listeners created in onActivityCreated.
 */
public class RelationalDiscipleshipFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnTouchListener {
	View view;
	ScrollView sv;
	/**
	 * Scroll samples taken at ACTION_UP and ACTION_DOWN of a gesture; their difference decides
	 * whether the gesture counts as a scroll rather than a swipe.
	 */
	float scrollPosition = 0f;
	float oldScroll = 0f;
	/**
	 * Static, so one flag is shared by the list listener, every row listener and any other
	 * instance; each ACTION_DOWN resets it to false.
	 */
	public static boolean scrolling;
	ProgressBar loadingSpinner;
	Handler handler = new Handler();
	public View.OnTouchListener gestureListener;
	int sermonTag;
	/**
	 * Minimum horizontal travel in pixels for a swipe, set in onActivityCreated from the screen
	 * density.
	 */
	int REL_SWIPE_MIN_DISTANCE;
	int REL_SWIPE_MAX_OFF_PATH;
	int REL_SWIPE_THRESHOLD_VELOCITY;
	Button backToSermonsButton;
	/**
	 * Index of the row tapped last; the browser button of the no-reader dialog reads it again when
	 * pressed, so it uses the latest tap.
	 */
	int pressedInt;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates the layout; the list is built later in onActivityCreated, because it looks
		// up containers in the activity's hierarchy.
		Log.d("Connect", "Creating Connect");
		view = inflater.inflate(R.layout.relational_discipleship_fragment, container, false);
		return view;
	}

	/**
	 * Android calls this only when the host activity handles orientation changes itself instead of
	 * being recreated.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Views 1501 and 4000 are hidden in landscape and shown in portrait. If the activity lacks
		// either view, the lookup yields null, and the resulting exception is caught and logged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			try {
				ImageView iv2 = (ImageView) getActivity().findViewById(1501);
				iv2.setVisibility(View.GONE);
			} catch (Exception e) {
				Log.v("Couldn't hide shadow", "No shadow hidden");
			}
			try {
				ImageView iv = (ImageView) getActivity().findViewById(4000);
				iv.setVisibility(View.GONE);
			} catch (Exception e) {
				Log.v("Couldn't use banner", "No Banner");
			}
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			try {
				ImageView iv3 = (ImageView) getActivity().findViewById(1501);
				iv3.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				Log.v("Couldn't unhide shadow", "No shadow unhidden");
			}
			try {
				ImageView iv = (ImageView) getActivity().findViewById(4000);
				iv.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				Log.v("Couldn't use banner", "No Banner");
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Converts 120, 250 and 200 dp to pixels as dp * densityDpi / 160, rounded by adding 0.5
		// before truncation; at 320 dpi the minimum distance is 120 * 2 + 0.5 = 240.5, so 240 px.
		REL_SWIPE_MIN_DISTANCE = ((int) (120.0f * dm.densityDpi / 160.0f + 0.5));
		REL_SWIPE_MAX_OFF_PATH = ((int) (250.0f * dm.densityDpi / 160.0f + 0.5));
		REL_SWIPE_THRESHOLD_VELOCITY = ((int) (200.0f * dm.densityDpi / 160.0f + 0.5));

		// mainLayout and addToScrollActualVideo are found in the activity, so its layout must
		// already contain both when this runs.
		RelativeLayout mainLayout = (RelativeLayout) getActivity().findViewById(R.id.mainLayout);
		ContextThemeWrapper cw;
		// The spinner takes its style from this themed context: a Holo light dialog theme on
		// Honeycomb and later, the plain light theme before that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			cw = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		} else {
			cw = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Light_NoTitleBar);
		}
		loadingSpinner = new ProgressBar(cw);
		RelativeLayout.LayoutParams progLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The spinner stays invisible once the list is built and is shown again only while a guide
		// downloads.
		progLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainLayout.addView(loadingSpinner, progLayout);
		RelativeLayout addToRelative = (RelativeLayout) getActivity().findViewById(R.id.addToScrollActualVideo);
		sv = new ScrollView(getActivity());
		// MATCH_PARENT here matters to the scroll check below, because it makes
		// getLayoutParams().height equal to -1.
		sv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		sv.setBackgroundColor(Color.TRANSPARENT);
		sv.setVerticalFadingEdgeEnabled(false);
		final LinearLayout scrollLinear = new LinearLayout(getActivity());
		scrollLinear.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		scrollLinear.setBackgroundColor(Color.TRANSPARENT);
		scrollLinear.setOrientation(LinearLayout.VERTICAL);
		// Horizontal swipes that are not part of a scroll are broadcast to the host activity
		scrollLinear.setOnTouchListener(new View.OnTouchListener() {
			private int padding = 0;
			private int initialx = 0;
			private int currentx = 0;

			public boolean onTouch(View v, MotionEvent motionEvent) {
				// A vertical drag taken over by the ScrollView reaches this child as ACTION_CANCEL,
				// which marks the gesture as a scroll so that no swipe broadcast fires on
				// release.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					padding = 0;
					scrolling = false;
					initialx = (int) motionEvent.getX();
					currentx = (int) motionEvent.getX();
					// Both operands are ints and the height is -1, so this stores the negated
					// scroll offset in pixels; scrolling from 0 to 300 px gives oldScroll 0 and,
					// at release, scrollPosition -300.
					oldScroll = (sv.getScrollY() / sv.getLayoutParams().height);
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
					currentx = (int) motionEvent.getX();
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
					scrolling = true;
					initialx = 0;
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					scrollPosition = (sv.getScrollY() / sv.getLayoutParams().height);

					if (scrolling == true) {
						Log.v("Scroll Check", "Was Scrolling");
					}
					// Absolute difference of the two samples; with the values above |-300 - 0| =
					// 300 > 20, so a gesture that moved the list more than 20 px counts as a
					// scroll and sends no swipe.
					if (((scrollPosition - oldScroll < 0f) ? -(scrollPosition - oldScroll) : (scrollPosition - oldScroll)) > 20f) {
						scrolling = true;
					}
					if (initialx == 0) {
						Log.v("Returned","Falsed");
					}
					// A left swipe is a drop in x larger than the minimum distance; at 160 dpi the
					// limit is 120 px, so a press at x 300 released at x 150 (difference 150)
					// sends SWIPED_LEFT.
					if (((initialx - currentx) > REL_SWIPE_MIN_DISTANCE) && (scrolling == false)) {
						Intent intent = new Intent();
						intent.setAction("SWIPED_LEFT");
						getActivity().sendBroadcast(intent);
						padding = 0;
						initialx = 0;
						currentx = 0;
						return true;
					} else if (((-initialx + currentx) > REL_SWIPE_MIN_DISTANCE) && (scrolling == false)) {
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
				// Returning true consumes every event, which keeps MOVE and UP coming to this view
				// for the rest of the gesture.
				return true;
			}
		});
		sv.addView(scrollLinear);
		// In landscape the two axes are swapped, so width and height describe the screen as held
		// in portrait.
		int width, height;
		Point size = new Point();
		WindowManager w = getActivity().getWindowManager();
		// Display.getSize exists from API 13; older releases read the width and height from the
		// Display directly.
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
		float scale = getActivity().getResources().getDisplayMetrics().density;
		// Rows are built once here, so the titles must be loaded before this runs, and later
		// changes to the list are not shown.
		for (int i = 0; i < RelationalDiscipleshipService.titles.size(); i++) {
			RelativeLayout article = new RelativeLayout(getActivity());
			if (MainActivity.isTablet == false) {
				article.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (80.0f * scale)));
			} else {
				article.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (120.0f * scale)));
			}
			article.setBackgroundColor(Color.WHITE);
			// The tag stores the index as 1000 plus i, and the click listener subtracts 1000
			// again; row 3 carries 1003 and maps back to index 3.
			article.setTag(1000 + i);
			View indentView = new View(getActivity());
			// Ids 1400 and 400 repeat in every row; RIGHT_OF is resolved only among the children
			// of the same row, so each id only has to be unique within its row.
			indentView.setId(1400);
			RelativeLayout.LayoutParams indentLayout;
			if (MainActivity.isTablet == false) {
				indentLayout = new RelativeLayout.LayoutParams((int) (5.0f * scale), (int) (80.0f * scale));
			} else {
				indentLayout = new RelativeLayout.LayoutParams((int) (5.0f * scale), (int) (120.0f * scale));
			}

			// Odd rows get a dark grey stripe and even rows a blue one, so neighbouring rows
			// alternate.
			if (i % 2 == 1) {
				indentView.setBackgroundColor(Color.parseColor("#333333"));
			} else {
				indentView.setBackgroundColor(Color.parseColor("#00467f"));
			}
			article.addView(indentView, indentLayout);
			TextView title = new TextView(getActivity().getBaseContext());
			title.setId(400);
			RelativeLayout.LayoutParams titleLayout;
			if (MainActivity.isTablet == false) {
				titleLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (80.0f * scale));
			} else {
				titleLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (120.0f * scale));
			}
			title.setTextColor(Color.BLACK);
			if (MainActivity.isTablet == false) {
				// Text size is in dp, so it follows screen density.
				title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
			} else {
				title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35.0f);
				title.setPadding((int) (10.0f * scale), 0, (int) (10.0f * scale), 0);
			}
			title.setEllipsize(TextUtils.TruncateAt.END);
			title.setText((String) RelationalDiscipleshipService.titles.get(i));
			title.setTypeface(MainActivity.openSans);
			title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			if (MainActivity.isTablet == false) {
				titleLayout.setMargins((int) (10.0f * scale), (int) (0.0f * scale), (int) (10.0f * scale), 0);
			} else {
				titleLayout.setMargins((int) (10.0f * scale), (int) (0.0f * scale), (int) (10.0f * scale), 0);
			}
			// Places the title just after the 5 dp stripe.
			titleLayout.addRule(RelativeLayout.RIGHT_OF, indentView.getId());
			article.addView(title, titleLayout);
			View divider = new View(getActivity());
			RelativeLayout.LayoutParams dividerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
			// Aligns the 1 px divider to the row's bottom edge.
			dividerLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			divider.setBackgroundColor(Color.LTGRAY);
			article.addView(divider, dividerLayout);
			article.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pressedInt = ((Integer) v.getTag() - 1000);
                    try {
                        Log.v("Open", "Should Open Listening Guide");
                        // Asks the package manager for any activity that handles ACTION_VIEW with
                        // the PDF MIME type; an empty list means no reader is installed.
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent testIntent = new Intent(Intent.ACTION_VIEW);
                        testIntent.setType("application/pdf");
                        boolean pdfGood;
                        List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (list.size() > 0) {
                            Log.v("PDF IS GOOD", "We have a PDF Reader");
                            pdfGood = true;
                        } else {
                            Log.v("PDF NOT GOOD", "No PDF Reader found");
                            pdfGood = false;
                        }

                        Log.v("Do We", "Do we get to here with the pdf 1? " + pressedInt);
                        Log.v("Do We", "Do we get to here with the pdf 1? " + RelationalDiscipleshipService.rdUrls.size());
                        try {
                            if (pdfGood == true) {
                                // The spinner shown here is hidden by OpenPdf two seconds after
                                // the download task finishes, or at once when nothing opens.
                                loadingSpinner.setVisibility(View.VISIBLE);
                                Log.v("Do We", "Do we get to here with the pdf 1? " + RelationalDiscipleshipService.rdUrls.get(pressedInt));
                                DownloadPDFTask downloadTask = new DownloadPDFTask();
                                // The URL at the tapped index is the task's only argument; the
                                // network and file work then run off the UI thread in
                                // doInBackground.
                                downloadTask.execute((String) RelationalDiscipleshipService.rdUrls.get(pressedInt));
                            } else {
                                // No PDF reader installed: offer to open the guide in a browser instead
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setCancelable(true);
                                builder.setTitle("Your device does not have a PDF reader installed.");
                                builder.setMessage("Download a free PDF Reader from Google Play for a smoother Listening Guide experience.");
                                builder.setPositiveButton("Use Browser", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reads pressedInt when the button is pressed, and wraps
                                        // the intent in a chooser so the user picks which app
                                        // opens the URL.
                                        Uri pdf = Uri.parse((String) RelationalDiscipleshipService.rdUrls.get(pressedInt));
                                        Intent intent = new Intent(Intent.ACTION_VIEW, pdf);
                                        startActivity(Intent.createChooser(intent, "View Listening Guide with..."));
                                    }
                                });
                                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }
                        } catch (Exception e) {
                            // An index missing from rdUrls or a failure to show the dialog lands
                            // here and is only logged.
                            Log.v("Error", "Error at ALERT BOX");
                        }
                    } catch (Exception e) {
                    }
                    // Exceptions from outside the inner block are dropped without logging.
                    Log.v("Touched Cell", "Tag: " + v.getTag());
                }
			});
			// Uses the same swipe detection as the list's listener, but returns false so the row's
			// own touch handling still runs and delivers the click listener above.
			article.setOnTouchListener(new View.OnTouchListener() {
				private int padding = 0;
				private int initialx = 0;
				private int currentx = 0;

				public boolean onTouch(View v, MotionEvent motionEvent) {
					// Each press clears the shared scrolling flag and records the start x and the
					// scroll offset.
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						padding = 0;
						scrolling = false;
						initialx = (int) motionEvent.getX();
						currentx = (int) motionEvent.getX();
						oldScroll = (sv.getScrollY() / sv.getLayoutParams().height);
					}
					if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
						currentx = (int) motionEvent.getX();
					}
					// ACTION_CANCEL arrives when the ScrollView takes over a vertical drag;
					// marking the gesture as scrolling keeps a swipe from firing.
					if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
						scrolling = true;
						initialx = 0;
					}
					if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
						// Same pixel arithmetic as in the list listener: the two samples are
						// negated scroll offsets, and their difference must exceed 20 px to count
						// as a scroll.
						scrollPosition = (sv.getScrollY() / sv.getLayoutParams().height);
						if (((scrollPosition - oldScroll < 0f) ? -(scrollPosition - oldScroll) : (scrollPosition - oldScroll)) > 20f) {
							scrolling = true;
						}
						if (((initialx - currentx) > REL_SWIPE_MIN_DISTANCE) && (scrolling == false)) {
							Intent intent = new Intent();
							intent.setAction("SWIPED_LEFT");
							getActivity().sendBroadcast(intent);
							padding = 0;
							initialx = 0;
							currentx = 0;
							return true;
						} else if (((-initialx + currentx) > REL_SWIPE_MIN_DISTANCE) && (scrolling == false)) {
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
			scrollLinear.addView(article);
		}
		loadingSpinner.setVisibility(View.INVISIBLE);
		// The ScrollView joins the activity's container only after all of its rows exist.
		addToRelative.addView(sv);
	}

    /**
     * Called from onPostExecute on the UI thread. It schedules the spinner to hide 2000 ms later,
     * then opens the downloaded file in the PDF viewer through a file URI.
     */
    private void OpenPdf(){
        try {
            loadingSpinner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadingSpinner.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        Log.v("Crash Point", "Crasher Point for Calendar");
                    }
                }
            }, 2000);
        } catch (Exception e){}

        // This path must match the one DownloadPDFTask writes: Sample_Parish/Listening_Guide.pdf
        // inside the public Downloads folder.
        File resourcePdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/Sample_Parish/Listening_Guide.pdf");
        Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(resourcePdf), "application/pdf");
        // startActivity needs the fragment to be attached; onPostExecute checks this with isAdded
        // before calling.
        startActivity(target);
    }

	/**
	 * Empty; taps are handled by each row's own click listener.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
	}

	/**
	 * Downloads on a background thread and reports through its String result: an empty string
	 * after a completed copy, null after any exception.
	 */
	private class DownloadPDFTask extends AsyncTask<String, Bitmap, String> {

		protected String doInBackground(String... pdfURL) {

			// Starts empty and becomes null if any pass throws; nothing sets it back, so one
			// failure is enough for onPostExecute to skip opening.
			String result = "";

			// The click listener passes a single URL, so the loop makes one pass, and every pass
			// reads pdfURL[0].
			for (int i = 0; i < pdfURL.length; i++) {
				try {
					Log.v("Do We", "Do we get to here with the pdf? " + pdfURL[0]);
					String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
					File directory = new File(downloads, "Sample_Parish");

					// mkdir creates only the last directory level and its result is not checked,
					// so a folder that already exists is fine.
					directory.mkdir();
					File downloadPdf = new File(directory,"Listening_Guide.pdf");
					// Removes the previous guide, so the file at this fixed path only ever holds
					// the latest download.
					if (downloadPdf.exists()){
						downloadPdf.delete();
					}

					try {
							downloadPdf.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();

					}
					HttpGet httpRequest = new HttpGet(pdfURL[0]);
					HttpClient httpclient = new DefaultHttpClient();
					// Network failures, including no connection, throw here and reach the outer
					// catch, which sets the result to null.
					HttpResponse response = httpclient.execute(httpRequest);
					InputStream inputStream = response.getEntity().getContent();
					// Rebuilds the same path as downloadPdf from the Downloads folder;
					// FileOutputStream creates the file or truncates it.
					FileOutputStream outputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"/Sample_Parish/Listening_Guide.pdf"));
					byte[] buffer = new byte[1024];
					int read = 0;
					try {
						// Copies 1024 bytes at a time until read returns -1 at end of stream (the
						// loop would also stop on 0); the finally closes both streams even when a
						// write fails.
						while ((read = inputStream.read(buffer)) > 0) {
							outputStream.write(buffer, 0, read);
						}
					} finally {
						inputStream.close();
						outputStream.close();
					}

				} catch (Exception e) {
					Log.v("CAN't", "CANNOT DOWNLOAD HERE!!!");
					e.printStackTrace();
					// No guide to open: onPostExecute sees null.
					result = null;
				}
			}
			return result;
		}

		protected void onProgressUpdate(Bitmap... obj) {

		}

		/**
		 * Runs on the UI thread after the background download, which is needed before
		 * startActivity is called. A failed download, or a screen left meanwhile, opens nothing.
		 */
		protected void onPostExecute(String result) {
			if (result != null && isAdded()) {
				OpenPdf();
			} else {
				loadingSpinner.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Fragment-level touch listener; returning false consumes nothing and leaves each event to the
	 * view's own handling.
	 */
	public boolean onTouch(View v, MotionEvent motionEvent) {
		return false;
	}

	public void backIntercepted() {
		// Forwards a back action by clicking backToConnectButton, so that button's click listener
		// decides what happens; the button must exist in the activity's layout.
		Button backButton = (Button) getActivity().findViewById(R.id.backToConnectButton);
		backButton.performClick();
	}
}
