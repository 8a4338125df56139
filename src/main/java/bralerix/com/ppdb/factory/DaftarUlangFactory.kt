/*
 * Lets ViewModelProvider build a DaftarUlangViewModel around the given repository. create ignores
 * modelClass, so this factory must only be asked for that class.
 */
package bralerix.com.ppdb.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bralerix.com.ppdb.repository.DaftarUlangRepository
import bralerix.com.ppdb.viewmodel.DaftarUlangViewModel

class DaftarUlangFactory(private val repository: DaftarUlangRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DaftarUlangViewModel(repository) as T
}
