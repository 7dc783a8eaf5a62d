/*
 * States of a team's player list: Loading is a shared data-free instance, Data holds a list of
 * AppModel entries, and Error holds an exception. Data and Error reject null at construction and
 * compare, hash and print by their single field.
 */
package app.scores.ui.team.state;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.AppModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class PlayerListState {

    public PlayerListState() {
    }

    public static final class Loading extends PlayerListState {
        /**
         * Loading does not override equals, so a separately built Loading is not equal to
         * INSTANCE; compare against INSTANCE only when it is the one in use.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Data extends PlayerListState {
        public final List<AppModel> playerListWithCoach;

        public Data(@NotNull List<? extends AppModel> playerListWithCoach) {
            Intrinsics.checkNotNullParameter(playerListWithCoach, "playerListWithCoach");
            // The cast only changes the static type; the field keeps the caller's list object, so
            // later changes to that list show in this state's equals, hashCode and toString.
            this.playerListWithCoach = (List<AppModel>) playerListWithCoach;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Data) {
                    Data other = (Data) o;
                    // List equality is element by element, so two Data states built from separate
                    // but equal lists are equal.
                    if (Intrinsics.areEqual(playerListWithCoach, other.playerListWithCoach)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<AppModel> playerListWithCoach = this.playerListWithCoach;
            return playerListWithCoach != null ? playerListWithCoach.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(playerListWithCoach="), playerListWithCoach, ")");
        }
    }

    public static final class Error extends PlayerListState {

        public final Exception exception;

        public Error(@NotNull Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    Error other = (Error) o;
                    // Exceptions compare by identity, so two errors match only when they wrap the
                    // same exception instance.
                    if (Intrinsics.areEqual(exception, other.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), exception, ")");
        }

    }
}
