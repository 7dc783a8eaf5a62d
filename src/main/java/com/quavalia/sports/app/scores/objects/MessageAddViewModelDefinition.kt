/*
 * Creates a MessageAddViewModel with no arguments each time Koin calls this definition.
 */
package com.quavalia.sports.app.scores.objects

import app.message.add.state.MessageAddViewModel
import org.koin.core.definition.Definition

val messageAddViewModelDefinition: Definition<MessageAddViewModel> = { MessageAddViewModel() }
