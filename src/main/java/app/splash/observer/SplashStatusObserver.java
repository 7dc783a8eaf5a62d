/*
 * Reacts to FetchStatus values on the splash screen. Loading shows the progress bar; Completed
 * hides it and starts the notification-data fetch, using the extras the activity was launched
 * with; any other value is ignored. Each Completed value starts a fresh fetch, so the view model
 * receives one request per completion.
 */
package app.splash.observer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.splash.SplashActivity;

import app.splash.result.FetchStatus;
import app.splash.viewmodel.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStatusObserver implements Observer<Object> {
    public final SplashActivity activity;

    public SplashStatusObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        FetchStatus status = (FetchStatus) o;
        if (status instanceof FetchStatus.Loading) {
            View view = (ProgressBar) this.activity.findCachedViewById(R.id.progressBar_splash);
            Intrinsics.checkNotNullExpressionValue(view, "progressBar_splash");
            view.setVisibility(View.VISIBLE);
        } else if (status instanceof FetchStatus.Completed) {
            View view = (ProgressBar) this.activity.findCachedViewById(R.id.progressBar_splash);
            Intrinsics.checkNotNullExpressionValue(view, "progressBar_splash");
            // The bar is hidden before the next fetch begins.
            view.setVisibility(View.GONE);
            SplashViewModel splashViewModel = this.activity.getSplashViewModel();
            Intent intent = this.activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // getExtras returns null when the launching intent carries no extras, and that null is
            // passed on to fetchNotificationData unchanged.
            Bundle extras = intent.getExtras();
            // starts fetching the notification data in the view model's scope
            splashViewModel.fetchNotificationData(extras);
        }
    }
}
