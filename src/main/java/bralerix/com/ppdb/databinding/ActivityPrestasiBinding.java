/*
 * Wraps the views of the R.layout.activity_prestasi layout in typed final fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves eighteen child views by id in a fixed order and passes them, with
 * the root, to the private constructor. bind can also be called on a tree inflated elsewhere.
 * Every field is set once in the constructor, so a binding stays tied to the one tree it was built
 * from. The root must be a ConstraintLayout and every listed id must be present, or bind throws.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bralerix.com.ppdb.R;

public final class ActivityPrestasiBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; it is kept private and handed out through getRoot, which
   * types it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvJenisPenyelenggaraan;

  @NonNull
  public final AutoCompleteTextView actvJuara;

  @NonNull
  public final AutoCompleteTextView actvSatuanLomba;

  @NonNull
  public final AutoCompleteTextView actvTahun;

  @NonNull
  public final AutoCompleteTextView actvTingkat;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSimpanPrestasi;

  @NonNull
  public final TextInputEditText etNamaLomba;

  @NonNull
  public final TextInputEditText etPenyelenggara;

  /**
   * Found under the root by R.id.loadingOverlay; like every public field here, it is non-null once
   * bind has returned.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Each TextInputLayout field is looked up by its own id, apart from the AutoCompleteTextView or
   * TextInputEditText with the matching suffix; the binding does not link the two.
   */
  @NonNull
  public final TextInputLayout tilJenisPenyelenggaraan;

  @NonNull
  public final TextInputLayout tilJuara;

  @NonNull
  public final TextInputLayout tilNamaLomba;

  @NonNull
  public final TextInputLayout tilPenyelenggara;

  @NonNull
  public final TextInputLayout tilSatuanLomba;

  @NonNull
  public final TextInputLayout tilTahun;

  @NonNull
  public final TextInputLayout tilTingkat;

  @NonNull
  public final MaterialToolbar toolbarPrestasi;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private ActivityPrestasiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvJenisPenyelenggaraan,
      @NonNull AutoCompleteTextView actvJuara, @NonNull AutoCompleteTextView actvSatuanLomba,
      @NonNull AutoCompleteTextView actvTahun, @NonNull AutoCompleteTextView actvTingkat,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSimpanPrestasi,
      @NonNull TextInputEditText etNamaLomba, @NonNull TextInputEditText etPenyelenggara,
      @NonNull FrameLayout loadingOverlay, @NonNull TextInputLayout tilJenisPenyelenggaraan,
      @NonNull TextInputLayout tilJuara, @NonNull TextInputLayout tilNamaLomba,
      @NonNull TextInputLayout tilPenyelenggara, @NonNull TextInputLayout tilSatuanLomba,
      @NonNull TextInputLayout tilTahun, @NonNull TextInputLayout tilTingkat,
      @NonNull MaterialToolbar toolbarPrestasi) {
    this.rootView = rootView;
    this.actvJenisPenyelenggaraan = actvJenisPenyelenggaraan;
    this.actvJuara = actvJuara;
    this.actvSatuanLomba = actvSatuanLomba;
    this.actvTahun = actvTahun;
    this.actvTingkat = actvTingkat;
    this.appBarLayout = appBarLayout;
    this.btnSimpanPrestasi = btnSimpanPrestasi;
    this.etNamaLomba = etNamaLomba;
    this.etPenyelenggara = etPenyelenggara;
    this.loadingOverlay = loadingOverlay;
    this.tilJenisPenyelenggaraan = tilJenisPenyelenggaraan;
    this.tilJuara = tilJuara;
    this.tilNamaLomba = tilNamaLomba;
    this.tilPenyelenggara = tilPenyelenggara;
    this.tilSatuanLomba = tilSatuanLomba;
    this.tilTahun = tilTahun;
    this.tilTingkat = tilTingkat;
    this.toolbarPrestasi = toolbarPrestasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrestasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrestasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than parent; parent still lets the inflater build layout params for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_prestasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrestasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while success returns
    // from inside the block, so the code after it runs only on failure. id is assigned before
    // every lookup, so on a break it still names the view that was not found.
    missingId: {
      // Lookups run in this fixed order; if both actv_juara and toolbar_prestasi were absent, only
      // actv_juara would be reported, because the break happens on the first null.
      id = R.id.actv_jenis_penyelenggaraan;
      AutoCompleteTextView actvJenisPenyelenggaraan = ViewBindings.findChildViewById(rootView, id);
      if (actvJenisPenyelenggaraan == null) {
        break missingId;
      }

      id = R.id.actv_juara;
      AutoCompleteTextView actvJuara = ViewBindings.findChildViewById(rootView, id);
      if (actvJuara == null) {
        break missingId;
      }

      id = R.id.actv_satuan_lomba;
      AutoCompleteTextView actvSatuanLomba = ViewBindings.findChildViewById(rootView, id);
      if (actvSatuanLomba == null) {
        break missingId;
      }

      id = R.id.actv_tahun;
      AutoCompleteTextView actvTahun = ViewBindings.findChildViewById(rootView, id);
      if (actvTahun == null) {
        break missingId;
      }

      id = R.id.actv_tingkat;
      AutoCompleteTextView actvTingkat = ViewBindings.findChildViewById(rootView, id);
      if (actvTingkat == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_prestasi;
      Button btnSimpanPrestasi = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPrestasi == null) {
        break missingId;
      }

      id = R.id.et_nama_lomba;
      TextInputEditText etNamaLomba = ViewBindings.findChildViewById(rootView, id);
      if (etNamaLomba == null) {
        break missingId;
      }

      id = R.id.et_penyelenggara;
      TextInputEditText etPenyelenggara = ViewBindings.findChildViewById(rootView, id);
      if (etPenyelenggara == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.til_jenis_penyelenggaraan;
      TextInputLayout tilJenisPenyelenggaraan = ViewBindings.findChildViewById(rootView, id);
      if (tilJenisPenyelenggaraan == null) {
        break missingId;
      }

      id = R.id.til_juara;
      TextInputLayout tilJuara = ViewBindings.findChildViewById(rootView, id);
      if (tilJuara == null) {
        break missingId;
      }

      id = R.id.til_nama_lomba;
      TextInputLayout tilNamaLomba = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaLomba == null) {
        break missingId;
      }

      id = R.id.til_penyelenggara;
      TextInputLayout tilPenyelenggara = ViewBindings.findChildViewById(rootView, id);
      if (tilPenyelenggara == null) {
        break missingId;
      }

      id = R.id.til_satuan_lomba;
      TextInputLayout tilSatuanLomba = ViewBindings.findChildViewById(rootView, id);
      if (tilSatuanLomba == null) {
        break missingId;
      }

      id = R.id.til_tahun;
      TextInputLayout tilTahun = ViewBindings.findChildViewById(rootView, id);
      if (tilTahun == null) {
        break missingId;
      }

      id = R.id.til_tingkat;
      TextInputLayout tilTingkat = ViewBindings.findChildViewById(rootView, id);
      if (tilTingkat == null) {
        break missingId;
      }

      id = R.id.toolbar_prestasi;
      MaterialToolbar toolbarPrestasi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrestasi == null) {
        break missingId;
      }

      // All eighteen references are non-null here, which matches the @NonNull contract of the
      // fields.
      return new ActivityPrestasiBinding((ConstraintLayout) rootView, actvJenisPenyelenggaraan,
          actvJuara, actvSatuanLomba, actvTahun, actvTingkat, appBarLayout, btnSimpanPrestasi,
          etNamaLomba, etPenyelenggara, loadingOverlay, tilJenisPenyelenggaraan, tilJuara,
          tilNamaLomba, tilPenyelenggara, tilSatuanLomba, tilTahun, tilTingkat, toolbarPrestasi);
    }
    // Reached only through a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking til_tahun, the message ends with the resolved resource name of
    // til_tahun.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
