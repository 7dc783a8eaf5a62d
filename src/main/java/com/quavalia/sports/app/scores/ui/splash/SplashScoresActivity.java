/*
 * Routes the splash screen to the main activity. When the splash finishes, the activity opens
 * directly. A notification instead opens it in a new task, with the notification's deep link as
 * the intent data. Both paths finish the splash. Views found by id are cached in a lazily created
 * map.
 */
package com.quavalia.sports.app.scores.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.NotificationData;
import com.quavalia.sports.data.ui.splash.SplashActivity;

import java.util.HashMap;

public final class SplashScoresActivity extends SplashActivity {
    public HashMap viewCache6;
    public final String eurocupPackageName = "com.quavalia.sports.app.scores.eurocup";

    @Override
    public void handleNotification(NotificationData data) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String str = data.deepLink;
        Uri uri = null;
        // A null deepLink leaves the intent data null instead of parsing it.
        if (str != null) {
            uri = Uri.parse(str);
        }
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    @Override
    public String getAppPackageName() {
        return this.eurocupPackageName;
    }

    @Override
    public void onSplashFinished() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap();
        }
        View view = (View) this.viewCache6.get(i);
        if (view == null) {
            // A missing id caches null and is searched again on the next call.
            view = findViewById(i);
            this.viewCache6.put(i, view);
        }
        return view;
    }
}
