/*
 * Shows the signed-in Firebase user's registration dashboard. It fetches that user's personal-data
 * record by email and uses the result to fill the header and cards, show or hide the form buttons,
 * and colour some of them red. Three view models (personal data, jalur, daftar ulang) each expose
 * a loading flag, and these are merged into one overlay. Their response LiveData also drive
 * navigation: a "masih" schedule opens DaftarUlangActivity, and a successful migration restarts
 * this screen. Most button handlers read the latest cached personal-data response, and the two
 * download actions each start a view-model download and then collect its state in a
 * lifecycle-scoped job.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import bralerix.com.ppdb.R
import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.api.JalurPendaftaranClient
import bralerix.com.ppdb.databinding.ActivityCalonSiswaBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.factory.JalurPendaftaranFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import bralerix.com.ppdb.viewmodel.DownloadState
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel

class CalonSiswaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCalonSiswaBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var viewModel: DatadiriViewModel
    private lateinit var daftarUlangViewModel: DaftarUlangViewModel
    private lateinit var jalurViewModel: JalurPendaftaranViewModel
    /**
     * Each job holds the coroutine currently collecting a download state flow. It is kept so that
     * a second tap can cancel the old collector before starting a new one, and each job ends with
     * the activity's lifecycle scope.
     */
    private var downloadJob: Job? = null
    private var tandalulusJob: Job? = null

    /**
     * The lazy repositories are created on first access, which happens in onCreate when the
     * factories are built. jalurRepository, by contrast, is created as soon as the activity
     * instance is constructed.
     */
    private val repository: DatadiriRepository by lazy {
        DatadiriRepository(DatadiriClient.getInstance())
    }
    private val jalurRepository = JalurPendaftaranRepository(JalurPendaftaranClient.getInstance())

    private val daftarUlangRepository: DaftarUlangRepository by lazy {
        DaftarUlangRepository(DaftarUlangClient.getInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalonSiswaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider scoped to this activity returns the same view-model instances across
        // configuration changes, so each factory is only used the first time a view model is
        // created.
        viewModel = ViewModelProvider(this, DatadiriFactory(repository)).get(DatadiriViewModel::class.java)
        jalurViewModel = ViewModelProvider(this, JalurPendaftaranFactory(jalurRepository)).get(JalurPendaftaranViewModel::class.java)
        daftarUlangViewModel = ViewModelProvider(this, DaftarUlangFactory(daftarUlangRepository)).get(DaftarUlangViewModel::class.java)
        firebaseAuth = FirebaseAuth.getInstance()

        // setupCasis both triggers the personal-data fetch and registers its observer. If no user
        // is signed in it calls finish(), but onCreate still goes on to wire the remaining
        // listeners.
        setupToolbar()
        setupCasis()
        observer()

        binding.btnDataDiri.setOnClickListener {
            val intent = Intent(this, DataDiriActivity::class.java)
            startActivity(intent)
        }

        binding.btnMigrasi.setOnClickListener {
            migrasi()
        }

        binding.btnDaftarUlang.setOnClickListener {
            // Nothing visible happens here unless the cached response has status "success". The
            // schedule result arrives later through the apiResponsewaktu observer in observer(). A
            // null jalur becomes the string "null" through toString().
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur
                jalurViewModel.cariwaktuJalurdu(jalur.toString())
            }
        }

        binding.btnPilihJalur.setOnClickListener {
            // The cached personal-data response acts as a gate. If it has not loaded yet, or its
            // status is anything but "success", the user gets a toast instead of the next screen.
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val intent = Intent(this, PilihJalurActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnAsalSekolah.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val intent = Intent(this, AsalSekolahActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnNilaiRaport.setOnClickListener {
            // This is a two-step gate, repeated for the other form buttons below. First the record
            // must be loaded with status "success", then both asal_Sekolah and jalur must be
            // non-empty. For example, a jalur of "X" with an empty asal_Sekolah shows the second
            // toast.
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur

                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, NilaiActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnTahfidz.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur

                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, TahfidzActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnPrestasi.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur

                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, PrestasiActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnPeminatan.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur

                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, PeminatanActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnKeterampilan.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur

                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, KeterampilanActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }


        // Uses the same two-step gate as the other form buttons, in front of RankingKelasActivity.
        binding.btnRankingKelas.setOnClickListener {
            if (viewModel.apiResponsedatadiri.value?.status == "success") {
                val asalsekolah = viewModel.apiResponsedatadiri.value?.data?.asal_Sekolah
                val jalur = viewModel.apiResponsedatadiri.value?.data?.jalur
                if (asalsekolah.isNullOrEmpty() || jalur.isNullOrEmpty()) {
                    Toast.makeText(this,"Mohon Asal Sekolah dan Jalur lebih Dahulu", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this, RankingKelasActivity::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this,"Mohon Isi Data Diri lebih Dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnDownload.setOnClickListener {
            download()
        }
        binding.btnTandalulus.setOnClickListener {
            downloadtandalulus()
        }
    }

    private fun migrasi(){
        // The value is null while no personal-data response is cached, so a tap made before
        // loading finishes shows the toast below.
        val nmrpendaftaran = viewModel.apiResponsedatadiri.value?.data?.nmr_Pendaftaran

        if (nmrpendaftaran.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Nomor pendaftaran tidak ditemukan untuk memulai migrasi.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The outcome is reported asynchronously through migrasiCreated, which is observed in
            // observer().
            daftarUlangViewModel.migrasi(nmrpendaftaran)
        }

    }

    private fun observer() {
        // Any change to any of the three loading flags recomputes the combined state, so the
        // overlay stays up while at least one request is running.
        viewModel.isLoading.observe(this) {
            checkAllLoading()
        }

        jalurViewModel.isLoading.observe(this) {
            checkAllLoading()
        }

        daftarUlangViewModel.isLoading.observe(this) {
            checkAllLoading()
        }

        jalurViewModel.apiResponsewaktu.observe(this) { response ->
            val status = response.status.toString()

            if (status == "belum") {
                Toast.makeText(
                    this,
                    "Silahkan menunggu jadwal daftar ulang Belum Dimulai",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            if (status == "selesai") {
                Toast.makeText(
                    this,
                    "Waktu daftar ulang sudah Selesai",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            if (status == "masih") {
                val intent = Intent(this, DaftarUlangActivity::class.java)
                startActivity(intent)
                // Finishing removes the dashboard from the back stack, so pressing back from
                // DaftarUlangActivity does not return here.
                finish()
            }
        }

        daftarUlangViewModel.migrasiCreated.observe(this) { response ->
            if (response?.status == "success") {
                Toast.makeText(
                    this,
                    "Migrasi Berhasil",
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Starting a fresh instance of this activity and finishing the current one reruns
                // onCreate. That re-fetches the personal data, so the status chip and buttons
                // reflect the migration.
                val intent = Intent(this, CalonSiswaActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    fun download() {
        // Taken from the cached personal-data response, so it stays null until that response has
        // arrived.
        val nmrpendaftaran = viewModel.apiResponsedatadiri.value?.data?.nmr_Pendaftaran

        if (nmrpendaftaran.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Nomor pendaftaran tidak ditemukan untuk memulai unduhan.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The activity is passed as the context for the download. observeDownloadState is called
        // after it so that states emitted from now on produce toasts.
        viewModel.downloadFormulir(nmrpendaftaran, this)
        observeDownloadState()
    }

    fun downloadtandalulus() {
        // Without a signed-in user the email falls back to an empty string, and it is still passed
        // to the view model.
        val email = firebaseAuth.currentUser?.email ?: ""
        daftarUlangViewModel.downloadtandalulus(email, this)
        observeDownloadStatetlulus()
    }

    private fun observeDownloadStatetlulus() {
        // Cancelling the earlier job stops its collector, so repeated taps do not stack up several
        // collectors that would each show the same toast.
        tandalulusJob?.cancel()
        tandalulusJob = lifecycleScope.launch {
            // This collector lives until the next tap replaces it or the activity's lifecycle
            // scope ends; it keeps reacting to any later state the view model emits.
            daftarUlangViewModel.downloadState.collect(TandalulusDownloadStateCollector(this@CalonSiswaActivity))
        }
    }

    /**
     * Turns each state of the daftar ulang view model's download flow into a toast, using the
     * activity it holds as the toast context.
     */
    private class TandalulusDownloadStateCollector(private val activity: CalonSiswaActivity) :
        kotlinx.coroutines.flow.FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            // Each call to download() replaces the previous collector, so every state change
            // shows one toast.
            when (value) {
                is DownloadState.Idle -> {}
                is DownloadState.Loading -> Toast.makeText(activity, "Mengunduh...", Toast.LENGTH_SHORT).show()
                is DownloadState.Success -> Toast.makeText(activity, "Berhasil diunduh! Buka folder Download untuk melihat file.", Toast.LENGTH_LONG).show()
                is DownloadState.Error -> Toast.makeText(activity, "Gagal mengunduh: ${value.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same replace-then-collect pattern as observeDownloadStatetlulus, but it follows the
     * personal-data view model's download flow.
     */
    private fun observeDownloadState() {
        downloadJob?.cancel()
        downloadJob = lifecycleScope.launch {
            viewModel.downloadState.collect(DownloadStateCollector(this@CalonSiswaActivity))
        }
    }

    private class DownloadStateCollector(private val activity: CalonSiswaActivity) :
        kotlinx.coroutines.flow.FlowCollector<DownloadState> {

        override suspend fun emit(value: DownloadState) {
            // Idle produces nothing. Loading, Success and Error each produce one toast, and Error
            // includes the message it carries.
            when (value) {
                is DownloadState.Idle -> { }
                is DownloadState.Loading -> {
                    Toast.makeText(activity, "Mengunduh...", Toast.LENGTH_SHORT).show()
                }
                is DownloadState.Success -> {
                    Toast.makeText(activity, "Berhasil diunduh! Buka folder Download untuk melihat file.", Toast.LENGTH_LONG).show()
                }
                is DownloadState.Error -> {
                    Toast.makeText(activity, "Gagal mengunduh: ${value.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupCasis(){
        // Everything in this screen depends on a signed-in user. Without one, the else branch at
        // the end shows a toast and finishes the activity.
        val currentUser = firebaseAuth.currentUser

        if (currentUser != null) {
            val email = currentUser.email
            // Index 0 is the navigation drawer's first header view, which holds the email and name
            // text views filled in below.
            val headerView = binding.navigationView.getHeaderView(0)

            val emailTextView = headerView.findViewById<TextView>(R.id.tv_siswa_email_header)
            val namaTextView = headerView.findViewById<TextView>(R.id.tv_siswa_name_header)

            emailTextView.text = email

            // A null email becomes the string "null" here. The request's result is delivered to
            // the observer registered just below.
            viewModel.datadiriEmail(email.toString())

            // This observer runs for every personal-data response: on success it fills the
            // dashboard, and otherwise it resets the dashboard to placeholders.
            viewModel.apiResponsedatadiri.observe(this) { response ->
                if (response?.status == "success" && response.data != null) {
                    binding.tvStudentName.text = response.data.nama
                    binding.tvRegistrationId.text = response.data.nmr_Pendaftaran
                    // The raw status is shown first. The non-released branches below may overwrite
                    // it with "Verifikasi".
                    binding.chipStatusPendaftaran.text = response.data.status
                    namaTextView.text = response.data.nama

                    binding.btnPilihJalur.isVisible = true
                    binding.btnAsalSekolah.isVisible = true

                    binding.cardInformasiPenting.isVisible = true
                    binding.pengumuman.text = response.data.tgl_Pengumuman

                    val btnCetak = binding.btnTandalulus
                    val btndaftarulang = binding.btnDaftarUlang
                    val btnmigrasi = binding.btnMigrasi

                    // For a released failure, for example status "TIDAK LULUS" with rilis "Rilis",
                    // the applicant's jalur is looked up, and the migration button appears only if
                    // that jalur's migrasi field is "Ya".
                    if (response.data.status == "TIDAK LULUS" && response.data.rilis == "Rilis") {
                        jalurViewModel.cariJalur(response.data.jalur.toString())

                        // This observer is registered inside the data-diri observer, only on the
                        // first emission that reaches here, so later emissions add no copies.
                        if (!jalurViewModel.apiResponsejalur.hasObservers()) jalurViewModel.apiResponsejalur.observe(this) { jalurResponse ->
                            if (jalurResponse.status == "success") {
                                val data = jalurResponse.data
                                if (data?.migrasi == "Ya") {
                                    btnmigrasi.isVisible = true
                                } else {
                                    btnmigrasi.isVisible = false
                                }
                            }
                        }
                    } else if (response.data.status == "TIDAK LULUS" && response.data.rilis == "") {
                        btnmigrasi.isVisible = false
                        binding.chipStatusPendaftaran.text = "Verifikasi"
                    }

                    // A released "LULUS" shows the print and daftar ulang buttons. Other status
                    // and rilis pairs, for example "LULUS" with an unknown rilis value, leave both
                    // buttons as they were.
                    if (response.data.status == "LULUS" && response.data.rilis == "Rilis") {
                        btnCetak.isVisible = true
                        btndaftarulang.isVisible = true
                    } else if (response.data.status == "LULUS" && response.data.rilis == "") {
                        btnCetak.isVisible = false
                        btndaftarulang.isVisible = false
                        binding.chipStatusPendaftaran.text = "Verifikasi"
                    }

                    // Each of the three schedule flags works the same way: "BELUM" hides its card,
                    // and any other value, including null, shows the card with its date.
                    if (response.data.jadwal == "BELUM") {
                        binding.cardWawancara.isVisible = false
                    } else {
                        binding.tglwawancara.text = response.data.tgl_Tes
                        binding.cardWawancara.isVisible = true
                    }
                    if (response.data.jadwal_2 == "BELUM") {
                        binding.cardCbt.isVisible = false
                    } else {
                        binding.tglcbt.text = response.data.CBT
                        binding.cardCbt.isVisible = true
                    }
                    if (response.data.jadwal_3 == "BELUM") {
                        binding.cardDaftarulang.isVisible = false
                    } else {
                        binding.tglwawancara2.text = response.data.tgl_Tes_2
                        binding.cardDaftarulang.isVisible = true
                    }

                    val jalur = response.data.jalur
                    val edp = response.data.nmr_Pendaftaran
                    val asalsekolah = response.data.asal_Sekolah

                    // The form configuration is only requested once a jalur is set. The jalur,
                    // registration number and school are each sent as a plain-text request body.
                    if (!jalur.isNullOrEmpty()) {
                        viewModel.daftarisian(
                            jalur.toRequestBody(),
                            edp.toRequestBody(),
                            asalsekolah.toRequestBody()
                        )

                        // Like the jalur observer above, this is added once, on the first
                        // data-diri emission with a jalur.
                        if (!viewModel.apiResponseisian.hasObservers()) viewModel.apiResponseisian.observe(this) { isianResponse ->
                            if (isianResponse?.status == "success") {
                                val data = isianResponse.data
                                if (data != null) {
                                    // A flag of "1" shows the button, and any other value, null
                                    // included, hides it.
                                    binding.btnKepemimpinan.isVisible = data.LEAD == "1"
                                    binding.btnNilaiRaport.isVisible = data.NRAP == "1"
                                    binding.btnPrestasi.isVisible = data.PRES == "1"
                                    binding.btnRankingKelas.isVisible = data.RNK == "1"
                                    binding.btnTahfidz.isVisible = data.TAHF == "1"
                                    binding.btnPeminatan.isVisible = data.jurusan=="1"
                                    binding.btnKeterampilan.isVisible = data.keterampilan == "1"

                                    // A card is turned red only when its completion flag is "0".
                                    // No branch here changes the colour back, so a card that turns
                                    // red stays red for the life of this activity instance.
                                    if (data.RNKC == "0"){
                                        setCardViewColor(binding.btnRankingKelas, R.color.red)
                                    }
                                    if (data.TAHFC == "0"){
                                        setCardViewColor(binding.btnTahfidz, R.color.red)
                                    }

                                    if (data.PRESC == "0"){
                                        setCardViewColor(binding.btnPrestasi, R.color.red)
                                    }

                                    if (data.NRAPC == "0"){
                                        setCardViewColor(binding.btnNilaiRaport, R.color.red)
                                    }

                                    if (data.jurusanC == "0"){
                                        setCardViewColor(binding.btnPeminatan, R.color.red)
                                    }
                                    if (data.keterampilanC == "0"){
                                        setCardViewColor(binding.btnKeterampilan, R.color.red)
                                    }
                                }
                            }
                        }
                    }

                }else {
                    // A failed response, or a success with null data, hides the information card
                    // and every form button and restores the placeholder texts.
                    binding.cardInformasiPenting.isVisible = false

                    binding.tvStudentName.text = "Nama Calon Siswa"
                    binding.tvRegistrationId.text = "No. Pendaftaran"
                    binding.chipStatusPendaftaran.text = "Belum ada data"
                    binding.btnPilihJalur.isVisible = false
                    binding.btnAsalSekolah.isVisible = false

                    binding.btnKepemimpinan.isVisible = false
                    binding.btnNilaiRaport.isVisible = false
                    binding.btnPrestasi.isVisible = false
                    binding.btnRankingKelas.isVisible = false
                    binding.btnTahfidz.isVisible = false
                    binding.btnPeminatan.isVisible = false
                    binding.btnKeterampilan.isVisible = false
                }
            }
        } else {
            // With no Firebase user there is no email to query, so the screen closes after the
            // toast.
            Toast.makeText(this, "Pengguna tidak ditemukan, silakan login kembali.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            // GONE removes the overlay from layout and from touch handling, so the dashboard
            // beneath becomes usable again.
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    private fun checkAllLoading() {
        // A flag that has never been set counts as not loading. For example, personal data true
        // and the other two null gives isAnyLoading = true, and the overlay is shown.
        val loadingDiri = viewModel.isLoading.value ?: false
        val loadingDaftarulang = daftarUlangViewModel.isLoading.value ?: false
        val loadingJalur = jalurViewModel.isLoading.value ?: false
        val isAnyLoading = loadingDiri || loadingDaftarulang || loadingJalur
        handleLoading(isAnyLoading)
    }

    private fun setupToolbar() {

        val drawerLayout = binding.drawerLayout
        val toolbar = binding.mainToolbar
        val navigationView = binding.navigationView

        toolbar.setNavigationOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        // Every item, including one with no matching branch, closes the drawer. Returning true
        // marks the item as handled.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_home -> {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                R.id.nav_aboutsiswa -> {
                    val intent = Intent(this, AboutActivity::class.java)
                    startActivity(intent)
                }
                R.id.nav_logout -> {
                    signOut()
                }
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    private fun signOut() {
        firebaseAuth.signOut()
        Toast.makeText(this, "Berhasil keluar.", Toast.LENGTH_SHORT).show()

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK empties the task before MainActivity starts, so back
        // cannot return to screens that belonged to the signed-out user.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun setCardViewColor(cardView: MaterialCardView, colorResId: Int) {
        // ContextCompat resolves the colour resource id to a colour int for this context before it
        // is applied as the card background.
        val color = ContextCompat.getColor(this, colorResId)
        cardView.setCardBackgroundColor(color)
    }
}
