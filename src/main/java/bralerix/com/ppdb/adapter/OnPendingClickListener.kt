/*
 * Callback that JalurPendaftaranAdapter calls with the item of the tapped row.
 */
package bralerix.com.ppdb.adapter

import bralerix.com.ppdb.datamodel.JalurPendaftaran

interface OnPendingClickListener {
    fun onItemClick(data: JalurPendaftaran)
}
