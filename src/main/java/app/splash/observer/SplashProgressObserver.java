/*
 * Shows the splash progress bar while the SplashState is Idle or Loading. Any other value leaves
 * the bar as it is, because this observer never hides it.
 */
package app.splash.observer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.splash.SplashActivity;

import app.splash.state.SplashState;

import kotlin.jvm.internal.Intrinsics;

public final class SplashProgressObserver implements Observer<Object> {
    public final SplashActivity activity;

    public SplashProgressObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        SplashState state = (SplashState) o;
        // Idle and Loading are treated alike, so the bar is already visible before loading
        // actually begins.
        if ((state instanceof SplashState.Idle) || (state instanceof SplashState.Loading)) {
            View it = (ProgressBar) this.activity.findCachedViewById(R.id.progressBar_splash);
            Intrinsics.checkNotNullExpressionValue(it, "progressBar_splash");
            it.setVisibility(View.VISIBLE);
        }
    }
}
