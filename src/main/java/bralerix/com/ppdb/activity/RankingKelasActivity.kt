/*
 * Lets a logged-in applicant choose a class ranking for each of five semesters and submit it. On
 * start it loads the applicant's personal data by their Firebase email. When that arrives, the
 * school of origin is sent to fetch the maximum allowed ranking, which fills all five dropdowns
 * with the options 1 to that maximum. Saving works only while the loaded status is "DAFTAR": the
 * five choices are joined into one string and sent with the registration number. A successful save
 * closes this screen and opens CalonSiswaActivity.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.auth.FirebaseAuth

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityRankingKelasBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

@Suppress("DEPRECATION")
class RankingKelasActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRankingKelasBinding
    private lateinit var viewModeldiri: DatadiriViewModel
    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Built when the activity object is created and handed to DatadiriFactory, so the ViewModel
     * works through this repository.
     */
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())

    // Daftar untuk mengelola semua dropdown ranking agar lebih mudah diakses
    private val semesterDropdowns: List<AutoCompleteTextView> by lazy {
        // Lazy because binding is only assigned in onCreate, and reading it earlier would throw
        // UninitializedPropertyAccessException; the list is first read inside the ranking
        // observer.
        listOf(
            binding.actvSemester1,
            binding.actvSemester2,
            binding.actvSemester3,
            binding.actvSemester4,
            binding.actvSemester5
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankingKelasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inisialisasi ViewModel dan Firebase
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri)).get(
            DatadiriViewModel::class.java
        )
        firebaseAuth = FirebaseAuth.getInstance()

        // The observers are registered before fetchInitialData starts the chain of requests, so
        // each response in that chain has a handler ready.
        setupToolbar()
        observer() // Memulai observer loading
        setupObservers() // Memulai observer data utama
        fetchInitialData() // Memuat data awal

        binding.btnSimpanRanking.setOnClickListener {
            // If the personal data has not loaded yet, the chain yields null, toString turns it
            // into "null", and the save is refused.
            if (viewModeldiri.apiResponsedatadiri.value?.data?.status.toString() == "DAFTAR") {
                simpanranking()
            }
            else{
                Toast.makeText(this, "Data Ranking sudah tidak bisa diubah.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun observer() {
        viewModeldiri.isLoading.observe(this) { isLoading ->
            checkAllLoading() // Panggil fungsi centralisator
        }

    }

    private fun handleLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The ViewModel's loading flag is the only source, and a null value counts as not loading.
     */
    private fun checkAllLoading() {
        val loadingDiri = viewModeldiri.isLoading.value ?: false

        handleLoading(loadingDiri)
    }

    private fun simpanranking() {
        // 1. Akses data dengan aman menggunakan '?.'
        val nomorPendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran

        // 2. Selalu periksa apakah data NULL sebelum digunakan
        if (nomorPendaftaran.isNullOrBlank()) {
            Toast.makeText(this, "Tidak bisa menyimpan, nomor pendaftaran tidak ditemukan.", Toast.LENGTH_SHORT).show()
            return
        }

        // Create a request body from the string field
        val nmrPendaftaranBody = nomorPendaftaran.toRequestBody("text/plain".toMediaTypeOrNull())

        // Each semester is prefixed by its number and separated by "X". For example, choices
        // 3,1,2,4,5 give "1-3X2-1X3-2X4-4X5-5". An unselected dropdown leaves its slot empty, as
        // in "1-X2-…", since the text is not checked here.
        val ranking= "1-" + binding.actvSemester1.text + "X2-" + binding.actvSemester2.text + "X3-" + binding.actvSemester3.text + "X4-" + binding.actvSemester4.text + "X5-" + binding.actvSemester5.text
        val rankingBody = ranking.toRequestBody("text/plain".toMediaTypeOrNull())

        // 3. Hanya panggil fungsi ViewModel jika semua data aman
        viewModeldiri.simpanranking(nmrPendaftaranBody,rankingBody )


    }
    private fun setupToolbar() {
        binding.toolbarRankingKelas.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun fetchInitialData() {
        val currentUser = firebaseAuth.currentUser
        // Without a signed-in user with an email there is nothing to look up, so the screen shows
        // a toast and closes.
        if (currentUser?.email != null) {
            viewModeldiri.datadiriEmail(currentUser.email!!)
        } else {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish() // Tutup activity jika pengguna tidak login
        }
    }

    private fun setupObservers() {
        // Langkah 1: Dapatkan data diri
        viewModeldiri.apiResponsedatadiri.observe(this) { response ->
            if (response?.status == "success" && response.data != null) {
                val asal_sekolah = response.data.asal_Sekolah.toString()
                // The request body is built before the blank check, but it is only sent when the
                // text is not blank.
                val sekolahasal= asal_sekolah.toRequestBody("text/plain".toMediaTypeOrNull())


                // Langkah 2: Gunakan asal_sekolah untuk cari ranking
                // Pastikan user sudah mengisi asal sekolah di halaman Data Diri
                if (asal_sekolah.isNotBlank()) {
                    viewModeldiri.carirankmaksimal(sekolahasal)
                } else {
                    Toast.makeText(this, "Asal sekolah belum diisi.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Gagal memuat data diri.", Toast.LENGTH_LONG).show()
            }
        }

        // Langkah 3: Dapatkan data ranking maksimal
        viewModeldiri.apiResponseranking.observe(this) { response ->
            var rankingMaksimal = 5 // Nilai default jika API gagal
            // Set only when the API answers successfully, so the helper text never shows the
            // fallback maximum.
            var rankingDiterima = false

            if (response?.status == "success" && response.data != null) {
                // A missing or non-numeric ranking falls back to 5. A value of "3" gives the
                // options 1, 2 and 3, and one adapter is shared by all five dropdowns.
                rankingMaksimal = response.data.ranking?.toIntOrNull() ?: 5
                rankingDiterima = true
            } else {
                Toast.makeText(this, "Gagal memuat info ranking maksimal.", Toast.LENGTH_SHORT)
                    .show()
            }

            // Buat list ranking berdasarkan nilai maksimal dari API
            val rankingOptions = (1..rankingMaksimal).map { it.toString() }.toTypedArray()

            // Buat satu adapter yang bisa digunakan ulang untuk semua dropdown
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, rankingOptions)

            // Set adapter ke semua dropdown ranking
            semesterDropdowns.forEach { it.setAdapter(adapter) }

            // Opsional: Tambahkan teks bantuan untuk memberi tahu user
            if (rankingDiterima) {
                // Only the first semester's field shows the maximum, even though the limit applies
                // to all five.
                binding.tilSemester1.helperText = "Peringkat maksimal yang diterima: $rankingMaksimal"
            }
        }

        // Pantau hasil penyimpanan ranking
        viewModeldiri.apiResponserankingcreate.observe(this) { response ->
            when {
                // Success closes this activity and then opens CalonSiswaActivity. Calling finish
                // first does not stop startActivity, which still launches from this context.
                response?.status == "success" -> {
                    Toast.makeText(this, "Ranking berhasil disimpan.", Toast.LENGTH_SHORT).show()
                    finish()
                    val intent = Intent(this, CalonSiswaActivity::class.java)
                    startActivity(intent)
                }
                else -> {

                    // Every response whose status is not "success", including null, lands here.
                    Toast.makeText(this, "Gagal menyimpan ranking.", Toast.LENGTH_SHORT).show()


                }
            }


        }

        // Observer untuk error umum
        viewModeldiri.error.observe(this) { error ->
            error?.let {
                // Errors from any request are shown here as a long toast, separate from the
                // per-response failure messages.
                Toast.makeText(this, "Terjadi kesalahan: $it", Toast.LENGTH_LONG).show()
            }
        }
    }
}
