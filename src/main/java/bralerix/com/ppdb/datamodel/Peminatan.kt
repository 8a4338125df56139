/*
 * Holds five non-null String fields; data class equality compares all five.
 */
package bralerix.com.ppdb.datamodel

data class Peminatan(
    val Nmr_Pendaftaran: String,
    val Pilihan_1: String,
    val Pilihan_2: String,
    val Pilihan_3: String,
    val Status: String
)
