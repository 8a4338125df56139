/*
 * Drives the school-of-origin screen reached from the student home. It checks the student's
 * current school and the server's list in the dropdown, then saves a new choice and reads it back
 * from the server. It also checks that a school missing from the list is refused, and that a
 * student past registration is refused. Each test opens the screen through open, which waits until
 * the field holds the current school before any assertion reads it.
 */
package bralerix.com.ppdb

import android.widget.AutoCompleteTextView
import bralerix.com.ppdb.activity.AsalSekolahActivity
import bralerix.com.ppdb.activity.BantuanSekolahActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class AsalSekolahTest : Forms() {
    /**
     * Without this wait, the assertions could read the dropdown before the current school has been
     * written into it.
     */
    private fun open(email: String) = fromHome(email, R.id.btn_asal_sekolah, AsalSekolahActivity::class.java).also { a ->
        waitFor("the schools and the current one") { a.text(R.id.actv_asal_sekolah).isNotEmpty() }
    }

    @Test
    fun studentChangesHerSchoolFromTheServersList() {
        val a = open("sekolah@siswa.example")
        assertEquals("SMP Negeri 1 Contoh", a.text(R.id.actv_asal_sekolah))
        val field = a.findViewById<AutoCompleteTextView>(R.id.actv_asal_sekolah)
        assertEquals(listOf("SMP Negeri 1 Contoh", "SMP Negeri 2 Contoh", "MTs Al-Hikmah"),
            (0 until field.adapter.count).map { field.adapter.getItem(it) })

        a.click(R.id.btn_bantuan_sekolah)
        next(a, BantuanSekolahActivity::class.java)

        // The false argument sets the text without filtering, so the value stays exactly the
        // listed school name.
        field.setText("MTs Al-Hikmah", false)
        a.click(R.id.btn_simpan_asal_sekolah)
        savedHome(a, "Asal sekolah berhasil disimpan")
        assertEquals("MTs Al-Hikmah", server.student("sekolah@siswa.example")!!["asal_Sekolah"])
    }

    @Test
    fun aSchoolOffTheListOrAStudentPastRegistrationIsRefused() {
        val a = open("jalur@siswa.example")
        a.findViewById<AutoCompleteTextView>(R.id.actv_asal_sekolah).setText("SMP Tidak Ada", false)
        a.click(R.id.btn_simpan_asal_sekolah)
        waitFor("the refusal") { toast() == "Gagal: Asal sekolah tidak terdaftar" }
        assertEquals("SMP Negeri 2 Contoh", server.student("jalur@siswa.example")!!["asal_Sekolah"])

        // This student is locked, so the refusal toast is read at once, with no wait.
        val locked = open("lulus@siswa.example")
        locked.click(R.id.btn_simpan_asal_sekolah)
        assertEquals("Tidak bisa mengubah asal sekolah", toast())
    }
}
