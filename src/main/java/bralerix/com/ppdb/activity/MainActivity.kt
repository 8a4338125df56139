/*
 * Shows the registration routes held by JalurPendaftaranViewModel and reflects its loading and
 * error state. onCreate attaches three LiveData observers before calling Jalurlist, so the route
 * list, the loading flag and any error all reach the screen. Each new list replaces the adapter,
 * with this activity as the click listener. Tapping a route passes its code and name to
 * SaratActivity.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import bralerix.com.ppdb.adapter.JalurPendaftaranAdapter
import bralerix.com.ppdb.adapter.OnPendingClickListener
import bralerix.com.ppdb.api.JalurPendaftaranClient
import bralerix.com.ppdb.databinding.ActivityMainBinding
import bralerix.com.ppdb.datamodel.JalurPendaftaran
import bralerix.com.ppdb.factory.JalurPendaftaranFactory
import bralerix.com.ppdb.repository.JalurPendaftaranRepository
import bralerix.com.ppdb.viewmodel.JalurPendaftaranViewModel

/**
 * The app's start: lists the registration routes; a route opens its requirements, and the login
 * button opens sign-in.
 */
class MainActivity : AppCompatActivity(), OnPendingClickListener {
    private lateinit var binding: ActivityMainBinding
    private val repository = JalurPendaftaranRepository(JalurPendaftaranClient.getInstance())
    private lateinit var viewModel: JalurPendaftaranViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider keeps the same view model when the activity is recreated, but onCreate
        // still calls Jalurlist each time.
        viewModel = ViewModelProvider(this, JalurPendaftaranFactory(repository)).get(
            JalurPendaftaranViewModel::class.java)

        binding.rvJalurlist.layoutManager = LinearLayoutManager(this)
        viewModel.jalurs.observe(this) { jalurs ->
            binding.rvJalurlist.adapter = JalurPendaftaranAdapter(jalurs, this)
        }
        viewModel.isLoading.observe(this) { loading ->
            binding.loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // A null error, such as a cleared one, shows nothing.
        viewModel.error.observe(this) { error ->
            if (error != null) Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        viewModel.Jalurlist()
    }

    override fun onItemClick(data: JalurPendaftaran) {
        val intent = Intent(this, SaratActivity::class.java)
        // These extra keys must match the ones SaratActivity reads with getStringExtra.
        intent.putExtra("HashTerpilih", data.kode_Jalur)
        intent.putExtra("NamaJalur", data.nama_Jalur)
        startActivity(intent)
    }
}
