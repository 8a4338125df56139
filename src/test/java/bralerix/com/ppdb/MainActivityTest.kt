/*
 * Starts the app's first screen and checks that its route list, once filled from the test server,
 * shows the five route names in the server's order.
 */
package bralerix.com.ppdb

import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun startShowsTheRoutesTheServerHolds() {
        val list = start(MainActivity::class.java).findViewById<RecyclerView>(R.id.rvJalurlist)
        waitFor("the route list") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Reguler", "Prestasi", "Tahfidz", "Afirmasi", "Perpindahan Tugas Orang Tua"),
            rows(list, R.id.tvNamaJalur))
    }
}
