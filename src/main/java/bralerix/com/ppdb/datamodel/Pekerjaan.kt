/*
 * Single-field wrapper holding one Pekerjaan String, named the same as its class.
 */
package bralerix.com.ppdb.datamodel

data class Pekerjaan(
    val Pekerjaan: String
)
