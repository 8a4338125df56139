/*
 * Help screen for entering school details. Its toolbar navigation goes back, and it offers an
 * accreditation dropdown with fixed choices.
 */
package bralerix.com.ppdb.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import bralerix.com.ppdb.databinding.ActivityBantuanSekolahBinding

class BantuanSekolahActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBantuanSekolahBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBantuanSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupAkreditasiDropdown()
    }

    private fun setupToolbar() {
        binding.toolbarBantuanSekolah.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupAkreditasiDropdown() {
        // Four fixed options: grades A to C, or not yet accredited. The chosen value is only shown
        // in the field, because nothing here reads it back.
        val akreditasiOptions = arrayOf("A", "B", "C", "Belum Akreditasi")
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, akreditasiOptions)
        binding.actvAkreditasi.setAdapter(adapter)
    }
}
