package com.quavalia.sports.app.scores.ui.message.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quavalia.sports.data.models.Message

/** The message form's argument: the message to fill the form with. */
data class MessageScoresAddFragmentArgs(val message: Message) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MessageScoresAddFragmentArgs(requireNotNull(bundle.getParcelable("message")))
    }
}
