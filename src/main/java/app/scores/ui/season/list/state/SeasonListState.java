/*
 * Season list states; only Idle is defined, a shared instance with no data.
 */
package app.scores.ui.season.list.state;

public abstract class SeasonListState {

    public SeasonListState() {
    }

    public static final class Idle extends SeasonListState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }
}
