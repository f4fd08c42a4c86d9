/*
 * Each start runs one worker thread. If the active network is connected, the thread downloads the
 * two files through getfile and then calls notice; in every case it ends by stopping the service
 * for that start id. getfile writes to a temp file and renames it, so notice and other readers see
 * either the old file or a whole new one. notice splits online1.txt at ';' and compares its sixth
 * field with the text kept in onlineOld.txt. Only on a change does it post notification 1 and save
 * the new text, so each notice is shown once.
 */
package com.drasaro.sardashtpress;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Started by Splash on every launch. In the background, when online, it fetches the notice record
 * (online1.txt) and the banner id (post.txt) from the notification server into the app's folder,
 * and posts a notification that opens popup when the notice differs from the last one notified
 * (onlineOld.txt, which Splash deletes in manager mode).
 */
public class MyService extends Service {

	String nbarname="com.drasaro.sardashtpress";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		new Thread(new Runnable() {
			public void run() {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo n1 = cm.getActiveNetworkInfo();
				if (n1 != null && n1.isConnected() && n1.isAvailable()) {
					File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname + "/");
					root.mkdirs();
					getfile(note.web + "online1.txt", new File(root, "online1.txt"));
					getfile(note.web + "post.txt", new File(root, "post.txt"));
					notice(root);
				}
				// Stopping with this start id leaves the service running if a later start arrived
				// meanwhile.
				stopSelf(startId);
			}
		}).start();
		// Not sticky: if the process is killed, the service is not recreated until something
		// starts it again.
		return START_NOT_STICKY;
	}

	// Downloads the whole file into a temp file beside it, then puts it in place: readers never see half a record
	boolean getfile(String adress, File file) {
		File temp = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(adress).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			// On a reply other than 200 no temp file exists yet, so the previous copy stays
			// untouched.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return false;
			temp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
			InputStream in = connection.getInputStream();
			FileOutputStream out = new FileOutputStream(temp);
			byte[] data = new byte[1024];
			int x;
			while ((x = in.read(data)) != -1)
				out.write(data, 0, x);
			out.close();
			in.close();
			// When the rename fails, the code below deletes the temp file and returns false.
			if (temp.renameTo(file))
				return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null)
				connection.disconnect();
		}
		if (temp != null)
			temp.delete();
		return false;
	}

	// Field 5 of online1.txt is the notice text; notify it once, then keep it in onlineOld.txt
	void notice(File root) {
		String record = "";
		try {
			record = note.readTextFile0(this, new File(root, "online1.txt").getPath());
		} catch (UnsupportedEncodingException e) {
		}
		// The limit -1 keeps trailing empty fields, so a record ending in ";;" still counts them
		// all. A record with fewer than seven fields is ignored.
		String[] fields = record.split(";", -1);
		if (fields.length < 7)
			return;
		String matn = fields[5];
		File old = new File(root, "onlineOld.txt");
		String last = "";
		if (old.exists()) {
			try {
				last = note.readTextFile0(this, old.getPath()).trim();
			} catch (UnsupportedEncodingException e) {
			}
		}
		// Both sides are compared trimmed, since the stored copy is read back trimmed.
		if (matn.trim().equals(last))
			return;

		RemoteViews views = new RemoteViews(getPackageName(), R.layout.notifilayout);
		views.setImageViewResource(R.id.image, R.drawable.ic_launcher);
		views.setTextViewText(R.id.title, "اطلاعیه");
		views.setTextViewText(R.id.text, matn);

		Intent runlist = new Intent(this, popup.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every notice and
		// updates it to the latest intent.
		PendingIntent pending = PendingIntent.getActivity(this, 0, runlist, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setTicker(matn)
				.setContent(views)
				.setContentIntent(pending)
				.setAutoCancel(true)
				.build();
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is 1 every time, so a new notice replaces the previous notification instead of
		// adding another.
		nm.notify(1, notification);

		try {
			// Written only after notifying. If this write fails, the same notice is posted again
			// on the next start.
			FileOutputStream out = new FileOutputStream(old);
			out.write(matn.getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
