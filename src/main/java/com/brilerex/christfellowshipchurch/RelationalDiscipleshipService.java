package com.brilerex.christfellowshipchurch;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Started service that reads the listening guides' titles and PDF addresses from a spreadsheet
 * feed into static lists, then stops itself.
 */
public class RelationalDiscipleshipService extends Service {

	/**
	 * Parallel lists in feed order: the same index in each belongs to one feed entry. They stay
	 * empty until a fetch succeeds.
	 */
	public static List titles = new ArrayList();
	public static List rdUrls = new ArrayList();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Spreadsheet feed that holds the listening guides
		new DoBackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, System.getProperty("feeds.host", "https://spreadsheets.google.com") + "/feeds/list/SHEET_ID/default/public/full");
		return START_STICKY;
	}

	private class DoBackgroundTask extends AsyncTask<String, Void, List[]> {

		@Override
		protected List[] doInBackground(String... feedUrl) {
			List foundTitles = new ArrayList();
			List foundUrls = new ArrayList();
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(feedUrl[0]).openConnection();
				// Connecting and reading each give up after 5 seconds.
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);
				XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
				parser.setInput(conn.getInputStream(), "UTF-8");

				// Each entry adds one title and one address, an empty string when the field is
				// missing, so both lists stay aligned by position.
				String title = "";
				String url = "";
				for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
					if (type == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("entry")) {
						title = "";
						url = "";
					} else if (type == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("gsx:title")) {
						title = parser.nextText();
					} else if (type == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("gsx:url")) {
						url = parser.nextText();
					} else if (type == XmlPullParser.END_TAG && parser.getName().equalsIgnoreCase("entry")) {
						foundTitles.add(title);
						foundUrls.add(url);
					}
				}
			} catch (Exception e) {
				Log.v("Failed", "Failed to get Listening Guide Feed: " + e);
			} finally {
				if (conn != null) conn.disconnect();
			}
			return new List[]{foundTitles, foundUrls};
		}

		@Override
		protected void onPostExecute(List[] lists) {
			// Swapped in on the main thread, where the guides screen reads them.
			titles = lists[0];
			rdUrls = lists[1];
			stopSelf();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Started-only service; binding is not supported.
		return null;
	}
}
