/*
 * Fetches a public spreadsheet feed in the background and copies the service time and address from
 * it into static fields, then announces the update with a broadcast. onStartCommand starts a
 * DoBackgroundTask with the feed URL. doInBackground parses the XML with a pull parser and
 * overwrites the two fields from tags inside entry elements. onPostExecute, on the main thread,
 * sends a GOT_SERVICE_TIMES broadcast and stops the service. Until a fetch succeeds, the fields
 * hold built-in defaults.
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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NotificationService extends Service {
	public static Context context;
	/**
	 * Default address, kept until a feed entry supplies one.
	 */
	public static String serviceLocation = "100 Example Rd., Sampletown, Exampleshire";
	/**
	 * Default time, kept until a feed entry supplies one.
	 */
	public static String serviceTime = "10:30 am";
	String serviceTimeHere = "";
	/**
	 * Counts closed entry elements; it lives on the service instance and is not reset between
	 * starts.
	 */
	int iterationCount = 0;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("Starting Service", "Starting Notification Servie");
		// Spreadsheet feed that holds the service times and address
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    // From API 11 the thread pool executor is named so this task is not queued behind
		    // other AsyncTasks on the serial default executor.
		    new DoBackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, System.getProperty("feeds.host", "https://spreadsheets.google.com") + "/feeds/list/10JFpwA8wXAx4wxOvViE41QicPr58P7xpyqidfqBvNlM/default/public/full");
		} else {
		    new DoBackgroundTask().execute(System.getProperty("feeds.host", "https://spreadsheets.google.com") + "/feeds/list/10JFpwA8wXAx4wxOvViE41QicPr58P7xpyqidfqBvNlM/default/public/full");
		}
		
		
		// START_STICKY lets the system recreate the service after it is killed; stopSelf ends it
		// once the task is done.
		return START_STICKY;
	}
	
	private class DoBackgroundTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... url) {

			HttpURLConnection conn = null;
			try {
				// Only the first argument is read.
				URL feedUrl = new URL(url[0]);
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				// Namespace processing is off, so names such as gsx:times arrive with their prefix
				// and are compared whole.
				factory.setNamespaceAware(false);
				XmlPullParser xpp = factory.newPullParser();
				try {
					conn = (HttpURLConnection)feedUrl.openConnection();
					// Both connecting and reading time out after 5000 ms.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					conn.setRequestMethod("GET");
					conn.connect();
					xpp.setInput(conn.getInputStream(), "UTF-8");
				} catch (IOException e1) {
					Log.v("Failed", "Failed to get Podcast Feed");
					// On this early return the finally block still disconnects.
					return "nothing";
				} // set up our local pull parser
				
				int eventType = xpp.getEventType(); 
				
				boolean inEntry = false;
				
				while (eventType != XmlPullParser.END_DOCUMENT) { 
					if (eventType == XmlPullParser.START_TAG) { 
						Log.v("Pased while", "Start checkpoint");
						if (xpp.getName().equalsIgnoreCase("entry")) { 
							inEntry = true; 
							Log.v("Inside", "Inside Start Tag");
						} 		
						else if(xpp.getName().equalsIgnoreCase("gsx:times")) {
							if(inEntry) {
								// Later entries overwrite earlier ones: entries with times X then
								// Y leave Y. A tag outside an entry is skipped.
								serviceTime = xpp.nextText();
							}
						}
						else if(xpp.getName().equalsIgnoreCase("gsx:address")) {
							if(inEntry) {
								// The address follows the same last-entry-wins rule as the time,
								// and the two fields are updated independently, so an entry
								// missing one of them leaves that field unchanged.
								serviceLocation = xpp.nextText();
							}
						}
					} 
					else if(eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("entry"))
					{
						iterationCount++;
						inEntry = false;
					}
					// After nextText the parser sits on the field's END_TAG, and this call steps
					// past it.
					eventType = xpp.next(); 
				} 
				Log.v("Pased while", "Passed WHile loop for checkpoint");
			} 
			catch (MalformedURLException e) 
			{
				Log.v("Failed because of malformed URL Exception:","Malformed Exception: "+e.toString());
				e.printStackTrace();
			}
			catch (XmlPullParserException e) 
			{
				Log.v("Failed because of pull parser Exception:","Pull Parser Exception: "+e.toString());
				e.printStackTrace();
			}
			catch (IOException e) 
			{
				Log.v("Failed because of IO Exception:","IO Exception: "+e.toString());
				e.printStackTrace();
			}
			finally
			{
				if (conn != null) conn.disconnect();
			}
			
			Log.v("RSS is here?","Services: "+ serviceTime);
			// On a parse or URL error this still returns the current time, which is the default if
			// nothing was read.
			return serviceTime;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				Intent serviceTimesFound = new Intent();
				// The intent carries no extras, so receivers get the new values only through the
				// static fields. It is sent even when the fetch failed.
				serviceTimesFound.setAction("GOT_SERVICE_TIMES");
				getBaseContext().sendBroadcast(serviceTimesFound);
			} catch (Exception e) {
				e.printStackTrace();
			}
			stopSelf();
		}
	}


	  private InputStream OpenHttpConnection(String urlString) 
			    throws IOException
			    {
			        InputStream in = null;
			        int response = -1;
			               
			        URL url = new URL(urlString); 
			        URLConnection conn = url.openConnection();
			                 
			        if (!(conn instanceof HttpURLConnection))                     
			            throw new IOException("Not an HTTP connection");
			        
			        try{
			            HttpURLConnection httpConn = (HttpURLConnection) conn;
			            httpConn.setAllowUserInteraction(false);
			            httpConn.setInstanceFollowRedirects(true);
			            httpConn.setRequestMethod("GET");
			            httpConn.connect(); 
			            response = httpConn.getResponseCode();                 
			            // Only a 200 response yields a stream; other codes return null.
			            if (response == HttpURLConnection.HTTP_OK) {
			                in = httpConn.getInputStream();                                 
			            }    
			            
			        }
			        catch (Exception ex)
			        {
			        	Log.d("Networking", ex.getLocalizedMessage());
			            // Any error while connecting becomes an IOException with a fixed message;
			            // the cause is only logged.
			            throw new IOException("Error connection");
			        }         
			        return in;     
			    }
	  
	  public InputStream getInputStream(URL url) {
			try {
				return url.openConnection().getInputStream();
			} catch (IOException e) {
				// An open failure yields null instead of an exception.
				return null;
			}
		}

	@Override
	public IBinder onBind(Intent arg0) {
		// Null means the service cannot be bound and runs only as a started service.
		return null;
	}

}
