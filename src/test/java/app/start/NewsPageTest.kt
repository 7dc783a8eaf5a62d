/*
 * Robolectric tests that drive MainActivity over the SampleData rule and follow the news page from
 * the list to what it produces. openNewsPage starts the app through AppDriver, switches to the
 * news tab and clicks the first row, so each UI test begins on the news page. The tests call
 * AppDriver.settle after clicks and launches so navigation has finished before views are read.
 * They then check a deep-link relaunch, the share menu and browser button, the Firestore document
 * written by the message form, and the notification posted for a push message.
 */
package app.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.news.viewmodel.NewsFetchResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.main.MainActivity
import com.quavalia.sports.app.scores.ui.notification.service.NotificationScoresService
import com.quavalia.sports.app.scores.ui.splash.SplashScoresActivity
import com.quavalia.sports.data.ui.news.get.NewsGetFragment
import com.quavalia.sports.data.ui.news.get.NewsGetFragment.Companion.dispatchNewsMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news page, the browser, the message form and the push notification, on the sample data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsPageTest {
    /**
     * Deep link to a different story from the first row: the relaunch built from it must show
     * "Hosts open with a win", and the notification's tap intent must carry this exact string
     * back.
     */
    private val link = "scores://eurocup/news/get/n1"

    @get:Rule
    val sampleData = SampleData()

    /** Starts the app, opens the news tab and taps the first (newest English) row. */
    private fun openNewsPage(): MainActivity = AppDriver.start().also {
        AppDriver.selectTab(it, R.id.nav_graph_main_news_list)
        // getChildAt(0) is the first row laid out on screen, which is adapter position 0 only
        // while the list is scrolled to the top.
        it.findViewById<RecyclerView>(R.id.recyclerView_news_list).getChildAt(0).performClick()
        AppDriver.settle()
    }



    private fun texts(activity: MainActivity) = AppDriver.texts(activity.findViewById(R.id.fragmentContainerView_main))

    @Test
    fun newsRowAndNotificationLinkOpenTheNewsPage() {
        val activity = openNewsPage()
        assertEquals(R.id.newsScoresGetFragment, AppDriver.destination(activity))
        assertEquals(
            listOf("Group B favourites stay perfect", "by Sample Sports Desk", "June 12, 2024", "Match report and reactions.…"),
            texts(activity).take(4)
        )

        // Drops activities queued by the earlier start, so the read below sees only what the
        // deep-link launch starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val fromLink = AppDriver.start(bundleOf("notificationType" to "NEWS", "deepLink" to link))
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The deep link may be handled by the launched activity itself or by starting another one;
        // in the second case that intent is built into a resumed MainActivity, which is checked
        // instead.
        val shown = if (relaunch == null) fromLink else Robolectric.buildActivity(MainActivity::class.java, relaunch).setup().get()
        AppDriver.settle()
        assertEquals(R.id.nav_graph_main_news_list, shown.findViewById<BottomNavigationView>(R.id.bottomNavigationView_main).selectedItemId)
        assertEquals("Hosts open with a win", shown.findViewById<TextView>(R.id.textView_news_get_title).text.toString())
    }

    @Test
    fun shareSendsTheUrlAndOpenShowsTheBrowser() {
        val activity = openNewsPage()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_news_get_share, 0)
        // The started intent carries the real send intent in its EXTRA_INTENT extra, as a chooser
        // does; the !! fails the test when it is absent.
        val send = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/news/2", send.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.materialButton_news_get_start_browser).performClick()
        AppDriver.settle()
        assertEquals(R.id.newsScoresBrowserFragment, AppDriver.destination(activity))
        // The shadow WebView records the URL without fetching it, so this proves only that the
        // browser page got the same article URL that was shared.
        assertEquals("https://example.org/news/2", shadowOf(activity.findViewById<WebView>(R.id.webView_news_browser)).lastLoadedUrl)
    }

    @Test
    fun messageFormSavesTheMessageWithDefaultsForEmptyFields() {
        val activity = openNewsPage()
        val newsPage = AppDriver.page(activity) as NewsGetFragment
        // The cast throws unless the news view model already holds a successful fetch.
        val news = (newsPage.newsViewModel.newsResult.value as NewsFetchResult.FetchSuccess).news
        newsPage.dispatchNewsMessage(news, newsPage.getNewsTopic(true))
        AppDriver.settle()
        assertEquals(R.id.messageScoresAddFragment, AppDriver.destination(activity))
        assertEquals(listOf("Sample Sports Desk", "Group B favourites stay perfect", "Save"), texts(activity))

        // Clearing the title makes saving fall back to its default title, while the body still
        // comes from the article.
        activity.findViewById<TextView>(R.id.textInputEditText_message_add_title).text = ""
        activity.findViewById<View>(R.id.materialButton_message_add_save).performClick()
        AppDriver.settle()
        val saved = FirebaseFirestore.getInstance().document("messages/n2").get()
        // get() only starts a task; more settling lets it complete, since reading result from an
        // unfinished task throws.
        AppDriver.settle(2)
        val data = saved.result.data!!
        // Both localized maps are compared as one pair: the empty title became {en: News}, and the
        // body is the article title under en.
        assertEquals(mapOf("en" to "News") to mapOf("en" to "Group B favourites stay perfect"), data["title"] to data["body"])
        assertEquals("com.quavalia.sports.app.scores.eurocup.debug-news", data["topic"])
    }

    @Test
    fun deliveredMessagePostsANotificationThatOpensTheSplashWithItsLink() {
        val service = Robolectric.buildService(NotificationScoresService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("notificationType" to "NEWS", "deepLink" to link, "titleEn" to "Hosts open with a win")))
        AppDriver.settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Hosts open with a win", shadowOf(notification).contentTitle.toString())
        // savedIntent is the intent inside the notification's content PendingIntent, which is what
        // a tap would launch.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScoresActivity::class.java.name to link, tap.component?.className to tap.getStringExtra("deepLink"))
    }
}
