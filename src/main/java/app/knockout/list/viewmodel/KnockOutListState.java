/*
 * Models the states a knockout list screen can be in. Loading and Empty are payload-free markers,
 * Data carries a list of AppModel items, and Error carries an exception. Loading and Empty each
 * expose a shared INSTANCE. Data and Error compare and hash by their single payload, so two Data
 * states built from equal lists are equal. Their toString output is built through StringHelpers in
 * a "Name(field=value)" shape.
 */
package app.knockout.list.viewmodel;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.AppModel;

import java.util.List;
import java.util.Objects;

public abstract class KnockOutListState {

    public KnockOutListState() {}

    public static final class Loading extends KnockOutListState {
        /**
         * Loading does not override equals, so two Loading objects are equal only by reference. A
         * separately constructed Loading is not equal to INSTANCE, so checks should use instanceof
         * or this instance.
         */
        public static final KnockOutListState.Loading INSTANCE = new KnockOutListState.Loading();

        public Loading() {
            super();
        }
    }

    public static final class Empty extends KnockOutListState {
        public static final KnockOutListState.Empty INSTANCE = new KnockOutListState.Empty();

        public Empty() {
            super();
        }
    }

    public static final class Data extends KnockOutListState {
        public final List<AppModel> knockOutList;

        public Data(List<? extends AppModel> knockOutList) {
            super();
            // The unchecked cast widens a list of any AppModel subtype to List<AppModel>. The
            // reference is stored as given, so later changes to the caller's list show through
            // this state.
            this.knockOutList = (List<AppModel>) knockOutList;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof KnockOutListState.Data) {
                    KnockOutListState.Data other = (KnockOutListState.Data) o;
                    // Objects.equals treats two null lists as equal, so Data(null) equals
                    // Data(null).
                    if (Objects.equals(knockOutList, other.knockOutList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<AppModel> list = this.knockOutList;
            // A null list hashes to 0, which stays consistent with equals treating two null lists
            // as equal.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(knockOutList="),
                    knockOutList, ")");
        }
    }

    public static final class Error extends KnockOutListState {
        public final Exception exception;

        public Error(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof KnockOutListState.Error) {
                    KnockOutListState.Error other = (KnockOutListState.Error) o;
                    // Throwable keeps identity equality, so two Error states are equal only when
                    // they hold the same exception object or both hold null.
                    if (Objects.equals(exception, other.exception)) {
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
