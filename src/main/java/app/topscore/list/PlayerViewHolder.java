package app.topscore.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p> Représente le container de vue pour un joueur,
 * utilisé par {@link TopScoreAdapter} dans une {@link RecyclerView}</p>
 */
public final class PlayerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Click callback handed down from the adapter; non-null, checked in the constructor.
     */
    public final app.playerlist.adapter.PlayerClickListener listener;

    /**
     * <p> Constructeur </p>
     *
     * @param itemView La vue d' un joueur
     * @param listener l'écouteur des clics sur un joueur
     */
    public PlayerViewHolder(View itemView, app.playerlist.adapter.PlayerClickListener listener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
