/*
 * Routes each NotificationResult to the splash activity: Data hands its payload to
 * handleNotification, while Empty and Error both end the splash through onSplashFinished. Any
 * other value does nothing.
 */
package app.splash.observer;

import androidx.lifecycle.Observer;

import com.quavalia.sports.data.ui.splash.SplashActivity;

import app.splash.state.NotificationResult;

public final class SplashNotificationObserver implements Observer<Object> {
    public final SplashActivity activity;

    public SplashNotificationObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        NotificationResult result = (NotificationResult) o;
        if (result instanceof NotificationResult.Data) {
            this.activity.handleNotification(((NotificationResult.Data) result).notificationData);
        } else if ((result instanceof NotificationResult.Empty) || (result instanceof NotificationResult.Error)) {
            // The Error's exception is not read, so a failed lookup and an empty one end the
            // splash the same way.
            this.activity.onSplashFinished();
        }
    }
}
