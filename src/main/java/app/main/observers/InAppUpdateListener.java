package app.main.observers;

import android.content.IntentSender;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.google.android.material.R$style;

import f.e.b.d.a.a.AppUpdateInfo;
import f.e.b.d.a.a.AppUpdateManager;
import f.e.b.d.a.j.OnSuccessListener;

/**
 * Starts the in-app update flow only when the update info reports availability value 2.
 */
public final class InAppUpdateListener<ResultT> implements OnSuccessListener {
    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;

    @Override
    public void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        if (appUpdateInfo.o() == 2) {
            try {
                // Request code 1458 is the code the activity receives with the flow's result.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 1458);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch the update screen is reported, and the app carries on.
                R$style.I0(f.e.d.z.a.a).a(e);
            }
        }
    }

    public InAppUpdateListener(MainActivity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }
}
