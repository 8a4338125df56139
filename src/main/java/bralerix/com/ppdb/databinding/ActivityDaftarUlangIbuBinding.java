/*
 * Gives typed access to the views of the activity_daftar_ulang_ibu layout, so callers do not
 * repeat id lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up each required id under the root in a fixed order.
 * If every id is found, it builds the binding through the private constructor; otherwise it
 * throws, naming the first id it could not find. Every field is final and set once, so an instance
 * stays tied to the one view tree that bind was given.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import bralerix.com.ppdb.R;

public final class ActivityDaftarUlangIbuBinding implements ViewBinding {
  /**
   * Holds the layout's root view, the CoordinatorLayout that bind received. It is private and
   * reached only through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once constructed, because bind checks every lookup before
   * it calls the constructor.
   */
  @NonNull
  public final MaterialButton btnSimpanIbu;

  @NonNull
  public final TextInputEditText etAlamatIbu;

  @NonNull
  public final TextInputEditText etDesaIbu;

  @NonNull
  public final TextInputEditText etDomisiliIbu;

  @NonNull
  public final TextInputEditText etHpIbu;

  @NonNull
  public final TextInputEditText etKabIbu;

  @NonNull
  public final TextInputEditText etKecIbu;

  @NonNull
  public final TextInputEditText etKodeposIbu;

  @NonNull
  public final TextInputEditText etNamaIbu;

  @NonNull
  public final TextInputEditText etNikIbu;

  @NonNull
  public final TextInputEditText etPekerjaanIbu;

  @NonNull
  public final TextInputEditText etProvinsiIbu;

  @NonNull
  public final TextInputEditText etTanggalLahirIbu;

  @NonNull
  public final TextInputEditText etTempatLahirIbu;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * The five spinner fields are AutoCompleteTextView, and bind assigns each lookup to a variable
   * of that type. If the layout puts a view of another class under one of these ids, bind fails
   * there with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AutoCompleteTextView spinnerPendidikanIbu;

  @NonNull
  public final AutoCompleteTextView spinnerPenghasilanIbu;

  @NonNull
  public final AutoCompleteTextView spinnerStatusIbu;

  @NonNull
  public final AutoCompleteTextView spinnerStatusTinggalIbu;

  @NonNull
  public final AutoCompleteTextView spinnerWargaNegaraIbu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor. Parameters follow the fields' alphabetical order, and many
   * neighbours share a type. Swapping two TextInputEditText or AutoCompleteTextView arguments in
   * the call from bind would still compile but would wire the wrong views to the fields.
   */
  private ActivityDaftarUlangIbuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSimpanIbu, @NonNull TextInputEditText etAlamatIbu,
      @NonNull TextInputEditText etDesaIbu, @NonNull TextInputEditText etDomisiliIbu,
      @NonNull TextInputEditText etHpIbu, @NonNull TextInputEditText etKabIbu,
      @NonNull TextInputEditText etKecIbu, @NonNull TextInputEditText etKodeposIbu,
      @NonNull TextInputEditText etNamaIbu, @NonNull TextInputEditText etNikIbu,
      @NonNull TextInputEditText etPekerjaanIbu, @NonNull TextInputEditText etProvinsiIbu,
      @NonNull TextInputEditText etTanggalLahirIbu, @NonNull TextInputEditText etTempatLahirIbu,
      @NonNull FrameLayout loadingOverlay, @NonNull AutoCompleteTextView spinnerPendidikanIbu,
      @NonNull AutoCompleteTextView spinnerPenghasilanIbu,
      @NonNull AutoCompleteTextView spinnerStatusIbu,
      @NonNull AutoCompleteTextView spinnerStatusTinggalIbu,
      @NonNull AutoCompleteTextView spinnerWargaNegaraIbu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSimpanIbu = btnSimpanIbu;
    this.etAlamatIbu = etAlamatIbu;
    this.etDesaIbu = etDesaIbu;
    this.etDomisiliIbu = etDomisiliIbu;
    this.etHpIbu = etHpIbu;
    this.etKabIbu = etKabIbu;
    this.etKecIbu = etKecIbu;
    this.etKodeposIbu = etKodeposIbu;
    this.etNamaIbu = etNamaIbu;
    this.etNikIbu = etNikIbu;
    this.etPekerjaanIbu = etPekerjaanIbu;
    this.etProvinsiIbu = etProvinsiIbu;
    this.etTanggalLahirIbu = etTanggalLahirIbu;
    this.etTempatLahirIbu = etTempatLahirIbu;
    this.loadingOverlay = loadingOverlay;
    this.spinnerPendidikanIbu = spinnerPendidikanIbu;
    this.spinnerPenghasilanIbu = spinnerPenghasilanIbu;
    this.spinnerStatusIbu = spinnerStatusIbu;
    this.spinnerStatusTinggalIbu = spinnerStatusTinggalIbu;
    this.spinnerWargaNegaraIbu = spinnerWargaNegaraIbu;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view passed to bind, typed as CoordinatorLayout, so callers can use
   * coordinator features without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; it behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityDaftarUlangIbuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarUlangIbuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that match it.
    // attachToRoot is false so that the returned View is the layout root itself, which bind needs;
    // with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_daftar_ulang_ibu, parent, false);
    // Attaching happens here by hand. When attachToParent is true, parent must be non-null, since
    // it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays attached to the parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarUlangIbuBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // et_desa_ibu and toolbar are absent, the loop exits at et_desa_ibu and the message names
      // only that id.
      id = R.id.btn_simpan_ibu;
      MaterialButton btnSimpanIbu = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanIbu == null) {
        break missingId;
      }

      id = R.id.et_alamat_ibu;
      TextInputEditText etAlamatIbu = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatIbu == null) {
        break missingId;
      }

      id = R.id.et_desa_ibu;
      TextInputEditText etDesaIbu = ViewBindings.findChildViewById(rootView, id);
      if (etDesaIbu == null) {
        break missingId;
      }

      id = R.id.et_domisili_ibu;
      TextInputEditText etDomisiliIbu = ViewBindings.findChildViewById(rootView, id);
      if (etDomisiliIbu == null) {
        break missingId;
      }

      id = R.id.et_hp_ibu;
      TextInputEditText etHpIbu = ViewBindings.findChildViewById(rootView, id);
      if (etHpIbu == null) {
        break missingId;
      }

      id = R.id.et_kab_ibu;
      TextInputEditText etKabIbu = ViewBindings.findChildViewById(rootView, id);
      if (etKabIbu == null) {
        break missingId;
      }

      id = R.id.et_kec_ibu;
      TextInputEditText etKecIbu = ViewBindings.findChildViewById(rootView, id);
      if (etKecIbu == null) {
        break missingId;
      }

      id = R.id.et_kodepos_ibu;
      TextInputEditText etKodeposIbu = ViewBindings.findChildViewById(rootView, id);
      if (etKodeposIbu == null) {
        break missingId;
      }

      id = R.id.et_nama_ibu;
      TextInputEditText etNamaIbu = ViewBindings.findChildViewById(rootView, id);
      if (etNamaIbu == null) {
        break missingId;
      }

      id = R.id.et_nik_ibu;
      TextInputEditText etNikIbu = ViewBindings.findChildViewById(rootView, id);
      if (etNikIbu == null) {
        break missingId;
      }

      id = R.id.et_pekerjaan_ibu;
      TextInputEditText etPekerjaanIbu = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanIbu == null) {
        break missingId;
      }

      id = R.id.et_provinsi_ibu;
      TextInputEditText etProvinsiIbu = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsiIbu == null) {
        break missingId;
      }

      id = R.id.et_tanggal_lahir_ibu;
      TextInputEditText etTanggalLahirIbu = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahirIbu == null) {
        break missingId;
      }

      id = R.id.et_tempat_lahir_ibu;
      TextInputEditText etTempatLahirIbu = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahirIbu == null) {
        break missingId;
      }

      // loadingOverlay and toolbar use ids without the ibu suffix; ActivityDaftarUlangWaliBinding
      // looks up these same R.id constants in its own layout.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_pendidikan_ibu;
      AutoCompleteTextView spinnerPendidikanIbu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPendidikanIbu == null) {
        break missingId;
      }

      id = R.id.spinner_penghasilan_ibu;
      AutoCompleteTextView spinnerPenghasilanIbu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPenghasilanIbu == null) {
        break missingId;
      }

      id = R.id.spinner_status_ibu;
      AutoCompleteTextView spinnerStatusIbu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusIbu == null) {
        break missingId;
      }

      id = R.id.spinner_status_tinggal_ibu;
      AutoCompleteTextView spinnerStatusTinggalIbu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusTinggalIbu == null) {
        break missingId;
      }

      id = R.id.spinner_warga_negara_ibu;
      AutoCompleteTextView spinnerWargaNegaraIbu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWargaNegaraIbu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all 21 lookups return non-null views. The cast requires the
      // inflated root to be a CoordinatorLayout, otherwise a ClassCastException is thrown here
      // instead.
      return new ActivityDaftarUlangIbuBinding((CoordinatorLayout) rootView, btnSimpanIbu,
          etAlamatIbu, etDesaIbu, etDomisiliIbu, etHpIbu, etKabIbu, etKecIbu, etKodeposIbu,
          etNamaIbu, etNikIbu, etPekerjaanIbu, etProvinsiIbu, etTanggalLahirIbu, etTempatLahirIbu,
          loadingOverlay, spinnerPendidikanIbu, spinnerPenghasilanIbu, spinnerStatusIbu,
          spinnerStatusTinggalIbu, spinnerWargaNegaraIbu, toolbar);
    }
    // getResourceName turns the numeric id into its full name, such as <package>:id/et_desa_ibu.
    // It throws Resources.NotFoundException if the id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to handle a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
