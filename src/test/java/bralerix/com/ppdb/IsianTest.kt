/*
 * Exercises the route forms reached from the student home. Each test opens a form through open,
 * which waits until the loading overlay is gone, then fills the form by picking dropdown items or
 * checking boxes. It saves and reads the record the server stored under that form's key. The last
 * test opens each form for a student past registration and checks the refusal toast.
 */
package bralerix.com.ppdb

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import bralerix.com.ppdb.activity.KeterampilanActivity
import bralerix.com.ppdb.activity.PeminatanActivity
import bralerix.com.ppdb.activity.PrestasiActivity
import bralerix.com.ppdb.activity.RankingKelasActivity
import bralerix.com.ppdb.activity.TahfidzActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The route's forms on the student home: tahfidz, achievement, interest, skills, class rank. */
class IsianTest : Forms() {
    private fun <T : Activity> open(email: String, button: Int, screen: Class<T>) = fromHome(email, button, screen).also { a ->
        waitFor("the student") { a.findViewById<View>(R.id.loadingOverlay).visibility == View.GONE }
    }

    /**
     * Takes adapter item i without filtering, so the text is exactly a listed choice. The indexes
     * used below depend on the order of each list.
     */
    private fun pick(a: Activity, id: Int, i: Int) = a.findViewById<AutoCompleteTextView>(id).let { it.setText(it.adapter.getItem(i).toString(), false) }

    @Suppress("UNCHECKED_CAST")
    private fun record(email: String, key: String) = server.student(email)!![key] as Map<String, Any?>

    @Test
    fun tahfidzSavesTheCheckedJuz() {
        val t = open("tahfidz@siswa.example", R.id.btn_tahfidz, TahfidzActivity::class.java)
        t.click(R.id.btn_simpan_tahfidz)
        // Saving with no juz checked is refused.
        waitFor { toast() == "Gagal menyimpan: Pilih minimal satu juz hafalan" }
        listOf(R.id.cb_juz_1, R.id.cb_juz_5, R.id.cb_juz_30).forEach { t.findViewById<CheckBox>(it).isChecked = true }
        t.click(R.id.btn_simpan_tahfidz)
        savedHome(t, "Hafalan berhasil disimpan")
        // The three checked boxes are stored as their numbers joined by commas after "Juz", with a
        // count of 3 and the route code.
        assertEquals(mapOf("Hafalan" to "Juz 1,5,30", "Jalur" to "TAHF", "jlh_Hafalan" to "3"), record("tahfidz@siswa.example", "hafalan"))
    }

    @Test
    fun skillsSaveSixChoices() {
        val k = open("tahfidz@siswa.example", R.id.btn_keterampilan, KeterampilanActivity::class.java)
        val ids = listOf(R.id.actv_keterampilan_1, R.id.actv_keterampilan_2, R.id.actv_keterampilan_3,
            R.id.actv_keterampilan_4, R.id.actv_keterampilan_5, R.id.actv_keterampilan_6)
        // Picks the items in reverse order, so choice 1 gets item 5 and choice 6 gets item 0.
        ids.forEachIndexed { i, id -> pick(k, id, 5 - i) }
        k.click(R.id.btn_simpan_keterampilan)
        savedHome(k, "Keterampilan berhasil disimpan")
        val r = record("tahfidz@siswa.example", "keterampilan")
        assertEquals(listOf("ELK-Teknik Elektronika Komunikasi", "KOM-Operator Komputer", "PILIH"), listOf(r["Pilihan_1"], r["Pilihan_6"], r["Status"]))
    }

    @Test
    fun achievementSavesTheCompetition() {
        val p = open("prestasi@siswa.example", R.id.btn_prestasi, PrestasiActivity::class.java)
        p.findViewById<EditText>(R.id.et_nama_lomba).setText("Olimpiade Sains")
        p.findViewById<EditText>(R.id.et_penyelenggara).setText("Dinas Pendidikan Kota Bandung")
        listOf(R.id.actv_tahun to 2, R.id.actv_jenis_penyelenggaraan to 1, R.id.actv_tingkat to 2,
            R.id.actv_juara to 0, R.id.actv_satuan_lomba to 0).forEach { (id, i) -> pick(p, id, i) }
        p.click(R.id.btn_simpan_prestasi)
        savedHome(p, "Prestasi berhasil disimpan")
        @Suppress("UNCHECKED_CAST")
        val r = (server.student("prestasi@siswa.example")!!["prestasi"] as List<Map<String, Any?>>).last()
        assertEquals(listOf("Olimpiade Sains", "2025", "Dinas Pendidikan Kota Bandung", "Dinas Pendidikan", "Provinsi", "Juara 1", "Perorangan"),
            listOf("Nama_Perlombaan", "Tahun", "Penyelenggara", "Jenis_Penyelenggara", "Tingkat", "Juara", "Satuan_Lomba").map { r[it] })
    }

