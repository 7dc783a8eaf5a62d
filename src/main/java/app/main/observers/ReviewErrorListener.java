/*
 * Stateless failure listener for Play Core tasks that records each failure's exception with
 * Crashlytics, so one shared INSTANCE serves every task.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewErrorListener implements OnFailureListener {
    public static final ReviewErrorListener INSTANCE = new ReviewErrorListener();

    @Override
    public final void onFailure(Exception exception) {
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
    }
}
