/*
 * Holds fourteen immutable, non-null strings: seven fields, each mirrored by a same-named field
 * ending in C, so changing one side means changing its pair.
 */
package bralerix.com.ppdb.datamodel

data class Isian(
    val NRAP:String,
    val LEAD:String,
    val PRES:String,
    val RNK:String,
    val TAHF:String,
    val jurusan:String,
    val keterampilan:String,

    val NRAPC:String,
    val LEADC:String,
    val PRESC:String,
    val RNKC:String,
    val TAHFC:String,
    val jurusanC:String,
    val keterampilanC:String

)
