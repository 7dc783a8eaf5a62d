package app.favorites.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.favorites.model.FavoriteTeamEntity;
import k.d;
import k.f.c;

/**
 * Suspending access to the stored favorite teams; each method takes the caller's continuation.
 */
public interface FavoriteTeamsDataSource {
    /**
     * Completes with the stored entities through the continuation.
     */
    public Object getFavoriteTeams(@NotNull c<? super List<FavoriteTeamEntity>> continuation);

    /**
     * Completes with a d value once the given array is stored.
     */
    public Object insertTeams(@NotNull FavoriteTeamEntity[] teams, @NotNull c<? super d> continuation);

    public Object insertTeam(@NotNull FavoriteTeamEntity team, @NotNull c<? super d> continuation);
}
