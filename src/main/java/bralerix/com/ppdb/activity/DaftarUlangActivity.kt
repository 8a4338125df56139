/*
 * Lets the user pick five re-registration documents, upload them, and download two forms. Five
 * nullable URIs are filled by one shared document picker. openGallery must set currentUploadType
 * before launching the picker, because the picker callback uses it to choose the slot for the
 * result. On submit, each URI is copied into a cache file and wrapped as a multipart part for the
 * ViewModel upload, and its LiveData drives the loading overlay and the result toasts. Downloads
 * call the ViewModel and then collect its downloadState in a single job that each new download
 * replaces.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import bralerix.com.ppdb.R
import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.databinding.ActivityDaftarUlangBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DownloadState
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DaftarUlangActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDaftarUlangBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient

    /**
     * Built when the fields are initialised from the shared client instance, then handed to the
     * factory in onCreate so the ViewModel receives it.
     */
    private val repositorydaftarulang = DaftarUlangRepository(DaftarUlangClient.getInstance())
    private lateinit var viewModeldaftarulang: DaftarUlangViewModel

    /**
     * One URI per document slot; each stays null until the picker returns a file for that slot,
     * and prosesUploadSemua reads all five.
     */
    private var uriAkte: Uri? = null
    private var uriKk: Uri? = null
    private var uriIjazah: Uri? = null
    private var uriSuper: Uri? = null
    private var uriKip: Uri? = null
    /**
     * Holds the current collector of downloadState so a new download can cancel the previous one,
     * leaving at most one collector running.
     */
    private var downloadJob: Job? = null
    /**
     * The picker callback switches on this value; an unmatched value, such as the initial empty
     * string, drops the picked URI.
     */
    private var currentUploadType = ""

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A null URI means the user cancelled, and nothing changes.
     */
    private val pickImageLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            // The type comes from the content resolver, not the file name; only an exact
            // "application/pdf" match shows the placeholder.
            val isPdf = contentResolver.getType(it) == "application/pdf"

            // Fungsi helper untuk memuat preview
            fun loadPreview(imageView: ImageView) {
                imageView.visibility = View.VISIBLE
                if (isPdf) {
                    // Gunakan gambar default
                    imageView.setImageResource(R.drawable.ic_pdf_placeholder)
                } else {
                    // Tampilkan preview gambar asli
                    imageView.setImageURI(it)
                }
            }

            // For example, after tapping the KK button the type is "KK", so the chosen URI goes to
            // uriKk and the preview to ivPreviewKk.
            when (currentUploadType) {
                "AKTE" -> {
                    uriAkte = it
                    // Panggil helper
                    loadPreview(binding.ivPreviewAkte)
                }
                "KK" -> {
                    uriKk = it
                    loadPreview(binding.ivPreviewKk)
                }
                "IJAZAH" -> {
                    uriIjazah = it
                    loadPreview(binding.ivPreviewIjazah)
                }
                "SUPER" -> {
                    uriSuper = it
                    loadPreview(binding.ivPreviewSuper)
                }
                "KIP" -> {
                    uriKip = it
                    loadPreview(binding.ivPreviewKip)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarUlangBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies the repository; ViewModelProvider returns the same ViewModel across
        // configuration changes of this activity.
        viewModeldaftarulang = ViewModelProvider(
            this, DaftarUlangFactory(repositorydaftarulang)
        )[DaftarUlangViewModel::class.java]

        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)

        binding.cardDataDiri.setOnClickListener {
            startActivity(Intent(this, DaftarUlangDiriActivity::class.java))
        }
        binding.cardDataAyah.setOnClickListener {
            startActivity(Intent(this, DaftarUlangAyahActivity::class.java))
        }
        binding.cardDataIbu.setOnClickListener {
            startActivity(Intent(this, DaftarUlangIbuActivity::class.java))
        }
        binding.cardDataWali.setOnClickListener {
            startActivity(Intent(this, DaftarUlangWaliActivity::class.java))
        }
        // Observers are bound to this activity's lifecycle; setupButtons then wires the upload,
        // submit and download buttons.
        observer()
        setupButtons()
    }

    private fun setupButtons() {
        binding.cardDataDiri.setOnClickListener {
            startActivity(Intent(this, DaftarUlangDiriActivity::class.java))
        }
        binding.cardDataAyah.setOnClickListener {
            startActivity(Intent(this, DaftarUlangAyahActivity::class.java))
        }
        binding.cardDataIbu.setOnClickListener {
            startActivity(Intent(this, DaftarUlangIbuActivity::class.java))
        }
        binding.cardDataWali.setOnClickListener {
            startActivity(Intent(this, DaftarUlangWaliActivity::class.java))
        }
        // Listener Upload
        binding.btnUploadAkte.setOnClickListener { openGallery("AKTE") }
        binding.btnUploadKk.setOnClickListener { openGallery("KK") }
        binding.btnUploadIjazah.setOnClickListener { openGallery("IJAZAH") }
        binding.btnUploadSuper.setOnClickListener { openGallery("SUPER") }
        binding.btnUploadKip.setOnClickListener { openGallery("KIP") }

        binding.btnProsesDaftarUlang.setOnClickListener {
            prosesUploadSemua()
        }
        binding.btnUnduhFormulir.setOnClickListener { download() }
        binding.btnUnduhPernyataan.setOnClickListener { downloadSuper() }
    }

    fun download() {
        // With no signed-in user or no email, an empty string is sent instead of stopping.
        val emailUser = firebaseAuth.currentUser?.email ?: ""
        viewModeldaftarulang.downloadFormulirdu(emailUser, this)
        // Each tap restarts observation, and observeDownloadState cancels the earlier collector
        // first.
        observeDownloadState()
    }

    fun downloadSuper() {
        val emailUser = firebaseAuth.currentUser?.email ?: ""
        viewModeldaftarulang.downloadSuper(emailUser, this)
        observeDownloadState()
    }

    private fun observeDownloadState() {
        // Cancelling first stops repeated taps from stacking collectors that would each show the
        // same toasts.
        downloadJob?.cancel()
        // lifecycleScope cancels this job when the activity is destroyed.
        downloadJob = lifecycleScope.launch {
            viewModeldaftarulang.downloadState.collect { state ->
                when (state) {
                    is DownloadState.Idle -> {}
                    is DownloadState.Loading -> {
                        Toast.makeText(this@DaftarUlangActivity, "Mengunduh...", Toast.LENGTH_SHORT)
                            .show()
                    }

                    is DownloadState.Success -> {
                        Toast.makeText(
                            this@DaftarUlangActivity,
                            "Berhasil diunduh! Buka folder Download untuk melihat file.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is DownloadState.Error -> {
                        Toast.makeText(
                            this@DaftarUlangActivity,
                            "Gagal mengunduh: ${state.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun openGallery(type: String) {
        currentUploadType = type
        // This array is the MIME filter passed to OpenDocument, so any image type or a PDF can be
        // chosen.
        pickImageLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    private fun prosesUploadSemua() {
        val emailUser = firebaseAuth.currentUser?.email ?: ""
        // Akte is checked first so it gets its own message; the later check covers the other
        // required files.
        if (uriAkte == null) {
            Toast.makeText(this, "Silakan pilih foto Akte Kelahiran terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // The part names are the form field names sent in the upload; "su_per" differs from the
        // "SUPER" slot key.
        val partAkte = prepareFilePart("akte", uriAkte)
        val partKk = prepareFilePart("kk", uriKk)
        val partIjazah = prepareFilePart("ijazah", uriIjazah)
        val partSuper = prepareFilePart("su_per", uriSuper)
        // KIP is optional: partKip may be null and is passed on as it is, while the other four
        // must all be present.
        val partKip = prepareFilePart("kip", uriKip)

        // A part is null either because its URI was never picked or because prepareFilePart
        // failed; both cases show the same message.
        if (partAkte == null || partKk == null || partIjazah == null || partSuper == null) {
            Toast.makeText(this, "Mohon Lengkapi File Anda", Toast.LENGTH_SHORT).show()
            return
        }

        viewModeldaftarulang.uploadBerkas(emailUser, partAkte, partKk, partIjazah, partSuper, partKip)
    }

    private fun observer() {
        // The emitted value is ignored; checkAllLoading reads isLoading.value again to set the
        // overlay.
        viewModeldaftarulang.isLoading.observe(this) {
            checkAllLoading()
        }
        // A null value is ignored. On "success", the activity starts a new copy of itself and
        // finishes this one, which reopens the screen with empty slots. Any other status shows the
        // server message or a fallback.
        viewModeldaftarulang.daftarulangCreated.observe(this) {
            if (it != null) {
                if (it.status == "success") {
                    Toast.makeText(this, "Berhasil simpan berkas!", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, DaftarUlangActivity::class.java))
                    finish()
                } else {
                    val pesanError = it.message ?: "Terjadi kesalahan tidak diketahui"
                    Toast.makeText(this, "Gagal: $pesanError", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    private fun checkAllLoading() {
        // Ambil status loading dari ViewModel
        val loadingDaftarulang = viewModeldaftarulang.isLoading.value ?: false
        handleLoading(loadingDaftarulang)
    }

    /**
     * Copies the picked content into cacheDir and builds a form-data part from that file. Returns
     * null for a null URI or when any step throws; the exception is only printed.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri?): MultipartBody.Part? {
        if (fileUri == null) return null
        var part: MultipartBody.Part? = null
        try {
            val mimeType = contentResolver.getType(fileUri)

            // For example, "image/jpeg" maps to "jpg", so the akte copy becomes "akte_upload.jpg";
            // an unknown or null type gives ".bin".
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType) ?: "bin"

            val inputStream = contentResolver.openInputStream(fileUri)
            // There is one file per part name, so picking again for the same slot overwrites the
            // earlier cached copy.
            val tempFile = File(cacheDir, "${partName}_upload.$extension")
            // If openInputStream returns null, the file is still created but left empty, and the
            // part is built from zero bytes.
            FileOutputStream(tempFile).use { outputStream ->
                inputStream?.use { it.copyTo(outputStream) }
            }

            // A null MIME type gives a body with no content type.
            val requestFile = tempFile.asRequestBody(
                mimeType?.toMediaTypeOrNull()
            )

            // The filename sent is the cache file name, not the name of the picked document.
            part = MultipartBody.Part.createFormData(partName, tempFile.name, requestFile)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return part
    }
}
