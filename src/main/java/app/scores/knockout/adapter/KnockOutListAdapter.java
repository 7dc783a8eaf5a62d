/*
 * Feeds a RecyclerView with knockout rounds and headers from one list of models. getItemViewType
 * picks a view type from each model's class and, for eighth, quarter and semi finals, from its
 * hand type. onCreateViewHolder inflates the matching layout and wraps it in a holder, and
 * onBindViewHolder casts that holder by the model's class and fills it. These three methods must
 * stay in step, because a model whose class and holder disagree fails with a ClassCastException at
 * bind time. updateFixtures replaces the list and diffs it against the old contents.
 */
package app.scores.knockout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.fixture.list.adapter.FixtureClickListener;
import app.fixture.list.adapter.FixtureHeaderViewHolder;
import app.fixture.list.adapter.FixtureViewHolder;
import app.glide.AppModelDiffCallback;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.fixture.list.adapter.FixtureListViewHolderType;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.FixtureHeader;
import com.quavalia.sports.data.models.KnockOutEighthFinal;
import com.quavalia.sports.data.models.KnockOutFinal;
import com.quavalia.sports.data.models.KnockOutQuarterFinal;
import com.quavalia.sports.data.models.KnockOutSemiFinal;
import com.quavalia.sports.data.models.KnockOutThirdPlaceFinal;
import com.quavalia.sports.data.models.enums.custom.KnockOutHandType;

import java.util.ArrayList;
import java.util.List;

