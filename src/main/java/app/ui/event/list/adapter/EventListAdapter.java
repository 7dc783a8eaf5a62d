/*
 * Adapter for a match's event timeline, holding player events and period header rows in one list.
 * getItemViewType gives each model a code: home or away for an Event, or one code per header type.
 * onCreateViewHolder turns that code into a layout and holder, and onBindViewHolder fills in only
 * Event rows; header rows show their layout as inflated. The events list is shared by all of these
 * methods, and updateEvents replaces it and reports the changes as a diff.
 */
package app.ui.event.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.AppModelDiffCallback;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.Event;
import com.quavalia.sports.data.models.EventExtraTimeHeader;
import com.quavalia.sports.data.models.EventFirstHalfHeader;
import com.quavalia.sports.data.models.EventPenaltyShootoutHeader;
import com.quavalia.sports.data.models.EventSecondHalfHeader;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the count, the view types and binding. It is public, so code that edits it
     * directly skips the diff in updateEvents and must notify the adapter itself.
     */
    public final List<AppModel> events = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType values come from getItemViewType, so both methods must use the same codes.
        // Any code not matched here, 4584 included, falls to the start-fixture header.
        switch (viewType) {
            case 4578:
                View inflateItemEventLocalTeam = inflater.inflate(R.layout.item_list_event_local_team, parent, false);
                return new EventListLocalTeamViewHolder(inflateItemEventLocalTeam);
            case 4579:
                View inflateItemEventVisitorTeam = inflater.inflate(R.layout.item_list_event_visitor_team, parent, false);
                return new EventListVisitorTeamViewHolder(inflateItemEventVisitorTeam);
            case 4580:
                view = inflater.inflate(R.layout.item_list_event_penalty_shootout_header, parent, false);
                // Header holders receive the inflater and parent as well as the inflated view, but
                // they keep only the parent.
                return new PenaltyShootoutHeaderViewHolder(inflater, parent, view);
            case 4581:
                view = inflater.inflate(R.layout.item_list_event_extra_time_header, parent, false);
                return new ExtraTimeHeaderViewHolder(inflater, parent, view);
            case 4582:
                view = inflater.inflate(R.layout.item_list_event_second_half_header, parent, false);
                return new SecondHalfHeaderViewHolder(inflater, parent, view);
            case 4583:
                view = inflater.inflate(R.layout.item_list_event_first_half_header, parent, false);
                return new FirstHalfHeaderViewHolder(inflater, parent, view);
            default:
                view = inflater.inflate(R.layout.item_list_event_start_fixture_header, parent, false);
                return new StartFixtureHeaderViewHolder(inflater, parent, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Event models are bound. Header models skip the whole block, so their rows keep the
        // static content of their layouts.
        AppModel model = this.events.get(position);
        if (model instanceof Event) {
            Event event = (Event) model;
            // isHomeEvent is a boxed Boolean and areEqual against TRUE treats null as false. An
            // event with no side therefore takes the visitor branch, which matches the 4579 that
            // getItemViewType gives it, so the cast below succeeds.
            if (Intrinsics.areEqual(event.isHomeEvent, Boolean.TRUE)) {
                EventListLocalTeamViewHolder localTeamHolder = (EventListLocalTeamViewHolder) holder;
                TextView textView = (TextView) localTeamHolder.itemView.findViewById(R.id.textView_item_event_local_team_player_name);
                textView.setText(event.playerName);
                TextView textView2 = (TextView) localTeamHolder.itemView.findViewById(R.id.textView_item_event_local_team_related_player_name);
                String str = event.relatedPlayerName;
                // Rows are recycled, so visibility is set on both paths; otherwise a row that once
                // showed a related player would keep showing the old name.
                if (str != null) {
                    textView2.setText(str);
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                TextView textView3 = (TextView) localTeamHolder.itemView.findViewById(R.id.textView_item_event_local_team_minute);
                String minute;
                // A non-null extraMinute marks added time: the minute is drawn in red, and both
                // minute and extraMinute are passed to extraminute_placeholder. Otherwise the
                // minute is orange and only minute is formatted.
                if (event.extraMinute != null) {
                    View view = localTeamHolder.itemView;
                    // The colour is set on both branches for the same reason as visibility: a
                    // recycled row would otherwise keep the previous event's colour.
                    textView3.setTextColor(androidx.core.content.ContextCompat.getColorStateList(view.getContext(), android.R.color.holo_red_dark));
                    View view2 = localTeamHolder.itemView;
                    Context context = view2.getContext();
                    minute = context.getString(R.string.extraminute_placeholder, event.minute, event.extraMinute);
                } else {
                    View view3 = localTeamHolder.itemView;
                    textView3.setTextColor(androidx.core.content.ContextCompat.getColorStateList(view3.getContext(), android.R.color.holo_orange_dark));
                    View view4 = localTeamHolder.itemView;
                    Context context = view4.getContext();
                    minute = context.getString(R.string.minute_placeholder, event.minute);
                }
                textView3.setText(minute);
                ((ImageView) localTeamHolder.itemView.findViewById(R.id.imageView_item_list_event_local_team_type_icon)).setImageResource(event.eventType.getIconRes());
                return;
            }
            // Any Event not equal to TRUE arrives here. This path repeats the home-row binding
            // with the visitor layout's view ids.
            EventListVisitorTeamViewHolder visitorTeamHolder = (EventListVisitorTeamViewHolder) holder;
            TextView textView4 = (TextView) visitorTeamHolder.itemView.findViewById(R.id.textView_item_event_visitor_team_player_name);
            textView4.setText(event.playerName);
            TextView textView5 = (TextView) visitorTeamHolder.itemView.findViewById(R.id.textView_item_event_visitor_team_related_player_name);
            String str2 = event.relatedPlayerName;
            if (str2 != null) {
                textView5.setText(str2);
                textView5.setVisibility(View.VISIBLE);
            } else {
                textView5.setVisibility(View.GONE);
            }
            TextView textView6 = (TextView) visitorTeamHolder.itemView.findViewById(R.id.textView_item_event_visitor_team_minute);
            String minute2;
            // The same added-time rule and colours as the home row, so both sides look alike.
            if (event.extraMinute != null) {
                View view5 = visitorTeamHolder.itemView;
                textView6.setTextColor(androidx.core.content.ContextCompat.getColorStateList(view5.getContext(), android.R.color.holo_red_dark));
                View view6 = visitorTeamHolder.itemView;
                Context context2 = view6.getContext();
                minute2 = context2.getString(R.string.extraminute_placeholder, event.minute, event.extraMinute);
            } else {
                View view7 = visitorTeamHolder.itemView;
                textView6.setTextColor(androidx.core.content.ContextCompat.getColorStateList(view7.getContext(), android.R.color.holo_orange_dark));
                View view8 = visitorTeamHolder.itemView;
                Context context2 = view8.getContext();
                minute2 = context2.getString(R.string.minute_placeholder, event.minute);
            }
            textView6.setText(minute2);
            ((ImageView) visitorTeamHolder.itemView.findViewById(R.id.imageView_item_list_event_visitor_team_type_icon)).setImageResource(event.eventType.getIconRes());
        }
    }

    // 4578/4579: home/away event rows, 4580-4583: match period headers, 4584: start of fixture header
    @Override
    public int getItemViewType(int position) {
        AppModel appModel = this.events.get(position);
        if (appModel instanceof Event) {
            // A null or FALSE isHomeEvent yields 4579, the visitor row.
            return Intrinsics.areEqual(((Event) appModel).isHomeEvent, Boolean.TRUE) ? 4578 : 4579;
        }
        if (appModel instanceof EventPenaltyShootoutHeader) {
            return 4580;
        }
        if (appModel instanceof EventExtraTimeHeader) {
            return 4581;
        }
        if (appModel instanceof EventSecondHalfHeader) {
            return 4582;
        }
        // Anything that matched no check above, such as a start-fixture header or any other
        // AppModel, gets 4584 and so the default layout.
        return appModel instanceof EventFirstHalfHeader ? 4583 : 4584;
    }

    public final void updateEvents(List<? extends AppModel> newEvents) {
        // The callback is given this.events itself, so the diff must be computed before the list
        // is cleared. Clearing first would leave the callback reading the new contents as the old
        // ones.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(this.events, newEvents));
        this.events.clear();
        this.events.addAll(newEvents);
        // Updates are dispatched only after the list holds the new items, because RecyclerView
        // calls back into getItemCount and onBindViewHolder while it applies them.
        diffResult.dispatchUpdatesTo(this);
    }
}
