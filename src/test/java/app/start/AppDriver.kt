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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.main.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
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
            // Each round advances the paused main looper's clock by 50 ms and runs what falls due,
            // so the default 40 rounds cover 2 s of app time (40 × 50 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A short real pause lets background threads finish and post back to the main looper
            // before the next round.
            Thread.sleep(5)
        }
    }

    /** Launches the splash with [extras] and returns the intent it hands to the next screen. */
    fun splash(extras: Bundle? = null): Intent {
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashScoresActivity::class.java)
        extras?.let { launch.putExtras(it) }
        Robolectric.buildActivity(SplashScoresActivity::class.java, launch).setup()
        settle()
        // Takes the intent off the queue of started activities, so a later call sees only newer
        // starts; null if the splash started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Splash, then the main screen from the splash's intent. */
    fun start(extras: Bundle? = null): MainActivity {
        // Passes on the splash's intent so the main screen gets the extras and data the splash
        // forwarded.
        val activity = Robolectric.buildActivity(MainActivity::class.java, splash(extras)).setup().get()
        settle()
        return activity
    }

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, text views included; blank texts are dropped
        // below.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [activity]'s window into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Needs a laid-out window: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The selected tab's nav host and its current destination, and the page it shows. */
    fun host(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /**
     * Throws if the graph has no current destination yet.
     */
    fun destination(activity: MainActivity) = host(activity).navController.currentDestination!!.id

    /**
     * The shown page is the primary navigation fragment of the nav host's own child manager;
     * throws if there is none.
     */
    fun page(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /** Selects the bottom tab of [graphId] and lets it load. */
    fun selectTab(activity: MainActivity, graphId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView_main).selectedItemId = graphId
        settle()
    }
}

/** Each test starts on the sample data and leaves an empty store and no Koin behind. */
class SampleData : ExternalResource() {
    override fun before() {
        System.setProperty("firestore.data", "stubs/sample-firestore.json")
        // Clears stored documents so writes from an earlier test do not show.
        FirebaseFirestore.getInstance().clearPersistence()
    }

    override fun after() {
        System.clearProperty("firestore.data")
        FirebaseFirestore.getInstance().clearPersistence()
        // Leaves no Koin context, so the next test's app start begins without one.
        stopKoin()
    }
}
