package app.main.observers;

import com.google.android.material.R$style;
import com.google.android.play.core.tasks.OnFailureListener;

/**
 * A single stateless instance records any failure of the review flow.
 */
public final class ReviewErrorListener implements OnFailureListener {
    public static final ReviewErrorListener INSTANCE = new ReviewErrorListener();

    @Override
    public final void onFailure(Exception exception) {
        R$style.I0(f.e.d.z.a.a).a(exception);
    }
}
