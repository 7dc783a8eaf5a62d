/*
 * Base screen for editing a message's title and body, with subclasses supplying the message
 * through createMessage. onViewCreated fills both fields with the text for the message's first
 * language and attaches the save button listener. It then subscribes listener classes to the view
 * model's event and state streams for the lifetime of the view. setFormEnabled switches the save
 * button and both input layouts together, so they can be enabled or disabled as one form.
 */
package com.quavalia.sports.data.ui.message.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.Message
import app.message.add.state.MessageAddViewModel
import app.message.add.ui.MessageAddClickListener
import app.message.add.ui.MessageAddErrorObserver
import app.message.add.ui.MessageAddObserver
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class MessageAddFragment : Fragment() {

    companion object {
        const val resultCode = 0
    }

    /**
     * Assigned in onViewCreated from createMessage. Reading it earlier throws an
     * uninitialized-property exception.
     */
    lateinit var message: Message

    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment.
     */
    val viewModel: MessageAddViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the setText calls, which read message.languages.first(). An empty
        // languages list throws at that point.
        message = createMessage()

        requireView().findViewById<TextInputEditText>(R.id.textInputEditText_message_add_title)
            .setText(message.title[message.languages.first()])
        requireView().findViewById<TextInputEditText>(R.id.textInputEditText_message_add_body)
            .setText(message.body[message.languages.first()])

        requireView().findViewById<MaterialButton>(R.id.materialButton_message_add_save)
            .setOnClickListener(
                MessageAddClickListener(this)
            )

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than outliving it.
        viewModel.events.observe(viewLifecycleOwner, MessageAddErrorObserver(this))
        viewModel.state.observe(viewLifecycleOwner, MessageAddObserver(this))
    }

    abstract fun createMessage(): Message

    /**
     * Looks the id up in the current view on each call and returns null when no view exists.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearCachedViews() {}

    fun setFormEnabled(enabled: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.materialButton_message_add_save).isEnabled =
            enabled
        requireView().findViewById<TextInputLayout>(R.id.textInputLayout_message_add_title).isEnabled =
            enabled
        requireView().findViewById<TextInputLayout>(R.id.textInputLayout_message_add_body).isEnabled =
            enabled
    }
}
