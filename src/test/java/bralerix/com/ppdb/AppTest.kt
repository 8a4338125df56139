package bralerix.com.ppdb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.LoginActivity
import bralerix.com.ppdb.activity.MainActivity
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
        /**
         * Lazy, so it starts once per test JVM, on first use. The properties are set before any
         * activity builds an API client, so the app reaches the stub.
         */
        val server: StubServer by lazy {
            StubServer().start().also {
                System.setProperty("ppdb.baseUrl", it.baseUrl)
                System.setProperty("ppdb.imgUrl", it.imgUrl)
            }
        }
    }

    @Before
    fun signedOut() {
        // Touching server forces the start before the first activity is built.
        server
        // Each test starts signed out, so no sign-in carries over from the test before.
        FirebaseAuth.getInstance().signOut()
        ShadowToast.reset()
    }

    /** Runs the main looper until the condition holds (the stub answers on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Gives up after 10 seconds by failing the assertion below.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs the work posted to the main thread, such as the results that come back from the
            // stub.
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
        // nextStartedActivity consumes the intent, so each call sees the next one started.
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got ${intent?.component}", intent?.component?.className == type.name)
        return start(type, intent) as T
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Makes sure the account exists in the sign-in service, signed out (the test's own call). */
    fun account(email: String, password: String = "rahasia1") {
        // A failure because the account already exists is ignored.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        FirebaseAuth.getInstance().signOut()
    }

    /** From the app's start through sign-in: the home screen that the account reaches. */
    fun <T : Activity> signIn(email: String, home: Class<T>, password: String = "rahasia1"): T {
        account(email, password)
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btnLogin).performClick()
        val login = next(main, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        // peek leaves the intent in place for next() to consume.
        waitFor("the home screen") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, home)
    }

    /** The texts of the views with the given id in each laid-out row of the list. */
    fun rows(list: RecyclerView, id: Int): List<String> {
        // A tall, exact size makes the list lay out every row, not only a screen's worth. Rows
        // beyond 20000 px would still be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

}
