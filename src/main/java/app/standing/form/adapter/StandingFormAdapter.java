/*
 * Shows a team's recent form as a list of items, one per StandingRecentFormType, each tinted by
 * its type. onCreateViewHolder inflates the result item layout into a StandingFormViewHolder.
 * onBindViewHolder takes the type at the given position and resolves its color resource as a
 * ColorStateList in the item's context. It then applies that list as the background tint of the
 * item's ConstraintLayout.
 */
package app.standing.form.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.enums.custom.StandingRecentFormType;

import java.util.List;

public final class StandingFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<StandingRecentFormType> standingResultFormTypes;

    // Binds the view holder.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast to StandingFormViewHolder
        // always holds.
        RecyclerView.ViewHolder holder = (StandingFormViewHolder) viewHolder;
        StandingRecentFormType standingRecentFormType = standingResultFormTypes.get(position);
        View itemView = holder.itemView;
        ColorStateList colorStateList =
                ContextCompat.getColorStateList(itemView.getContext(), standingRecentFormType.getColorRes());
        View resultView = holder.itemView;
        // The ConstraintLayout is looked up on every bind, because the holder keeps no reference
        // to its child views.
        ViewGroup constraintLayout =
                (ConstraintLayout) resultView.findViewById(R.id.constraintLayout_item_list_standing_result);
        constraintLayout.setBackgroundTintList(colorStateList);
    }

    // Creates the view holder.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is passed so
        // the layout params from the XML still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_standing_form_result, parent, false);
        return new StandingFormViewHolder(view);
    }

    public StandingFormAdapter(List<? extends StandingRecentFormType> standingResultFormTypes) {
        super();
        this.standingResultFormTypes = (List<StandingRecentFormType>) standingResultFormTypes;
    }

    // Item count.
    @Override
    public int getItemCount() {
        // The count follows the stored list, which is the caller's own list; a size change only
        // shows on screen after the adapter is notified.
        return standingResultFormTypes.size();
    }
}
