package bralerix.com.ppdb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Base of the app's tests: one stub API server for the whole run, which the app reaches through
 * ApiConfig's settings, and helpers to drive the screens as a person would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy {
            StubServer().start().also {
                System.setProperty("ppdb.baseUrl", it.baseUrl)
                System.setProperty("ppdb.imgUrl", it.imgUrl)
            }
        }
    }

    @Before
    fun signedOut() {
        server
        FirebaseAuth.getInstance().signOut()
        ShadowToast.reset()
    }

    /** Runs the main looper until the condition holds (the stub answers on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    /** The activity the given one started last, created and shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got ${intent?.component}", intent?.component?.className == type.name)
        return start(type, intent) as T
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts of the views with the given id in each laid-out row of the list. */
    fun rows(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

}
