/*
 * Lets a registered student choose three study tracks and submit them. On creation it builds two
 * view models from repositories, looks up the student's personal data by the signed-in email, and
 * joins both view models' loading flags into one overlay. The save button uses the cached personal
 * data in two ways: its status must be "DAFTAR", and its registration number must not be blank.
 * Only then is createPeminatan sent. A "success" reply shows its message and moves on to
 * CalonSiswaActivity. Any other reply shows a failure toast.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.auth.FirebaseAuth

import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.MataPelajaranClient
import bralerix.com.ppdb.databinding.ActivityPeminatanBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.MataPelajaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel

class PeminatanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPeminatanBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var viewModeldiri : DatadiriViewModel
    private lateinit var viewModelmapel : MataPelajaranViewModel
    /**
     * Both repositories are built when the activity is constructed, each from its client's
     * getInstance(), before onCreate runs.
     */
    private val repositorymapel = MataPelajaranRepository(MataPelajaranClient.getInstance())
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeminatanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //buat viewmodel dan gunakan factory repository
        viewModelmapel = ViewModelProvider(this, MataPelajaranFactory(repositorymapel)).get(MataPelajaranViewModel::class.java)
        // Passing this activity as the owner scopes both view models to it, so they outlive
        // configuration changes such as rotation.
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri)).get(DatadiriViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()

        // Inisialisasi semua komponen UI
        setupToolbar()
        setupDropdowns()

        observer()

        setupObservers()
        fetchInitialData()

        binding.btnSimpanPeminatan.setOnClickListener {
            // The status comes from the last cached personal-data reply. If that fetch has not
            // finished, status is null and toString() gives "null", so the save is refused with
            // the "cannot be changed" toast.
            val status = viewModeldiri.apiResponsedatadiri.value?.data?.status
            if(status.toString() == "DAFTAR"){
                simpanDataPeminatan()
            }else{
                Toast.makeText(this, "Data peminatan sudah tidak bisa diubah", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun observer() {
        viewModelmapel.isLoading.observe(this) { checkAllLoading() }
        viewModeldiri.isLoading.observe(this) { checkAllLoading() }
    }

    // Fungsi untuk menampilkan/menyembunyikan overlay
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    /**
     * A null flag counts as not loading. For example, personal data still loading (true) with
     * subjects done (false) gives true, so the overlay stays visible.
     */
    private fun checkAllLoading() {
        val loadingDiri = viewModeldiri.isLoading.value ?: false
        val loadingMapel = viewModelmapel.isLoading.value ?: false
        // Tampilkan overlay jika salah satunya masih loading
        handleLoading(loadingDiri || loadingMapel)
    }

    private fun setupToolbar() {
        binding.toolbarPeminatan.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupDropdowns() {
        // Opsi peminatan yang tersedia
        val peminatanOptions = arrayOf("MIPA-Matematika dan Ilmu Pengetahuan Alam", "IPS-Ilmu Pengetahuan Sosial", "AGM-Keagamaan")
        // One adapter is shared by all three fields, so each lists the same three options, and the
        // saved text is the whole option string, such as "IPS-Ilmu Pengetahuan Sosial".
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, peminatanOptions)

        // Atur adapter untuk setiap AutoCompleteTextView
        binding.actvPilihan1.setAdapter(adapter)
        binding.actvPilihan2.setAdapter(adapter)
        binding.actvPilihan3.setAdapter(adapter)
    }

    //Ambil data awal (data diri) yang dibutuhkan
    private fun fetchInitialData() {
        val currentUser = firebaseAuth.currentUser
        val email = currentUser?.email

        // With no signed-in user, or a user without an email, the screen closes before any request
        // is sent.
        if (email == null) {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // Panggil API untuk mendapatkan data diri siswa
        viewModeldiri.datadiriEmail(email)
        // This observer does nothing. The value is read later by the save button and by
        // simpanDataPeminatan.
        viewModeldiri.apiResponsedatadiri.observe(this) { }
    }

    private fun setupObservers() {
        // Observer untuk error
        viewModelmapel.error.observe(this) { errorMessage ->
            if (errorMessage != null) {
                // Only the subject view model's errors are shown here. Errors from the
                // personal-data view model produce no toast.
                Toast.makeText(this, "Error: $errorMessage", Toast.LENGTH_LONG).show()
            }
        }

        // Observer untuk respons simpan data
        viewModelmapel.apiResponpeminatan.observe(this) { response ->
            if (response != null && response.status == "success") {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                // Finishing this screen keeps the filled form out of the back stack once
                // CalonSiswaActivity opens.
                finish()
                val intent = Intent(this, CalonSiswaActivity::class.java)
                startActivity(intent)
            } else if (response != null) {
                Toast.makeText(this, "Gagal menyimpan: ${response.message}", Toast.LENGTH_LONG).show()
            }
        }

    }

    private fun simpanDataPeminatan() {
        val nmrPendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran
        // Both null and blank numbers stop the save, since the request needs a registration
        // number.
        if (nmrPendaftaran.isNullOrBlank()) {
            Toast.makeText(this, "Data pendaftaran tidak lengkap, tidak bisa menyimpan.", Toast.LENGTH_SHORT).show()
            return
        }

        // The fields are read as they currently stand, so an untouched field is sent as an empty
        // string.
        val Peminatan_1  = binding.actvPilihan1.text.toString()
        val Peminatan_2  = binding.actvPilihan2.text.toString()
        val Peminatan_3  = binding.actvPilihan3.text.toString()

        // Sends the registration number, the three choices in order, and the fixed last argument
        // "PILIH". The reply arrives through apiResponpeminatan.
        viewModelmapel.createPeminatan(
            nmrPendaftaran,
            Peminatan_1,
            Peminatan_2,
            Peminatan_3,
            "PILIH"
        )
    }
}
