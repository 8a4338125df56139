/*
 * Links a Kode_Jalur and Jalur to its sarat text, all non-null strings.
 */
package bralerix.com.ppdb.datamodel

data class SaratJalur(
    val Kode_Jalur: String,
    val Jalur: String,
    val sarat: String
)
