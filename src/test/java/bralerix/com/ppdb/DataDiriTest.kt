/*
 * Drives the personal-data screen for a new student. Her save is refused first without a photo,
 * then with empty fields, then with an NISN already in use, and finally succeeds. The test then
 * checks the server record, the uploaded photo bytes and the photo shown when the screen is
 * reopened from the home. A handler on the root logger collects messages during the flow to check
 * that request bodies stay out of the log. A second test updates an existing record and checks
 * that a locked student is refused.
 */
package bralerix.com.ppdb

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import bralerix.com.ppdb.activity.CalonSiswaActivity
import bralerix.com.ppdb.activity.DataDiriActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64
import java.util.Calendar
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class DataDiriTest : Forms() {
    /**
     * Image bytes returned through the fake gallery. The same array is later compared with the
     * file the server stored.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==")

    private fun open(email: String) = fromHome(email, R.id.btn_data_diri, DataDiriActivity::class.java).also { d ->
        waitFor("occupations and data diri") {
            // The occupation adapter and the hidden overlay together mark both lookups as
            // finished.
            d.findViewById<AutoCompleteTextView>(R.id.etPekerjaanIbu).adapter != null &&
                d.findViewById<View>(R.id.loadingOverlay).visibility == View.GONE
        }
    }

    /** Picks the photo through the activity-result launcher, as the gallery would hand it back. */
    private fun pickPhoto(d: Activity, name: String) {
        // The permission is granted before the click so the button opens the picker, which the
        // next lines expect as a started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val uri = Uri.parse("content://bralerix.test.gallery/photo/$name")
        // The supplier gives a new stream over png on each open, so the activity can read the URI
        // more than once.
        shadowOf(d.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        d.click(R.id.btnUploadFoto)
        val pick = shadowOf(d).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(d).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun set(d: Activity, id: Int, v: String) = d.findViewById<EditText>(id).setText(v)

    @Test
    fun newStudentSavesHerDataWithPhotoAndSeesItFromTheStub() {
        val email = "foto@siswa.example"
        val log = StringBuilder()
        val handler = object : Handler() {
            override fun publish(r: LogRecord) { log.append(r.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(handler)
        val d = open(email)
        val jobs = d.findViewById<AutoCompleteTextView>(R.id.etPekerjaanAyah).adapter
        // Both parent occupation fields must show the same nine-entry list.
        assertEquals(9, jobs.count)
        assertEquals(jobs, d.findViewById<AutoCompleteTextView>(R.id.etPekerjaanIbu).adapter)
        val jk = d.findViewById<AutoCompleteTextView>(R.id.spinnerJK).adapter
        assertEquals(listOf("Laki-laki", "Perempuan"), (0 until jk.count).map { jk.getItem(it) })
        val years = d.findViewById<AutoCompleteTextView>(R.id.etTahunLulus).adapter
        // The last year offered is the current calendar year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), years.getItem(years.count - 1))

        // The photo is checked before the other fields, so an otherwise empty form still gets the
        // photo message.
        d.click(R.id.btnSimpanData)
        assertEquals("Silakan pilih foto untuk diunggah.", toast())
        pickPhoto(d, "1")
        d.click(R.id.btnSimpanData)
        assertEquals("Data Tidak Boleh ada yang Kosong", toast())

        mapOf(R.id.etNama to "Rani Kusuma", R.id.etNISN to "0099990001", R.id.etNIK to "3201019990000001",
            R.id.etTempatLahir to "Cirebon", R.id.etNamaJalan to "Jl. Kamboja 9", R.id.etKelurahan to "Kesambi",
            R.id.etKecamatan to "Kesambi", R.id.etKabupaten to "Cirebon", R.id.etTelepon to "081299990001",
            R.id.etNamaAyah to "Nanang", R.id.etNamaIbu to "Oktavia").forEach { (id, v) -> set(d, id, v) }
        d.findViewById<AutoCompleteTextView>(R.id.spinnerJK).setText("Perempuan", false)
        d.findViewById<AutoCompleteTextView>(R.id.etTahunLulus).setText(years.getItem(0).toString(), false)
        // Items 4 and 7 are the entries the record is later expected to hold as the father's and
        // mother's occupations.
        d.findViewById<AutoCompleteTextView>(R.id.etPekerjaanAyah).setText(jobs.getItem(4).toString(), false)
        d.findViewById<AutoCompleteTextView>(R.id.etPekerjaanIbu).setText(jobs.getItem(7).toString(), false)
        d.click(R.id.etTglLahir)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months are zero-based, so month index 4 shows as 5. The field
            // writes day-month-year without zero padding.
            updateDate(2010, 4, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor("the picked date") { d.text(R.id.etTglLahir) == "12-5-2010" }
        // A refused save shows only its own answer, not the lookup's that was there before.
        set(d, R.id.etNISN, server.student("daftar@siswa.example")!!["NISN"].toString())
        ShadowToast.reset()
        d.click(R.id.btnSimpanData)
        waitFor("the refusal") { toast() != null }
        // Exactly one toast must appear, so no leftover message is shown along with the refusal.
        assertEquals(listOf("NISN sudah terdaftar", 1), listOf(toast(), ShadowToast.shownToastCount()))
        set(d, R.id.etNISN, "0099990001")
        ShadowToast.reset()
        d.click(R.id.btnSimpanData)
        savedHome(d, "Data diri berhasil disimpan")
        assertEquals(1, ShadowToast.shownToastCount())
        // The calls are logged without their bodies, so no personal data reaches the device log.
        Logger.getLogger("").removeHandler(handler)
        // The endpoint path must be logged, but neither the NIK nor the name typed into the form.
        assertTrue(log.contains("/user/createdatadiri") && !log.contains("3201019990000001") && !log.contains("Rani Kusuma"))

        val s = server.student(email)!!
        // A new record starts with status DAFTAR, beside the values typed and picked above.
        assertEquals(listOf("Rani Kusuma", "Perempuan", "12-5-2010", "Petani", "Ibu Rumah Tangga", "DAFTAR"),
            listOf("nama", "JK", "tgl_Lahir", "pekerjaan_Ayah", "pekerjaan_Ibu", "status").map { s[it] })
        assertArrayEquals(png, server.file(s["gambar"].toString())!!.bytes)

        // Back on the home, the data diri screen shows the saved record and its photo from the stub.
        val again = next(next(d, CalonSiswaActivity::class.java).also { h ->
            waitFor { h.text(R.id.tv_registration_id) == s["nmr_Pendaftaran"] }
            h.click(R.id.btn_data_diri)
        }, DataDiriActivity::class.java)
        // The stored photo shows after the screen opens, so the test waits for a bitmap in ivFoto.
        waitFor("the photo") { again.findViewById<ImageView>(R.id.ivFoto).drawable is BitmapDrawable }
        assertEquals(s["nmr_Pendaftaran"], again.text(R.id.etNoDaftar))
    }

    @Test
    fun editsOnlyWhileTheStatusIsDaftar() {
        val d = open("ubah@siswa.example")
        assertEquals("Gita Anjani", d.text(R.id.etNama))
        set(d, R.id.etTelepon, "081277770000")
        pickPhoto(d, "2")
        d.click(R.id.btnSimpanData)
        // An existing record is updated rather than created, which is why the toast differs from
        // the first test.
        waitFor("the update") { toast() == "Data diri berhasil diperbarui" }
        assertEquals("081277770000", server.student("ubah@siswa.example")!!["telepon"])

        val locked = open("lulus@siswa.example")
        // The locked student also gets a photo, so the refusal can only come from the status
        // check, not from the missing photo.
        pickPhoto(locked, "3")
        locked.click(R.id.btnSimpanData)
        assertEquals("Anda sudah tidak bisa mengubah data diri", toast())
    }
}
