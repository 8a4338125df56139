/*
 * Lets a signed-in applicant fill six skill fields from a fixed list and submit them with their
 * registration number. onCreate builds two view models through factories, wires the listeners and
 * observers, then loads the applicant's personal data by their Firebase email. The save button
 * reads that cached personal-data response: saving runs only while its status is "DAFTAR", and the
 * registration number comes from the same response. One loading overlay stays visible while either
 * view model reports loading, and a "success" save response closes this screen and opens
 * CalonSiswaActivity.
 */
package bralerix.com.ppdb.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.MataPelajaranClient
import bralerix.com.ppdb.databinding.ActivityKeterampilanBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.MataPelajaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel
import android.content.Intent

class KeterampilanActivity : AppCompatActivity(){

    private lateinit var binding: ActivityKeterampilanBinding
    private val repositorymapel = MataPelajaranRepository(MataPelajaranClient.getInstance())
    private lateinit var viewModelmapel: MataPelajaranViewModel

    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())
    private lateinit var viewModeldiri: DatadiriViewModel

    private lateinit var firebaseAuth: FirebaseAuth
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeterampilanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider ties each view model to this activity, so it is built from the
        // repository field through its factory only when the provider has no instance yet.
        viewModelmapel = ViewModelProvider(this, MataPelajaranFactory(repositorymapel)).get(
            MataPelajaranViewModel::class.java)
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri)).get(
            DatadiriViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()

        setupToolbar()
        setupDropdowns()

        observer()
        setupObservers()
        fetchInitialData()

        binding.btnSimpanKeterampilan.setOnClickListener {
            // Before the personal data arrives, status is null and toString gives "null", so an
            // early tap shows the "cannot be changed" toast instead of saving.
            if (viewModeldiri.apiResponsedatadiri.value?.data?.status.toString() == "DAFTAR"){
                simpanDataKeterampilan()
            }else{
                Toast.makeText(this, "Data Keterampilan sudah tidak bisa diubah", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun observer() {
        viewModelmapel.isLoading.observe(this) { checkAllLoading() }
        viewModeldiri.isLoading.observe(this) { checkAllLoading() }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) binding.loadingOverlay.visibility = View.VISIBLE
        else binding.loadingOverlay.visibility = View.GONE
    }

    /**
     * Combines both flags so one finished request cannot hide the overlay while the other is still
     * running: mapel false and diri true still shows it, and a null flag counts as false.
     */
    private fun checkAllLoading() {
        val loadingMapel = viewModelmapel.isLoading.value ?: false
        val loadingDiri = viewModeldiri.isLoading.value ?: false

        handleLoading(loadingMapel || loadingDiri)
    }

    private fun fetchInitialData() {
        val emailid = firebaseAuth.currentUser?.email
        // With no signed-in user the screen closes before datadiriEmail runs, so the save path
        // never sees personal data.
        if (emailid == null) {
            Toast.makeText(this, "Pengguna tidak ditemukan.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        viewModeldiri.datadiriEmail(emailid)
        // The empty observer keeps apiResponsedatadiri active for this lifecycle. The save button
        // and simpanDataKeterampilan read its current value directly.
        viewModeldiri.apiResponsedatadiri.observe(this) { response -> }
    }

    private fun setupObservers() {
        viewModelmapel.error.observe(this) { errorMessage ->
            errorMessage?.let { Toast.makeText(this, "Error: $it", Toast.LENGTH_LONG).show() }
        }

        // Only the status "success" navigates on; any other non-null response shows its message
        // and keeps the form open for another try, and a null response is ignored.
        viewModelmapel.apiResponketerampilan.observe(this) { response ->
            if (response?.status == "success") {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                // finish only marks this activity to close, so startActivity below still runs and
                // opens the next screen.
                finish()
                val intent = Intent(this, CalonSiswaActivity::class.java)
                startActivity(intent)
            } else {
                response?.let { Toast.makeText(this, "Gagal menyimpan: ${it.message}", Toast.LENGTH_LONG).show() }
            }
        }
    }
    private fun setupToolbar() {
        binding.toolbarKeterampilan.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    private fun setupDropdowns() {
        val keterampilanOptions = arrayOf(
            "KOM-Operator Komputer",
            "OTO-Teknik Bisnis Sepeda Motor",
            "IKW-Agribisnis Perikanan Air Tawar",
            "BOG-Tata Boga",
            "BSN-Tata Busana",
            "ELK-Teknik Elektronika Komunikasi"
        )
        // One adapter serves all six fields, so each field offers the same six options.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, keterampilanOptions)
        binding.actvKeterampilan1.setAdapter(adapter)
        binding.actvKeterampilan2.setAdapter(adapter)
        binding.actvKeterampilan3.setAdapter(adapter)
        binding.actvKeterampilan4.setAdapter(adapter)
        binding.actvKeterampilan5.setAdapter(adapter)
        binding.actvKeterampilan6.setAdapter(adapter)
    }

    private fun simpanDataKeterampilan() {
        val nmr_Pendaftaran = viewModeldiri.apiResponsedatadiri.value?.data?.nmr_Pendaftaran

        // Stops a save that would have no registration number to link the skills to, such as when
        // the loaded data has an empty number.
        if (nmr_Pendaftaran.isNullOrBlank()) {
            Toast.makeText(this, "Data pendaftaran tidak lengkap, tidak bisa menyimpan.", Toast.LENGTH_SHORT).show()
            return
        }

        // Field text is read as it stands, so an untouched field is sent as an empty string.
        val Keterampilan_1 = binding.actvKeterampilan1.text.toString()
        val Keterampilan_2 = binding.actvKeterampilan2.text.toString()
        val Keterampilan_3 = binding.actvKeterampilan3.text.toString()
        val Keterampilan_4 = binding.actvKeterampilan4.text.toString()
        val Keterampilan_5 = binding.actvKeterampilan5.text.toString()
        val Keterampilan_6 = binding.actvKeterampilan6.text.toString()

        viewModelmapel.createKeterampilan(nmr_Pendaftaran,Keterampilan_1, Keterampilan_2, Keterampilan_3, Keterampilan_4, Keterampilan_5, Keterampilan_6)
    }
}
