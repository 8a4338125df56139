/*
 * Opens the report-card screen from the home and checks its subject rows and semester choices. It
 * then walks the save through no semester chosen, one grade missing, and a complete form. The
 * saved list holds one entry per subject, tagged with the semester.
 */
package bralerix.com.ppdb

import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bralerix.com.ppdb.activity.NilaiActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class NilaiTest : Forms() {
    /**
     * The subject adapter being set marks the list as loaded.
     */
    private fun open(email: String) = fromHome(email, R.id.btn_nilai_raport, NilaiActivity::class.java).also { n ->
        waitFor("the subjects") { n.findViewById<RecyclerView>(R.id.rv_nilai_mapel).adapter != null }
    }

    @Test
    fun studentSavesASemestersGradesAsOneList() {
        val email = "tahfidz@siswa.example"
        val n = open(email)
        val list = n.findViewById<RecyclerView>(R.id.rv_nilai_mapel)
        assertEquals(listOf("Bahasa Indonesia", "Matematika", "Ilmu Pengetahuan Alam", "Bahasa Inggris", "Al-Qur'an Hadis", "Bahasa Arab"),
            rows(list, R.id.tv_nama_mapel))
        val semester = n.findViewById<AutoCompleteTextView>(R.id.actv_semester)
        assertEquals(listOf("1", "2", "3", "4", "5"), (0 until semester.adapter.count).map { semester.adapter.getItem(it) })

        n.click(R.id.btn_simpan_nilai)
        assertEquals("Silakan pilih semester terlebih dahulu.", toast())
        semester.setText("3", false)
        // Reads the grade fields from the attached row views, so all six rows must be laid out.
        val grades = (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.et_item_nilai) }
        // Every row but the last gets 80 plus its index, so the grades are 80 to 84.
        grades.dropLast(1).forEachIndexed { i, g -> g.setText("${80 + i}") }
        n.click(R.id.btn_simpan_nilai)
        assertEquals("Pastikan semua nilai KKM dan Nilai sudah terisi.", toast())
        grades.last().setText("90")
        n.click(R.id.btn_simpan_nilai)
        savedHome(n, "Nilai semester 3 berhasil disimpan")
        @Suppress("UNCHECKED_CAST")
        val saved = server.student(email)!!["nilai"] as List<Map<String, Any?>>
        // Filtering by semester 3 keeps only this save's entries, in subject order.
        assertEquals(listOf("80", "81", "82", "83", "84", "90"), saved.filter { it["Semester"] == "3" }.map { it["nilai"] })
        // The last entry saved belongs to the last subject row.
        assertEquals("Bahasa Arab", saved.last()["Mata_Pelajaran"])
    }

    @Test
    fun gradesAreRefusedOncePastRegistration() {
        val n = open("lulus@siswa.example")
        n.click(R.id.btn_simpan_nilai)
        // A student past registration is refused immediately.
        assertEquals("Anda tidak bisa mengisi nilai saat ini.", toast())
    }
}
