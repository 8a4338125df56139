/*
 * Lets the signed-in user choose an origin school from a dropdown and save it. On create it
 * requests the school list and the user's personal data by email. The same datadiri LiveData
 * carries both the initial data and the result of a save, and isSimpanTriggered tells the two
 * apart. The school list and the personal data can arrive in either order, so a school name that
 * comes first is parked in pendingAsalSekolah and applied once the list arrives. A successful save
 * opens CalonSiswaActivity and closes this screen.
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityAsalSekolahBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

class AsalSekolahActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAsalSekolahBinding
    private lateinit var viewModel: DatadiriViewModel
    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Built when the activity is constructed and passed to DatadiriFactory so the ViewModel
     * receives it.
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())
    /**
     * Set just before a save request and cleared after the next datadiri response, so that
     * response is handled as the save result rather than as initial data.
     */
    private var isSimpanTriggered = false
    /**
     * Holds a school name that arrived before the dropdown adapter existed; the sekolahs observer
     * applies it once and resets it to null.
     */
    private var pendingAsalSekolah: String? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAsalSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()

        viewModel = ViewModelProvider(this, DatadiriFactory(repository))
            .get(DatadiriViewModel::class.java)

        // Observers are registered before fetchInitialData starts the requests.
        setupToolbar()
        observer()
        setupObservers()
        fetchInitialData()

        binding.btnSimpanAsalSekolah.setOnClickListener {
            // Saving is allowed only when the last personal-data response has status "DAFTAR". A
            // missing response or missing data turns into the string "null" and is refused.
            if (viewModel.apiResponsedatadiri.value?.data?.status.toString() == "DAFTAR"){
                simpan()
            }else{
                Toast.makeText(this, "Tidak bisa mengubah asal sekolah", Toast.LENGTH_SHORT).show()
            }

        }

        binding.btnBantuanSekolah.setOnClickListener {
            startActivity(Intent(this, BantuanSekolahActivity::class.java))
        }
    }

    private fun observer(){
        viewModel.isLoading.observe(this){
            checkAllLoading()
        }
    }
    private fun handleLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The overlay follows only the ViewModel's isLoading, and a null value counts as not loading.
     */
    private fun checkAllLoading() {
        val loadingDiri = viewModel.isLoading.value ?: false

        handleLoading(loadingDiri)
    }
    private fun setupObservers() {
        // Each new school list replaces the adapter with a fresh one.
        viewModel.sekolahs.observe(this) { schools ->
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, schools)
            binding.actvAsalSekolah.setAdapter(adapter)

            // Jika ada nilai tertunda, set sekarang
            pendingAsalSekolah?.let {
                binding.actvAsalSekolah.setText(it, false)
                pendingAsalSekolah = null
            }
        }

        viewModel.apiResponsedatadiri.observe(this) { response ->
            if (isSimpanTriggered) {
                if (response.status == "success") {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, CalonSiswaActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this, "Gagal: ${response.message}", Toast.LENGTH_SHORT).show()
                }
                isSimpanTriggered = false
            } else {
                // Initial load: if the adapter is already set, the value is shown now; otherwise
                // it waits in pendingAsalSekolah.
                if (response.status == "success" && response.data != null) {
                    val asalSekolah = response.data?.asal_Sekolah
                    if (binding.actvAsalSekolah.adapter != null) {
                        // Passing false sets the text without filtering, so the dropdown does not
                        // pop open.
                        binding.actvAsalSekolah.setText(asalSekolah, false)
                    } else {
                        pendingAsalSekolah = asalSekolah
                    }
                }
            }
        }
    }

    private fun fetchInitialData() {
        viewModel.fetchsekolah()
        // With no signed-in user, no personal data is requested, so the field stays empty and the
        // DAFTAR check refuses saving.
        firebaseAuth.currentUser?.let { user ->
            viewModel.datadiriEmail(user.email.toString())
        }
    }

    private fun simpan() {
        // Saves whatever text is in the field, whether typed or picked from the list.
        val asalsekolah = binding.actvAsalSekolah.text.toString()
        val user = firebaseAuth.currentUser

        // Without a current user nothing is sent, and isSimpanTriggered stays false.
        user?.let {
            val email = it.email
            isSimpanTriggered = true
            // Both values are sent as plain-text request bodies; a null email is sent as "null".
            viewModel.updateasalsekolah(
                asalsekolah.toRequestBody("text/plain".toMediaTypeOrNull()),
                email.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbarAsalSekolah.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
