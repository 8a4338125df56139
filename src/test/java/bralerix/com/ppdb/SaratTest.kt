/*
 * Tests a route row on the start screen. Tapping the third row opens the requirements screen for
 * that route, passing the route code as the HashTerpilih extra and showing the route name in the
 * toolbar title. Once the adapter is set, that screen lists the route's requirements. Its two
 * buttons lead to the login screen and finish the screen.
 */
package bralerix.com.ppdb

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.LoginActivity
import bralerix.com.ppdb.activity.MainActivity
import bralerix.com.ppdb.activity.SaratActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SaratTest : AppTest() {
    @Test
    fun routeRowShowsItsRequirementsAndLeadsToLogin() {
        val main = start(MainActivity::class.java)
        val routes = main.findViewById<RecyclerView>(R.id.rvJalurlist)
        waitFor("the route list") { (routes.adapter?.itemCount ?: 0) > 0 }
        rows(routes, R.id.tvNamaJalur)
        // Index 2 is the third row, which the assertions below expect to be the Tahfidz route with
        // code TAHF.
        routes.getChildAt(2).performClick()
        val sarat = next(main, SaratActivity::class.java)
        assertEquals("TAHF", sarat.intent.getStringExtra("HashTerpilih"))
        assertEquals("Syarat Jalur Tahfidz", sarat.findViewById<Toolbar>(R.id.toolbar).title)
        val list = sarat.findViewById<RecyclerView>(R.id.rvSyarat)
        waitFor("the requirements") { list.adapter != null }
        assertEquals(listOf("Hafalan minimal 3 juz", "Surat rekomendasi pembina tahfidz"), rows(list, R.id.tvDeskripsiSyarat))
        assertEquals(View.GONE, sarat.findViewById<View>(R.id.loadingOverlay).visibility)
        sarat.findViewById<View>(R.id.btnSiapDaftar).performClick()
        next(sarat, LoginActivity::class.java)
        sarat.findViewById<View>(R.id.btnBackToHome).performClick()
        assertTrue(sarat.isFinishing)
    }
}
