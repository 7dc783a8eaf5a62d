/*
 * Reacts to each knockout list state by updating the fragment's adapter, progress bar and message
 * text, and records error exceptions with Firebase Crashlytics. A null state, or a subclass that
 * matches no branch, changes nothing.
 */
package app.scores.knockout.list;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.table.list.knockout.KnockOutListFragment;

import app.knockout.list.viewmodel.KnockOutListState;

public final class KnockOutResultObserver implements Observer<KnockOutListState> {

  public final KnockOutListFragment fragment;

  public KnockOutResultObserver(KnockOutListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(KnockOutListState knockOutListState) {
    if (knockOutListState instanceof KnockOutListState.Loading) {
      // Loading only calls clearAdapter. Progress bar visibility is set by KnockOutStateObserver.
      KnockOutListFragment.clearAdapter(fragment);
    } else if (knockOutListState instanceof KnockOutListState.Empty) {
      KnockOutListFragment.clearAdapter(fragment);
      KnockOutListFragment.hideProgressBar(fragment);
      TextView textView = (TextView) fragment.findCachedViewById(R.id.textView_knock_out_list);
      textView.setText(fragment.getString(R.string.knock_out_list_not_available));
    } else if (knockOutListState instanceof KnockOutListState.Data) {
      TextView textView = (TextView) fragment.findCachedViewById(R.id.textView_knock_out_list);
      // Passing null leaves the TextView empty, which drops any earlier message. The list then
      // goes to updateFixtures, which diffs it against the rows already shown. This branch does
      // not touch the progress bar.
      textView.setText(null);
      fragment.knockOutListAdapter.updateFixtures(((KnockOutListState.Data) knockOutListState).knockOutList);
    } else if (knockOutListState instanceof KnockOutListState.Error) {
      KnockOutListFragment.clearAdapter(fragment);
      KnockOutListFragment.showErrorText(fragment);
      // The exception is recorded only after the adapter is cleared and the error text is shown.
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((KnockOutListState.Error) knockOutListState).exception);
    }
  }
}
