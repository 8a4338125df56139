/*
 * Lets a signed-in user tick from a list of 30 numbered checkboxes and submit them as their
 * memorisation record. onCreate builds both view models, registers observers, then looks up the
 * user's personal data by their Firebase email. The save button reads that cached data and submits
 * only while its status is "DAFTAR". simpanDataTahfidz turns the ticked boxes into four text/plain
 * bodies for the mapel view model, whose response either reopens CalonSiswaActivity or shows the
 * failure message. A loading overlay stays visible while either view model is loading.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.MataPelajaranClient
import bralerix.com.ppdb.databinding.ActivityTahfidzBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.MataPelajaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel

class TahfidzActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTahfidzBinding
    private val repositorymapel = MataPelajaranRepository(MataPelajaranClient.getInstance())
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())
    /**
     * These lateinit fields are assigned in onCreate before any observer or click handler uses
     * them; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelmapel: MataPelajaranViewModel
    private lateinit var viewModeldiri: DatadiriViewModel
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * List order is significant: the checkbox at index i stands for number i + 1 in
     * simpanDataTahfidz.
     */
    private lateinit var checkBoxes: List<CheckBox>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTahfidzBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inisialisasi ViewModel
        viewModelmapel = ViewModelProvider(this, MataPelajaranFactory(repositorymapel)).get(MataPelajaranViewModel::class.java)
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri)).get(DatadiriViewModel::class.java)
        firebaseAuth = FirebaseAuth.getInstance()

        initializeCheckBoxes()

        // Panggil setupToolbar SEBELUM setupObservers
        setupToolbar()
        // Must run after both view models are assigned above, because it subscribes to their
        // isLoading.
        observer()
        // Panggil setupObservers untuk menangani respons
        setupObservers()

        // Ambil data awal yang diperlukan (datadiri)
        fetchInitialData()

        // Atur listener untuk tombol simpan
        binding.btnSimpanTahfidz.setOnClickListener {
            // Uses the last cached personal-data value. If the lookup has not returned yet, the
            // value is null, toString gives "null" and the refusal toast is shown.
            if (viewModeldiri.apiResponsedatadiri.value?.data?.status.toString() == "DAFTAR"){
                simpanDataTahfidz()
            }else{
                Toast.makeText(this, "Data Tahfidz sudah tidak bisa diubah.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun observer() {
        viewModelmapel.isLoading.observe(this) { checkAllLoading() }
        viewModeldiri.isLoading.observe(this) { checkAllLoading() }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    /**
     * Combines both flags so one finishing does not hide the overlay while the other still runs; a
     * null flag counts as not loading. Example: mapel false, diri true gives true, so the overlay
     * stays visible.
     */
    private fun checkAllLoading() {
        val loadingMapel = viewModelmapel.isLoading.value ?: false
        val loadingDiri = viewModeldiri.isLoading.value ?: false
        handleLoading(loadingMapel || loadingDiri)
    }

    private fun initializeCheckBoxes() {
        checkBoxes = listOf(
            binding.cbJuz1, binding.cbJuz2, binding.cbJuz3, binding.cbJuz4, binding.cbJuz5,
            binding.cbJuz6, binding.cbJuz7, binding.cbJuz8, binding.cbJuz9, binding.cbJuz10,
            binding.cbJuz11, binding.cbJuz12, binding.cbJuz13, binding.cbJuz14, binding.cbJuz15,
            binding.cbJuz16, binding.cbJuz17, binding.cbJuz18, binding.cbJuz19, binding.cbJuz20,
            binding.cbJuz21, binding.cbJuz22, binding.cbJuz23, binding.cbJuz24, binding.cbJuz25,
            binding.cbJuz26, binding.cbJuz27, binding.cbJuz28, binding.cbJuz29, binding.cbJuz30
        )
    }

    private fun setupToolbar() {
        binding.toolbarTahfidz.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun setupObservers() {
        viewModelmapel.error.observe(this) { errorMessage ->
            if (errorMessage != null) {
                Toast.makeText(this, "Error: $errorMessage", Toast.LENGTH_LONG).show()
            }
        }
        // A status other than "success" keeps the user on this screen with the server message.
        // finish() does not end this block, so CalonSiswaActivity is still started.
        viewModelmapel.apiResponsehafalan.observe(this) { response ->
            if (response != null) {
                if (response.status == "success") {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    finish()
                    val intent = Intent(this, CalonSiswaActivity::class.java)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Gagal menyimpan: ${response.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun fetchInitialData() {
        // With no signed-in user or no email, the screen closes before any request is made.
        val email = firebaseAuth.currentUser?.email
        if (email == null) {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        viewModeldiri.datadiriEmail(email)
        // The observer body is empty; the save click reads apiResponsedatadiri.value directly
        // instead of reacting to changes here.
        viewModeldiri.apiResponsedatadiri.observe(this){}
    }


    private fun simpanDataTahfidz() {
        val noPendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran
        val jalur = viewModeldiri.apiResponsedatadiri.value?.data?.jalur

        // Both values come from the personal-data response; null or blank values stop the save
        // before any request body is built.
        if (noPendaftaran.isNullOrBlank() || jalur.isNullOrBlank()) {
            Toast.makeText(this, "Data pendaftaran tidak lengkap, tidak bisa menyimpan.", Toast.LENGTH_SHORT).show()
            return
        }

        // Kumpulkan nomor juz yang dicentang
        val selectedJuz = mutableListOf<String>()
        // Example: boxes 1, 3 and 30 ticked give ["1","3","30"], so the result is "Juz 1,3,30"
        // with a total of "3". With nothing ticked, the text is "Juz " and the total is "0", and
        // the request is still sent.
        checkBoxes.forEachIndexed { index, checkBox ->
            if (checkBox.isChecked) {
                // Tambahkan nomor juz + 1 (karena index dimulai dari 0)
                selectedJuz.add((index + 1).toString())
            }
        }

        // Format string daftar juz yang dipilih
        val formattedHafalan = "Juz " + selectedJuz.joinToString(",")

        // Hitung total juz
        val totalHafalan = selectedJuz.size.toString()

        // Kirim data ke ViewModel
        viewModelmapel.simpanHafalan(
            noPendaftaran.toRequestBody("text/plain".toMediaTypeOrNull()),
            jalur.toRequestBody("text/plain".toMediaTypeOrNull()),
            formattedHafalan.toRequestBody("text/plain".toMediaTypeOrNull()),
            totalHafalan.toRequestBody("text/plain".toMediaTypeOrNull())
        )
    }
}
