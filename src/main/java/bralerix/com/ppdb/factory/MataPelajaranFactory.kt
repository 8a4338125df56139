/*
 * Lets ViewModelProvider build a MataPelajaranViewModel around the given repository. create
 * ignores modelClass, so this factory must only be asked for that one class.
 */
package bralerix.com.ppdb.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bralerix.com.ppdb.repository.MataPelajaranRepository
import bralerix.com.ppdb.viewmodel.MataPelajaranViewModel

class MataPelajaranFactory(private val repository: MataPelajaranRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MataPelajaranViewModel(repository) as T
}
