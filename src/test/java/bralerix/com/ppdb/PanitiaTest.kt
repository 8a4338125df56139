/*
 * Drives the committee home through its navigation drawer: drawerItem signs the committee account
 * in and fires one drawer item by id, and each test checks where that item leads. Sign-out must
 * clear the current user, open the start screen and finish the home. The about entry must open a
 * screen showing the version text, and its toolbar back arrow must finish that screen.
 */
package bralerix.com.ppdb

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bralerix.com.ppdb.activity.AboutActivity
import bralerix.com.ppdb.activity.MainActivity
import bralerix.com.ppdb.activity.PanitiaActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The committee home, its drawer, and the about screen it opens. */
class PanitiaTest : AppTest() {
    /**
     * The toolbar's navigation arrow is found by type, as the first ImageButton among the
     * toolbar's children; first throws NoSuchElementException when there is none.
     */
    private fun navButton(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

    /** Signs the committee in and picks an item of its drawer. */
    private fun drawerItem(item: Int): PanitiaActivity {
        val home = signIn("panitia@sekolah.example", PanitiaActivity::class.java)
        home.findViewById<NavigationView>(R.id.navigation_view_panitia).menu.performIdentifierAction(item, 0)
        return home
    }

    @Test
    fun drawerSignsOutToTheStart() {
        val home = drawerItem(R.id.nav_logout_panitia)
        assertNull(FirebaseAuth.getInstance().currentUser)
        next(home, MainActivity::class.java)
        assertTrue(home.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndItsBackArrowClosesIt() {
        val about = next(drawerItem(R.id.nav_aboutpanitia), AboutActivity::class.java)
        assertEquals("Versi 1.0", about.findViewById<TextView>(R.id.tvAppVersion).text.toString())
        navButton(about.findViewById(R.id.toolbar)).performClick()
        assertTrue(about.isFinishing)
    }
}
