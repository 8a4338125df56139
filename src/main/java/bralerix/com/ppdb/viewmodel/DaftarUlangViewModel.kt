/*
 * Connects the re-registration screens to DaftarUlangRepository and turns each server call into
 * state the UI can observe. Each public method starts a coroutine in viewModelScope, calls one
 * repository method and publishes the outcome. The form saves and the document upload share the
 * isLoading, error and daftarulangCreated LiveData. Migration and lookup each publish to their own
 * LiveData. The three file downloads report through a single downloadState StateFlow. A null
 * repository response becomes an error message rather than a result, and because the fields are
 * shared, observers see whichever call wrote last.
 */
package bralerix.com.ppdb.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import bralerix.com.ppdb.datamodel.ResponseDaftarulang
import bralerix.com.ppdb.repository.DaftarUlangRepository

/**
 * The repository is the only collaborator, and every request goes through it; this class keeps no
 * submitted data between calls.
 */
class DaftarUlangViewModel(
    private val repository: DaftarUlangRepository
) : ViewModel() {
    /**
     * One flag serves every LiveData-based request, and every path sets it false at its end, so it
     * reads false as soon as any one request finishes, even if a later one is still running.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Reset to null at the start of each request, so observers must treat null as "no error"
     * rather than as a message.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    /**
     * Written by createdaftarulang, the three parent or guardian saves and uploadBerkas, so an
     * observer cannot tell from the value alone which call produced it.
     */
    private val _daftarulangCreated  = MutableLiveData<ResponseDaftarulang?>()
    val daftarulangCreated : LiveData<ResponseDaftarulang?> = _daftarulangCreated

    /**
     * Unlike daftarulangCreated, this is never cleared before a new migration, so a failed retry
     * leaves the earlier response here alongside the new error.
     */
    private val _migrasiCreated  = MutableLiveData<ResponseDaftarulang?>()
    val migrasiCreated : LiveData<ResponseDaftarulang?> = _migrasiCreated

    /**
     * Holds the result of daftarulangdiri and, like migrasiCreated, is not cleared when a new
     * lookup starts.
     */
    private val _daftarulangcari  = MutableLiveData<ResponseDaftarulang?>()
    val daftarulangcari : LiveData<ResponseDaftarulang?> = _daftarulangcari

    /**
     * Starts at Idle and afterwards is only set to Loading, Success or Error; nothing here returns
     * it to Idle, so a finished download's result stays until the next download begins.
     */
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState

    /**
     * Runs repository.migrasi for nmrpendaftaran; the outcome goes to migrasiCreated or error,
     * never to daftarulangCreated.
     */
    fun migrasi(nmrpendaftaran: String) {
        viewModelScope.launch {
            // Assigning .value directly works because viewModelScope launches on the main thread
            // by default.
            _isLoading.value = true
            _error.value = null
            try {
                val response = repository.migrasi(nmrpendaftaran)
                // A null response counts as failure, so the message below is published and
                // migrasiCreated keeps its previous value.
                if (response != null) {
                    _migrasiCreated.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                // An exception with no message publishes "Unknown error", since null means "no error".
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * Sends the student's section of the form as thirty positional String arguments, in the order
     * the repository call below lists them.
     */
    fun createdaftarulang(
        email: String,
        namasiswa: String,
        kewarganegaraan: String,
        anakke: String,
        jlhsaudara: String,
        citacita: String,
        hobi: String,
        tempattinggalsiswa: String,
        provinsi: String,
        kordinatrumah: String,
        kodepos: String,
        transportasi: String,
        jarak: String,
        waktu: String,
        biayasekolah: String,
        kebkhusus: String,
        kebdisabilitas: String,
        tkra: String,
        paud: String,
        hepatitisb: String,
        polio: String,
        bcg: String,
        campak: String,
        dpt: String,
        covid: String,
        nokip: String,
        nokks: String,
        nopkh: String,
        nokk: String,
        kepalakeluarga: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            // Clearing the previous result first means observers get null and then the new
            // response, so a screen that reacts to a non-null value will not act on one left by an
            // earlier save.
            _daftarulangCreated.value = null
            try {
                // Every argument is a String passed by position, so the compiler cannot catch a
                // swapped pair; this list must stay in step with the repository signature.
                val response = repository.createdaftarulang(email,namasiswa,kewarganegaraan,anakke,jlhsaudara,citacita,hobi,tempattinggalsiswa,provinsi,kordinatrumah,kodepos,transportasi,jarak,waktu,biayasekolah,kebkhusus,kebdisabilitas,tkra,paud,hepatitisb,polio,bcg,campak,dpt,covid,nokip,nokks,nopkh,nokk,kepalakeluarga)
                if (response != null) {
                    _daftarulangCreated.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * Saves the father's section; kepalakeluarga is sent again here together with the father's
     * fields, and the result goes to the same daftarulangCreated as the student save.
     */
    fun dusimpandaftarulangayah(
        email: String,
        kepalakeluarga: String,
        namaayah: String,
        statusayah: String,
        warganegaraayah: String,
        nikayah: String,
        tempatlahirayah: String,
        tanggallahirayah: String,
        pendidikanayah: String,
        pekerjaanayah: String,
        penghasilanayah: String,
        nohpayah: String,
        domisiliayah: String,
        statustempattinggalayah: String,
        provinsiayah: String,
        kabkotaayah: String,
        kecamatanayah: String,
        desakelurahanayah: String,
        alamatayah: String,
        kodepos: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            // Same reset as in createdaftarulang, so a screen observing daftarulangCreated for the
            // student step also fires for this step.
            _daftarulangCreated.value = null
            try {
                val response = repository.dusimpandaftarulangayah(email,kepalakeluarga,namaayah,statusayah,warganegaraayah,nikayah,tempatlahirayah,tanggallahirayah,pendidikanayah,pekerjaanayah,penghasilanayah,nohpayah,domisiliayah,statustempattinggalayah,provinsiayah,kabkotaayah,kecamatanayah,desakelurahanayah,alamatayah,kodepos)
                if (response != null) {
                    _daftarulangCreated.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * Saves the mother's section with nineteen fields; unlike the father's save, it takes no
     * kepalakeluarga.
     */
    fun dusimpandaftarulangibu(
        email: String,
        namaibu: String,
        statusibu: String,
        warganegaraibu: String,
        nikibu: String,
        tempatlahiribu: String,
        tanggallahiribu: String,
        pendidikanibu: String,
        pekerjaanibu: String,
        penghasilanibu: String,
        nohpibu: String,
        domisiliibu: String,
        statustempattinggalibu: String,
        provinsiibu: String,
        kabkotaibu: String,
        kecamatanibu: String,
        desakelurahanibu: String,
        alamatibu: String,
        kodepos: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _daftarulangCreated.value = null
            try {
                val response = repository.dusimpandaftarulangibu(email,namaibu,statusibu,warganegaraibu,nikibu,tempatlahiribu,tanggallahiribu,pendidikanibu,pekerjaanibu,penghasilanibu,nohpibu,domisiliibu,statustempattinggalibu,provinsiibu, kabkotaibu, kecamatanibu, desakelurahanibu,alamatibu,kodepos)
                if (response != null) {
                    _daftarulangCreated.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * Saves the guardian's section with the same nineteen-field shape and order as the mother's
     * save, publishing through the same LiveData.
     */
    fun dusimpandaftarulangwali(
        email: String,
        namawali: String,
        statuswali: String,
        warganegarawali: String,
        nikwali: String,
        tempatlahirwali: String,
        tanggallahirwali: String,
        pendidikanwali: String,
        pekerjaanwali: String,
        penghasilanwali: String,
        nohpwali: String,
        domisiliwali: String,
        statustempattinggalwali: String,
        provinsiwali: String,
        kabkotawali: String,
        kecamatanwali: String,
        desakelurahanwali: String,
        alamatwali: String,
        kodepos: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _daftarulangCreated.value = null
            try {
                val response = repository.dusimpandaftarulangwali(email,namawali,statuswali,warganegarawali,nikwali,tempatlahirwali,tanggallahirwali,pendidikanwali,pekerjaanwali,penghasilanwali,nohpwali,domisiliwali,statustempattinggalwali,provinsiwali,kabkotawali,kecamatanwali,desakelurahanwali,alamatwali,kodepos)
                if (response != null) {
                    _daftarulangCreated.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }



    /**
     * Looks up existing data by email through repository.caridaftarulang and publishes it to
     * daftarulangcari; a null response reuses the save methods' failure text in error.
     */
    fun daftarulangdiri(email: String) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            try {
                val response = repository.caridaftarulang(email)
                if (response != null) {
                    _daftarulangcari.value = response
                    _isLoading.value = false
                }else{
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * Sends up to five document parts for the email to repository.uploadDokumen; any part may be
     * null and is passed on unchanged, and kip defaults to null so callers can omit it.
     */
    fun uploadBerkas(
        email: String,
        akte: MultipartBody.Part?,
        kk: MultipartBody.Part?,
        ijazah: MultipartBody.Part?,
        su_per: MultipartBody.Part?,
        kip: MultipartBody.Part? = null // Optional nullable
    ) {
        // The outer coroutine only sets the flags and then starts the inner one, which performs
        // the upload; both belong to viewModelScope, so clearing the ViewModel cancels them.
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            viewModelScope.launch {
                try {
                    val response = repository.uploadDokumen(
                        email,akte, kk, ijazah, su_per, kip
                    )
                    if (response != null) {
                        // Unlike the form saves, this path does not clear daftarulangCreated
                        // beforehand, so an observer may see the value left by an earlier save
                        // until this one arrives.
                        _daftarulangCreated.value = response
                        _isLoading.value = false
                    }else{
                        _error.value = "Failed to create post"
                        _isLoading.value = false
                    }
                } catch (e: Exception) {
                    _error.value = e.message ?: "Unknown error"
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Runs repository.cetakformulirdu for the email with the given Context; its Boolean result
     * decides between Success and Error.
     */
    fun downloadFormulirdu(email: String, context: Context) {
        viewModelScope.launch {
            // Downloads report only through downloadState and never touch isLoading or error, so a
            // running download does not trigger the form screens' loading or error observers.
            _downloadState.value = DownloadState.Loading
            try {
                // Panggil repository dengan email
                val isSaved = repository.cetakformulirdu(email, context)
                if (isSaved) {
                    _downloadState.value = DownloadState.Success
                } else {
                    // A false return and a thrown exception both end in Error, but with different
                    // messages, so the UI can tell them apart.
                    _downloadState.value = DownloadState.Error("Gagal menyimpan file.")
                }
            } catch (e: Exception) {
                // The message comes from a string template, so an exception without a message
                // yields the text "Gagal mengunduh: null".
                _downloadState.value = DownloadState.Error("Gagal mengunduh: ${e.message}")
            }
        }
    }

    /**
     * Same flow as downloadFormulirdu, but through repository.cetaksuper; both write
     * downloadState, so if one starts while the other runs, whichever finishes last decides the
     * shown state.
     */
    fun downloadSuper(email: String, context: Context) {
        viewModelScope.launch {
            _downloadState.value = DownloadState.Loading
            try {
                // Panggil repository dengan email
                val isSaved = repository.cetaksuper(email, context)
                if (isSaved) {
                    _downloadState.value = DownloadState.Success
                } else {
                    _downloadState.value = DownloadState.Error("Gagal menyimpan file.")
                }
            } catch (e: Exception) {
                _downloadState.value = DownloadState.Error("Gagal mengunduh: ${e.message}")
            }
        }
    }

    /**
     * Same flow again, through repository.cetaktandalulus, sharing downloadState with the other
     * two downloads.
     */
    fun downloadtandalulus(email: String, context: Context) {
        viewModelScope.launch {
            _downloadState.value = DownloadState.Loading
            try {
                // Panggil repository dengan email
                val isSaved = repository.cetaktandalulus(email, context)
                if (isSaved) {
                    _downloadState.value = DownloadState.Success
                } else {
                    _downloadState.value = DownloadState.Error("Gagal menyimpan file.")
                }
            } catch (e: Exception) {
                _downloadState.value = DownloadState.Error("Gagal mengunduh: ${e.message}")
            }
        }
    }
}
