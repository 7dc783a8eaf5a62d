/*
 * Sets the progress bar from view actions: Retry hides it, and Dismiss shows it while the adapter
 * has no fixtures and hides it otherwise. Any other action is ignored.
 */
package app.scores.knockout.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.table.list.knockout.KnockOutListFragment;

import app.knockout.list.viewmodel.ViewAction;
import app.scores.knockout.adapter.KnockOutListAdapter;

public final class KnockOutStateObserver implements Observer<ViewAction> {

  public final KnockOutListFragment fragment;

  public KnockOutStateObserver(KnockOutListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(ViewAction viewAction) {
    if (viewAction instanceof ViewAction.Retry) {
      KnockOutListFragment.hideProgressBar(fragment);
    } else if (viewAction instanceof ViewAction.Dismiss) {
      KnockOutListAdapter knockOutListAdapter = fragment.knockOutListAdapter;
      ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar_knock_out_list);
      // Emptiness comes from the adapter's fixtures, which KnockOutResultObserver fills through
      // updateFixtures on Data. For example, a Dismiss that arrives before any non-empty Data
      // leaves the bar visible.
      if (!knockOutListAdapter.fixtures.isEmpty()) {
        progressBar.setVisibility(View.GONE);
      } else {
        progressBar.setVisibility(View.VISIBLE);
      }
    }
  }
}
