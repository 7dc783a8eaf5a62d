/*
 * Two data-free team states, Loading and Idle, each with one shared INSTANCE; equality is by
 * object identity.
 */
package app.scores.ui.team.state;

public abstract class TeamState {

    public TeamState() {
    }

    public static final class Loading extends TeamState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Idle extends TeamState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }
}
