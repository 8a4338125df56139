/*
 * Lets ViewModelProvider build a JalurPendaftaranViewModel around the given repository. create
 * ignores modelClass, so this factory must only be asked for that one class.
 */
package bralerix.com.ppdb.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel

class JalurPendaftaranFactory(private val repository: JalurPendaftaranRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = JalurPendaftaranViewModel(repository) as T
}
