/*
 * Shows and saves a form of Wali details for the signed-in user. onCreate builds the binding and
 * two view models. It fills each dropdown with a fixed list of labels, wires the date picker and
 * the save button, and registers the observers before asking for saved data. Saved data comes back
 * through the daftarulangcari observer and is written into the fields. Pressing save reads every
 * field back as text and hands it to the DaftarUlang view model, whose daftarulangCreated result
 * decides between a failure toast and moving on to DaftarUlangActivity. The loading flags of both
 * view models drive one shared overlay.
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
import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityDaftarUlangWaliBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DatadiriViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DaftarUlangWaliActivity : AppCompatActivity() {

    /**
     * Both repositories are built when the activity object is constructed, from each client's
     * getInstance, so they exist before onCreate hands them to the factories.
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())
    private val repositorydaftarulang = DaftarUlangRepository(DaftarUlangClient.getInstance())
    /**
     * These lateinit fields are assigned at the start of onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DatadiriViewModel
    private lateinit var viewModeldaftarulang: DaftarUlangViewModel
    private lateinit var binding: ActivityDaftarUlangWaliBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarUlangWaliBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider scopes each view model to this activity, so it survives configuration
        // changes; the factory is consulted only when no instance exists yet.
        viewModel = ViewModelProvider(this, DatadiriFactory(repository)).get(DatadiriViewModel::class.java)
        viewModeldaftarulang = ViewModelProvider(
            this,
            DaftarUlangFactory(repositorydaftarulang)
        ).get(DaftarUlangViewModel::class.java)
        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)

        // Each dropdown's choice is read back later as the field's plain text, so the label
        // itself, such as "MASIH HIDUP", is what gets saved.
        val listspinnerstatus = arrayOf("MASIH HIDUP","MENINGGAL DUNIA","TIDAK DIKETAHUI")
        val adapterstatuswali = ArrayAdapter(this,android.R.layout.simple_list_item_1,listspinnerstatus)
        binding.spinnerStatusWali.setAdapter(adapterstatuswali)

        val listspinnerwn = arrayOf("WNI", "WNA")
        val adapterstatuswn= ArrayAdapter(this,android.R.layout.simple_list_item_1,listspinnerwn)
        binding.spinnerWargaNegaraWali.setAdapter(adapterstatuswn)

        val listspinnertinggal = arrayOf("MILIK SENDIRI", "KONTRAK", "WARISAN")
        val adapterstatustinggal= ArrayAdapter(this,android.R.layout.simple_list_item_1,listspinnertinggal)
        binding.spinnerStatusTinggalWali.setAdapter(adapterstatustinggal)

        // Income ranges are kept as display labels, dots included; no numeric value is derived
        // from them.
        val listspinnerpenghasilan = arrayOf("Kurang dari 500.000", "500.000 - 1.000.000", "1.000.000 - 2.000.000","2.000.000 - 3.000.000", "3.000.000 - 5.000.000", "Lebih dari 5.000.000"
        )
        val adapterpenghasilan= ArrayAdapter(this,android.R.layout.simple_list_item_1,listspinnerpenghasilan)
        binding.spinnerPenghasilanWali.setAdapter(adapterpenghasilan)

        val listspinnerpendidikan = arrayOf("SD/MI", "SMP/MTS", "SMA/MA", "DIPLOMA", "D4/S1", "MAGISTER", "DOKTORAL")
        val adapterspinnerpendidikan= ArrayAdapter(this,android.R.layout.simple_list_item_1,listspinnerpendidikan)
        binding.spinnerPendidikanWali.setAdapter(adapterspinnerpendidikan)

        binding.etTanggalLahirWali.setOnClickListener {
             showDatePicker()
        }
        // Observers are registered before the lookup starts, so the lookup's result and loading
        // changes are handled from the first value on.
        observer()
        loaddata()

        binding.btnSimpanWali.setOnClickListener {
             simpan()
        }
    }

/**
 * Opens a picker preset to today and, on confirm, writes the chosen day into the birth date field;
 * cancelling leaves the field unchanged.
 */
