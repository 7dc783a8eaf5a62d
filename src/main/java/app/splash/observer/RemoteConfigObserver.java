/*
 * Drives the splash screen's progress bar from PendingState values and chains into the
 * remote-config fetch. Idle shows the bar; Finished hides it and asks the activity's view model to
 * fetch remote config; any other value is ignored. Because the observer holds the activity, it
 * looks up the bar and the view model again on each change.
 */
package app.splash.observer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.splash.SplashActivity;

import app.splash.viewmodel.SplashViewModel;
import app.subscription.state.PendingState;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigObserver implements Observer<Object> {
    public final SplashActivity activity;

    public RemoteConfigObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PendingState state = (PendingState) o;
        if (state instanceof PendingState.Idle) {
            // If findCachedViewById returns null, the check below throws NullPointerException
            // before the visibility is touched.
            View it = (ProgressBar) this.activity.findCachedViewById(R.id.progressBar_splash);
            Intrinsics.checkNotNullExpressionValue(it, "progressBar_splash");
            it.setVisibility(View.VISIBLE);
        } else if (state instanceof PendingState.Finished) {
            View it = (ProgressBar) this.activity.findCachedViewById(R.id.progressBar_splash);
            Intrinsics.checkNotNullExpressionValue(it, "progressBar_splash");
            // Each Finished value that reaches this observer starts another fetch.
            it.setVisibility(View.GONE);
            SplashViewModel splashViewModel = this.activity.getSplashViewModel();
            // starts fetching the remote config in the view model's scope
            splashViewModel.fetchRemoteConfig();
        }
    }
}
