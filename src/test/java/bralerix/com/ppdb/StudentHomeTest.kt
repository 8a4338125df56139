/*
 * Tests the student home against seeded students in different states. home signs in and waits
 * until the data-diri lookup has answered: either the registration number has replaced its
 * placeholder, or the information card is hidden for a student without data. click resets toasts,
 * clicks a button and turns the next started activity into its class, or null when nothing
 * started. This lets each test check both where a button leads and what it refuses with. grades
 * pairs each grade-form button with the screen it should open.
 */
package bralerix.com.ppdb

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import bralerix.com.ppdb.activity.*
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The student home (CalonSiswaActivity): data-diri lookup, schedule cards, form buttons, migration. */
class StudentHomeTest : AppTest() {
    private val grades = listOf(R.id.btn_nilai_raport to NilaiActivity::class.java, R.id.btn_tahfidz to TahfidzActivity::class.java,
        R.id.btn_prestasi to PrestasiActivity::class.java, R.id.btn_peminatan to PeminatanActivity::class.java,
        R.id.btn_keterampilan to KeterampilanActivity::class.java, R.id.btn_ranking_kelas to RankingKelasActivity::class.java)

    /** Signs in and waits until the data-diri lookup has been answered. */
    private fun home(email: String) = signIn(email, CalonSiswaActivity::class.java).also { h ->
        waitFor("the data diri") { text(h, R.id.tv_registration_id) != "No. Pendaftaran" || !shown(h, R.id.card_informasi_penting) }
    }
    private fun text(h: CalonSiswaActivity, id: Int) = h.findViewById<TextView>(id).text.toString()
    private fun shown(h: CalonSiswaActivity, id: Int) = h.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * A button counts as red when its card's default background equals the app's red colour. The
     * home uses red for forms the route asks for that are still unfilled.
     */
    private fun red(h: CalonSiswaActivity, id: Int) =
        h.findViewById<MaterialCardView>(id).cardBackgroundColor.defaultColor == ContextCompat.getColor(h, R.color.red)
    /** Clicks the button: the screen it opens, or null when it refuses. */
    private fun click(h: CalonSiswaActivity, id: Int): Class<*>? {
        // Clears earlier toasts, so one left from a previous click cannot be taken for this
        // click's.
        ShadowToast.reset()
        h.findViewById<View>(id).performClick()
        // nextStartedActivity also removes the intent it returns, so each click sees only the
        // screen it opened itself.
        return shadowOf(h).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun homeShowsTheStudentAndTheFormsHerRouteAsks() {
        val h = home("beranda@siswa.example")
        assertEquals(listOf("Putri Ayu", "PPDB20260204", "DAFTAR", "2027-05-15"),
            listOf(R.id.tv_student_name, R.id.tv_registration_id, R.id.chip_status_pendaftaran, R.id.pengumuman).map { text(h, it) })
        // Route PRES asks for grades, achievements, class rank and interests; only the grades are filled.
        waitFor("the route's forms") { !shown(h, R.id.btn_tahfidz) }
        // The flags follow the list order: grades, prestasi, peminatan and ranking are shown;
        // tahfidz, keterampilan and kepemimpinan are hidden.
        assertEquals(listOf(true, false, true, true, false, true, false),
            listOf(R.id.btn_nilai_raport, R.id.btn_tahfidz, R.id.btn_prestasi, R.id.btn_peminatan, R.id.btn_keterampilan,
                R.id.btn_ranking_kelas, R.id.btn_kepemimpinan).map { shown(h, it) })
        assertEquals(listOf(false, true, true, true), listOf(R.id.btn_nilai_raport, R.id.btn_prestasi, R.id.btn_peminatan,
            R.id.btn_ranking_kelas).map { red(h, it) })
        assertFalse(shown(h, R.id.card_wawancara) || shown(h, R.id.card_cbt) || shown(h, R.id.card_daftarulang))
        assertFalse(shown(h, R.id.btn_tandalulus) || shown(h, R.id.btn_daftar_ulang) || shown(h, R.id.btn_migrasi))
        assertEquals(DataDiriActivity::class.java, click(h, R.id.btn_data_diri))
        assertEquals(PilihJalurActivity::class.java, click(h, R.id.btn_pilih_jalur))
        assertEquals(AsalSekolahActivity::class.java, click(h, R.id.btn_asal_sekolah))
        grades.forEach { (id, screen) -> assertEquals(screen, click(h, id)) }
    }

    @Test
    fun releasedStudentSeesHerScheduleAndPassButtons() {
        val h = home("lulus@siswa.example")
        assertEquals(listOf(true, true, false), listOf(R.id.card_wawancara, R.id.card_cbt, R.id.card_daftarulang).map { shown(h, it) })
        assertEquals("2027-06-01 08:00", text(h, R.id.tglwawancara))
        assertEquals("2027-06-03 08:00", text(h, R.id.tglcbt))
        assertTrue(shown(h, R.id.btn_tandalulus) && shown(h, R.id.btn_daftar_ulang))
        assertFalse(shown(h, R.id.btn_migrasi))
        // Passed but not yet released: shown as under verification, without the pass buttons.
        val v = home("verifikasi@siswa.example")
        assertEquals("Verifikasi", text(v, R.id.chip_status_pendaftaran))
        assertFalse(shown(v, R.id.btn_tandalulus) || shown(v, R.id.btn_daftar_ulang))
    }

    @Test
    fun withoutDataDiriEveryOtherButtonRefuses() {
        val h = home("belum.isi@siswa.example")
        assertEquals("Belum ada data", text(h, R.id.chip_status_pendaftaran))
        assertFalse(shown(h, R.id.btn_pilih_jalur) || shown(h, R.id.btn_asal_sekolah) || shown(h, R.id.btn_nilai_raport))
        (listOf(R.id.btn_pilih_jalur, R.id.btn_asal_sekolah) + grades.map { it.first }).forEach {
            assertNull(click(h, it))
            assertEquals("Mohon Isi Data Diri lebih Dahulu", toast())
        }
        assertEquals(DataDiriActivity::class.java, click(h, R.id.btn_data_diri))
    }

    @Test
    fun gradeScreensNeedSchoolAndRouteFirst() {
        val h = home("awal@siswa.example")
        // Data diri is filled but the school and route are not, so the grade buttons refuse with a
        // different message while the route and school screens still open.
        grades.forEach { (id, _) ->
            assertNull(click(h, id))
            assertEquals("Mohon Asal Sekolah dan Jalur lebih Dahulu", toast())
        }
        assertEquals(PilihJalurActivity::class.java, click(h, R.id.btn_pilih_jalur))
        assertEquals(AsalSekolahActivity::class.java, click(h, R.id.btn_asal_sekolah))
    }

    @Test
    fun migrationReturnsTheStudentToRegistration() {
        val h = home("pindah@siswa.example")
        waitFor("the route's migration flag") { shown(h, R.id.btn_migrasi) }
        h.findViewById<View>(R.id.btn_migrasi).performClick()
        // peekNextStartedActivity leaves the intent in place, so next below can still take it.
        waitFor("the migration") { shadowOf(h).peekNextStartedActivity() != null }
        assertEquals("Migrasi Berhasil", toast())
        assertTrue(h.isFinishing)
        val again = next(h, CalonSiswaActivity::class.java)
        // The restarted home reloads the record. It keeps its registration number, while the
        // status returns to DAFTAR and the route is cleared on the server.
        waitFor("the data diri") { text(again, R.id.tv_registration_id) == "PPDB20260201" }
        assertEquals("DAFTAR", text(again, R.id.chip_status_pendaftaran))
        assertFalse(shown(again, R.id.btn_migrasi))
        assertEquals("", server.student("pindah@siswa.example")!!["jalur"])
    }

    @Test
    fun noMigrationOnARouteThatForbidsIt() {
        // Released as failed on route REG, whose migrasi is "Tidak".
        val h = home("gagal@siswa.example")
        // The overlay covers the route lookup. The migration button can appear only after that
        // lookup, so its absence means something only once the overlay has gone.
        waitFor("the route lookup") { h.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
        assertFalse(shown(h, R.id.btn_migrasi))
        assertEquals("TIDAK LULUS", text(h, R.id.chip_status_pendaftaran))
    }
}
