/*
 * Models the player statistics screen as one of four UI states: shared Loading and Empty
 * singletons, a Failure carrying the exception, and a Success carrying the list of top scores.
 * Failure and Success compare and hash by their payload alone, so two instances holding equal data
 * are equal, and a re-emitted identical state can be treated as unchanged. Subclasses call the
 * marker constructor with null, which only delegates to the no-argument constructor.
 */
package app.playerstats.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.TopScore;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p> CLASSE SCELLÉE REPRÉSENANT L’ÉTAT D’UNE UI, TEL QUE
 * VISIBLE À UN OBSERVATEUR {@link androidx.lifecycle.Observer} OBSERVER
 * </p>
 */
public abstract class PlayerStatsUiState {

    public static final class Loading extends PlayerStatsUiState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Failure extends PlayerStatsUiState {

        public final Exception error;

        /**
         * Rejects a null error up front, so the field is non-null for any instance built through
         * this constructor.
         */
        public Failure(Exception error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true; otherwise equality needs another Failure whose
            // error is equal by Intrinsics.areEqual, which also treats two nulls as equal.
            if (this != o) {
                if (o instanceof Failure) {
                    Failure other = (Failure) o;
                    if (Intrinsics.areEqual(this.error, other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception error = this.error;
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Renders as Error(error=...) with the exception appended between the prefix and the
            // closing parenthesis.
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(error="), this.error, ")");
        }
    }

    public static final class Success extends PlayerStatsUiState {

        public final List<TopScore> topScores;

        public Success(List<TopScore> topScoreList) {
            super(null);
            Intrinsics.checkNotNullParameter(topScoreList, "topScoreList");
            // The list is stored as given, so equality and hash follow any later changes made to
            // that same list.
            this.topScores = topScoreList;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Success) {
                    Success other = (Success) o;
                    if (Intrinsics.areEqual(this.topScores, other.topScores)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<TopScore> topScores = this.topScores;
            return topScores != null ? topScores.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(topScoreList="), this.topScores, ")");
        }
    }

    public static final class Empty extends PlayerStatsUiState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public PlayerStatsUiState() {
    }

    public PlayerStatsUiState(DefaultConstructorMarker marker) {
        this();
    }
}
