/*
 * Request body carrying one email address, which may be null.
 */
package bralerix.com.ppdb.datamodel

data class EmailRequest(val email: String?)
