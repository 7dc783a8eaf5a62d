/*
 * Tells DiffUtil how two lists of AppModel differ: rows count as the same item when their
 * identifiers match, and as unchanged when the whole models are equal, so an item that keeps its
 * identifier but has changed fields is reported as a change rather than as a removal plus an
 * insertion.
 */
package app.glide;

import com.quavalia.sports.data.models.AppModel;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppModelDiffCallback extends DiffUtil.Callback {
    public final List<AppModel> oldItems;
    public final List<AppModel> newItems;

    public AppModelDiffCallback(List<? extends AppModel> oldList, List<? extends AppModel> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The lists are kept by reference, so they must not be changed while a diff runs.
        this.oldItems = (List<AppModel>) oldList;
        this.newItems = (List<AppModel>) newList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i).identifier, this.newItems.get(i2).identifier);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
