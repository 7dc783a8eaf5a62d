package app.ui.helpers

import android.content.Context
import android.content.Intent

/** Opens the system share sheet with [text] as plain text; [title] heads the chooser. */
@JvmOverloads
fun shareText(context: Context, text: String?, title: String? = null) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // Wrapping the intent in a chooser makes the system ask every time, even when a default share
    // app is set.
    context.startActivity(Intent.createChooser(send, title))
}
