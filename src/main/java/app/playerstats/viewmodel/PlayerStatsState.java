package app.playerstats.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * <p> Classe scellée REPRESENTANT L’ÉTAT D’UN RÉSULTAT DU CHARGEMENT IDLÉ, EN
 * ATTENTE, tel qu’il apparaît à un {@link androidx.lifecycle.Observer} OBSERVER
 * </p>
 */
public abstract class PlayerStatsState {

    /**
     * <p> Classe représentant l'état en attente.
     */
    public static final class Pending extends PlayerStatsState {
        /**
         * Shared singleton; states without data need no separate instances.
         */
        public static final PlayerStatsState.Pending INSTANCE = new PlayerStatsState.Pending();

        public Pending() {
            super(null);
        }
    }

    /**
     * <p> Classe représentant l'état inactif.
     */
    public static final class Idle extends PlayerStatsState {
        public static final PlayerStatsState.Idle INSTANCE = new PlayerStatsState.Idle();

        public Idle() {
            super(null);
        }
    }

    public PlayerStatsState() {
    }

    /**
     * Marker overload used by the nested subclasses; it only delegates to the no-arg constructor.
     */
    public PlayerStatsState(DefaultConstructorMarker marker) {
        this();
    }
}