private fun showDatePicker() {

    val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText("Pilih Tanggal Lahir")
            .setSelection(
                MaterialDatePicker.todayInUtcMilliseconds()
            )
            .build()

    // The picker reports the chosen day as midnight UTC in milliseconds. A calendar in local time
    // could show the previous day: 14 March at 00:00 UTC is still 13 March in a UTC-5 zone.
    datePicker.addOnPositiveButtonClickListener { selection ->

        val calendar = Calendar.getInstance(
            TimeZone.getTimeZone("UTC")
        )

        calendar.timeInMillis = selection

        // The pattern yields e.g. "2005-03-14", the same shape the saved Tanggal_Lahir_Wali value
        // is put back into this field with; the formatter takes the calendar's UTC zone too.
        val format = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).apply { timeZone = calendar.timeZone }

        binding.etTanggalLahirWali.setText(
            format.format(calendar.time)
        )
    }

    // A new picker is built and shown on every click of the date field.
    datePicker.show(
        supportFragmentManager,
        "DATE_PICKER"
    )
}

    /**
     * Collects every form field as a string and sends them in one call; nothing happens when no
     * user is signed in. Empty fields are sent as empty strings, as no field is checked first.
     */
    fun simpan() {

        val currentUser = firebaseAuth.currentUser

        if (currentUser != null) {

            // If the account has no email, toString on the null gives the text "null", and that
            // text is sent as the email.
            val email = currentUser.email.toString()
            val namawali = binding.etNamaWali.text.toString()
            val statuswali = binding.spinnerStatusWali.text.toString()
            val warganegarawali = binding.spinnerWargaNegaraWali.text.toString()
            val nikwali = binding.etNikWali.text.toString()
            val tempatlahirwali = binding.etTempatLahirWali.text.toString()
            val tanggallahirwali = binding.etTanggalLahirWali.text.toString()

            val pendidikanwali = binding.spinnerPendidikanWali.text.toString()
            val pekerjaanwali = binding.etPekerjaanWali.text.toString()
            val penghasilanwali = binding.spinnerPenghasilanWali.text.toString()
            val nohpwali = binding.etHpWali.text.toString()
            val domisiliwali = binding.etDomisiliWali.text.toString()

            val statustempattinggalwali =
                binding.spinnerStatusTinggalWali.text.toString()
            val provinsiwali = binding.etProvinsiWali.text.toString()
            val kabkotawali = binding.etKabWali.text.toString()
            val kecamatanwali = binding.etKecWali.text.toString()
            val desakelurahanwali = binding.etDesaWali.text.toString()
            val alamatwali = binding.etAlamatWali.text.toString()
            val kodeposwali = binding.etKodeposWali.text.toString()


            // All arguments are strings passed by position, so the compiler cannot catch two of
            // them swapped; the order must match the parameters of dusimpandaftarulangwali.
            viewModeldaftarulang.dusimpandaftarulangwali(
                email, namawali, statuswali,
                warganegarawali, nikwali,
                tempatlahirwali, tanggallahirwali,
                pendidikanwali, pekerjaanwali,
                penghasilanwali, nohpwali,
                domisiliwali, statustempattinggalwali,
                provinsiwali, kabkotawali,
                kecamatanwali, desakelurahanwali,
                alamatwali, kodeposwali
            )
        }
    }

    /**
     * Only starts the lookup by email; the result is applied to the form by the daftarulangcari
     * observer in observer().
     */
    fun loaddata() {
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            val email = currentUser.email.toString()
            viewModeldaftarulang.daftarulangdiri(email)
        }
    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    private fun observer() {
        // Any change to either loading flag recomputes the combined state, not just the flag that
        // changed.
        viewModel.isLoading.observe(this) {
            checkAllLoading()
        }

        viewModeldaftarulang.isLoading.observe(this) {
            checkAllLoading()
        }

        viewModeldaftarulang.daftarulangCreated.observe(this) { response ->
            if (response != null) {
                // Any status other than "success" counts as failure; a null response is ignored.
                if (response.status == "success") {
                    Toast.makeText(this, "Data Berhasil Disimpan", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, DaftarUlangActivity::class.java)
                    startActivity(intent)
                    // finish removes the form from the back stack, so going back from
                    // DaftarUlangActivity does not return here.
                    finish()
                } else {
                    Toast.makeText(this, "Data Gagal Disimpan", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Fill the form with previously saved guardian data
        viewModeldaftarulang.daftarulangcari.observe(this) { response ->
            if (response != null) {
                // When the status is not "success", the fields keep whatever they already hold.
                if (response.status == "success") {
                    // If data is null, every setText below gets null and the fields end up empty.
                    val data = response.data

                    binding.etNamaWali.setText(data?.Nama_Wali)
                    binding.etNikWali.setText(data?.NIK_Wali)
                    // Dropdown fields take the saved text directly, even if it matches none of the
                    // listed labels.
                    binding.spinnerStatusWali.setText(data?.Status_Wali)
                    binding.spinnerWargaNegaraWali.setText(data?.Kewarganegaraan_Wali)
                    binding.etPekerjaanWali.setText(data?.Pekerjaan_Wali)
                    binding.etHpWali.setText(data?.No_Hp_Wali)
                    binding.etTempatLahirWali.setText(data?.Tempat_Lahir_Wali)
                    binding.etTanggalLahirWali.setText(data?.Tanggal_Lahir_Wali)
                    binding.etDomisiliWali.setText(data?.Domisili_Wali)
                    binding.etProvinsiWali.setText(data?.Provinsi_Wali)
                    binding.etKabWali.setText(data?.Kab_Kota_Wali)
                    binding.etKecWali.setText(data?.Kecamatan_Wali)
                    binding.etDesaWali.setText(data?.Desa_Kelurahan_Wali)
                    binding.etAlamatWali.setText(data?.Alamat_Wali)
                    binding.etKodeposWali.setText(data?.Kodepos_Wali)
                    binding.spinnerPendidikanWali.setText(data?.Pendidikan_Wali)
                    binding.spinnerPenghasilanWali.setText(data?.Penghasilan_Wali)
                    binding.spinnerStatusTinggalWali.setText(data?.Status_Tempat_Tinggal_Wali)
                }
            }
        }
    }
    /**
     * GONE, unlike INVISIBLE, also removes the overlay from layout while hidden.
     */
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility =
                View.VISIBLE
        } else {
            binding.loadingOverlay.visibility =
                View.GONE
        }
    }

    // Show the overlay while either view model is still loading
    private fun checkAllLoading() {
        // A flag that has never been set reads as null and counts as not loading.
        val loadingDiri =
            viewModel.isLoading.value ?: false
        val loadingDaftarulang =
            viewModeldaftarulang.isLoading.value ?: false
        // The overlay stays visible until both flags are false; for example, true and false gives
        // VISIBLE, and false and false gives GONE.
        handleLoading(loadingDiri || loadingDaftarulang)
    }
}
