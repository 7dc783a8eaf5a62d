/*
 * Actions the team list can be asked to perform: load, retry or refresh. None carries data, and
 * each offers a shared instance. None overrides equals, so instances compare by identity.
 */
package app.scores.ui.team.list.state;

public abstract class TeamListAction {

    public TeamListAction() {
    }

    public static final class Load extends TeamListAction {
        public static final Load instance = new Load();

        public Load() {
            super();
        }
    }

    public static final class Retry extends TeamListAction {
        public static final Retry instance = new Retry();

        public Retry() {
            super();
        }
    }

    public static final class Refresh extends TeamListAction {
        public static final Refresh instance = new Refresh();

        public Refresh() {
            super();
        }
    }
}