    @Test
    fun interestSavesThreeChoices() {
        val p = open("prestasi@siswa.example", R.id.btn_peminatan, PeminatanActivity::class.java)
        // The first choice gets item 2, the second item 0 and the third item 1, which match the
        // saved values asserted below.
        listOf(R.id.actv_pilihan_1 to 2, R.id.actv_pilihan_2 to 0, R.id.actv_pilihan_3 to 1).forEach { (id, i) -> pick(p, id, i) }
        p.click(R.id.btn_simpan_peminatan)
        savedHome(p, "Peminatan berhasil disimpan")
        val r = record("prestasi@siswa.example", "peminatan")
        assertEquals(listOf("AGM-Keagamaan", "MIPA-Matematika dan Ilmu Pengetahuan Alam", "IPS-Ilmu Pengetahuan Sosial", "PILIH"),
            listOf("Pilihan_1", "Pilihan_2", "Pilihan_3", "Status").map { r[it] })
    }

    @Test
    fun classRankOffersUpToTheSchoolsHighestAndSavesTheString() {
        val r = open("prestasi@siswa.example", R.id.btn_ranking_kelas, RankingKelasActivity::class.java)
        val ids = listOf(R.id.actv_semester_1, R.id.actv_semester_2, R.id.actv_semester_3, R.id.actv_semester_4, R.id.actv_semester_5)
        // The fifth field getting an adapter is the sign that every semester list is ready.
        waitFor("the highest rank") { r.findViewById<AutoCompleteTextView>(ids[4]).adapter != null }
        // Each semester offers five ranks, the highest the school accepts, as the helper text also
        // says.
        ids.forEach { id -> assertEquals(5, r.findViewById<AutoCompleteTextView>(id).adapter.count) }
        assertEquals("Peringkat maksimal yang diterima: 5", r.findViewById<TextInputLayout>(R.id.til_semester_1).helperText)
        // Fills only the first four semesters, so the save below is refused for the empty fifth.
        listOf(2, 0, 1, 3).forEachIndexed { i, v -> pick(r, ids[i], v) }
        r.click(R.id.btn_simpan_ranking)
        waitFor { toast() == "Gagal menyimpan ranking." }
        pick(r, ids[4], 1)
        r.click(R.id.btn_simpan_ranking)
        savedHome(r, "Ranking berhasil disimpan.")
        // Semesters are saved as number-rank pairs joined by X. Items 2, 0, 1, 3 and 1 give ranks
        // 3, 1, 2, 4 and 2, which makes the string 1-3X2-1X3-2X4-4X5-2.
        assertEquals("1-3X2-1X3-2X4-4X5-2", record("prestasi@siswa.example", "ranking")["ranking"])
    }

    @Test
    fun formsAreRefusedOncePastRegistration() {
        // Opens a form, taps its save button at once and expects the refusal toast without
        // waiting.
        fun <T : Activity> refused(email: String, button: Int, screen: Class<T>, save: Int, message: String) =
            open(email, button, screen).also { it.click(save); assertEquals(message, toast()) }
        refused("terkunci@siswa.example", R.id.btn_tahfidz, TahfidzActivity::class.java, R.id.btn_simpan_tahfidz, "Data Tahfidz sudah tidak bisa diubah.")
        refused("terkunci@siswa.example", R.id.btn_keterampilan, KeterampilanActivity::class.java, R.id.btn_simpan_keterampilan,
            "Data Keterampilan sudah tidak bisa diubah")
        refused("lulus@siswa.example", R.id.btn_peminatan, PeminatanActivity::class.java, R.id.btn_simpan_peminatan, "Data peminatan sudah tidak bisa diubah")
        refused("seleksi@siswa.example", R.id.btn_ranking_kelas, RankingKelasActivity::class.java, R.id.btn_simpan_ranking,
            "Data Ranking sudah tidak bisa diubah.")
        val p = refused("seleksi@siswa.example", R.id.btn_prestasi, PrestasiActivity::class.java, R.id.btn_simpan_prestasi,
            "Data Prestasi sudah tidak bisa diubah.")
        // The achievement form is the only one checked to close itself after refusing.
        assertTrue(p.isFinishing)
    }
}
