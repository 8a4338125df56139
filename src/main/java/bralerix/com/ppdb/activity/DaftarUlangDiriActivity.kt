/*
 * Shows a re-registration form for a signed-in user's personal data, loads any record already
 * saved under their email, and sends the completed form back. onCreate builds both view models
 * through factories, fills the dropdowns, registers the observers and then asks for the saved
 * record, whose reply fills the form. The save button checks that every text field is filled and
 * submits them with the checkbox values. The two view models' loading flags drive one shared
 * overlay, and a successful save moves on to DaftarUlangActivity and closes this screen.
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
import com.google.firebase.auth.FirebaseAuth

import bralerix.com.ppdb.api.DaftarUlangClient
import bralerix.com.ppdb.api.DatadiriClient
import bralerix.com.ppdb.databinding.ActivityDaftarUlangDiriBinding
import bralerix.com.ppdb.factory.DaftarUlangFactory
import bralerix.com.ppdb.factory.DatadiriFactory
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

class DaftarUlangDiriActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDaftarUlangDiriBinding
    /**
     * Only this view model's loading flag is read in this class; it feeds the shared overlay.
     */
    private lateinit var viewModel: DatadiriViewModel
    private lateinit var viewModeldaftarulang: DaftarUlangViewModel
    /**
     * The repositories are built when the activity object is created, before onCreate, so the
     * factories in onCreate can hand them to their view models.
     */
    private val repository = DatadiriRepository(DatadiriClient.getInstance())
    private val repositorydaftarulang = DaftarUlangRepository(DaftarUlangClient.getInstance())
    private lateinit var firebaseAuth : FirebaseAuth
    private lateinit var signInClient : SignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarUlangDiriBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = DatadiriFactory(repository)
        // A factory is needed because the view model takes a repository in its constructor.
        // ViewModelProvider returns the same instance when the activity is recreated, so data
        // survives a rotation.
        viewModel = ViewModelProvider(this, factory)[DatadiriViewModel::class.java]

        val factorydaftarulang = DaftarUlangFactory(repositorydaftarulang)
        viewModeldaftarulang = ViewModelProvider(this, factorydaftarulang)[DaftarUlangViewModel::class.java]

        firebaseAuth = FirebaseAuth.getInstance()
        signInClient =  Identity.getSignInClient(this)

        val drop_kewarganegaraan = arrayOf("WNI", "WNA")
        val adapterKewarganegaraan = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_kewarganegaraan)
        binding.spinnerKewarganegaraan.setAdapter(adapterKewarganegaraan)

        val drop_paud = arrayOf("PAUD", "TIDAK")
        val adapterPaud = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_paud)
        binding.spinnerPaud.setAdapter(adapterPaud)

        // Gives thirteen entries, "0" to "12". Both the birth-order and sibling-count dropdowns
        // share this one adapter.
        val drop_anak = (0..12).map { it.toString() }.toTypedArray()
        val adapterAnak = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_anak)
        binding.spinnerAnakKe.setAdapter(adapterAnak)
        binding.spinnerJmlSaudara.setAdapter(adapterAnak)

        val drop_tinggal = arrayOf("MILIK SENDIRI", "KONTRAK", "WARISAN")
        val adapterTinggal = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_tinggal)
        binding.spinnerTempatTinggal.setAdapter(adapterTinggal)

        val drop_biaya = arrayOf("ORANG TUA", "BIAYA SENDIRI", "KELUARGA LAIN", "PIHAK KETIGA")
        val adapterBiaya = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_biaya)
        binding.spinnerBiayaSekolah.setAdapter(adapterBiaya)

        val drop_kesekolah = arrayOf("5-10 MENIT", "15-30 MENIT", "30-45 MENIT", "LEBIH 1 JAM")
        val adapterWaktu = ArrayAdapter(this, android.R.layout.simple_list_item_1, drop_kesekolah)
        binding.spinnerWaktu.setAdapter(adapterWaktu)

        // The observers are registered before the lookup starts, so the form is ready to receive
        // the saved record.
        observer()
        loaddata()
        binding.btnSimpanLengkap.setOnClickListener {
            simpan()
        }
    }

    /**
     * Does nothing when no one is signed in. Otherwise the lookup reply arrives through the
     * daftarulangcari observer, not as a return value.
     */
    fun loaddata() {
        val user = firebaseAuth.currentUser

        if(user != null) {
            val email = user.email.toString()
            viewModeldaftarulang.daftarulangdiri(email)
        }
    }

    /**
     * Reads every input as a string. The dropdown views are read through their text, so the value
     * sent is whatever text is shown, not a selected index.
     */
    fun simpan() {
        val nama = binding.etNamaSiswa.text.toString()
        val noKk = binding.etNoKk.text.toString()
        val kepalaKeluarga = binding.etKepalaKeluarga.text.toString()
        val noKip = binding.etNoKip.text.toString()
        val noKks = binding.etNoKks.text.toString()
        val noPkh = binding.etNoPkh.text.toString()
        val warganegara = binding.spinnerKewarganegaraan.text.toString()
        val anakKe = binding.spinnerAnakKe.text.toString()
        val jmlSaudara = binding.spinnerJmlSaudara.text.toString()
        val citaCita = binding.etCitacita.text.toString()
        val hobi = binding.etHobi.text.toString()
        val tempatTinggal = binding.spinnerTempatTinggal.text.toString()
        val provinsi = binding.etProvinsi.text.toString()
        val kordinat = binding.etKordinat.text.toString()
        val kodepos = binding.etKodepos.text.toString()
        val transportasi = binding.etTransportasi.text.toString()
        val jarakRumah = binding.etJarak.text.toString()
        val waktuSekolah = binding.spinnerWaktu.text.toString()
        val biayaSekolah = binding.spinnerBiayaSekolah.text.toString()
        val kebutuhanKhusus = binding.etKebKhusus.text.toString()
        val disabilitas = binding.etDisabilitas.text.toString()
        val tkra = binding.etTkra.text.toString()
        val paud = binding.spinnerPaud.text.toString()

        // A checked box sends "YA", the value that ticks it again when the record is loaded. An
        // unchecked box sends "".
        val hepatitisb = if (binding.cbHepatitis.isChecked) "YA" else ""
        val polio = if (binding.cbPolio.isChecked) "YA" else ""
        val bcg = if (binding.cbBcg.isChecked) "YA" else ""
        val campak = if (binding.cbCampak.isChecked) "YA" else ""
        val dpt = if (binding.cbDpt.isChecked) "YA" else ""
        val covid = if (binding.cbCovid.isChecked) "YA" else ""

        // Every text and dropdown field must be non-empty, including the three card numbers. A
        // blank field shows one generic toast and nothing is sent. The vaccine checkboxes are not
        // part of this check, so a form with none ticked is still accepted.
        if (nama.isNotEmpty() && warganegara.isNotEmpty() && anakKe.isNotEmpty() && jmlSaudara.isNotEmpty() && citaCita.isNotEmpty()
            && hobi.isNotEmpty() && tempatTinggal.isNotEmpty() && provinsi.isNotEmpty() && kordinat.isNotEmpty() && kodepos.isNotEmpty()
            && transportasi.isNotEmpty() && jarakRumah.isNotEmpty() && waktuSekolah.isNotEmpty() && biayaSekolah.isNotEmpty()
            && kebutuhanKhusus.isNotEmpty() && disabilitas.isNotEmpty() && tkra.isNotEmpty() && paud.isNotEmpty() && noKk.isNotEmpty()
            && kepalaKeluarga.isNotEmpty() && noKip.isNotEmpty() && noKks.isNotEmpty() && noPkh.isNotEmpty()) {
            val user = firebaseAuth.currentUser

            // With no signed-in user the valid form is dropped without any message.
            if(user != null) {
                val email = user.email.toString()
                // The arguments are positional, so this order must match createdaftarulang's
                // parameter list. The card numbers, family-card number and head of family come
                // last, not in the order they were read.
                viewModeldaftarulang.createdaftarulang(email, nama, warganegara, anakKe, jmlSaudara, citaCita, hobi, tempatTinggal, provinsi, kordinat, kodepos, transportasi,
                    jarakRumah, waktuSekolah, biayaSekolah, kebutuhanKhusus, disabilitas, tkra, paud, hepatitisb, polio, bcg, campak, dpt, covid, noKip, noKks, noPkh, noKk, kepalaKeluarga)
            }
        } else {
            Toast.makeText(this, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observer() {
        // Both loading observers ignore the value they receive and recompute from both view
        // models. This way one finishing does not hide the overlay while the other is still busy.
        viewModel.isLoading.observe(this) {
            checkAllLoading()
        }

        viewModeldaftarulang.isLoading.observe(this) {
            checkAllLoading()
        }

        // A null reply is ignored. Any status other than "success" counts as a failed save and
        // keeps the user on the form.
        viewModeldaftarulang.daftarulangCreated.observe(this) { response ->
            if (response != null) {
                if (response.status == "success") {
                    Toast.makeText(this, "Data Berhasil Disimpan", Toast.LENGTH_SHORT).show()
                    // On success the form is replaced by DaftarUlangActivity. Calling finish()
                    // removes this screen from the back stack.
                    val intent = Intent(this, DaftarUlangActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    Toast.makeText(this, "Data Gagal Disimpan", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A reply whose status is not "success" leaves the form as it is, so a user with no saved
        // record starts from empty fields.
        viewModeldaftarulang.daftarulangcari.observe(this) { response ->
            if(response != null) {
                if(response.status == "success") {
                    // The text fields are filled straight from the record. Of the dropdowns, only
                    // the PAUD one is set here; the others keep what they showed before.
                    binding.etNamaSiswa.setText(response.data?.nama_Siswa)
                    binding.etNoKk.setText(response.data?.no_KK)
                    binding.etKepalaKeluarga.setText(response.data?.kepala_Keluarga)
                    binding.etNoKip.setText(response.data?.no_KIP)
                    binding.etNoKks.setText(response.data?.no_KKS)
                    binding.etNoPkh.setText(response.data?.no_PKH)
                    binding.etCitacita.setText(response.data?.cita_Cita)
                    binding.etHobi.setText(response.data?.hobi)
                    binding.etProvinsi.setText(response.data?.provinsi)
                    binding.etKordinat.setText(response.data?.kordinat_Rumah)
                    binding.etKodepos.setText(response.data?.kodepos)
                    binding.etTransportasi.setText(response.data?.transportasi)
                    binding.etJarak.setText(response.data?.jarak)
                    binding.etKebKhusus.setText(response.data?.keb_Khusus)
                    binding.etDisabilitas.setText(response.data?.keb_Disabilitas)
                    binding.etTkra.setText(response.data?.tk_RA)
                    binding.spinnerPaud.setText(response.data?.paud)
                    // A checkbox is ticked only when the stored value is exactly "YA". A null
                    // record or any other value, such as "", leaves it unticked, matching what
                    // simpan sends.
                    binding.cbHepatitis.isChecked = response.data?.hepatitis_B == "YA"
                    binding.cbPolio.isChecked = response.data?.polio == "YA"
                    binding.cbBcg.isChecked = response.data?.bcg == "YA"
                    binding.cbCampak.isChecked = response.data?.campak == "YA"
                    binding.cbDpt.isChecked = response.data?.dpt == "YA"
                    binding.cbCovid.isChecked = response.data?.covid == "YA"

                    binding.etNoKk.setText(response.data?.no_KK)
                    binding.etKepalaKeluarga.setText(response.data?.kepala_Keluarga)
                }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also removes the overlay from layout while it is hidden.
            binding.loadingOverlay.visibility =  View.GONE
        }
    }

    // Shows the overlay while either view model is still loading
    private fun checkAllLoading() {
        // A view model that has not yet posted a loading value counts as not loading. For example,
        // null and true gives false || true = true, so the overlay shows.
        val loadingDiri = viewModel.isLoading.value ?: false
        val loadingDaftarulang = viewModeldaftarulang.isLoading.value ?: false
        handleLoading(loadingDiri || loadingDaftarulang)
    }
}
