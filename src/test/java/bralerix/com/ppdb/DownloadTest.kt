/*
 * Signs in as a student, taps one of the home's download buttons and checks the single entry
 * written to TestStorage. The checks cover its name prefix, PDF type, Download folder and some
 * expected text lines. A student without a registration number gets an error toast and no entry.
 */
package bralerix.com.ppdb

import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import bralerix.com.ppdb.activity.CalonSiswaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The student home's downloads: the registration form and the pass letter, saved to Download. */
class DownloadTest : AppTest() {
    @Before
    fun storage() = TestStorage.install()

    private fun download(email: String, button: Int): TestStorage.Entry? {
        val h = signIn(email, CalonSiswaActivity::class.java)
        // The overlay going away marks the data as loaded, so the button click acts on the
        // student's data.
        waitFor("the data diri") { h.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
        h.findViewById<View>(button).performClick()
        // The wait skips the in-progress toast so it ends on the final answer.
        waitFor("the download") { toast() != null && toast() != "Mengunduh..." }
        // Returns null when nothing was saved, and also when more than one entry was saved.
        return TestStorage.saved.singleOrNull()
    }

    private fun assertPdf(entry: TestStorage.Entry?, name: String, vararg lines: String) {
        // The entry's name is the failure message, and entry!! makes a missing entry fail here.
        assertTrue(entry!!.name, entry.name.startsWith(name) && entry.name.endsWith(".pdf"))
        assertEquals("application/pdf", entry.values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_DOWNLOADS, entry.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // %PDF is the header every PDF file begins with.
        assertTrue(entry.text.startsWith("%PDF"))
        lines.forEach { assertTrue(it, entry.text.contains(it)) }
    }

    @Test
    fun registrationFormIsSavedToDownload() {
        val pdf = download("beranda@siswa.example", R.id.btn_download)
        assertEquals("Berhasil diunduh! Buka folder Download untuk melihat file.", toast())
        assertPdf(pdf, "formulir_PPDB20260204_", "FORMULIR PENDAFTARAN", "Nama: Putri Ayu", "NISN: 0091234704")
    }

    @Test
    fun passLetterIsSavedToDownload() {
        val pdf = download("lulus@siswa.example", R.id.btn_tandalulus)
        assertEquals("Berhasil diunduh! Buka folder Download untuk melihat file.", toast())
        assertPdf(pdf, "tanda_lulus_", "TANDA LULUS SELEKSI", "Nama: Bunga Lestari", "No. Pendaftaran: PPDB20260002")
    }

    @Test
    fun studentWithoutANumberGetsNoForm() {
        // No saved entry is expected, so download returns null.
        assertEquals(null, download("tanpa.nomor@siswa.example", R.id.btn_download))
        assertEquals("Nomor pendaftaran tidak ditemukan untuk memulai unduhan.", toast())
    }
}
