package bralerix.com.ppdb

import android.app.Activity
import android.view.View
import android.widget.TextView
import bralerix.com.ppdb.activity.CalonSiswaActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Base of the admission forms' tests: each screen is reached from the student home's button for it. */
abstract class Forms : AppTest() {
    /** Signs in from the app's start, waits for the home to load her data diri, then taps the home's button for a screen. */
    fun <T : Activity> fromHome(email: String, button: Int, screen: Class<T>): T {
        val home = signIn(email, CalonSiswaActivity::class.java)
        waitFor("the home's data diri") {
            // Either the registration label has left its placeholder text or the route button is
            // hidden; both mean the data diri answer has arrived.
            home.text(R.id.tv_registration_id) != "No. Pendaftaran" || home.findViewById<View>(R.id.btn_pilih_jalur).visibility == View.GONE
        }
        home.click(button)
        return next(home, screen)
    }

    /** Waits for a save to send the student back home, with the server's message. */
    fun savedHome(a: Activity, message: String) {
        // peek leaves the started intent in place, so the caller can still take it with next().
        waitFor(message) { shadowOf(a).peekNextStartedActivity()?.component?.className == CalonSiswaActivity::class.java.name }
        assertEquals(message, toast())
    }

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
