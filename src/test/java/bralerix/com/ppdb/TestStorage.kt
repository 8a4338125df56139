package bralerix.com.ppdb

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's storage for the tests: MediaStore's entries (what the app writes to the Download
 * folder) and the documents a picker hands back (content://ppdb.test.files/<name>).
 */
class TestStorage : ContentProvider() {
    /** One saved entry: its MediaStore columns and the bytes written to it. */
    class Entry(val values: ContentValues, val bytes: ByteArrayOutputStream) {
        val name: String get() = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        /**
         * ISO-8859-1 maps every byte to one character, so any written bytes read back without a
         * decoding error.
         */
        val text: String get() = bytes.toString("ISO-8859-1")
    }

    companion object {
        const val FILES = "ppdb.test.files"
        /**
         * Shared by every test in the process; install clears it, so each test starts from an
         * empty list.
         */
        val saved = mutableListOf<Entry>()

        fun install() {
            saved.clear()
            // One provider class serves both MediaStore and the picker authority.
            Robolectric.setupContentProvider(TestStorage::class.java, MediaStore.AUTHORITY)
            Robolectric.setupContentProvider(TestStorage::class.java, FILES)
        }

        /** A picked document with these bytes; its type follows the name (.pdf or an image). */
        fun document(name: String, bytes: ByteArray = name.toByteArray()): Uri = Uri.parse("content://$FILES/$name").also {
            // Each read of this document opens a fresh stream over the same bytes.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream(bytes) }
        }
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // An insert without values throws here.
        val entry = Entry(values!!, ByteArrayOutputStream())
        saved += entry
        // The returned URI ends in the entry's 1-based position, for example <uri>/3 for the third
        // insert; writes to it land in entry.bytes.
        return Uri.withAppendedPath(uri, "${saved.size}").also { shadowOf(context!!.contentResolver).registerOutputStream(it, entry.bytes) }
    }
    /**
     * Any name not ending in .pdf is reported as a PNG image.
     */
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf" else "image/png"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
