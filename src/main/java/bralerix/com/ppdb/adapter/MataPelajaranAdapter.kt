package bralerix.com.ppdb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import bralerix.com.ppdb.databinding.ItemNilaiMapelBinding
import bralerix.com.ppdb.datamodel.MataPelajaran
import bralerix.com.ppdb.datamodel.NilaiPost

/**
 * One row per subject with a field for its grade; the typed grades are kept by position, so they
 * survive row reuse.
 */
class MataPelajaranAdapter(
    private val mapelList: List<MataPelajaran>)
    : RecyclerView.Adapter<MataPelajaranAdapter.MataPelajaranViewHolder>() {

    /**
     * One grade per subject, sized once; every slot is "" until something is typed. mapelList must
     * not change for the adapter's life.
     */
    private val nilai = Array(mapelList.size) { "" }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MataPelajaranViewHolder {
        val binding = ItemNilaiMapelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MataPelajaranViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MataPelajaranViewHolder, position: Int) {
        holder.binding.tvNamaMapel.text = mapelList[position].Mata_Pelajaran
        // Puts back this position's grade and replaces the text the reused row still held.
        holder.binding.etItemNilai.setText(nilai[position])
    }

    override fun getItemCount(): Int = mapelList.size

    /**
     * One NilaiPost per subject with the grade typed for it ("" where none is).
     */
    fun getCurrentNilaiData(nmrPendaftaran: String, semester: String): List<NilaiPost> =
        mapelList.mapIndexed { i, mapel -> NilaiPost(nmrPendaftaran, mapel.Mata_Pelajaran, "", nilai[i].trim(), semester) }

    inner class MataPelajaranViewHolder(val binding: ItemNilaiMapelBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The watcher is added once per holder, not on every bind, so listeners don't pile up.
            // NO_POSITION covers a row that is being removed.
            binding.etItemNilai.doAfterTextChanged { text ->
                if (adapterPosition != RecyclerView.NO_POSITION) nilai[adapterPosition] = text.toString()
            }
        }
    }
}
