/*
 * Receives the result of an app update check. When updateAvailability() returns 2, it starts the
 * update flow from the activity with type 1 and request code 1458. Any other availability value
 * does nothing.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.content.IntentSender;

import com.quavalia.sports.app.scores.ui.main.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class InAppUpdateListener implements OnSuccessListener<Object> {
    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;

    @Override
    public void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        if (appUpdateInfo.updateAvailability() == 2) {
            try {
                // A failure to launch the flow is not rethrown; the exception is only recorded in
                // Crashlytics, so the activity carries on.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 1458);
            } catch (IntentSender.SendIntentException e) {
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
            }
        }
    }

    public InAppUpdateListener(MainActivity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }
}
