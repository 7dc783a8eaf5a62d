package app.start

import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.quavalia.sports.app.scores.eurocup.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app from its launcher activity on the sample data and,
 * for each bottom tab, prints the toolbar title and the shown texts and saves target/start-<tab>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun start() {
        // Keeps a data file given on the command line and falls back to the sample data.
        System.setProperty("firestore.data", System.getProperty("firestore.data") ?: "stubs/sample-firestore.json")
        // Clears stored documents so writes from an earlier run do not show.
        FirebaseFirestore.getInstance().clearPersistence()
        val activity = AppDriver.start()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView_main)
        // Visits the tabs in menu order.
        for (index in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(index)
            tabs.selectedItemId = item.itemId
            AppDriver.settle()
            println("== Tab ${item.title}: ${activity.findViewById<Toolbar>(R.id.toolbar).title}")
            AppDriver.texts(activity.findViewById(R.id.fragmentContainerView_main)).forEach { println("  $it") }
            // A tab titled "News" gives target/start-news.png; the class's native graphics mode is
            // what makes the drawing hold real pixels.
            AppDriver.savePng(activity, File("target/start-${item.title.toString().lowercase()}.png"))
        }
    }
}
