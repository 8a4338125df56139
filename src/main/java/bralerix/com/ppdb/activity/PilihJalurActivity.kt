/*
 * Shows the signed-in applicant's current registration path (jalur) and the list of available
 * paths, using two ViewModels backed by API repositories. onCreate builds both ViewModels,
 * attaches the loading observers, then requests the applicant's data by Firebase email and the
 * path list. One overlay stays visible while either ViewModel reports loading. If the applicant
 * already has a path, the list is hidden. Otherwise tapping an item opens SaratPilihActivity with
 * that path's code and name.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import bralerix.com.ppdb.adapter.JalurPendaftaranAdapter
import bralerix.com.ppdb.adapter.OnPendingClickListener
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.JalurPendaftaranClient
import bralerix.com.ppdb.databinding.ActivityPilihJalurBinding
import bralerix.com.ppdb.datamodel.JalurPendaftaran
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.JalurPendaftaranFactory
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Acts as the adapter's click listener, so each list row reports its tapped JalurPendaftaran back
 * to onItemClick.
 */
class PilihJalurActivity : AppCompatActivity() , OnPendingClickListener{

    private lateinit var binding: ActivityPilihJalurBinding

    private lateinit var viewModeljalur: JalurPendaftaranViewModel
    private lateinit var viewModelcasis: DatadiriViewModel
    private lateinit var jalurAdapter: JalurPendaftaranAdapter
    private lateinit var recyclerView: RecyclerView

    private lateinit var firebaseAuth: FirebaseAuth
    // Credential Manager
    private lateinit var credentialManager: CredentialManager

    // One Tap Client
    private lateinit var signInClient: SignInClient

    /**
     * Each activity instance builds its own repository here and hands it to a factory in onCreate.
     * ViewModelProvider reuses an existing ViewModel across configuration changes, so after the
     * first creation the factory is not used.
     */
    private val repositoryjalur = JalurPendaftaranRepository(JalurPendaftaranClient.getInstance())
    private val repositorycasis = DatadiriRepository(DatadiriClient.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPilihJalurBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModeljalur = ViewModelProvider(this, JalurPendaftaranFactory(repositoryjalur))
            .get(JalurPendaftaranViewModel::class.java)

        viewModelcasis  = ViewModelProvider(this, DatadiriFactory(repositorycasis))
            .get(DatadiriViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()

        // 1. Init Credential Manager
        credentialManager = CredentialManager.create(this)

        // 2. Init One Tap Client
        signInClient = Identity.getSignInClient(this)

        binding.rvJalur.layoutManager = LinearLayoutManager(this)

        // Loading observers are attached before either request starts, so the overlay reflects
        // both calls from the beginning.
        observer()
        loadcasis()
        loadjalur()
    }

    private fun observer(){

        viewModeljalur.isLoading.observe(this) { isLoading ->
            checkAllLoading()
        }
        viewModelcasis.isLoading.observe(this) { isLoading ->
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
     * A null LiveData value counts as not loading. For example, jalur false and casis true gives
     * true, so the overlay stays visible until both report false.
     */
    private fun checkAllLoading() {
        val loadingjalur = viewModeljalur.isLoading.value ?: false
        val loadingcasis = viewModelcasis.isLoading.value ?: false

        handleLoading(loadingjalur || loadingcasis)
    }

    private fun loadjalur(){

        recyclerView = binding.rvJalur
        recyclerView.layoutManager = LinearLayoutManager(this)

        viewModeljalur.Jalurlist()

        // Every new list emission builds a fresh adapter and replaces the old one instead of
        // updating it in place.
        viewModeljalur.jalurs.observe(this){jalurs ->

            jalurAdapter = JalurPendaftaranAdapter(jalurs,this)
            binding.rvJalur.adapter = jalurAdapter

        }

        viewModeljalur.error.observe(this) { errorMessage ->
            if (errorMessage != null) {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        viewModeljalur.error.observe(this){error ->
            if (error != null){
                Toast.makeText(this,error,Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun loadcasis(){
        val currentUser = firebaseAuth.currentUser
        // With no signed-in user, no request is made and the header keeps its layout text.
        if (currentUser != null){
            val email = currentUser.email
            viewModelcasis.datadiriEmail(email.toString())

            viewModelcasis.apiResponsedatadiri.observe(this) { response ->

                if (response.status == "success"){
                    binding.tvHeaderTitle.text = response.data?.nama
                    // A non-empty jalur means the applicant is already registered, so the path
                    // list and its label are hidden. When data is null, null != "" is true, so
                    // this branch is also taken.
                    if (response.data?.jalur != ""){
                        binding.tvHeaderDesc.text = "Kamu saat ini terdaftar di Jalur " + response.data?.NJalur
                        binding.tvpentujukdes.text = "Jika Anda ingin berpindah jalur pendaftaran Silahkan hubungi Pantia."
                        binding.rvJalur.visibility = View.GONE
                        binding.tvListLabel.visibility = View.GONE
                    } else {
                        binding.tvHeaderDesc.text = "Silakan pilih jalur pendaftaranmu."
                        binding.tvpentujukdes.text = "Mohon Baca Dengan Seksama sarat tiap jalur pendaftaran, karena perpindahan jalur hanya bisa dilakukan dengan menghubungi Panitia"
                    }
                }

            }
        }
    }

    /**
     * Sets the header and list label to fixed texts for the registered or unregistered state. This
     * does not depend on the fetched data.
     */
    fun updateUI(isRegistered: Boolean) {
        if (isRegistered) {
            binding.tvHeaderTitle.text = "Ingin Pindah Jalur?"
            binding.tvHeaderDesc.text = "Kamu saat ini terdaftar di Jalur Reguler."
            binding.tvListLabel.text = "Pilih Jalur Baru"
        } else {
            binding.tvHeaderTitle.text = "Halo, Calon Siswa!"
            binding.tvHeaderDesc.text = "Silakan pilih jalur pendaftaranmu."
            binding.tvListLabel.text = "Jalur Tersedia"
        }
    }


    override fun onItemClick(data: JalurPendaftaran) {
        val intent = Intent(this, SaratPilihActivity::class.java)
        // The extra keys are plain string literals, so any screen reading them must use exactly
        // "HashTerpilih" and "NamaJalur".
        intent.putExtra("HashTerpilih", data.kode_Jalur)
        intent.putExtra("NamaJalur", data.nama_Jalur)
        startActivity(intent)
    }

    private fun checkIfUserIsRegistered() {
    }
}
