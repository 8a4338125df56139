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
import okhttp3.RequestBody
import bralerix.com.ppdb.datamodel.Datadiri
import bralerix.com.ppdb.datamodel.DatadiriResponse
import bralerix.com.ppdb.datamodel.Isian
import bralerix.com.ppdb.datamodel.IsianRespon
import bralerix.com.ppdb.datamodel.RankingKelas
import bralerix.com.ppdb.datamodel.RankingKelasRespone
import bralerix.com.ppdb.repository.DatadiriRepository

/**
 * Holds one repository and exposes each request's result as a separate LiveData, plus a StateFlow
 * for the form download. Every request runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
class DatadiriViewModel(private val repository: DatadiriRepository) : ViewModel() {


    // LiveData untuk status loading dan error
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    /**
     * A null value means no error. Only createDataDiri, updatejalur, updateasalsekolah and
     * simpanranking reset it to null before starting, so the other calls leave an earlier message
     * visible until they replace it.
     */
    val error: LiveData<String?> = _error

    // LiveData untuk data setelah create berhasil
    private val _datadiriCreated = MutableLiveData<Datadiri?>()
    val datadiriCreated: LiveData<Datadiri?> = _datadiriCreated

    //variabel data pekerjaan
    private val _pekerjaans = MutableLiveData<List<String>>()
    val pekerjaans: LiveData<List<String>> = _pekerjaans

    //variabel untuk daftar sekolah
    private val _sekolahs = MutableLiveData<List<String>>()
    val sekolahs: LiveData<List<String>> = _sekolahs

    //variabel untuk data diri
    private val _apiResponsedatadiri = MutableLiveData<DatadiriResponse>()
    val apiResponsedatadiri: LiveData<DatadiriResponse> = _apiResponsedatadiri

    //variabel untuk data isian
    private val _dataisian = MutableLiveData<Isian?>()
    val dataisian: LiveData<Isian?> = _dataisian

    //variabel untuk data isian respon
    private val _apiResponseisian = MutableLiveData<IsianRespon?>()
    val apiResponseisian: LiveData<IsianRespon?> = _apiResponseisian

    //data ranking
    private val _apiResponseranking = MutableLiveData<RankingKelasRespone?>()
    val apiResponseranking: LiveData<RankingKelasRespone?> = _apiResponseranking

    //data ranking create
    private val _apiResponserankingcreate = MutableLiveData<RankingKelasRespone?>()
    val apiResponserankingcreate: LiveData<RankingKelasRespone?> = _apiResponserankingcreate


    //data tabel ranking
    private val _rankingtabel = MutableLiveData<RankingKelas>()

    //status unduh
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    /**
     * A StateFlow always holds a value, so it starts at Idle, and a collector that subscribes late
     * still receives the last Loading, Success or Error.
     */
    val downloadState: StateFlow<DownloadState> = _downloadState

    /**
     * Mengirim data diri pendaftar beserta gambar.
     */
    fun createDataDiri(
        nmr_pendaftaran: RequestBody,
        nisn: RequestBody,
        nama: RequestBody,
        nama_ayah: RequestBody,
        nama_ibu: RequestBody,
        tempat_lahir: RequestBody,
        tgl_lahir: RequestBody,
        alamat: RequestBody,
        jalan: RequestBody,
        kelurahan: RequestBody,
        kecamatan: RequestBody,
        kota: RequestBody,
        pekerjaan_ayah: RequestBody,
        pekerjaan_ibu: RequestBody,
        telepon: RequestBody,
        nik: RequestBody,
        jk: RequestBody,
        thn_lulus: RequestBody,
        status: RequestBody,
        edp: RequestBody,
        gambar: MultipartBody.Part,
    ) {
        // Error and the created record are cleared before the request so observers do not show the
        // result of an earlier submission while this one runs.
        viewModelScope.launch {
            // Set loading ke true, error ke null, dan data ke null sebelum operasi dimulai
            _isLoading.value = true
            _error.value = null
            _datadiriCreated.value = null

            try {
                val response = repository.createdatadiri(
                    nmr_pendaftaran = nmr_pendaftaran,
                    nisn = nisn,
                    nama = nama,
                    nama_ayah = nama_ayah,
                    nama_ibu = nama_ibu,
                    tempat_lahir = tempat_lahir,
                    tgl_lahir = tgl_lahir,
                    alamat = alamat,
                    jalan = jalan,
                    kelurahan = kelurahan,
                    kecamatan = kecamatan,
                    kota = kota,
                    pekerjaan_ayah = pekerjaan_ayah,
                    pekerjaan_ibu = pekerjaan_ibu,
                    telepon = telepon,
                    nik = nik,
                    jk = jk,
                    thn_lulus = thn_lulus,
                    status = status,
                    edp = edp,
                    gambar = gambar
                )

                // A null response from the repository counts as failure, the same as an exception.
                if (response != null) {
                    // Jika response berhasil (bukan null), maka operasi sukses
                    _apiResponsedatadiri.value = response
                    _isLoading.value = false
                } else {
                    // Kita bisa set pesan error generik di sini.
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }

            } catch (e: Exception) {
                // Menangani error yang tidak terduga seperti kegagalan koneksi, dll.
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun datadiriEmail(email: String) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = repository.caridatadiri(email)
                if (response != null) {
                    _apiResponsedatadiri.value = response
                    // Unlike createDataDiri, this lookup also publishes the record itself, so
                    // observers of datadiriCreated receive it directly.
                    _datadiriCreated.value = response.data
                    _isLoading.value = false
                } else {
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun carirankmaksimal(asalsekolah: RequestBody) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = repository.carirankmak(asalsekolah)
                if (response != null) {
                    _apiResponseranking.value = response
                    // _rankingtabel has no public getter; both this search and simpanranking write
                    // to it.
                    _rankingtabel.value = response.data
                    _isLoading.value = false
                } else {
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun fetchpekerjaan() {
            viewModelScope.launch {
                // This request reports through Result instead of a nullable response and does not
                // touch isLoading. A failure message gets the "Kesalahan: " prefix, which the
                // null-response branches do not use.
                val result = repository.getDaftarPekerjaan()
                result.onSuccess { pekerjaan ->
                    _pekerjaans.value = pekerjaan
                }.onFailure {
                    _error.value = "Kesalahan: ${it.message}"
                }
            }
    }

    fun updatejalur(jalur : RequestBody, edp : RequestBody) {
        viewModelScope.launch {
            // Set loading ke true, error ke null, dan data ke null sebelum operasi dimulai
            _isLoading.value = true
            _error.value = null
            // datadiriCreated goes to null first and is set again from response.data on success,
            // so an observer sees null and then the updated record.
            _datadiriCreated.value = null

            try {
                val response = repository.Updatejalur(
                    jalur = jalur,
                    edp = edp
                )

                if (response != null) {
                    // Jika response berhasil (bukan null), maka operasi sukses
                    // Kita bisa langsung mengisi _datadiriCreated karena kita sudah menangani null response sebelumnya
                    _apiResponsedatadiri.value = response
                    _isLoading.value = false

                    _datadiriCreated.value = response.data
                } else {
                    // Kita bisa set pesan error generik di sini.
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }

            } catch (e: Exception) {
                // Menangani error yang tidak terduga seperti kegagalan koneksi, dll.
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun updateasalsekolah(asalsekolah: RequestBody, edp : RequestBody) {
        viewModelScope.launch {
            // Set loading ke true, error ke null, dan data ke null sebelum operasi dimulai
            _isLoading.value = true
            _error.value = null
            // This follows the same reset-then-fill order as updatejalur, and both write into the
            // same apiResponsedatadiri and datadiriCreated.
            _datadiriCreated.value = null

            try {
                val response = repository.Updateasalsekolah(
                    asalsekolah = asalsekolah,
                    edp = edp
                )

                if (response != null) {
                    // Jika response berhasil (bukan null), maka operasi sukses
                    // Kita bisa langsung mengisi _datadiriCreated karena kita sudah menangani null response sebelumnya
                    _apiResponsedatadiri.value = response
                    _isLoading.value = false

                    _datadiriCreated.value = response.data
                } else {
                    // Kita bisa set pesan error generik di sini.
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }

            } catch (e: Exception) {
                // Menangani error yang tidak terduga seperti kegagalan koneksi, dll.
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun daftarisian(jalur: RequestBody,
                    edp: RequestBody,
                    asalsekolah:RequestBody
         ) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Isian results use their own pair of LiveData, so this call leaves the data diri
                // values alone.
                val response = repository.cariisian(
                    jalur = jalur,
                    edp = edp,
                    asalSekolah = asalsekolah
                )
                if (response != null) {
                    _apiResponseisian.value = response
                    _dataisian.value = response.data
                    _isLoading.value = false
                } else {
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun fetchsekolah() {
        viewModelScope.launch {
            // Like fetchpekerjaan, this uses Result and does not change isLoading.
            val result = repository.getDaftarSekolah()
            result.onSuccess { sekolah ->
                _sekolahs.value = sekolah
            }.onFailure {
                _error.value = "Kesalahan: ${it.message}"
            }
        }
    }

    fun simpanranking(nmrpendaftaran: RequestBody , ranking: RequestBody) {
        viewModelScope.launch {
            // Set loading ke true, error ke null, dan data ke null sebelum operasi dimulai
            _isLoading.value = true
            _error.value = null
            // This clears datadiriCreated even though a ranking save does not write it back.
            // Observers of the record see null after this call.
            _datadiriCreated.value = null

            try {
                val response = repository.SimpanRanking(
                    nmrpendaftaran = nmrpendaftaran,
                    ranking = ranking
                )

                if (response != null) {
                    // Jika response berhasil (bukan null), maka operasi sukses
                    _apiResponserankingcreate.value = response
                    _isLoading.value = false

                    _rankingtabel.value = response.data
                } else {
                    // Kita bisa set pesan error generik di sini.
                    _error.value = "Failed to create post"
                    _isLoading.value = false
                }

            } catch (e: Exception) {
                // Menangani error yang tidak terduga seperti kegagalan koneksi, dll.
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun downloadFormulir(nmrpendaftaran: String , context: Context) {
        viewModelScope.launch {
            // Loading is published before the repository call, so the UI can show progress while
            // the file is fetched and written.
            _downloadState.value = DownloadState.Loading
            try {
                // True means the file was stored, and false is shown as a save failure rather than a
                // download failure.
                val isSaved = repository.cetakformulir(nmrpendaftaran, context)

                if (isSaved) {
                    _downloadState.value = DownloadState.Success
                } else {
                    _downloadState.value = DownloadState.Error("Gagal menyimpan file.")
                }
            } catch (e: Exception) {
                // Any exception becomes an Error state carrying its message. If the message is
                // null, the text ends in "null".
                _downloadState.value = DownloadState.Error("Gagal mengunduh: ${e.message}")
            }
        }
    }
}
