/*
 * Shows a form for the signed-in Firebase user's personal data, fills it from the server, and
 * sends it back as a multipart request. onCreate sets up the dropdowns, the date picker and the
 * loading overlay, then cekcasis asks the view model for the record by the user's email. That
 * lookup's observer fills the fields and sets ada to "ada" or "tidak". The save button reads ada
 * and the record status to decide whether simpandata may run. simpandata checks the fields and the
 * chosen photo, copies the photo into the cache, and calls createDataDiri. On its first run it
 * adds a second observer on the same LiveData to react to the save result.
 */
package bralerix.com.ppdb.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import bralerix.com.ppdb.R
import bralerix.com.ppdb.api.ApiConfig
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityDataDiriBinding
import bralerix.com.ppdb.datamodel.DatadiriResponse
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

class DataDiriActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; the launcher callbacks also use it, and they only fire after a result
     * arrives, which comes after onCreate.
     */
    private lateinit var binding: ActivityDataDiriBinding
    private lateinit var viewModel: DatadiriViewModel

    /**
     * Built when the activity object is constructed, before onCreate, and handed to
     * DatadiriFactory so the view model receives it.
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())

    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient

    /**
     * Set only by pickImageLauncher; a photo loaded from the server through Glide does not set it,
     * so simpandata asks for a newly picked photo on every save, updates included.
     */
    private var selectedImageUri: Uri? = null

    /**
     * Stays "" until the first lookup answer arrives, then becomes "ada" when the server returned
     * a record and "tidak" otherwise; while it is still "", tapping save does nothing because
     * neither branch matches.
     */
    private var ada: String = ""

    /** The answer already on screen when save was tapped; the save observer skips it. */
    private var jawabanSebelum: DatadiriResponse? = null
    /**
     * Keeps the save observer from being added twice; each extra observe call on the same LiveData
     * adds another observer, so one response would show repeated toasts and start
     * CalonSiswaActivity repeatedly.
     */
    private var simpanDiamati = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; on grant it opens the same image picker that
     * checkAndRequestPermission opens directly when the permission is already held.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Izin diberikan, lanjutkan dengan membuka galeri
            pickImageLauncher.launch("image/*")
        } else {
            // Izin ditolak, beri pesan kepada pengguna
            Toast.makeText(this, "Izin ditolak, tidak dapat memilih gambar.", Toast.LENGTH_SHORT).show()
        }
    }
    // Launcher untuk membuka galeri dan mendapatkan gambar
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // Gambar sudah dipilih, tampilkan di ImageView
            selectedImageUri = uri
            // Only reached for a non-null uri; when the picker is cancelled, the earlier selection
            // and preview are kept. This uri is what simpandata later copies into the cache.
            binding.ivFoto.setImageURI(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataDiriBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider hands back the same DatadiriViewModel across configuration changes, so
        // the factory is only used when the view model is first created.
        viewModel = ViewModelProvider(
            this, DatadiriFactory(repository)
        ).get(DatadiriViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)

        // Setup Jenis Kelamin Spinner
        setupJenisKelaminDropdown()
        setupTahunLulusDropdown()
        setupDatePicker()
        observer()
        cekcasis()
        viewModel.fetchpekerjaan()
        // One adapter instance serves both the father and mother occupation fields, and each newly
        // posted list replaces it on both.
        viewModel.pekerjaans.observe(this) { pekerjaanList ->
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, pekerjaanList)
            binding.etPekerjaanAyah.setAdapter(adapter)
            binding.etPekerjaanIbu.setAdapter(adapter)
        }
        // Klik untuk upload foto
        binding.btnUploadFoto.setOnClickListener {
            checkAndRequestPermission()
        }

        // Klik untuk simpan data
        binding.btnSimpanData.setOnClickListener {
            // "tidak" means no record exists yet, so a new one is sent; "ada" allows sending only
            // while the record status is DAFTAR.
            if (ada == "tidak") {
                // Jika belum ada, buat data baru
                simpandata()
            } else {
                if (ada == "ada") {
                    // Jika sudah ada, update data hanya saat status masih DAFTAR
                    val status = viewModel.apiResponsedatadiri.value?.data?.status
                    // A missing status turns into the text "null" here, so it is handled like any
                    // other non-DAFTAR status and the user only sees the toast.
                    if (status.toString() == "DAFTAR") {
                        simpandata()
                    } else {
                        Toast.makeText(this,"Anda sudah tidak bisa mengubah data diri",Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    private fun observer() {
        // The emitted value itself is ignored; checkAllLoading rereads isLoading, and a null value
        // counts as not loading.
        viewModel.isLoading.observe(this) { loading ->
            checkAllLoading()
        }
    }

    // Fungsi untuk menampilkan atau menyembunyikan overlay loading
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    private fun checkAllLoading() {
        val loadingDiri = viewModel.isLoading.value ?: false
        handleLoading(loadingDiri)
    }

    private fun checkAndRequestPermission() {
        // The choice is made by the runtime SDK level: API 33 (TIRAMISU) and up read images
        // through READ_MEDIA_IMAGES, while older levels use READ_EXTERNAL_STORAGE.
        val permissionToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Untuk perangkat dengan Android 13 atau lebih baru
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            // Untuk perangkat dengan Android 12 atau lebih rendah
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // Cek izin yang sudah diberikan atau tidak
        if (ContextCompat.checkSelfPermission(this, permissionToRequest) == PackageManager.PERMISSION_GRANTED) {
            // Izin sudah diberikan, buka galeri
            pickImageLauncher.launch("image/*")
        } else {
            // Izin belum diberikan, minta izin
            requestPermissionLauncher.launch(permissionToRequest)
        }
    }
    /**
     * With no signed-in user, nothing is requested and ada stays "". A null email would be sent as
     * the text "null". The observer added here lives as long as the activity and also receives
     * save answers, because createDataDiri reports through the same apiResponsedatadiri.
     */
    private fun cekcasis(){
        val currentUser = firebaseAuth.currentUser
        val email = currentUser?.email
        if (currentUser != null) {
            viewModel.datadiriEmail(email.toString()) // Dapatkan data profil user
            viewModel.apiResponsedatadiri.observe(this) { response ->
                if (response.status == "success" && response.data != null) {
                    ada = "ada"
                    binding.etNoDaftar.setText(response.data.nmr_Pendaftaran)
                    binding.etNama.setText(response.data.nama)
                    binding.etNISN.setText(response.data.NISN)
                    binding.etNIK.setText(response.data.NIK)
                    binding.etNamaAyah.setText(response.data.nama_Ayah)
                    binding.etNamaIbu.setText(response.data.nama_Ibu)
                    binding.etTempatLahir.setText(response.data.tempat_Lahir)
                    binding.etTglLahir.setText(response.data.tgl_Lahir)
                    binding.etNamaJalan.setText(response.data.jalan)
                    binding.etKelurahan.setText(response.data.kelurahan)
                    binding.etKecamatan.setText(response.data.kecamatan)
                    binding.etKabupaten.setText(response.data.kota)
                    binding.etTelepon.setText(response.data.telepon)
                    binding.etPekerjaanAyah.setText(response.data.pekerjaan_Ayah)
                    binding.etPekerjaanIbu.setText(response.data.pekerjaan_Ibu)

                    // setText writes the server value straight into the field, so it does not have
                    // to match one of the options in the adapter.
                    binding.spinnerJK.setText(response.data.JK)
                    binding.etTahunLulus.setText(response.data.thn_Lulus)
                    // The file name is appended to ApiConfig.IMG_URL; the ic_people drawable shows
                    // while loading and on failure, and an empty name leaves the view as it is.
                    if (!response.data.gambar.isNullOrEmpty()) {
                        val imageUrl = "${ApiConfig.IMG_URL}${response.data.gambar}"
                        Glide.with(this)
                            .load(imageUrl)
                            .placeholder(R.drawable.ic_people) // Gambar placeholder sebelum gambar asli dimuat
                            .error(R.drawable.ic_people) // Gambar fallback jika URL gagal
                            .into(binding.ivFoto)
                    }
                } else {
                    ada = "tidak"
                }
            }
        }
    }


    private fun setupJenisKelaminDropdown() {
        val jenisKelaminOptions = arrayOf("Laki-laki", "Perempuan")
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, jenisKelaminOptions)
        binding.spinnerJK.setAdapter(adapter)
    }

    private fun setupTahunLulusDropdown() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from 2021 up to and including the current year, so a current year of 2023
        // gives 2021, 2022 and 2023; a device clock set before 2021 gives an empty range and an
        // empty dropdown.
        val years = (2021..currentYear).map { it.toString() }.toTypedArray()
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, years)
        binding.etTahunLulus.setAdapter(adapter)  // Set the adapter to the spinner
    }

    private fun setupDatePicker() {
        // Each tap builds a new dialog opened on today's date, not on the date already in the
        // field.
        binding.etTglLahir.setOnClickListener {
            // Mendapatkan tanggal saat ini
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // Membuat DatePickerDialog
            val datePickerDialog = DatePickerDialog(
                this,
                { view, selectedYear, selectedMonth, selectedDay ->
                    // Menampilkan tanggal yang dipilih di EditText
                    val selectedDate = "$selectedDay-${selectedMonth + 1}-$selectedYear"
                    // The picker's month is zero-based, hence the +1, and there is no zero
                    // padding: day 5 with month index 2 becomes "5-3-" followed by the year.
                    binding.etTglLahir.setText(selectedDate)
                },
                year,
                month,
                day
            )
            datePickerDialog.show()
        }
    }


    /**
     * The checks run in order (photo chosen, user signed in, fields filled), and each failure
     * returns early before anything is sent. All text fields go out as text/plain parts next to
     * the photo part.
     */
    private fun simpandata(){
        // Memastikan bahwa selectedImageUri bukan null
        if (selectedImageUri == null) {
            Toast.makeText(this, "Silakan pilih foto untuk diunggah.", Toast.LENGTH_SHORT).show()
            return
        }

        // Returns without any message when no user is signed in.
        val currentUser = firebaseAuth.currentUser ?: return

        val nmrPendaftaran = binding.etNoDaftar.text.toString()
        val nama = binding.etNama.text.toString()
        val nisn = binding.etNISN.text.toString()
        val nik = binding.etNIK.text.toString()
        val namaAyah = binding.etNamaAyah.text.toString()
        val namaIbu = binding.etNamaIbu.text.toString()
        val tmpLahir = binding.etTempatLahir.text.toString()
        val tglLahir = binding.etTglLahir.text.toString()
        val alamat = binding.etNamaJalan.text.toString()
        // alamat and jalan are both read from etNamaJalan, so the request carries the same text in
        // both parts.
        val jalan = binding.etNamaJalan.text.toString()
        val kelurahan = binding.etKelurahan.text.toString()
        val kecamatan = binding.etKecamatan.text.toString()
        val kota = binding.etKabupaten.text.toString()
        val pekerjaanAyah = binding.etPekerjaanAyah.text.toString()
        val pekerjaanIbu = binding.etPekerjaanIbu.text.toString()
        val telepon = binding.etTelepon.text.toString()
        val jk = binding.spinnerJK.text.toString()
        val thnLulus = binding.etTahunLulus.text.toString()

        // etNoDaftar is not part of this check, so an empty registration number is sent as an
        // empty part.
        if (nama.isEmpty() || nisn.isEmpty() || nik.isEmpty() ||
            namaAyah.isEmpty() || namaIbu.isEmpty() || tmpLahir.isEmpty() ||
            tglLahir.isEmpty() || jalan.isEmpty() || kelurahan.isEmpty() ||
            kecamatan.isEmpty() || kota.isEmpty() || pekerjaanAyah.isEmpty() ||
            pekerjaanIbu.isEmpty() || telepon.isEmpty() || jk.isEmpty() || thnLulus.isEmpty()
        ) {
            Toast.makeText(this, "Data Tidak Boleh ada yang Kosong", Toast.LENGTH_SHORT).show()
            return
        }
        // Kirimkan gambar dan data ke API
        val gambarFile: MultipartBody.Part = if (selectedImageUri != null) {
            // Jika gambar dipilih, kirim file gambar
            val file = getFileFromUri(this, selectedImageUri!!, "temp_image.jpg")
            MultipartBody.Part.createFormData("gambar", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        } else {
            // Jika tidak ada gambar, kirim string kosong untuk gambar
            MultipartBody.Part.createFormData("gambar", "", "".toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        // Kirim gambar dan data ke API
        jawabanSebelum = viewModel.apiResponsedatadiri.value
        // jawabanSebelum is captured just before this request, so the observer below can tell the
        // earlier answer apart from the one this request produces.
        viewModel.createDataDiri(
            nmrPendaftaran.toRequestBody("text/plain".toMediaTypeOrNull()),
            nisn.toRequestBody("text/plain".toMediaTypeOrNull()),
            nama.toRequestBody("text/plain".toMediaTypeOrNull()),
            namaAyah.toRequestBody("text/plain".toMediaTypeOrNull()),
            namaIbu.toRequestBody("text/plain".toMediaTypeOrNull()),
            tmpLahir.toRequestBody("text/plain".toMediaTypeOrNull()),
            tglLahir.toRequestBody("text/plain".toMediaTypeOrNull()),
            alamat.toRequestBody("text/plain".toMediaTypeOrNull()),
            jalan.toRequestBody("text/plain".toMediaTypeOrNull()),
            kelurahan.toRequestBody("text/plain".toMediaTypeOrNull()),
            kecamatan.toRequestBody("text/plain".toMediaTypeOrNull()),
            kota.toRequestBody("text/plain".toMediaTypeOrNull()),
            pekerjaanAyah.toRequestBody("text/plain".toMediaTypeOrNull()),
            pekerjaanIbu.toRequestBody("text/plain".toMediaTypeOrNull()),
            telepon.toRequestBody("text/plain".toMediaTypeOrNull()),
            nik.toRequestBody("text/plain".toMediaTypeOrNull()),
            jk.toRequestBody("text/plain".toMediaTypeOrNull()),
            thnLulus.toRequestBody("text/plain".toMediaTypeOrNull()),
            "1".toRequestBody("text/plain".toMediaTypeOrNull()),
            currentUser.email.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            gambarFile
        )
        // This observer watches the same LiveData that cekcasis already observes, so a save
        // response also reaches that observer and can set ada. It is added on the first save only,
        // and skips the answer that was already there when save was tapped.
        if (simpanDiamati) return
        simpanDiamati = true
        // Observing on a started lifecycle at once delivers the current value, which is the
        // snapshot, and the === check drops it; the comparison is by reference, not by content.
        viewModel.apiResponsedatadiri.observe(this) { response ->
            if (response === jawabanSebelum) return@observe
            // There are three outcomes. "validasi" shows the server message and stays on the form.
            // "success" shows the message, opens CalonSiswaActivity and finishes this activity.
            // Anything else shows a generic failure toast.
            if (response.status == "validasi") {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            } else {
                if (response.status == "success") {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, CalonSiswaActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, "Data Gagal Disimpan", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Copies the content stream into cacheDir under fileName, replacing any file with that name.
     * Errors are only printed, so the returned File may be partial. If openInputStream gives null,
     * nothing is written, and the file may not exist or may still hold an earlier copy; the caller
     * gets no failure signal either way.
     */
    fun getFileFromUri(context: Context, uri: Uri, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

}
