/*
 * Shows and saves the father's section of a re-registration form for the signed-in Firebase user.
 * On create it builds two view models from their factories, registers observers, and then asks for
 * any stored data by the user's email. A found record fills the form fields. Saving reads every
 * field as text and sends them to the re-registration view model. A success result opens
 * DaftarUlangActivity and closes this screen. A shared loading overlay stays visible while either
 * view model reports loading.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityDaftarUlangAyahBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

/**
 * Holds the binding and both view models for the whole screen; they are lateinit, so they must be
 * set in onCreate before any observer or click handler uses them.
 */
class DaftarUlangAyahActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDaftarUlangAyahBinding
    private lateinit var viewModel: DatadiriViewModel
    private lateinit var viewModeldaftarulang: DaftarUlangViewModel
    /**
     * Both repositories are built when the activity object is constructed, before onCreate, so
     * they are ready to hand to the view model factories.
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient
    private val repositorydaftarulang = DaftarUlangRepository(DaftarUlangClient.getInstance())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarUlangAyahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this,
            DatadiriFactory(repository)
        ).get(DatadiriViewModel::class.java)
        viewModeldaftarulang = ViewModelProvider(
            this,
            DaftarUlangFactory(repositorydaftarulang)
        )[DaftarUlangViewModel::class.java]
        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)
        // Observers are registered before loaddata so that the lookup result, and the loading
        // flags it changes, have a listener when they arrive.
        observer()
        loaddata()
        binding.btnSimpanAyah.setOnClickListener {
            simpan()
        }
        binding.etTanggalLahirAyah.setOnClickListener {
            showDatePicker()
        }
        val listStatusAyah = arrayOf(
            "MASIH HIDUP",
            "MENINGGAL DUNIA",
            "TIDAK DIKETAHUI"
        )
        val adapterStatus = ArrayAdapter(this, android.R.layout.simple_list_item_1, listStatusAyah)
        // The dropdown views take an adapter for their choices, but the code elsewhere reads and
        // writes them as plain text, so a stored value outside these lists is still shown as is.
        binding.spinnerStatusAyah.setAdapter(adapterStatus)
        val listWn = arrayOf(
            "WNI",
            "WNA"
        )
        val adapterWn = ArrayAdapter(this, android.R.layout.simple_list_item_1, listWn)
        binding.spinnerWargaNegaraAyah.setAdapter(adapterWn)
        val listTinggal = arrayOf(
            "MILIK SENDIRI",
            "KONTRAK",
            "WARISAN"
        )
        val adapterTinggal = ArrayAdapter(this, android.R.layout.simple_list_item_1, listTinggal)
        binding.spinnerStatusTinggalAyah.setAdapter(adapterTinggal)
        // These are display strings only; whatever label is picked is saved as that exact text.
        val listPenghasilan = arrayOf(
            "Kurang dari 500.000",
            "500.000 - 1.000.000",
            "1.000.000 - 2.000.000",
            "2.000.000 - 3.000.000",
            "3.000.000 - 5.000.000",
            "Lebih dari 5.000.000"
        )
        val adapterPenghasilan = ArrayAdapter(this, android.R.layout.simple_list_item_1, listPenghasilan)

        binding.spinnerPenghasilanAyah.setAdapter(adapterPenghasilan)
        val listPendidikan = arrayOf(
            "SD/MI",
            "SMP/MTS",
            "SMA/MA",
            "DIPLOMA",
            "D4/S1",
            "MAGISTER",
            "DOKTORAL"
        )
        val adapterPendidikan = ArrayAdapter(this, android.R.layout.simple_list_item_1, listPendidikan)
        binding.spinnerPendidikanAyah.setAdapter(adapterPendidikan)
    }
    private fun showDatePicker() {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("Pilih Tanggal Lahir")
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build()

        // The picker returns the chosen day as UTC milliseconds at midnight; the calendar and the
        // formatter both use UTC so the day does not move.
        datePicker.addOnPositiveButtonClickListener { selection ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = selection

            // With a local zone such as UTC-5, a selection of 0 would print 1969-12-31 instead of
            // 1970-01-01, so the formatter takes the calendar's UTC zone.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = calendar.timeZone }

            binding.etTanggalLahirAyah.setText(format.format(calendar.time))
        }

        datePicker.show(supportFragmentManager, "DATE_PICKER")
    }
    /**
     * Does nothing when no user is signed in; otherwise it sends the form and leaves the outcome
     * to the daftarulangCreated observer.
     */
    fun simpan(){
        val firebaseUser: FirebaseUser? = firebaseAuth.currentUser
        if(firebaseUser!=null) {
            val email = firebaseUser.email.toString()
            val kepalakeluarga=binding.etKepalaKeluarga.text.toString()
            val namaayah=binding.etNamaAyah.text.toString()
            // The dropdown fields are read through text, so this is the shown label and not a list
            // index.
            val statusayah=binding.spinnerStatusAyah.text.toString()
            val warganegaraayah=binding.spinnerWargaNegaraAyah.text.toString()
            val nikayah=binding.etNikAyah.text.toString()
            val tempatlahirayah=binding.etTempatLahirAyah.text.toString()
            val tanggallahirayah=binding.etTanggalLahirAyah.text.toString()
            val pendidikanayah=binding.spinnerPendidikanAyah.text.toString()
            val pekerjaanayah=binding.etPekerjaanAyah.text.toString()
            val penghasilanayah=binding.spinnerPenghasilanAyah.text.toString()
            val nohpayah=binding.etHpAyah.text.toString()
            val domisiliayah=binding.etDomisiliAyah.text.toString()
            val statustempattinggalayah=binding.spinnerStatusTinggalAyah.text.toString()
            val provinsiayah=binding.etProvinsiAyah.text.toString()
            val kabkotaayah=binding.etKabAyah.text.toString()
            val kecamatanayah=binding.etKecAyah.text.toString()
            val desakelurahanayah=binding.etDesaAyah.text.toString()
            val alamatayah=binding.etAlamatAyah.text.toString()
            val kodeposayah=binding.etKodeposAyah.text.toString()
            // The twenty values are passed by position, so their order here must match the
            // parameter order of dusimpandaftarulangayah exactly, or the values land in the wrong
            // columns.
            viewModeldaftarulang.dusimpandaftarulangayah(email,kepalakeluarga,namaayah,statusayah,warganegaraayah,nikayah,tempatlahirayah,tanggallahirayah,pendidikanayah,pekerjaanayah,penghasilanayah,nohpayah,domisiliayah,statustempattinggalayah,provinsiayah,kabkotaayah,kecamatanayah,desakelurahanayah,alamatayah,kodeposayah)
        }
    }
    /**
     * Starts the lookup of an existing record by the user's email; the form is filled later by the
     * daftarulangcari observer, not here.
     */
    fun loaddata(){
        val firebaseUser: FirebaseUser? = firebaseAuth.currentUser
        if(firebaseUser!=null){
            val email = firebaseUser.email.toString()
            viewModeldaftarulang.daftarulangdiri(email)
        }
    }
    private fun observer(){
        // Each loading flag calls checkAllLoading rather than using its own value, so one view
        // model finishing cannot hide the overlay while the other is still busy.
        viewModel.isLoading.observe(this) {
            checkAllLoading()
        }
        viewModeldaftarulang.isLoading.observe(this) {
            checkAllLoading()
        }


        // A null response is ignored; any status other than "success" only shows a failure toast
        // and keeps the user on the form.
        viewModeldaftarulang.daftarulangCreated.observe(this, Observer { response ->
            if (response != null) {
                if (response.status == "success") {
                    Toast.makeText(this,"Data Berhasil Disimpan", Toast.LENGTH_SHORT).show()
                    val intent = Intent(
                        this,
                        DaftarUlangActivity::class.java
                    )
                    startActivity(intent)
                    // Closing this screen after starting DaftarUlangActivity keeps the back button
                    // from returning to a form that is already saved.
                    finish()
                } else {
                    Toast.makeText(this,"Data Gagal Disimpan", Toast.LENGTH_SHORT).show()
                }

            }
        })
        // Only a "success" status fills the form; any other status leaves the fields as they are,
        // empty on a first visit.
        viewModeldaftarulang.daftarulangcari.observe(this, Observer { response ->
            if (response != null) {
                if (response.status == "success") {
                    binding.etKepalaKeluarga.setText(response.data?.kepala_Keluarga)
                    binding.etNamaAyah.setText(response.data?.nama_Ayah)
                    binding.etNikAyah.setText(response.data?.nik_Ayah)
                    // The dropdowns are set by text, so the stored label appears even if it is not
                    // one of the adapter's choices.
                    binding.spinnerStatusAyah.setText(response.data?.status_Ayah)
                    binding.spinnerWargaNegaraAyah.setText(response.data?.kewarganegaraan_Ayah)
                    binding.etPekerjaanAyah.setText(response.data?.pekerjaan_Ayah)
                    binding.etHpAyah.setText(response.data?.no_Hp_Ayah)
                    binding.etTempatLahirAyah.setText(response.data?.tempat_Lahir_Ayah)
                    binding.etTanggalLahirAyah.setText(response.data?.tanggal_Lahir_Ayah)
                    binding.etDomisiliAyah.setText(response.data?.domisili_Ayah)
                    binding.etProvinsiAyah.setText(response.data?.provinsi_Ayah)
                    binding.etKabAyah.setText(response.data?.kab_Kota_Ayah)
                    binding.etKecAyah.setText(response.data?.kecamatan_Ayah)
                    binding.etDesaAyah.setText(response.data?.desa_Kelurahan_Ayah)
                    binding.etAlamatAyah.setText(response.data?.alamat_Ayah)
                    binding.etKodeposAyah.setText(response.data?.kodepos_Ayah)
                    binding.spinnerPendidikanAyah.setText(response.data?.pendidikan_Ayah)
                    binding.spinnerPenghasilanAyah.setText(response.data?.penghasilan_Ayah)
                    binding.spinnerStatusTinggalAyah.setText(response.data?.status_Tempat_Tinggal_Ayah)
                }
            }
        })
    }
    /**
     * Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }
    /**
     * Combines both view models' loading flags. A flag that has never been set reads as null and
     * counts as not loading.
     */
    private fun checkAllLoading() {

        val loadingDiri = viewModel.isLoading.value ?: false
        val loadingDaftarulang = viewModeldaftarulang.isLoading.value ?: false


        // For example, diri false and daftarulang true gives true, so the overlay stays visible
        // until both flags are false.
        handleLoading(loadingDiri || loadingDaftarulang)
    }
}
