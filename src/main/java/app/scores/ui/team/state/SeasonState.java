/*
 * Two data-free season states, Loading and Idle, each with a shared INSTANCE and compared by
 * identity.
 */
package app.scores.ui.team.state;

public abstract class SeasonState {

    public SeasonState() {
    }

    public static final class Loading extends SeasonState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Idle extends SeasonState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }
}
