/*
 * Lists SaratJalur entries in a RecyclerView, putting each entry's sarat text into one row. The
 * rows have no click handling, and the position and count come straight from the list passed in.
 */
package bralerix.com.ppdb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bralerix.com.ppdb.databinding.ItemSaratBinding
import bralerix.com.ppdb.datamodel.SaratJalur

class SaratAdapter(
    private val saratList: List<SaratJalur>)
    : RecyclerView.Adapter<SaratAdapter.SaratViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaratViewHolder {
        // parent only supplies layout params here. RecyclerView adds the row view itself.
        val binding = ItemSaratBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaratViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SaratViewHolder, position: Int) {
        holder.bind(saratList[position])
    }

    override fun getItemCount(): Int = saratList.size

    inner class SaratViewHolder(val binding: ItemSaratBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sarat: SaratJalur) {
            binding.tvDeskripsiSyarat.text = sarat.sarat

        }
    }
}
