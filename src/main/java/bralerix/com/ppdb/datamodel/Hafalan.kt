/*
 * Holds two non-null text values, Hafalan and Jalur, in an immutable data class.
 */
package bralerix.com.ppdb.datamodel

data class Hafalan(
    val Hafalan:String,
    val Jalur:String

)
