/*
 * Holds the player screen's single playerId navigation argument and rebuilds it from a Bundle.
 * fromBundle falls back to 0 when the key is absent, which is the same value the no-argument
 * constructor gives. After that, a missing id and an explicit 0 cannot be told apart. Equality and
 * hashing depend only on playerId.
 */
package app.ui.player.get.content;

import android.os.Bundle;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerGetFragmentArgs implements androidx.navigation.NavArgs {
   public final long playerId;

   public static final PlayerGetFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(PlayerGetFragmentArgs.class.getClassLoader());
      long playerId;
      // The key is checked before reading, so an empty bundle yields playerId 0 rather than an
      // error.
      if (bundle.containsKey("playerId")) {
         playerId = bundle.getLong("playerId");
      } else {
         playerId = 0L;
      }

      return new PlayerGetFragmentArgs(playerId);
   }

   public PlayerGetFragmentArgs(long playerId) {
      this.playerId = playerId;
   }

   public PlayerGetFragmentArgs() {
      this(0L);
   }

   @Override
   public String toString() {
      return StringHelpers.appendLongAndString(StringHelpers.newBuilderWith("PlayerGetFragmentArgs(playerId="), this.playerId, ")");
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together, which keeps this hash consistent
      // with equals comparing the raw long.
      return Long.hashCode(this.playerId);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlayerGetFragmentArgs) {
            PlayerGetFragmentArgs that = (PlayerGetFragmentArgs) other;
            if (this.playerId == that.playerId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
