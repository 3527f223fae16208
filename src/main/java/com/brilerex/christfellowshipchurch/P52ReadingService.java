/*
 * Fetches an XML list feed in the background and parses each entry into six static, index-aligned
 * lists that screens such as P52Details read directly. onStartCommand launches DoBackgroundTask.
 * doInBackground replaces the lists with empty ones, then downloads and parses the feed.
 * onPostExecute broadcasts P52_RETRIEVED and stops the service. The broadcast goes out whether or
 * not the fetch succeeded, so readers must cope with empty or partial lists.
 */
package com.brilerex.christfellowshipchurch;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class P52ReadingService extends Service {
	
	DateFormat df1;
	DateFormat df2;
	public static Context context;
	
	/**
	 * Shared static lists, reassigned on a background thread at every fetch. A reader during a
	 * fetch sees new, empty or partly filled lists.
	 */
	public static List<String> weekTitles;
	public static List<String> weekDetails;
    /**
     * Raw lists, so callers cast each element to String.
     */
    public static List scriptureReferences;
    public static List scripturePassages;
    public static List memoryReferences;
    public static List memoryPassages;
	
	/**
	 * Per-entry accumulators, reset at every entry start tag.
	 */
	String buildingWeekTitles = "";
	String buildingWeekDetails = "";
    String buildingScriptureReferences = "";
    String buildingScripturePassages = "";
    String buildingMemoryReferences = "";
    String buildingMemoryPassages = "";
	/**
	 * Counts entries closed during parsing.
	 */
	int iterationCount = 0;
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("Starting Service", "Starting Memory Vers Servie");
	
		
		
		// From Honeycomb on, plain execute() runs AsyncTasks one at a time, so the thread pool
		// lets this fetch run alongside other tasks. The feeds.host system property can override
		// the default host.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new DoBackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{System.getProperty("feeds.host", "https://spreadsheets.google.com") + "/feeds/list/1gU8tzH1H2RpHLWRH74GcstnpvavyzYTehQTEZEEh55Y/default/public/full"});
		} else {
			new DoBackgroundTask().execute(new String[]{System.getProperty("feeds.host", "https://spreadsheets.google.com") + "/feeds/list/1gU8tzH1H2RpHLWRH74GcstnpvavyzYTehQTEZEEh55Y/default/public/full"});
		}
		// START_STICKY lets the system recreate the service after it is killed. stopSelf ends it
		// once a fetch completes.
		return START_STICKY;

	}

	private class DoBackgroundTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... myFeedUrl) {

            // The lists are replaced before any network work, so earlier data is dropped even if
            // this fetch fails.
            weekTitles = new ArrayList();
            weekDetails = new ArrayList();
            scriptureReferences = new ArrayList();
            scripturePassages = new ArrayList();
            memoryReferences = new ArrayList();
            memoryPassages = new ArrayList();

            String feedUrl = myFeedUrl[0];

			URL url;
			XmlPullParserFactory factory;
			XmlPullParser parser;
			HttpURLConnection conn = null;

			try {
				
				url = new URL(feedUrl);

				factory = XmlPullParserFactory.newInstance();
				// Namespace-unaware, so getName returns prefixed names such as gsx:weektitle,
				// matching the literal strings compared below.
				factory.setNamespaceAware(false);

				parser = factory.newPullParser();

				InputStream stream = null;
				try {
					conn = (HttpURLConnection) url
							.openConnection();
					// Five-second limits for both connecting and reading.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					conn.setRequestMethod("GET");
					conn.connect();
					stream = conn.getInputStream();
					parser.setInput(stream, "UTF-8");

				} catch (IOException e) {
					Log.v("Failed", "Failed to get Podcast Feed");
					// The early return still reaches onPostExecute, so the broadcast is sent with
					// empty lists. The finally block still disconnects.
					return "nothing";
				}

				// Each feed entry is collected and inserted at the front of the lists
				int parsetype = parser.getEventType();
				
				boolean addon = false;
				while (parsetype != XmlPullParser.END_DOCUMENT) {
					if (parsetype == XmlPullParser.START_TAG){
						// An entry start resets the accumulators and enables collection. While
						// addon is false, field tags are skipped.
						if (parser.getName().equalsIgnoreCase("entry")) {
                            buildingWeekTitles = "";
                            buildingWeekDetails = "";
                            buildingScriptureReferences = "";
                            buildingScripturePassages = "";
                            buildingMemoryReferences = "";
                            buildingMemoryPassages = "";
							addon = true;
						} else if (parser.getName().equalsIgnoreCase("gsx:weektitle")){
							if (addon) {
								if (buildingWeekTitles.length() > 0){
									// A field repeated within one entry is joined with a space:
									// two weektitle tags "A" and "B" give "A B". nextText leaves
									// the parser on the field's END_TAG.
									buildingWeekTitles += (" " + parser.nextText());
								} else {
								buildingWeekTitles = parser.nextText();
								}
								Log.v("Got", "Got a week title: " + buildingWeekTitles);
							}
						} else if (parser.getName().equalsIgnoreCase("gsx:weekdetails")){
							if (addon) {
								if (buildingWeekDetails.length() > 0){
									buildingWeekDetails += (" " + parser.nextText());
								} else {
								buildingWeekDetails = parser.nextText();
								}
							}
						}  else if (parser.getName().equalsIgnoreCase("gsx:scripturereadingreference")){
                            if (addon) {
                                if (buildingScriptureReferences.length() > 0){
                                    buildingScriptureReferences += (" " + parser.nextText());
                                } else {
                                    buildingScriptureReferences = parser.nextText();
                                }
                            }
                        } else if (parser.getName().equalsIgnoreCase("gsx:scripturereadingpassage")){
                            if (addon) {
                                if (buildingScripturePassages.length() > 0){
                                    buildingScripturePassages += (" " + parser.nextText());
                                } else {
                                    buildingScripturePassages = parser.nextText();
                                }
                            }
                        } else if (parser.getName().equalsIgnoreCase("gsx:memoryversereference")){
                            if (addon) {
                                if (buildingMemoryReferences.length() > 0){
                                    buildingMemoryReferences += (" " + parser.nextText());
                                } else {
                                    buildingMemoryReferences = parser.nextText();
                                }
                            }
                        }  else if (parser.getName().equalsIgnoreCase("gsx:memoryversepassage")){
                            if (addon) {
                                if (buildingMemoryPassages.length() > 0){
                                    buildingMemoryPassages += (" " + parser.nextText());
                                } else {
                                    buildingMemoryPassages = parser.nextText();
                                }
                            }
                        }
					}
					else if (parsetype == XmlPullParser.END_TAG){
						// All six values are inserted together at index 0, keeping the lists
						// aligned but reversed. Feed entries A, B, C become [C, B, A].
						if (parser.getName().equalsIgnoreCase("entry")){
							iterationCount++;
							try {
								Log.v("Adding passage info", "Memory Verse Info Added: " + buildingMemoryPassages);
								weekTitles.add(0, buildingWeekTitles);
								weekDetails.add(0, buildingWeekDetails);
                                scriptureReferences.add(0, buildingScriptureReferences);
                                scripturePassages.add(0, buildingScripturePassages);
                                memoryReferences.add(0, buildingMemoryReferences);
                                memoryPassages.add(0, buildingMemoryPassages);
							} catch (Exception e){
								
							}
							// Clearing addon means tags between entries are ignored.
							addon = false;
						} 

					}
					// Advances past the current event; after nextText this moves beyond the
					// field's END_TAG.
					parser.next();
					parsetype = parser.getEventType();
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (conn != null) conn.disconnect();
			}
			
			// The result is unused; onPostExecute ignores its argument.
			return weekTitles.toString();
		}

		@Override
		protected void onPostExecute(String s) {

            try {
                // Runs on the main thread and signals listeners that the lists are ready.
                Intent i = new Intent();
                i.setAction("P52_RETRIEVED");
                P52ReadingService.this.getBaseContext().sendBroadcast(i);
            } catch (Exception e){
                e.printStackTrace();
            }

			// The service stops itself after every run, successful or not.
			P52ReadingService.this.stopSelf();
		}
	}


	/** Establishes the connection to the fetch the HTML data. */
	private InputStream OpenHttpConnection(String urlString) throws IOException

	{
		// Returns the stream only on HTTP 200 and null for any other status. Failures while
		// connecting are rethrown as a generic IOException.
		InputStream in = null;
		int response = -1;

		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();

		// Connections that are not HTTP are rejected before any request is made.
		if (!(conn instanceof HttpURLConnection)) {
			throw new IOException("Not an HTTP connection");
		}

		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}
		} catch (Exception e) {
			Log.d("Networking", e.getLocalizedMessage());
			throw new IOException("Error connection");
		}

		return in;
	}

	/**
	 * Returns null instead of throwing on IO failure, so callers must check for null.
	 */
	public InputStream getInputStream(URL url) {
		try {

			return url.openConnection().getInputStream();

		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Returning null means the service cannot be bound, only started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
