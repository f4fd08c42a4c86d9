package com.drasaro.sardashtpress;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** TODO(issue 5): fetch the notice record and banner id, notify. */
public class MyService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
