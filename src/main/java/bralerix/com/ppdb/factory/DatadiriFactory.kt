/*
 * Lets ViewModelProvider build a DatadiriViewModel around the given repository. create ignores
 * modelClass, so this factory must only be asked for that class.
 */
package bralerix.com.ppdb.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bralerix.com.ppdb.repository.DatadiriRepository
import bralerix.com.ppdb.viewmodel.DatadiriViewModel

class DatadiriFactory(private val repository: DatadiriRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DatadiriViewModel(repository) as T
}
