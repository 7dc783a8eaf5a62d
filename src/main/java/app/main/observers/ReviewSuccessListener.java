/*
 * When the in-app review task succeeds, the activity's view model is told which flow type
 * completed, taken from the Available state captured at construction. The task's result value is
 * ignored.
 */
package app.main.observers;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.android.play.core.tasks.OnSuccessListener;

import app.review.state.ReviewState;

public final class ReviewSuccessListener<ResultT> implements OnSuccessListener {
    public final MainActivity activity;
    public final ReviewState.Available flowEvent;

    @Override
    public void onSuccess(Object result) {
        MainViewModel viewModel = activity.getViewModel();
        ReviewFlowType reviewFlowType = flowEvent.reviewFlowType;
        viewModel.setSuccessReviewFlow(reviewFlowType);
    }

    public ReviewSuccessListener(MainActivity activity, ReviewState.Available flowEvent) {
        this.activity = activity;
        this.flowEvent = flowEvent;
    }
}
