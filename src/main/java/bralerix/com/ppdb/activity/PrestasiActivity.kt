/*
 * Lets a signed-in applicant record one competition achievement. onCreate builds the two view
 * models, then sets up the toolbar, the loading overlay, the dropdown lists and the result
 * observers. Only after that does it ask the personal-data view model to load the record for the
 * Firebase user's email. That loaded record is shared state: the save button reads its status to
 * decide whether editing is still allowed, and simpanDataPrestasi reads its registration number to
 * tag the submission. The achievement view model then posts the save result, which either closes
 * this screen and opens CalonSiswaActivity or shows the failure message.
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
import bralerix.com.ppdb.databinding.ActivityPrestasiBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.MataPelajaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel

class PrestasiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrestasiBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var viewModeldiri: DatadiriViewModel
    private lateinit var viewModelmapel: MataPelajaranViewModel
    /**
     * Each repository is built at construction from its client's getInstance and is handed to its
     * factory in onCreate.
     */
    private val repositorymapel = MataPelajaranRepository(MataPelajaranClient.getInstance())
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrestasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModelmapel = ViewModelProvider(
            this,
            MataPelajaranFactory(repositorymapel)
        )[MataPelajaranViewModel::class.java]
        viewModeldiri = ViewModelProvider(
            this,
            DatadiriFactory(repositorydiri)
        )[DatadiriViewModel::class.java]
        firebaseAuth = FirebaseAuth.getInstance()

        // The observers are registered before fetchInitialData starts the request, so loading and
        // result updates from that call reach this screen.
        setupToolbar()
        observer()
        setupDropdowns()
        setupObservers()
        fetchInitialData()

        binding.btnSimpanPrestasi.setOnClickListener {
            // Saving is allowed only while the loaded record's status reads DAFTAR. If the
            // personal data has not arrived yet, the chain yields null, toString gives "null", and
            // the screen shows the locked message and closes.
            if (viewModeldiri.apiResponsedatadiri.value?.data?.status.toString() == "DAFTAR") {
                simpanDataPrestasi()
            } else{
                Toast.makeText(this, "Data Prestasi sudah tidak bisa diubah.", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }
    private fun observer(){
        viewModelmapel.isLoading.observe(this) {
            checkAllLoading()
        }
        viewModeldiri.isLoading.observe(this) {
            checkAllLoading()
        }

    }
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }
    /**
     * Either flag keeps the overlay up, and a flag never set counts as false. For example, with
     * mapel loading true and diri false the overlay shows; it hides only once both are false or
     * unset.
     */
    private fun checkAllLoading() {
        val loadingMapel = viewModelmapel.isLoading.value ?: false
        val loadingDiri = viewModeldiri.isLoading.value ?: false
        handleLoading(loadingMapel || loadingDiri)
    }

    private fun setupToolbar() {
        binding.toolbarPrestasi.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupDropdowns() {
        // The inclusive range gives four year choices, "2023" through "2026", as strings.
        val tahunOptions = (2023..2026).map { it.toString() }.toTypedArray()
        val tahunAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, tahunOptions)
        binding.actvTahun.setAdapter(tahunAdapter)

        val tingkatOptions = arrayOf("Internasional", "Nasional", "Provinsi", "Kota")
        val tingkatAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, tingkatOptions)
        binding.actvTingkat.setAdapter(tingkatAdapter)

        val jenisPenyelenggaraanOptions = arrayOf("Kementerian Agama", "Dinas Pendidikan", "Dinas Pemuda dan Olahraga","Organisasi Keislaman","Organisasi Masyarakat","Sekolah")
        val jenisPenyelenggaraanAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, jenisPenyelenggaraanOptions)
        binding.actvJenisPenyelenggaraan.setAdapter(jenisPenyelenggaraanAdapter)

        val satuanLombaOptions = arrayOf("Perorangan", "Beregu maksimal 3 orang", "Beregu maksimal 5 orang","Beregu maksimal 15 Orang")
        val satuanLombaAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, satuanLombaOptions)
        binding.actvSatuanLomba.setAdapter(satuanLombaAdapter)

        val juaraOptions = arrayOf("Juara 1", "Juara 2", "Juara 3", "Harapan 1", "Harapan 2", "Harapan 3")
        val juaraAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, juaraOptions)
        binding.actvJuara.setAdapter(juaraAdapter)
    }

    private fun setupObservers() {

        viewModelmapel.error.observe(this) { errorMessage ->
            errorMessage?.let {
                Toast.makeText(this, "Error: $it", Toast.LENGTH_LONG).show()
            }
        }

        // A null response is ignored, and any status other than success shows the server's message
        // without leaving the screen.
        viewModelmapel.apiResponprestasi.observe(this) { response ->
            if (response != null && response.status == "success") {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                // finish is called before startActivity, so this screen is removed from the back
                // stack and CalonSiswaActivity takes its place.
                finish()
                val intent = Intent(this, CalonSiswaActivity::class.java)
                startActivity(intent)
            } else if (response != null) {
                Toast.makeText(this, "Gagal menyimpan: ${response.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun fetchInitialData() {
        val userEmail = firebaseAuth.currentUser?.email
        // Without a signed-in email there is nothing to look up, so the screen closes before any
        // request is made.
        if (userEmail == null) {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        viewModeldiri.datadiriEmail(userEmail)

        // This observer ignores each update; the save path reads the latest result directly
        // through value.
        viewModeldiri.apiResponsedatadiri.observe(this) { _ ->
        }
    }

    private fun simpanDataPrestasi() {
        // The registration number comes from the most recently loaded personal data, and a missing
        // or blank number stops the save with a message.
        val nmrPendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran
        if (nmrPendaftaran.isNullOrBlank()) {
            Toast.makeText(this, "Data pendaftaran tidak lengkap, tidak bisa menyimpan.", Toast.LENGTH_SHORT).show()
            return
        }

        // Each field is read as it is shown, so an untouched field is passed to createPrestasi as
        // an empty string.
        val namaLomba = binding.etNamaLomba.text.toString()
        val tahun = binding.actvTahun.text.toString()
        val penyelenggara = binding.etPenyelenggara.text.toString()
        val tingkat = binding.actvTingkat.text.toString()
        val juara = binding.actvJuara.text.toString()
        val jenisPenyelenggara = binding.actvJenisPenyelenggaraan.text.toString()
        val satuanLomba = binding.actvSatuanLomba.text.toString()
        viewModelmapel.createPrestasi(nmrPendaftaran, namaLomba, tahun, penyelenggara, tingkat, juara, jenisPenyelenggara, satuanLomba)
    }
}
