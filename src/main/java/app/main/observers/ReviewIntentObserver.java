/*
 * Reacts to review state changes. When the state is Available, it starts the in-app review flow
 * with that state's manager and info and attaches the success and failure listeners on the main
 * thread. It then logs a "review_intended" analytics event that carries the flow type as its
 * origin. A Failure state records its exception with Crashlytics, and any other state does
 * nothing.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.review.state.ReviewState;

import java.util.concurrent.Executor;

/**
 * Launches the in-app review flow when available and logs the review intent to analytics.
 */
public final class ReviewIntentObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        ReviewState flowEvent = (ReviewState) value;
        // Only Available and Failure states have an effect.
        {
            if (flowEvent instanceof ReviewState.Available) {
                ReviewState.Available available = (ReviewState.Available) flowEvent;
                // The flow is launched from the activity itself, so the review UI is shown on top
                // of this screen.
                Task flow = available.reviewManager.launchReviewFlow(activity, available.reviewInfo);
                // The listener keeps the Available state so that it can later report which flow
                // type succeeded.
                ReviewSuccessListener successListener = new ReviewSuccessListener<>(activity, available);
                // With the main-thread executor, both listeners run on the UI thread, where they
                // can safely call into the activity and its view model.
                Executor executor = TaskExecutors.MAIN_THREAD;
                flow.addOnSuccessListener(executor, successListener);
                flow.addOnFailureListener(executor, ReviewErrorListener.INSTANCE);
                String appName = activity.getString(R.string.app_name);
                ReviewFlowType reviewFlowType = available.reviewFlowType;
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "com.example.sports.app.scores.eurocup");
                bundle.putString("item_name", appName);
                // The origin is the enum constant's name, so renaming a ReviewFlowType constant
                // changes the value that analytics records.
                bundle.putString("origin", reviewFlowType.name());
                // The event is logged right after the launch, before the task's outcome is known,
                // so it counts attempts and not completed reviews.
                analytics.logEvent("review_intended", bundle);
            } else if (flowEvent instanceof ReviewState.Failure) {
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((ReviewState.Failure) flowEvent).exception);
            }
        }
    }

    public ReviewIntentObserver(MainActivity activity) {
        this.activity = activity;
    }
}
