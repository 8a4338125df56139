/*
 * Tests choosing a route. A student opens the route list from her home, taps a route to see its
 * requirements and registration window, and presses the choose button; the server's student record
 * shows what was saved. open waits for the loading overlay to hide, because the routes and the
 * student's data arrive later. route waits until the window text contains "hingga", the sign that
 * the window lookup has answered. The seeded students cover an open route, routes before and after
 * their window, and a student already registered on a route.
 */
package bralerix.com.ppdb

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.PilihJalurActivity
import bralerix.com.ppdb.activity.SaratPilihActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PilihJalurTest : Forms() {
    private fun open(email: String) = fromHome(email, R.id.btn_pilih_jalur, PilihJalurActivity::class.java).also { p ->
        waitFor("the routes and the student") { p.findViewById<View>(R.id.loadingOverlay).visibility == View.GONE }
    }

    /** Taps the route in the list and returns its requirements screen once its window has arrived. */
    private fun route(p: PilihJalurActivity, name: String): SaratPilihActivity {
        val list = p.findViewById<RecyclerView>(R.id.rvJalur)
        waitFor("the routes") { list.adapter != null }
        // Rows are matched by their displayed name. indexOf gives -1 for a name that is not
        // listed, getChildAt(-1) returns null, and the click then fails with a
        // NullPointerException.
        list.getChildAt(rows(list, R.id.tvNamaJalur).indexOf(name)).performClick()
        return next(p, SaratPilihActivity::class.java).also { s -> waitFor("the window") { s.text(R.id.tvwaktu).contains("hingga") } }
    }

    @Test
    fun studentChoosesAnOpenRoute() {
        val p = open("jalur@siswa.example")
        assertEquals("Silakan pilih jalur pendaftaranmu.", p.text(R.id.tvHeaderDesc))
        assertEquals(listOf("Reguler", "Prestasi", "Tahfidz", "Afirmasi", "Perpindahan Tugas Orang Tua"),
            rows(p.findViewById(R.id.rvJalur), R.id.tvNamaJalur))

        val s = route(p, "Prestasi")
        assertEquals(listOf("Sertifikat lomba minimal tingkat kabupaten", "Ranking kelas semester 1-5", "Nilai rapor semester 1-5"),
            rows(s.findViewById(R.id.rvSyarat), R.id.tvDeskripsiSyarat))
        assertEquals("Waktu Pendaftaran dari : 2020-01-01 hingga 2099-12-31", s.text(R.id.tvwaktu))
        // A double tap sends the choice twice; each answer is shown once.
        s.click(R.id.btnSiapPilih)
        s.click(R.id.btnSiapPilih)
        savedHome(s, "Jalur Prestasi berhasil dipilih")
        // After two toasts appear, the test waits one more second so a stray third toast has time
        // to show. The count of exactly 2 then proves that each of the two answers was shown once
        // and none twice.
        val settled = System.currentTimeMillis() + 1000
        waitFor { ShadowToast.shownToastCount() >= 2 && System.currentTimeMillis() > settled }
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("PRES", server.student("jalur@siswa.example")!!["jalur"])
    }

    @Test
    fun routesOutsideTheirWindowRefuseTheChoice() {
        val p = open("sekolah@siswa.example")
        val soon = route(p, "Afirmasi")
        assertFalse(soon.findViewById<View>(R.id.btnSiapPilih).isEnabled)
        soon.click(R.id.btnSiapPilih)
        assertEquals("Silahkan menunggu jadwal pendaftaran Belum Dimulai", toast())
        val over = route(p, "Perpindahan Tugas Orang Tua")
        over.click(R.id.btnSiapPilih)
        assertEquals("Waktu pendaftaran Selesai", toast())
        assertEquals("", server.student("sekolah@siswa.example")!!["jalur"])
    }

    @Test
    fun aRegisteredStudentSeesHerRouteInsteadOfTheList() {
        val p = open("daftar@siswa.example")
        assertEquals("Kamu saat ini terdaftar di Jalur Prestasi", p.text(R.id.tvHeaderDesc))
        assertEquals(View.GONE, p.findViewById<View>(R.id.rvJalur).visibility)
    }
}
