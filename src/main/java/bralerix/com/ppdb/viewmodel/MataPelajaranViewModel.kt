/*
 * Runs the repository calls behind the subject list and the saving of grades, memorization,
 * achievements, interests and skills, and publishes each result through its own LiveData. Each
 * public method raises isLoading, clears error, launches a coroutine in viewModelScope, awaits one
 * repository call and writes the result to that operation's LiveData before lowering isLoading. A
 * thrown exception becomes an error message instead of a result. The isLoading and error fields
 * are shared by every operation, so when calls overlap, the latest write to either field is what
 * observers see.
 */
package bralerix.com.ppdb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import bralerix.com.ppdb.datamodel.Hafalan
import bralerix.com.ppdb.datamodel.HafalanResponse
import bralerix.com.ppdb.datamodel.Keterampilan
import bralerix.com.ppdb.datamodel.KeterampilanResponse
import bralerix.com.ppdb.datamodel.MataPelajaran
import bralerix.com.ppdb.datamodel.NilaiPost
import bralerix.com.ppdb.datamodel.NilaiResponse
import bralerix.com.ppdb.datamodel.Peminatan
import bralerix.com.ppdb.datamodel.PeminatanResponse
import bralerix.com.ppdb.datamodel.Prestasi
import bralerix.com.ppdb.datamodel.PrestasiResponse
import bralerix.com.ppdb.repository.MataPelajaranRepository

/**
 * The repository arrives through the constructor, so whatever creates this ViewModel has to supply
 * one.
 */
class MataPelajaranViewModel(private val repository: MataPelajaranRepository) : ViewModel() {

    /**
     * Shared by all operations; each one sets it true when it starts and false when it ends,
     * whether it succeeded or failed.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Null means no current error; every operation clears it before starting, so a stale message
     * from an earlier call is wiped.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _matapelajarans = MutableLiveData<List<MataPelajaran>>()
    val matapelajarans : LiveData<List<MataPelajaran>> = _matapelajarans

    private val _apiResponnilai = MutableLiveData<NilaiResponse>()
    val apiResponnilai: LiveData<NilaiResponse> = _apiResponnilai

    /**
     * Reset to null before each memorization save, so observers can tell a new result from the
     * previous one.
     */
    private val _hafalanCreated = MutableLiveData<Hafalan>()
    val hafalanCreated: LiveData<Hafalan> = _hafalanCreated

    private val _apiResponsehafalan = MutableLiveData<HafalanResponse>()
    val apiResponsehafalan : LiveData<HafalanResponse> = _apiResponsehafalan

    private val _prestasiCreated = MutableLiveData<Prestasi>()
    val prestasiCreated: LiveData<Prestasi> = _prestasiCreated

    private val _apiResponprestasi = MutableLiveData<PrestasiResponse>()
    val apiResponprestasi : LiveData<PrestasiResponse> = _apiResponprestasi

    private val _apiResponpeminatan = MutableLiveData<PeminatanResponse>()
    val apiResponpeminatan : LiveData<PeminatanResponse> = _apiResponpeminatan

    private val _apiResponketerampilan = MutableLiveData<KeterampilanResponse>()
    val apiResponketerampilan : LiveData<KeterampilanResponse> = _apiResponketerampilan

    /**
     * These first writes use LiveData.value outside the coroutine, which must happen on the main
     * thread, so this method must be called from there.
     */
    fun MataPelajaranlist(asal_sekolah : String?) {
        _isLoading.value = true
        _error.value = null

        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, which is why LiveData.value can be set inside.
        viewModelScope.launch {
            try {
                val result = repository.getMataPelajaran(asal_sekolah)

                // On failure this line is skipped, so observers keep the previously loaded list.
                _matapelajarans.value = result

            } catch (e: Exception) {
                // A null e.message becomes "Unknown error", so a failure never reads as null.
                _error.value = e.message ?: "Unknown error"
            } finally {
                // The finally block runs after both success and exception, so loading cannot stay
                // true after a normal failure.
                _isLoading.value = false
            }
        }
    }

    /**
     * Follows the same pattern as the subject list, but the save response goes to apiResponnilai.
     */
    fun simpanNilai(nilaiList: List<NilaiPost>) {
        _isLoading.value = true
        _error.value = null

        viewModelScope.launch {
            try {
                val result = repository.simpanNilai(nilaiList)

                _apiResponnilai.value = result

            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Takes every field as a RequestBody, as multipart form parts are sent; unlike the two methods
     * above, the loading and error flags are set inside the coroutine.
     */
    fun simpanHafalan(nmr_pendaftaran : RequestBody , jalur : RequestBody, hafalan : RequestBody , jlhhafalan : RequestBody) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _hafalanCreated.value = null

            try {
                val result = repository.SimpanHafalan(
                    nmr_pendaftaran,
                    jalur,
                    hafalan, jlhhafalan
                )

                // A null result is treated as a failed save and gets a fixed message, because it
                // carries no exception message.
                if (result != null) {
                    _apiResponsehafalan.value = result
                    _isLoading.value = false
                    // The full response is published before its data field, so an observer of both
                    // sees apiResponsehafalan first.
                    _hafalanCreated.value = result.data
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


    fun createPrestasi( Nmr_Pendaftaran : String,
                        Nama_Perlombaan : String,
                        Tahun : String,
                        Penyelenggara : String,
                        Tingkat : String,
                        Juara : String,
                        Jenis_Penyelenggara : String,
                        Satuan_Lomba : String) {
        // Arguments are passed by position, so their order must match the Prestasi constructor
        // parameters.
        val newPost =  Prestasi(
            Nmr_Pendaftaran,
            Nama_Perlombaan,
            Tahun,
            Penyelenggara,
            Tingkat,
            Juara,
            Jenis_Penyelenggara,
            Satuan_Lomba
        )
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _prestasiCreated.value = null

            try {
                // Only apiResponprestasi receives the result; prestasiCreated is only ever
                // cleared.
                val result = repository.simpanPrestasi(newPost)
                if (result != null) {
                    _apiResponprestasi.value = result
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
    fun createPeminatan( Nmr_Pendaftaran : String,
                         Pilihan_1 : String,
                         Pilihan_2 : String,
                         Pilihan_3 : String,
                         Status : String) {
        // Positional construction again: the three choices and Status must follow the Peminatan
        // constructor's parameter order.
        val newPost = Peminatan(Nmr_Pendaftaran, Pilihan_1, Pilihan_2, Pilihan_3 , Status)
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _prestasiCreated.value = null

            try {
                val result = repository.simpanPeminatan(newPost)
                if (result != null) {
                    _apiResponpeminatan.value = result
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

    fun createKeterampilan( Nmr_Pendaftaran : String,
                         Pilihan_1 : String,
                         Pilihan_2 : String,
                         Pilihan_3 : String,
                         Pilihan_4 : String,
                         Pilihan_5 : String,
                         Pilihan_6 : String,

    ) {
        // The eighth field is always the literal "PILIH", so callers cannot choose it, and the six
        // choices go in by position.
        val newPost = Keterampilan(Nmr_Pendaftaran, Pilihan_1, Pilihan_2, Pilihan_3, Pilihan_4, Pilihan_5, Pilihan_6, "PILIH")
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _prestasiCreated.value = null

            try {
                // The same null-versus-exception handling as the other create methods applies, and
                // the result goes to apiResponketerampilan.
                val result = repository.simpanKeterampilan(newPost)
                if (result != null) {
                    _apiResponketerampilan.value = result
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
}
