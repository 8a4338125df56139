/*
 * One record: Nmr_Pendaftaran, six numbered Pilihan fields and a Status, all as Strings.
 */
package bralerix.com.ppdb.datamodel

data class Keterampilan(
    val Nmr_Pendaftaran: String,
    val Pilihan_1: String,
    val Pilihan_2: String,
    val Pilihan_3: String,
    val Pilihan_4: String,
    val Pilihan_5: String,
    val Pilihan_6: String,
    val Status: String,
)