public final class KnockOutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  // View types
  private static final int KNOCK_OUT_EIGHTH_FINAL_LEFT_HAND = 3569;
  private static final int KNOCK_OUT_EIGHTH_FINAL_RIGHT_HAND = 3570;
  private static final int KNOCK_OUT_QUARTER_FINAL_LEFT_HAND = 3571;
  private static final int KNOCK_OUT_QUARTER_FINAL_RIGHT_HAND = 3572;
  private static final int KNOCK_OUT_SEMI_FINAL_LEFT_HAND = 3573;
  private static final int KNOCK_OUT_SEMI_FINAL_RIGHT_HAND = 3574;
  private static final int KNOCK_OUT_FINAL = 3575;
  private static final int KNOCK_OUT_THIRD_PLACE_FINAL = 3576;
  private static final int KNOCK_OUT_HEADER = 3577;

  public final FixtureClickListener listener;

  /**
   * Current rows in display order. updateFixtures swaps its contents, and KnockOutStateObserver
   * reads whether it is empty to set the progress bar.
   */
  public final List<AppModel> fixtures;

  public KnockOutListAdapter(FixtureClickListener fixtureListInteractionListener) {
    super();
    listener = fixtureListInteractionListener;
    fixtures = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast below works because getItemViewType used this same model's class to choose which
    // holder onCreateViewHolder built. A model of any other class matches no branch and is left
    // unbound.
    AppModel appModel = fixtures.get(position);
    if (appModel instanceof KnockOutEighthFinal) {
      KnockOutEighthFinalViewHolder eighthFinalViewHolder = (KnockOutEighthFinalViewHolder) holder;
      KnockOutEighthFinal eighthFinal = (KnockOutEighthFinal) appModel;
      // Both eighth-final layouts must contain all four include ids, since this lookup runs
      // whichever hand was inflated. findViewById returns null for an id that is not there.
      FixtureListViewHolderType viewHolderType = FixtureListViewHolderType.EIGHT_FINAL;
      // Each included fixture layout is bound by its own fixture view holder
      View firstFixtureView = eighthFinalViewHolder.itemView.findViewById(R.id.include_item_list_knock_out_eighth_final_fixture_1);
      // These inner holders are created again on every bind, not kept. Each gets the row holder's
      // listener, so a click on any of the four fixtures reaches the same listener.
      new FixtureViewHolder(firstFixtureView, eighthFinalViewHolder.listener, viewHolderType).bind(eighthFinal.firstFixture);
      View secondFixtureView = eighthFinalViewHolder.itemView.findViewById(R.id.include_item_list_knock_out_eighth_final_fixture_2);
      new FixtureViewHolder(secondFixtureView, eighthFinalViewHolder.listener, viewHolderType).bind(eighthFinal.secondFixture);
      View thirdFixtureView = eighthFinalViewHolder.itemView.findViewById(R.id.include_item_list_knock_out_eighth_final_fixture_3);
      new FixtureViewHolder(thirdFixtureView, eighthFinalViewHolder.listener, viewHolderType).bind(eighthFinal.thirdFixture);
      View fourthFixtureView = eighthFinalViewHolder.itemView.findViewById(R.id.include_item_list_knock_out_eighth_final_fixture_4);
      new FixtureViewHolder(fourthFixtureView, eighthFinalViewHolder.listener, viewHolderType).bind(eighthFinal.fourthFixture);
    } else if (appModel instanceof KnockOutQuarterFinal) {
      KnockOutQuarterFinalViewHolder quarterFinalViewHolder = (KnockOutQuarterFinalViewHolder) holder;
      KnockOutQuarterFinal knockOutQuarterFinal = (KnockOutQuarterFinal) appModel;
      FixtureListViewHolderType viewHolderType = FixtureListViewHolderType.QUARTER_FINAL;
      // Both quarter-final layouts must contain these two reduced-fixture include ids, because the
      // same lookup serves left-hand and right-hand rows.
      View firstFixtureView = quarterFinalViewHolder.itemView.findViewById(R.id.include_item_list_fixture_reduced_1);
      new FixtureViewHolder(firstFixtureView, quarterFinalViewHolder.listener, viewHolderType).bind(knockOutQuarterFinal.firstFixture);
      View secondFixtureView = quarterFinalViewHolder.itemView.findViewById(R.id.include_item_list_fixture_reduced_2);
      new FixtureViewHolder(secondFixtureView, quarterFinalViewHolder.listener, viewHolderType).bind(knockOutQuarterFinal.secondFixture);
    } else if (appModel instanceof KnockOutSemiFinal) {
      ((FixtureViewHolder) holder)
          .bind(((KnockOutSemiFinal) appModel).fixture);
    } else if (appModel instanceof KnockOutFinal) {
      ((FixtureViewHolder) holder)
          .bind(((KnockOutFinal) appModel).fixture);
    } else if (appModel instanceof KnockOutThirdPlaceFinal) {
      ((FixtureViewHolder) holder)
          .bind(((KnockOutThirdPlaceFinal) appModel).fixture);
    } else if (appModel instanceof FixtureHeader) {
      ((FixtureHeaderViewHolder) holder)
          .bind((FixtureHeader) appModel);
    }
  }

  @Override
  public int getItemCount() {
    return fixtures.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // Left and right variants of a round share a holder class but have separate view-type values.
    // RecyclerView therefore keeps their recycled holders apart, so a left-hand layout is never
    // rebound to a right-hand item. The ternary in each case picks the layout from the exact
    // value.
    switch (viewType) {
      case KNOCK_OUT_QUARTER_FINAL_LEFT_HAND:
      case KNOCK_OUT_QUARTER_FINAL_RIGHT_HAND:
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it, and RecyclerView attaches it itself.
        return new KnockOutQuarterFinalViewHolder(
            inflater.inflate(
                viewType == KNOCK_OUT_QUARTER_FINAL_LEFT_HAND
                    ? R.layout.item_list_knock_out_quarter_final_left_hand
                    : R.layout.item_list_knock_out_quarter_final_right_hand,
                parent,
                false
            ),
            listener
        );
      case KNOCK_OUT_EIGHTH_FINAL_LEFT_HAND:
      case KNOCK_OUT_EIGHTH_FINAL_RIGHT_HAND:
        return new KnockOutEighthFinalViewHolder(
            inflater.inflate(
                viewType == KNOCK_OUT_EIGHTH_FINAL_LEFT_HAND
                    ? R.layout.item_list_knock_out_eighth_final_left_hand
                    : R.layout.item_list_knock_out_eighth_final_right_hand,
                parent,
                false
            ),
            listener
        );
      case KNOCK_OUT_SEMI_FINAL_LEFT_HAND:
      case KNOCK_OUT_SEMI_FINAL_RIGHT_HAND:
        return new FixtureViewHolder(
            inflater.inflate(
                viewType == KNOCK_OUT_SEMI_FINAL_LEFT_HAND
                    ? R.layout.item_list_knock_out_semi_final_left_hand
                    : R.layout.item_list_knock_out_semi_final_right_hand,
                parent,
                false
            ),
            listener,
            FixtureListViewHolderType.SEMI_FINAL
        );
      case KNOCK_OUT_THIRD_PLACE_FINAL:
        return new FixtureViewHolder(
            inflater.inflate(
                R.layout.item_list_knock_out_third_place_final,
                parent,
                false
            ),
            listener,
            FixtureListViewHolderType.THIRD_PLACE_FINAL
        );
      case KNOCK_OUT_FINAL:
        return new FixtureViewHolder(
            inflater.inflate(
                R.layout.item_list_knock_out_final,
                parent,
                false
            ),
            listener,
            FixtureListViewHolderType.FINAL
        );
      // KNOCK_OUT_HEADER lands here, as does any value without its own case. The header holder is
      // built without the click listener.
      default:
        return new FixtureHeaderViewHolder(
            inflater.inflate(
                R.layout.item_list_fixture_header,
                parent,
                false
            )
        );
    }
  }

  @Override
  public int getItemViewType(int position) {
    // For example, a KnockOutQuarterFinal with LEFT_HAND returns
    // KNOCK_OUT_QUARTER_FINAL_LEFT_HAND, and any other hand value gives the right-hand type.
    // Eighth finals read the field handType, while quarter and semi finals read knockOutHandType.
    // Every class not listed, not only FixtureHeader, gets KNOCK_OUT_HEADER.
    AppModel it = fixtures.get(position);
    if (it instanceof KnockOutQuarterFinal) {
      return ((KnockOutQuarterFinal) it).knockOutHandType == KnockOutHandType.LEFT_HAND ? KNOCK_OUT_QUARTER_FINAL_LEFT_HAND : KNOCK_OUT_QUARTER_FINAL_RIGHT_HAND;
    } else if (it instanceof KnockOutEighthFinal) {
      return ((KnockOutEighthFinal) it).handType == KnockOutHandType.LEFT_HAND ? KNOCK_OUT_EIGHTH_FINAL_LEFT_HAND : KNOCK_OUT_EIGHTH_FINAL_RIGHT_HAND;
    } else if (it instanceof KnockOutSemiFinal) {
      return ((KnockOutSemiFinal) it).knockOutHandType == KnockOutHandType.LEFT_HAND ? KNOCK_OUT_SEMI_FINAL_LEFT_HAND : KNOCK_OUT_SEMI_FINAL_RIGHT_HAND;
    } else if (it instanceof KnockOutFinal) {
      return KNOCK_OUT_FINAL;
    } else if (it instanceof KnockOutThirdPlaceFinal) {
      return KNOCK_OUT_THIRD_PLACE_FINAL;
    } else {
      return KNOCK_OUT_HEADER;
    }
  }

  public final void updateFixtures(List<? extends AppModel> newFixtures) {
    // fixtures itself is passed to the callback, so the diff is calculated while it still holds
    // the old rows, before the clear below.
    AppModelDiffCallback defaultModelDiffCallback = new AppModelDiffCallback(fixtures, newFixtures);
    DiffUtil.DiffResult defaultModelDiffResult = DiffUtil.calculateDiff(defaultModelDiffCallback);
    fixtures.clear();
    fixtures.addAll(newFixtures);
    // Dispatching after the swap means the insert, remove, move and change notifications reach
    // RecyclerView once getItemCount and onBindViewHolder already see the new list.
    defaultModelDiffResult.dispatchUpdatesTo(this);
  }
}
