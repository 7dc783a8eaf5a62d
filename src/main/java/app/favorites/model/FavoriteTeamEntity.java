/*
 * Holds one favorite team, identified only by its teamId string. Equality, hashing and the text
 * form all come from that single field, so two instances with the same teamId are interchangeable
 * as set members or map keys.
 */
package app.favorites.model;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteTeamEntity {

    @NotNull
    public final String teamId;

    public FavoriteTeamEntity(@NotNull String teamId) {
        super();
        this.teamId = teamId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FavoriteTeamEntity) {
                FavoriteTeamEntity favoriteTeamEntity = (FavoriteTeamEntity) other;
                if (Objects.equals(teamId, favoriteTeamEntity.teamId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals, because equal teamIds always give equal hash codes.
        return teamId.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteTeamEntity(teamId=");
        sb.append(teamId);
        sb.append(')');
        return sb.toString();
    }

}
