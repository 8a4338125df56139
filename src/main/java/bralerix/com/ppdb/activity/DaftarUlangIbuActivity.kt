/*
 * Shows and saves the mother's section of a re-registration form for the signed-in user. onCreate
 * builds two view models, fills the dropdown fields with fixed options, and wires up the date
 * picker and save button. It then registers observers and asks for any stored record using the
 * user's email. A successful lookup copies each stored value into its field. Saving sends all
 * field texts plus the email in one call. A "success" reply opens DaftarUlangActivity and closes
 * this screen. A loading overlay stays up while either view model reports loading.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityDaftarUlangIbuBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

class DaftarUlangIbuActivity : AppCompatActivity() {
    /**
     * In this class this view model is read only for its isLoading flag, which feeds the shared
     * overlay.
     */
    private lateinit var viewModel : DatadiriViewModel
    /**
     * Both repositories are built when the activity object is created, before onCreate, from the
     * clients returned by getInstance().
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())
    private lateinit var viewModeldaftarulang : DaftarUlangViewModel
    private val repositorydaftarulang = DaftarUlangRepository(DaftarUlangClient.getInstance())
    private lateinit var binding : ActivityDaftarUlangIbuBinding
    private lateinit var firebaseAuth : FirebaseAuth
    private lateinit var signInClient: SignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarUlangIbuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider with a factory hands back the same view model instance across
        // configuration changes, so a request in flight is not lost on rotation.
        viewModel = ViewModelProvider(this, DatadiriFactory(repository)).get(
            DatadiriViewModel::class.java)
        viewModeldaftarulang = ViewModelProvider(this, DaftarUlangFactory(repositorydaftarulang)).get(DaftarUlangViewModel::class.java)

        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)

        // The chosen entry's text is sent as is, so the server receives these exact strings, for
        // example "MASIH HIDUP".
        val listStatusIbu = arrayOf("MASIH HIDUP", "MENINGGAL DUNIA", "TIDAK DIKETAHUI")
        val adapterStatus = ArrayAdapter(this, android.R.layout.simple_list_item_1, listStatusIbu)
        binding.spinnerStatusIbu.setAdapter(adapterStatus)

        val listWn = arrayOf("WNI", "WNA")
        val adapterWn = ArrayAdapter(this, android.R.layout.simple_list_item_1, listWn)
        binding.spinnerWargaNegaraIbu.setAdapter(adapterWn)

        val listTinggal = arrayOf("MILIK SENDIRI", "KONTRAK", "WARISAN")
        val adapterTinggal = ArrayAdapter(this, android.R.layout.simple_list_item_1, listTinggal)
        binding.spinnerStatusTinggalIbu.setAdapter(adapterTinggal)

        // Income brackets are plain display labels; the picked label, for example "500.000 -
        // 1.000.000", is what simpan() submits.
        val listPenghasilan = arrayOf("Kurang dari 500.000", "500.000 - 1.000.000", "1.000.000 - 2.000.000", "2.000.000 - 3.000.000",
            "3.000.000 - 5.000.000", "Lebih dari 5.000.000")
        val adapterPenghasilan = ArrayAdapter(this, android.R.layout.simple_list_item_1, listPenghasilan)
        binding.spinnerPenghasilanIbu.setAdapter(adapterPenghasilan)

        val listPendidikan = arrayOf("SD/MI", "SMP/MTS", "SMA/MA", "DIPLOMA", "D4/S1", "MAGISTER", "DOKTORAL")
        val adapterPendidikan = ArrayAdapter(this, android.R.layout.simple_list_item_1, listPendidikan)
        binding.spinnerPendidikanIbu.setAdapter(adapterPendidikan)

        binding.etTanggalLahirIbu.setOnClickListener {
            showDatePicker()
        }

        // Observers are registered before loaddata() starts the lookup, so the result and loading
        // flags are already watched.
        observer()
        loaddata()

        binding.btnSimpanIbu.setOnClickListener {
            simpan()
        }
    }
    /**
     * The picker opens on today and writes the chosen day into the birth-date field as yyyy-MM-dd.
     */
    private fun showDatePicker() {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Pilih Tanggal Lahir")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = selection
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = calendar.timeZone }
            binding.etTanggalLahirIbu.setText(format.format(calendar.time))
        }
        datePicker.show(
            supportFragmentManager,
            "DATE_PICKER"
        )
    }


    /**
     * Nothing happens when no user is signed in; otherwise every field is sent without checks, so
     * blank fields go out as empty strings.
     */
    fun simpan(){
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null){
            // Kotlin's toString() on a null String? yields the text "null".
            val email = currentUser.email.toString()
            val namaibu = binding.etNamaIbu.text.toString()
            val statusibu = binding.spinnerStatusIbu.text.toString()
            val warganegaraibu = binding.spinnerWargaNegaraIbu.text.toString()
            val nikibu = binding.etNikIbu.text.toString()
            val tempatlahiribu = binding.etTempatLahirIbu.text.toString()
            val tanggallahiribu = binding.etTanggalLahirIbu.text.toString()
            val pendidikanibu = binding.spinnerPendidikanIbu.text.toString()
            val pekerjaanibu = binding.etPekerjaanIbu.text.toString()
            val penghasilanibu = binding.spinnerPenghasilanIbu.text.toString()
            val nohpibu = binding.etHpIbu.text.toString()
            val domisiliibu = binding.etDomisiliIbu.text.toString()
            val statustempattinggalibu = binding.spinnerStatusTinggalIbu.text.toString()
            val provinsiibu = binding.etProvinsiIbu.text.toString()
            val kabkotaibu = binding.etKabIbu.text.toString()
            val kecamatanibu = binding.etKecIbu.text.toString()
            val desakelurahanibu = binding.etDesaIbu.text.toString()
            val alamatibu = binding.etAlamatIbu.text.toString()
            val kodeposibu = binding.etKodeposIbu.text.toString()

            // Arguments are positional and all strings, so their order must match the view model's
            // parameter order; swapping two compiles without error.
            viewModeldaftarulang.dusimpandaftarulangibu(email,namaibu,statusibu,warganegaraibu,nikibu,
                tempatlahiribu,tanggallahiribu,pendidikanibu,pekerjaanibu,penghasilanibu,nohpibu,
                domisiliibu,statustempattinggalibu,provinsiibu,kabkotaibu,kecamatanibu,desakelurahanibu,
                alamatibu,kodeposibu)
        }
    }
    /**
     * Requests the stored record keyed by the user's email; the reply arrives through
     * daftarulangcari, handled in observer().
     */
    fun loaddata(){
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null){
            val email = currentUser.email.toString()
            viewModeldaftarulang.daftarulangdiri(email)
        }
    }

    private fun observer(){
        // Both loading flags call the same check, so one request finishing does not hide the
        // overlay while the other is still running.
        viewModel.isLoading.observe(this) {
            checkAllLoading()
        }
        viewModeldaftarulang.isLoading.observe(this){
            checkAllLoading()
        }
        // A null response is ignored; any status other than "success" shows the failure toast and
        // keeps the form open.
        viewModeldaftarulang.daftarulangCreated.observe(this){
            response ->if (response != null){
            if (response.status == "success"){
                Toast.makeText(this, "Data Berhasil Disimpan" , Toast.LENGTH_SHORT).show()
                // finish() removes this form from the back stack, so pressing Back after a save
                // does not return to it.
                val intent = Intent(this,DaftarUlangActivity::class.java)
                startActivity(intent)
                finish()
            }

        else{
                Toast.makeText(this, "Data Gagal Disimpan" , Toast.LENGTH_SHORT).show()
            }
        }
        }
        // Fields are filled only on "success"; any other status leaves the form as the user sees
        // it, with no message.
        viewModeldaftarulang.daftarulangcari.observe(this){
            response ->if (response != null){
            if (response.status == "success") {
                binding.etNamaIbu.setText(response.data?.nama_Ibu)
                binding.etNikIbu.setText(response.data?.NIK_Ibu)
                // Dropdown fields receive the stored text directly, so the saved value shows as
                // the field text and is what simpan() reads back.
                binding.spinnerStatusIbu.setText(response.data?.status_Ibu)
                binding.spinnerWargaNegaraIbu.setText(response.data?.kewarganegaraan_Ibu)
                binding.etPekerjaanIbu.setText(response.data?.pekerjaan_Ibu)
                binding.etHpIbu.setText(response.data?.no_Hp_Ibu)
                binding.etTempatLahirIbu.setText(response.data?.tempat_Lahir_Ibu)
                binding.etTanggalLahirIbu.setText(response.data?.tanggal_Lahir_Ibu)
                binding.etDomisiliIbu.setText(response.data?.domisili_Ibu)
                binding.etProvinsiIbu.setText(response.data?.provinsi_Ibu)
                binding.etKabIbu.setText(response.data?.kab_Kota_Ibu)
                binding.etKecIbu.setText(response.data?.kecamatan_Ibu)
                binding.etDesaIbu.setText(response.data?.desa_Kelurahan_Ibu)
                binding.etAlamatIbu.setText(response.data?.alamat_Ibu)
                binding.etKodeposIbu.setText(response.data?.kodepos_Ibu)
                binding.spinnerPendidikanIbu.setText(response.data?.pendidikan_Ibu)
                binding.spinnerPenghasilanIbu.setText(response.data?.penghasilan_Ibu)
                binding.spinnerStatusTinggalIbu.setText(response.data?.status_Tempat_Tinggal_Ibu)
            }

            }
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
     * A null flag counts as not loading; for example, diri false and daftarulang true gives true,
     * so the overlay shows until both are false.
     */
    private fun checkAllLoading() {
        val loadingDiri = viewModel.isLoading.value ?: false
        val loadingDaftarulang = viewModeldaftarulang.isLoading.value ?: false

        handleLoading(loadingDiri || loadingDaftarulang)
    }
}
