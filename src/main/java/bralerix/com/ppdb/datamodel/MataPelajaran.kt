/*
 * Gson maps the JSON keys Kode_Mata_Pelajaran and Mata_Pelajaran onto the same-named properties.
 */
package bralerix.com.ppdb.datamodel

import com.google.gson.annotations.SerializedName

data class MataPelajaran(
    @SerializedName("Kode_Mata_Pelajaran")
    val Kode_Mata_Pelajaran: String,
    @SerializedName("Mata_Pelajaran")
    val Mata_Pelajaran: String
)
