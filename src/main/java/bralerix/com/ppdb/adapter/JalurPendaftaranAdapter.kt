/*
 * Shows a list of JalurPendaftaran items in a RecyclerView, one row per item, and passes taps on a
 * row to the OnPendingClickListener given at construction. onCreateViewHolder inflates a row,
 * onBindViewHolder fills it from the list entry at that position, and getItemCount reports the
 * list size.
 */
package bralerix.com.ppdb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bralerix.com.ppdb.databinding.JalurPendaftaranItemBinding
import bralerix.com.ppdb.datamodel.JalurPendaftaran

class JalurPendaftaranAdapter(
    private val jalurList: List<JalurPendaftaran>,private val listener: OnPendingClickListener)
    : RecyclerView.Adapter<JalurPendaftaranAdapter.JalurPendaftaranViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JalurPendaftaranViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies the layout's params.
        val binding = JalurPendaftaranItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JalurPendaftaranViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JalurPendaftaranViewHolder, position: Int) {
        holder.bind(jalurList[position])
    }

    override fun getItemCount(): Int = jalurList.size

    inner class JalurPendaftaranViewHolder(val binding: JalurPendaftaranItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jalur: JalurPendaftaran) {
            binding.tvNamaJalur.text = jalur.nama_Jalur
            binding.tvDeskripsi.text = jalur.deskripsi
            binding.tvTanggal.text = jalur.tanggal

            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now and not the one it first held.
            binding.root.setOnClickListener {
                listener.onItemClick(jalur)
            }
        }
    }
}
