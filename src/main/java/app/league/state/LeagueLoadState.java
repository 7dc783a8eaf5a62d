/*
 * Models whether league data is idle or loading, each offered as a shared INSTANCE.
 */
package app.league.state;

public abstract class LeagueLoadState {

    /**
     * A private constructor limits subclasses to the nested Idle and Loading types.
     */
    private LeagueLoadState() {
    }

    public static final class Idle extends LeagueLoadState {
        public static final Idle INSTANCE;

        static {
            Idle idle = new Idle();
            INSTANCE = idle;
        }

        public Idle() {
            super();
        }
    }

    public static final class Loading extends LeagueLoadState {
        public static final Loading INSTANCE;

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }

        public Loading() {
            super();
        }
    }
}
