/*
 * Holds one inflated season row; the adapter finds the row's text and card inside it on every
 * bind.
 */
package app.scores.ui.season.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {

    public SeasonViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
