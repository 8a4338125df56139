/*
 * Models a download as one of four states: idle, loading, success, or error carrying a message.
 */
package bralerix.com.ppdb.viewmodel

sealed class DownloadState {
    object Idle : DownloadState()
    object Loading : DownloadState()
    object Success : DownloadState()
    data class Error(val message: String) : DownloadState()
}
