/*
 * Loads jalur lists, sarat lists and jalur or waktu lookups from the repository and publishes each
 * result through read-only LiveData for the UI to observe. Every public method runs its repository
 * call in viewModelScope, sets isLoading around the call, and stores either the result or an error
 * message. isLoading and error are shared by all five loaders, so they show whichever call wrote
 * last.
 */
package bralerix.com.ppdb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import bralerix.com.ppdb.datamodel.JalurPendaftaran
import bralerix.com.ppdb.datamodel.JalurPendaftaranResponse
import bralerix.com.ppdb.datamodel.Pendaftaran
import bralerix.com.ppdb.datamodel.PendaftaranResponse
import bralerix.com.ppdb.datamodel.SaratJalur
import bralerix.com.ppdb.repository.JalurPendaftaranRepository

class JalurPendaftaranViewModel(

    private val repository: JalurPendaftaranRepository
    ): ViewModel(){

    /**
     * Replaced as a whole by Jalurlist. A failed load leaves the previous list in place.
     */
    private val _jalurs = MutableLiveData<List<JalurPendaftaran>>()
    val jalurs: LiveData<List<JalurPendaftaran>> = _jalurs

    private val _sarats = MutableLiveData<List<SaratJalur>>()
    val sarats: LiveData<List<SaratJalur>> = _sarats

    /**
     * Written only by cariJalur, and only when the repository returns a non-null response.
     */
    private val _apiResponsejalur = MutableLiveData<JalurPendaftaranResponse>()
    val apiResponsejalur: LiveData<JalurPendaftaranResponse> get() = _apiResponsejalur

    private val _jalurone = MutableLiveData<JalurPendaftaran?>()
    val jalurone: LiveData<JalurPendaftaran?> get() = _jalurone

    /**
     * cariwaktuJalur and cariwaktuJalurdu both write this, so it holds whichever of the two
     * finished last.
     */
    private val _apiResponsewaktu = MutableLiveData<PendaftaranResponse>()
    val apiResponsewaktu: LiveData<PendaftaranResponse> get() = _apiResponsewaktu

    /**
     * Holds response.data from the latest successful waktu lookup. It is kept in step with
     * apiResponsewaktu.
     */
    private val _waktuone = MutableLiveData<Pendaftaran?>()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error


    /**
     * Flags are set before launching, on the calling thread, so observers see loading start and
     * any old error clear at once.
     */
    fun Jalurlist() {
        _isLoading.value = true
        _error.value = null

        // Because it runs in viewModelScope, the work is cancelled when the ViewModel is cleared.
        // It also runs on the main dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            try {
                _jalurs.value = repository.jalurlist()
                _isLoading.value = false
            } catch (e: Exception) {
                // A null e.message becomes "Unknown error", so a failure never reads as null.
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    /**
     * id is passed unchanged to repository.saratlist.
     */
    fun Saratlist(id: String) {
        _isLoading.value = true
        _error.value = null

        viewModelScope.launch {
            try {
                _sarats.value = repository.saratlist(id)
                _isLoading.value = false
            } catch (e: Exception) {
                _error.value = e.message ?: "Unknown error"
                _isLoading.value = false
            }
        }
    }

    fun cariwaktuJalur(
        jalur: String
    ) {
        viewModelScope.launch {
            // Unlike Jalurlist and Saratlist, this leaves any earlier error in place until a new
            // failure overwrites it.
            _isLoading.value = true
            try {
                val response = repository.cariwaktupendaftaran(
                    jalur
                )
                // A null response counts as a failure and gets a fixed message rather than an
                // exception.
                if (response != null) {
                    _apiResponsewaktu.value = response
                    _waktuone.value = response.data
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

    fun cariJalur(
        jalur: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Only the full response is stored here. Neither the jalur list nor the waktu
                // values are touched.
                val response = repository.cariJalur(
                    jalur
                )
                if (response != null) {
                    _apiResponsejalur.value = response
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

    /**
     * Has the same flow and the same targets as cariwaktuJalur, but uses
     * repository.cariwaktupendaftarandu.
     */
    fun cariwaktuJalurdu(
        jalur: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = repository.cariwaktupendaftarandu(
                    jalur
                )
                if (response != null) {
                    _apiResponsewaktu.value = response
                    _waktuone.value = response.data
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
