/*
 * Runs re-registration end to end against the test server. The home opens the hub only inside the
 * server's date window. The hub uploads documents chosen through the system document picker and
 * saves two generated files to storage. Each of its four forms saves its fields and shows them
 * again when reopened. TestStorage is installed before every test so picked documents and saved
 * downloads pass through it. Further tests check the parent forms' date pickers under a zone west
 * of UTC, and check that incomplete forms stay open without writing to the server.
 */
package bralerix.com.ppdb

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import bralerix.com.ppdb.activity.*
import androidx.fragment.app.DialogFragment
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Re-registration: the window check on the student home, the hub (DaftarUlangActivity) and its four forms. */
class DaftarUlangTest : AppTest() {
    @Before
    fun storage() = TestStorage.install()

    /**
     * The re-registration button becoming visible is the test's sign that the home has loaded the
     * student's data.
     */
    private fun home(email: String) = signIn(email, CalonSiswaActivity::class.java).also { h ->
        waitFor("the data diri") { h.findViewById<View>(R.id.btn_daftar_ulang).visibility == View.VISIBLE }
    }

    /** Home → btnDaftarUlang → the hub, inside the re-registration window. */
    private fun hub(email: String): DaftarUlangActivity {
        val h = home(email)
        h.findViewById<View>(R.id.btn_daftar_ulang).performClick()
        // The window check answers before any activity starts, so next is called only once a
        // started activity is queued.
        waitFor("the window") { shadowOf(h).peekNextStartedActivity() != null }
        return next(h, DaftarUlangActivity::class.java)
    }

    /**
     * Clearing earlier toasts before the click means a later toast() read reports only what this
     * click produced. It also keeps waits on toast() != null from passing on a stale toast.
     */
    private fun click(a: Activity, id: Int) = ShadowToast.reset().also { a.findViewById<View>(id).performClick() }

