/*
 * Carries a status and message with an Isian payload, which may be null.
 */
package bralerix.com.ppdb.datamodel

data class IsianRespon(
    val status: String,
    val message:String,
    val data: Isian?
)
