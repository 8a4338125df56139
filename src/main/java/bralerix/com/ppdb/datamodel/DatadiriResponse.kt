/*
 * Wraps a status and message with a Datadiri payload that may be null.
 */
package bralerix.com.ppdb.datamodel

data class DatadiriResponse(val status:String, val message:String, val data: Datadiri?)
