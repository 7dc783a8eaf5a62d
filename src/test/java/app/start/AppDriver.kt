package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavalia.sports.app.scores.ui.main.MainActivity
import com.quavalia.sports.app.scores.ui.splash.SplashScoresActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the app as the launcher does and lets its work run; shared by the start command and the tests. */
object AppDriver {
    /** Runs the main looper, with its clock, while the app's background work finishes. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Launches the splash with [extras] and returns the intent it hands to the next screen. */
    fun splash(extras: Bundle? = null): Intent {
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashScoresActivity::class.java)
        extras?.let { launch.putExtras(it) }
        Robolectric.buildActivity(SplashScoresActivity::class.java, launch).setup()
        settle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Splash, then the main screen from the splash's intent. */
    fun start(extras: Bundle? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, splash(extras)).setup().get()
        settle()
        return activity
    }

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [activity]'s window into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
