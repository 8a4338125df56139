/*
 * Shows the requirement list for the registration path named in the launching intent and lets a
 * signed-in user choose that path. onCreate builds two view models, wires one shared loading
 * overlay, then uses the "HashTerpilih" extra to request the path's requirements and registration
 * window. The window response sets the status field and enables or disables the choose button. On
 * a tap, only status "masih" sends the path code and the user's email through updatejalur. A
 * "success" reply opens CalonSiswaActivity and finishes this screen, and signed-out users are sent
 * to LoginActivity instead.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import bralerix.com.ppdb.adapter.SaratAdapter
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.JalurPendaftaranClient
import bralerix.com.ppdb.databinding.ActivitySaratPilihBinding
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.JalurPendaftaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel

class SaratPilihActivity:AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivitySaratPilihBinding
    private lateinit var saratAdapter: SaratAdapter
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Both repositories are created when the activity object is constructed, before onCreate, each
     * around the client returned by getInstance.
     */
    private val repositoryjalur = JalurPendaftaranRepository(JalurPendaftaranClient.getInstance())
    private lateinit var viewModeljalur: JalurPendaftaranViewModel
    private val repositorydiri = DatadiriRepository(DatadiriClient.getInstance())
    private lateinit var viewModeldiri: DatadiriViewModel
    /**
     * Starts empty, so until the window response arrives no status branch matches and a signed-in
     * tap does nothing.
     */
    private var status:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaratPilihBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory passes the repository in, and ViewModelProvider ties each view model to this
        // activity so it outlives configuration changes.
        viewModeljalur = ViewModelProvider(this, JalurPendaftaranFactory(repositoryjalur)).get(
            JalurPendaftaranViewModel::class.java)
        viewModeldiri = ViewModelProvider(this, DatadiriFactory(repositorydiri)).get(
            DatadiriViewModel::class.java)
        firebaseAuth = FirebaseAuth.getInstance()
        binding.rvSyarat.layoutManager = LinearLayoutManager(this)
        binding.btnBackToHome.setOnClickListener {
            startActivity(Intent(this,PilihJalurActivity::class.java))
        }
        observer()
        binding.btnSiapPilih.setOnClickListener {
            val user = firebaseAuth.currentUser
            if (user ==null){
                startActivity(Intent(this,LoginActivity::class.java))
            }else{
                val kode = binding.tvkodejalur.text.toString()
                if (status =="belum"){
                    Toast.makeText(this,"Silahkan menunggu jadwal pendaftaran Belum Dimulai",Toast.LENGTH_SHORT).show()
                }else if(status =="selesai"){
                    Toast.makeText(this,"Waktu pendaftaran Selesai",Toast.LENGTH_SHORT).show()
                }else if(status =="masih"){
                    val hash = kode.toRequestBody("text/plain".toMediaTypeOrNull())
                    // Both values go out as text/plain request bodies; a null email becomes the
                    // literal text "null" through Kotlin's toString.
                    val email = user.email.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    viewModeldiri.updatejalur(hash,email)
                    // The observer is added on the first tap only, so one response shows one toast
                    // and starts the next screen once.
                    if (!viewModeldiri.apiResponsedatadiri.hasObservers()) viewModeldiri.apiResponsedatadiri.observe(this){
                        if (it.status == "success"){
                            Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
                            startActivity(Intent(this,CalonSiswaActivity::class.java))
                            finish()
                        }else{
                            Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        // Without this extra no request is made, the list stays empty and status stays empty.
        var hash = intent.getStringExtra("HashTerpilih")
        if (hash != null) {
            ceksarat(hash)
        }
        val nama = intent.getStringExtra("NamaJalur")
        if(nama != null){
            binding.toolbar.title="Syarat Jalur $nama"
            binding.tvkodejalur.setText(hash)
        }
    }

    /**
     * Both loading flags feed one check, so a change in either view model recomputes the overlay
     * from both.
     */
    private fun observer() {
        viewModeljalur.isLoading.observe(this) {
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

    private fun checkAllLoading() {
        // A flag with no value yet counts as not loading; with loadingJalur false and loadingDiri
        // true the overlay stays VISIBLE.
        val loadingJalur = viewModeljalur.isLoading.value ?: false
        val loadingDiri = viewModeldiri.isLoading.value ?: false

        handleLoading(loadingJalur || loadingDiri)
    }
    private fun ceksarat(kode:String) {
        // Both requests start before the observers below are attached; LiveData hands an observer
        // the latest value once it is active, so a fast reply is not lost.
        viewModeljalur.Saratlist(kode)
        viewModeljalur.cariwaktuJalur(kode)
        // Each new list builds a fresh adapter that replaces the previous one.
        viewModeljalur.sarats.observe(this) { sarats ->
            saratAdapter = SaratAdapter(sarats)
            binding.rvSyarat.adapter = saratAdapter
        }
        viewModeljalur.error.observe(this) { errorMessage ->
            errorMessage?.let {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
        // Waktu pendaftaran jalur
        viewModeljalur.apiResponsewaktu.observe(this){ response ->
            status = response.status.toString()
            // Any other status only shows the response message and leaves the time text and button
            // state as they were.
            if(status == "belum" || status == "selesai" || status == "masih") {
                // A missing start or end time is shown as "null" in the text.
                var mulai = viewModeljalur.apiResponsewaktu.value?.data?.mulai.toString()
                var selesai = viewModeljalur.apiResponsewaktu.value?.data?.selesai.toString()
                val teks = "Waktu Pendaftaran dari : $mulai hingga $selesai"
                binding.tvwaktu.text = teks
                // The button is disabled for "belum" and "selesai", so only the "masih" window
                // allows a tap.
                binding.btnSiapPilih.isEnabled = status=="masih"
            }else{
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
