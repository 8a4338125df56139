/*
 * Lets a signed-in applicant enter subject grades for a chosen semester and submit them. On
 * creation it takes the Firebase user's email and asks the profile view model for the applicant's
 * data. When that data succeeds and includes a school of origin, it requests that school's subject
 * list and shows it in the RecyclerView. One loading overlay follows the loading flags of both
 * view models. Saving reads the profile response again for status and registration number,
 * collects entries from the adapter, and on a "success" reply closes this screen and opens
 * CalonSiswaActivity.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import bralerix.com.ppdb.adapter.MataPelajaranAdapter
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.MataPelajaranClient
import bralerix.com.ppdb.databinding.ActivityNilaiBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.MataPelajaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel

class NilaiActivity : AppCompatActivity() {

    // --- ViewBinding ---
    private lateinit var binding: ActivityNilaiBinding

    // --- Properti Aplikasi ---
    private lateinit var viewModelmapel: MataPelajaranViewModel
    private lateinit var viewModeldiri: DatadiriViewModel
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Assigned only when a non-empty subject list arrives; while it is null, simpanDataNilai
     * refuses to save.
     */
    private var mapelAdapter: MataPelajaranAdapter? = null // Adapter untuk RecyclerView

    // --- Properti Repository ---
    private val repositorymapel = MataPelajaranRepository(MataPelajaranClient.getInstance())
    /**
     * Both repositories are built during field initialisation, before onCreate, and are handed to
     * the factories so ViewModelProvider can construct view models that use them.
     */
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNilaiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // --- Inisialisasi ViewModel & Firebase ---
        viewModelmapel = ViewModelProvider(this, MataPelajaranFactory(repositorymapel))
            .get(MataPelajaranViewModel::class.java)
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri))
            .get(DatadiriViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()

        // --- Panggil fungsi-fungsi setup ---
        setupToolbar()
        // The loading and result observers are registered before fetchInitialData starts the
        // requests, so the overlay and toasts react to the first emissions.
        observer()
        setupSemesterDropdown()
        setupRecyclerView()
        setupClickListener()
        setupObservers()

        // --- Mulai alur data ---
        fetchInitialData()
    }

    // =================================================================
    // LOGIKA LOADING
    // =================================================================

    private fun observer() {
        // Each observer ignores its own value and re-reads both flags, so one request finishing
        // cannot hide the overlay while the other is still running.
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

    private fun checkAllLoading() {
        // A flag that has not emitted yet counts as not loading. For example, mapel true and diri
        // false keeps the overlay visible; both false hides it.
        val loadingMapel = viewModelmapel.isLoading.value ?: false
        val loadingDiri = viewModeldiri.isLoading.value ?: false
        handleLoading(loadingMapel || loadingDiri)
    }
    // =================================================================
    // SETUP UI
    // =================================================================

    private fun setupToolbar() {
        binding.toolbarNilai.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSemesterDropdown() {
        // Produces the strings "1" to "5"; the picked value ends up as the text of actvSemester,
        // which simpanDataNilai reads.
        val semesters = (1..5).map { it.toString() }.toTypedArray()
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, semesters)
        binding.actvSemester.setAdapter(adapter)
    }

    private fun setupRecyclerView() {
        binding.rvNilaiMapel.layoutManager = LinearLayoutManager(this)
    }

    private fun setupClickListener() {
        binding.btnSimpanNilai.setOnClickListener {
            // The save button is gated on the profile status read at click time; if the profile
            // response has not arrived yet, status is null, status.toString() gives "null", and
            // saving is refused.
            val status = viewModeldiri.apiResponsedatadiri.value?.data?.status
            if(status.toString()=="DAFTAR"){
                simpanDataNilai()
            }
            else {
                Toast.makeText(this, "Anda tidak bisa mengisi nilai saat ini.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun setupObservers() {
        viewModelmapel.error.observe(this) { errorMessage ->
            if (errorMessage != null) {
                Toast.makeText(this, "Error: $errorMessage", Toast.LENGTH_LONG).show()
            }
        }

        // Observer untuk hasil simpan nilai
        viewModelmapel.apiResponnilai.observe(this) { response ->
            if (response != null && response.status == "success") {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                // finish only marks the activity to close, so the startActivity call below still
                // runs and opens the next screen.
                finish() // Tutup Activity setelah berhasil
                val intent = Intent(this, CalonSiswaActivity::class.java)
                startActivity(intent)
            } else if (response != null) {
                // Any non-null reply whose status is not "success" shows the server message and
                // keeps the user on this screen so they can retry.
                Toast.makeText(this, "Gagal menyimpan: ${response.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    // =================================================================
    // LOGIKA BISNIS UTAMA
    // =================================================================

    private fun fetchInitialData() {
        val currentUser = firebaseAuth.currentUser
        val email = currentUser?.email

        // Without an email the profile cannot be looked up, so the screen closes instead of
        // loading anything.
        if (email == null) {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        viewModeldiri.datadiriEmail(email)
        // The observer is attached after the request; LiveData hands new observers its latest
        // value, so a reply that already arrived is still processed. Every new profile value runs
        // this block again.
        viewModeldiri.apiResponsedatadiri.observe(this) { response ->
            val asalSekolah = response?.data?.asal_Sekolah
            // Both conditions are required. A "success" reply with asal_Sekolah "" still falls to
            // the else branch and clears the list.
            if (response?.status == "success" && !asalSekolah.isNullOrEmpty()) {
                ambilmapel(asalSekolah)
            } else {
                Toast.makeText(this, "Mohon lengkapi Data Diri & Asal Sekolah dahulu", Toast.LENGTH_LONG).show()
                binding.rvNilaiMapel.adapter = null
            }
        }
    }

    private fun ambilmapel(sekolahasal: String?) {
        viewModelmapel.MataPelajaranlist(sekolahasal)

        // Each call to ambilmapel registers another observer here. Each non-empty list gets a
        // freshly built adapter, which also replaces the field used for saving.
        viewModelmapel.matapelajarans.observe(this) { mapelList ->
            if (!mapelList.isNullOrEmpty()) {
                mapelAdapter = MataPelajaranAdapter(mapelList)
                binding.rvNilaiMapel.adapter = mapelAdapter
            } else {
                Toast.makeText(this, "Daftar mata pelajaran tidak ditemukan untuk sekolah ini.", Toast.LENGTH_SHORT).show()
                binding.rvNilaiMapel.adapter = null
            }
        }
    }

    private fun simpanDataNilai() {
        // The checks run in a fixed order: registration number, then adapter, then semester, then
        // completeness. The first check that fails shows its message and stops the save.
        val nmrPendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran
        if (nmrPendaftaran.isNullOrBlank()) {
            Toast.makeText(this, "Tidak bisa menyimpan, nomor pendaftaran tidak ditemukan.", Toast.LENGTH_SHORT).show()
            return
        }

        // Langsung ambil data dari adapter
        val adapter = mapelAdapter
        if (adapter == null) {
            Toast.makeText(this, "Data mata pelajaran belum dimuat.", Toast.LENGTH_SHORT).show()
            return
        }

        // Reads whatever text the dropdown field holds, so only an empty or whitespace-only value
        // is rejected here.
        val semester = binding.actvSemester.text.toString()
        if (semester.isBlank()) {
            Toast.makeText(this, "Silakan pilih semester terlebih dahulu.", Toast.LENGTH_SHORT).show()
            return
        }

        // Panggil fungsi di adapter untuk mendapatkan data saat ini
        val daftarNilai = adapter.getCurrentNilaiData(nmrPendaftaran, semester)

        // Lakukan validasi menggunakan data baru
        val allFieldsFilled = daftarNilai.all { it.nilai.isNotBlank() }

        if (allFieldsFilled) {
            // The outcome comes back asynchronously through the apiResponnilai observer set up in
            // setupObservers.
            viewModelmapel.simpanNilai(daftarNilai)
        } else {
            Toast.makeText(this, "Pastikan semua nilai KKM dan Nilai sudah terisi.", Toast.LENGTH_SHORT).show()
        }
    }
}
