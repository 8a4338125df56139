package bralerix.com.ppdb

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.MainActivity
import org.junit.Test

/**
 * The README's start command: launches MainActivity against the stub API server and prints what
 * the screen shows. Not a test of its own (its name keeps it out of the test run).
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        // Keeps OkHttp's own log lines out of the printout.
        java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").level = java.util.logging.Level.OFF
        val activity = start(MainActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rvJalurlist)
        // The adapter is set only once the routes arrive from the stub.
        waitFor("the route list") { list.adapter != null }
        println("== ${activity.title} (server ${server.baseUrl})")
        val names = rows(list, R.id.tvNamaJalur)
        val descriptions = rows(list, R.id.tvDeskripsi)
        val dates = rows(list, R.id.tvTanggal)
        // All three lists come from the same laid-out rows, so the same index is the same route.
        names.indices.forEach { println("- ${names[it]}: ${descriptions[it]} (${dates[it]})") }
        println("[${activity.findViewById<Button>(R.id.btnLogin).text}]")
    }
}
