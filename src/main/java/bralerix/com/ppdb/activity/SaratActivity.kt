/*
 * Lists the requirements of one registration route, whose code and name arrive as intent extras.
 * Observers for the requirement list, loading flag and error are attached before Saratlist is
 * called with the code. The ready button opens sign-in, and the back button closes this screen.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import bralerix.com.ppdb.adapter.SaratAdapter
import bralerix.com.ppdb.api.JalurPendaftaranClient
import bralerix.com.ppdb.databinding.ActivitySaratBinding
import bralerix.com.ppdb.factory.JalurPendaftaranFactory
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel

/**
 * The requirements of the route tapped on the start screen, passed in as "HashTerpilih" and
 * "NamaJalur"; from here the student goes on to sign in.
 */
class SaratActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySaratBinding
    private val repository = JalurPendaftaranRepository(JalurPendaftaranClient.getInstance())
    private lateinit var viewModel: JalurPendaftaranViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaratBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, JalurPendaftaranFactory(repository)).get(
            JalurPendaftaranViewModel::class.java)

        // Without a name extra the title still reads "Syarat Jalur " followed by nothing.
        binding.toolbar.title = "Syarat Jalur ${intent.getStringExtra("NamaJalur") ?: ""}"
        binding.rvSyarat.layoutManager = LinearLayoutManager(this)
        viewModel.sarats.observe(this) { sarats ->
            binding.rvSyarat.adapter = SaratAdapter(sarats)
        }
        viewModel.isLoading.observe(this) { loading ->
            binding.loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(this) { error ->
            if (error != null) Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
        // This screen is not finished, so Back from sign-in returns here.
        binding.btnSiapDaftar.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.btnBackToHome.setOnClickListener {
            finish()
        }
        // Without a code extra, Saratlist is never called and the list is never filled.
        intent.getStringExtra("HashTerpilih")?.let { viewModel.Saratlist(it) }
    }
}