    /**
     * Plays the document picker: the button must launch ACTION_OPEN_DOCUMENT for a result. The
     * RESULT_OK reply carries TestStorage's URI for the named file, as a real picker would return
     * it.
     */
    private fun pick(hub: DaftarUlangActivity, button: Int, name: String) {
        hub.findViewById<View>(button).performClick()
        val request = shadowOf(hub).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(TestStorage.document(name)))
    }

    /** The form's text fields by view name, read from the screen or written into it (dropdowns get their first choice). */
    private fun fields(v: View, fill: Boolean = false): Map<String, String> = when (v) {
        is ViewGroup -> (0 until v.childCount).fold(mapOf()) { m, i -> m + fields(v.getChildAt(i), fill) }
        is EditText -> {
            // Keys are resource entry names rather than view objects, so maps from two separate
            // openings of a form can be compared.
            val name = v.resources.getResourceEntryName(v.id)
            // Dropdowns take adapter item 0 without filtering, so a listed value is chosen. Other
            // text fields get "isi " plus their own name, which the saved-data wait later looks
            // for.
            if (fill && v is AutoCompleteTextView) v.setText(v.adapter.getItem(0).toString(), false)
            else if (fill) v.setText("isi $name")
            mapOf(name to v.text.toString())
        }
        is CheckBox -> { if (fill) v.isChecked = true; mapOf(v.resources.getResourceEntryName(v.id) to "${v.isChecked}") }
        else -> mapOf()
    }

    @Test
    fun homeOpensReRegistrationOnlyInsideItsWindow() {
        val h = home("lulus@siswa.example")
        // The finally block sets server.today back to null, so a failed assertion cannot leave a
        // fixed day in place for later tests.
        try {
            server.today = LocalDate.of(2019, 12, 31)
            click(h, R.id.btn_daftar_ulang)
            waitFor("the window") { toast() != null }
            assertEquals("Silahkan menunggu jadwal daftar ulang Belum Dimulai", toast())
            server.today = LocalDate.of(2100, 1, 1)
            click(h, R.id.btn_daftar_ulang)
            waitFor("the window") { toast() != null }
            assertEquals("Waktu daftar ulang sudah Selesai", toast())
            assertNull(shadowOf(h).peekNextStartedActivity())
        } finally {
            server.today = null
        }
        // With today null again, the click passes the window check, the hub starts and the home
        // finishes itself.
        click(h, R.id.btn_daftar_ulang)
        waitFor("the window") { shadowOf(h).peekNextStartedActivity() != null }
        next(h, DaftarUlangActivity::class.java)
        assertTrue(h.isFinishing)
    }

    @Test
    fun hubUploadsTheDocumentsOnceTheRequiredOnesAreChosen() {
        val hub = hub("ulang@siswa.example")
        // With nothing chosen, the akte is the first document the hub asks for.
        click(hub, R.id.btn_proses_daftar_ulang)
        assertEquals("Silakan pilih foto Akte Kelahiran terlebih dahulu", toast())
        pick(hub, R.id.btn_upload_akte, "akte.pdf")
        val preview = hub.findViewById<ImageView>(R.id.iv_preview_akte)
        assertEquals(View.VISIBLE, preview.visibility)
        // A PDF gets the placeholder drawable instead of a rendered preview.
        assertEquals(R.drawable.ic_pdf_placeholder, shadowOf(preview.drawable).createdFromResId)
        click(hub, R.id.btn_proses_daftar_ulang)
        // With only some documents chosen, the refusal is a general message rather than a
        // per-document one.
        assertEquals("Mohon Lengkapi File Anda", toast())
        pick(hub, R.id.btn_upload_kk, "kk.png")
        val image = hub.findViewById<ImageView>(R.id.iv_preview_kk)
        assertEquals(View.VISIBLE, image.visibility)
        // An image gets a drawable not built from the PDF placeholder. The ?.let turns a missing
        // drawable into null, so the comparison still runs.
        assertNotEquals(R.drawable.ic_pdf_placeholder, image.drawable?.let { shadowOf(it).createdFromResId })
        pick(hub, R.id.btn_upload_ijazah, "ijazah.pdf")
        pick(hub, R.id.btn_upload_super, "pernyataan.pdf")
        click(hub, R.id.btn_proses_daftar_ulang)
        waitFor("the upload") { hub.isFinishing }
        assertEquals("Berhasil simpan berkas!", toast())
        next(hub, DaftarUlangActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val du = server.student("ulang@siswa.example")!!["daftarulang"] as Map<String, Any?>
        // Each stored path is read back from the server's file store. The test expects each file's
        // bytes to read as the picked name, which shows which document went under which key;
        // su_per, for example, must hold pernyataan.pdf.
        assertEquals(listOf("akte.pdf", "kk.png", "ijazah.pdf", "pernyataan.pdf"),
            listOf("akte", "kk", "ijazah", "su_per").map { String(server.file(du[it].toString())!!.bytes) })
        // No kip document was picked, so nothing is stored under that key.
        assertNull(du["kip"])
    }

    @Test
    fun hubSavesTheFormAndTheStatementToDownload() {
        val hub = hub("ulang@siswa.example")
        click(hub, R.id.btn_unduh_formulir)
        // The wait requires both one saved entry and a toast past the in-progress one before the
        // second download starts. This keeps the form and the statement in saved order for the
        // destructuring below.
        waitFor("the form") { TestStorage.saved.size == 1 && toast() != "Mengunduh..." }
        click(hub, R.id.btn_unduh_pernyataan)
        waitFor("the statement") { TestStorage.saved.size == 2 && toast() != "Mengunduh..." }
        assertEquals("Berhasil diunduh! Buka folder Download untuk melihat file.", toast())
        val (form, statement) = TestStorage.saved
        assertTrue(form.name.startsWith("formulir_daftarulang_") && statement.name.startsWith("surat_pernyataan_"))
        assertTrue(form.text.contains("FORMULIR DAFTAR ULANG") && form.text.contains("Nama: Nadia Utami"))
        assertTrue(statement.text.contains("SURAT PERNYATAAN") && statement.text.contains("Nama: Nadia Utami"))
    }

    @Test
    fun eachFormSavesAndShowsItsDataOnTheNextOpening() {
        // Fields the personal form sends but does not fill in again when opened.
        val notShown = setOf("spinner_kewarganegaraan", "spinner_anak_ke", "spinner_jml_saudara", "spinner_tempat_tinggal",
            "spinner_waktu", "spinner_biaya_sekolah")
        // The variable is a var because each save returns to a new hub instance, which the next
        // card is clicked on.
        var hub = hub("isi@siswa.example")
        for ((card, form, save) in listOf(Triple(R.id.card_data_diri, DaftarUlangDiriActivity::class.java, R.id.btn_simpan_lengkap),
                Triple(R.id.card_data_ayah, DaftarUlangAyahActivity::class.java, R.id.btn_simpan_ayah),
                Triple(R.id.card_data_ibu, DaftarUlangIbuActivity::class.java, R.id.btn_simpan_ibu),
                Triple(R.id.card_data_wali, DaftarUlangWaliActivity::class.java, R.id.btn_simpan_wali))) {
            hub.findViewById<View>(card).performClick()
            val f = next(hub, form)
            waitFor("the lookup") { f.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
            // Fills every field and keeps the values it wrote, for comparison after reopening.
            val sent = fields(f.window.decorView, fill = true)
            click(f, save)
            waitFor("the save") { f.isFinishing }
            assertEquals("Data Berhasil Disimpan", toast())
            // The finishing form starts a fresh hub, and that hub replaces the old one for this
            // iteration and the next.
            hub = next(f, DaftarUlangActivity::class.java)
            hub.findViewById<View>(card).performClick()
            val again = next(hub, form)
            // The reopened form loads its record from the server, so the test waits for any field
            // starting with the "isi " filler before reading them all.
            waitFor("the saved data") { fields(again.window.decorView).values.any { it.startsWith("isi ") } }
            val shown = fields(again.window.decorView)
            // The form's class name is the failure message, so a mismatch names the form that lost
            // data.
            assertEquals(form.simpleName, sent - notShown, shown - notShown)
        }
        @Suppress("UNCHECKED_CAST")
        val du = server.student("isi@siswa.example")!!["daftarulang"] as Map<String, Any?>
        // WNI and YA are first-choice dropdown values written by fields. The other two values are
        // filler text from the wali and ibu forms, which shows that separate forms wrote into the
        // same daftarulang record.
        assertEquals(listOf("WNI", "YA", "isi et_nama_wali", "isi et_kab_ibu"), listOf(du["kewarganegaraan"], du["covid"], du["Nama_Wali"], du["kab_Kota_Ibu"]))
    }

    @Test
    fun parentFormsWriteThePickedDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // The previous zone is kept in zone and restored in finally, so later tests run in their
        // usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val hub = hub("ulang@siswa.example")
            for ((card, form, field) in listOf(Triple(R.id.card_data_ayah, DaftarUlangAyahActivity::class.java, R.id.et_tanggal_lahir_ayah),
                    Triple(R.id.card_data_ibu, DaftarUlangIbuActivity::class.java, R.id.et_tanggal_lahir_ibu),
                    Triple(R.id.card_data_wali, DaftarUlangWaliActivity::class.java, R.id.et_tanggal_lahir_wali))) {
                hub.findViewById<View>(card).performClick()
                val f = next(hub, form)
                waitFor("the lookup") { f.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
                f.findViewById<View>(field).performClick()
                // The picker is a fragment tagged DATE_PICKER. The test waits until it has a view
                // before it reaches into its dialog.
                waitFor("the picker") { f.supportFragmentManager.findFragmentByTag("DATE_PICKER")?.view != null }
                (f.supportFragmentManager.findFragmentByTag("DATE_PICKER") as DialogFragment).dialog!!
                    .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
                // The written day must equal today's local date. The Material picker's selection
                // is midnight UTC, so reading it as local time west of UTC would give the previous
                // day.
                assertEquals(form.simpleName, LocalDate.now().toString(), f.findViewById<EditText>(field).text.toString())
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun personalFormRefusesAnEmptyField() {
        val hub = hub("ulang@siswa.example")
        hub.findViewById<View>(R.id.card_data_diri).performClick()
        val f = next(hub, DaftarUlangDiriActivity::class.java)
        waitFor("the lookup") { f.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
        fields(f.window.decorView, fill = true)
        // Clearing a single filled field must be enough for the save to be refused.
        f.findViewById<EditText>(R.id.et_no_pkh).setText("")
        click(f, R.id.btn_simpan_lengkap)
        // The refusal toast is read right after the click, with no wait.
        assertEquals("Semua field harus diisi", toast())
        waitFor { true }
        assertFalse(f.isFinishing)
        @Suppress("UNCHECKED_CAST")
        assertNull((server.student("ulang@siswa.example")!!["daftarulang"] as? Map<String, Any?>)?.get("nama_Siswa"))
    }

    @Test
    fun incompleteParentFormIsRefusedAndStaysOpen() {
        val hub = hub("ulang@siswa.example")
        hub.findViewById<View>(R.id.card_data_ayah).performClick()
        val f = next(hub, DaftarUlangAyahActivity::class.java)
        waitFor("the lookup") { f.findViewById<View>(R.id.loadingOverlay).visibility != View.VISIBLE }
        fields(f.window.decorView, fill = true)
        f.findViewById<EditText>(R.id.et_nama_ayah).setText("")
        click(f, R.id.btn_simpan_ayah)
        // This form's refusal has to be waited for, unlike the personal form's refusal checked
        // above.
        waitFor("the answer") { toast() != null }
        assertEquals("Data Gagal Disimpan", toast())
        assertFalse(f.isFinishing)
        @Suppress("UNCHECKED_CAST")
        assertNull((server.student("ulang@siswa.example")!!["daftarulang"] as? Map<String, Any?>)?.get("nik_Ayah"))
    }
}
