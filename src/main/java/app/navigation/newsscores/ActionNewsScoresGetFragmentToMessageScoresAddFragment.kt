/*
 * Navigation action that packs a Message into the argument Bundle under the key "message" and
 * names the graph action leading to the message-adding screen.
 */
package app.navigation.newsscores

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.Message
import java.io.Serializable

data class ActionNewsScoresGetFragmentToMessageScoresAddFragment(val message: Message) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Decided by runtime class checks, with Parcelable tried first, so a Message implementing
        // both is stored as Parcelable. If it implements neither, building the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
            result.putParcelable("message", this.message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
            result.putSerializable("message", this.message as Serializable)
        } else {
            throw UnsupportedOperationException(
                Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_newsScoresGetFragment_to_messageScoresAddFragment
    }
}
