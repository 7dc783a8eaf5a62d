/*
 * Represents the state of loading the favorite teams as one of three subclasses: a Loading marker
 * shared through INSTANCE, Data holding the list of FavoriteTeamEntity values, or Error wrapping
 * the raised exception. Data and Error compare, hash and print through their single field, so two
 * results are equal when they hold equal lists or equal exceptions.
 */
package app.favorites.result;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.favorites.model.FavoriteTeamEntity;

public abstract class FavoriteTeamsResult {
    public FavoriteTeamsResult() {
        super();
    }

    public static final class Loading extends FavoriteTeamsResult {
        /**
         * Loading keeps Object's identity equality, so only INSTANCE itself compares equal to
         * INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Data extends FavoriteTeamsResult {
        @NotNull
        public final List<FavoriteTeamEntity> favoriteTeams;

        public Data(@NotNull List<FavoriteTeamEntity> favoriteTeams) {
            super();
            // The list reference is stored as given, so later changes made through the caller's
            // reference show up here, including in equals and hashCode.
            this.favoriteTeams = favoriteTeams;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data data = (Data) obj;
                    // List equality goes element by element in order. For FavoriteTeamEntity that
                    // means matching teamIds at each position, so the same teams in a different
                    // order are not equal.
                    if (Objects.equals(favoriteTeams, data.favoriteTeams)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return favoriteTeams.hashCode();
        }

        @NotNull
        public java.lang.String toString() {
            StringBuilder sb = new StringBuilder("Data(favoriteTeams=");
            sb.append(favoriteTeams);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Error extends FavoriteTeamsResult {
        @NotNull
        public final Exception exception;

        public Error(@NotNull Exception exception) {
            super();
            this.exception = exception;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error error = (Error) obj;
                    if (Objects.equals(exception, error.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return exception.hashCode();
        }

        @NotNull
        public java.lang.String toString() {
            StringBuilder sb = new StringBuilder("Error(exception=");
            sb.append(exception);
            sb.append(')');
            return sb.toString();
        }
    }
}
