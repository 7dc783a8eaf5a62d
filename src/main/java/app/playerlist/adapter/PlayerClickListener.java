/*
 * Receives a tapped player row's season id and display name.
 */
package app.playerlist.adapter;

public interface PlayerClickListener {
    void onPlayerClick(Long playerSeasonId, String playerName);
}
