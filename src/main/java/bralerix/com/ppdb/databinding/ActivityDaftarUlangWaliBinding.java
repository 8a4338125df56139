/*
 * Wraps the activity_daftar_ulang_wali layout in a binding object whose public final fields point
 * straight at its views. The two inflate overloads create the view tree and then hand its root to
 * bind; bind can also be called alone on an existing root. bind resolves every required id in one
 * pass, stopping at the first absent view and throwing with that view's resource name. When every
 * id is present, it passes the views to the private constructor, which fixes them for the
 * instance's lifetime.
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

public final class ActivityDaftarUlangWaliBinding implements ViewBinding {
  /**
   * Holds the CoordinatorLayout root that bind was given. It stays private and is exposed only by
   * getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * No public field below can be null after construction, because bind rejects any absent view
   * before it creates the instance.
   */
  @NonNull
  public final MaterialButton btnSimpanWali;

  @NonNull
  public final TextInputEditText etAlamatWali;

  @NonNull
  public final TextInputEditText etDesaWali;

  @NonNull
  public final TextInputEditText etDomisiliWali;

  @NonNull
  public final TextInputEditText etHpWali;

  @NonNull
  public final TextInputEditText etKabWali;

  @NonNull
  public final TextInputEditText etKecWali;

  @NonNull
  public final TextInputEditText etKodeposWali;

  @NonNull
  public final TextInputEditText etNamaWali;

  @NonNull
  public final TextInputEditText etNikWali;

  @NonNull
  public final TextInputEditText etPekerjaanWali;

  @NonNull
  public final TextInputEditText etProvinsiWali;

  @NonNull
  public final TextInputEditText etTanggalLahirWali;

  @NonNull
  public final TextInputEditText etTempatLahirWali;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final AutoCompleteTextView spinnerPendidikanWali;

  @NonNull
  public final AutoCompleteTextView spinnerPenghasilanWali;

  /**
   * Field order is alphabetical, so spinnerStatusTinggalWali comes before spinnerStatusWali, the
   * reverse of the Ibu binding. The constructor parameters and the call in bind follow this same
   * order.
   */
  @NonNull
  public final AutoCompleteTextView spinnerStatusTinggalWali;

  @NonNull
  public final AutoCompleteTextView spinnerStatusWali;

  /**
   * Each spinner lookup is assigned to an AutoCompleteTextView variable. A view of a different
   * class under that id would throw ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final AutoCompleteTextView spinnerWargaNegaraWali;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. Adjacent parameters often share a type,
   * so reordering arguments in the call from bind would compile silently while binding wrong
   * views.
   */
  private ActivityDaftarUlangWaliBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSimpanWali, @NonNull TextInputEditText etAlamatWali,
      @NonNull TextInputEditText etDesaWali, @NonNull TextInputEditText etDomisiliWali,
      @NonNull TextInputEditText etHpWali, @NonNull TextInputEditText etKabWali,
      @NonNull TextInputEditText etKecWali, @NonNull TextInputEditText etKodeposWali,
      @NonNull TextInputEditText etNamaWali, @NonNull TextInputEditText etNikWali,
      @NonNull TextInputEditText etPekerjaanWali, @NonNull TextInputEditText etProvinsiWali,
      @NonNull TextInputEditText etTanggalLahirWali, @NonNull TextInputEditText etTempatLahirWali,
      @NonNull FrameLayout loadingOverlay, @NonNull AutoCompleteTextView spinnerPendidikanWali,
      @NonNull AutoCompleteTextView spinnerPenghasilanWali,
      @NonNull AutoCompleteTextView spinnerStatusTinggalWali,
      @NonNull AutoCompleteTextView spinnerStatusWali,
      @NonNull AutoCompleteTextView spinnerWargaNegaraWali, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSimpanWali = btnSimpanWali;
    this.etAlamatWali = etAlamatWali;
    this.etDesaWali = etDesaWali;
    this.etDomisiliWali = etDomisiliWali;
    this.etHpWali = etHpWali;
    this.etKabWali = etKabWali;
    this.etKecWali = etKecWali;
    this.etKodeposWali = etKodeposWali;
    this.etNamaWali = etNamaWali;
    this.etNikWali = etNikWali;
    this.etPekerjaanWali = etPekerjaanWali;
    this.etProvinsiWali = etProvinsiWali;
    this.etTanggalLahirWali = etTanggalLahirWali;
    this.etTempatLahirWali = etTempatLahirWali;
    this.loadingOverlay = loadingOverlay;
    this.spinnerPendidikanWali = spinnerPendidikanWali;
    this.spinnerPenghasilanWali = spinnerPenghasilanWali;
    this.spinnerStatusTinggalWali = spinnerStatusTinggalWali;
    this.spinnerStatusWali = spinnerStatusWali;
    this.spinnerWargaNegaraWali = spinnerWargaNegaraWali;
    this.toolbar = toolbar;
  }

  /**
   * Gives back the same root view bind received, already typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's XML layout params therefore have no container to be
   * interpreted against.
   */
  @NonNull
  public static ActivityDaftarUlangWaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarUlangWaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. The parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.activity_daftar_ulang_wali, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure leaves the new root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarUlangWaliBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, with et_nik_wali and
      // spinner_status_wali both absent, the block is left at et_nik_wali, and spinner_status_wali
      // is never searched.
      id = R.id.btn_simpan_wali;
      MaterialButton btnSimpanWali = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanWali == null) {
        break missingId;
      }

      id = R.id.et_alamat_wali;
      TextInputEditText etAlamatWali = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatWali == null) {
        break missingId;
      }

      id = R.id.et_desa_wali;
      TextInputEditText etDesaWali = ViewBindings.findChildViewById(rootView, id);
      if (etDesaWali == null) {
        break missingId;
      }

      id = R.id.et_domisili_wali;
      TextInputEditText etDomisiliWali = ViewBindings.findChildViewById(rootView, id);
      if (etDomisiliWali == null) {
        break missingId;
      }

      id = R.id.et_hp_wali;
      TextInputEditText etHpWali = ViewBindings.findChildViewById(rootView, id);
      if (etHpWali == null) {
        break missingId;
      }

      id = R.id.et_kab_wali;
      TextInputEditText etKabWali = ViewBindings.findChildViewById(rootView, id);
      if (etKabWali == null) {
        break missingId;
      }

      id = R.id.et_kec_wali;
      TextInputEditText etKecWali = ViewBindings.findChildViewById(rootView, id);
      if (etKecWali == null) {
        break missingId;
      }

      id = R.id.et_kodepos_wali;
      TextInputEditText etKodeposWali = ViewBindings.findChildViewById(rootView, id);
      if (etKodeposWali == null) {
        break missingId;
      }

      id = R.id.et_nama_wali;
      TextInputEditText etNamaWali = ViewBindings.findChildViewById(rootView, id);
      if (etNamaWali == null) {
        break missingId;
      }

      id = R.id.et_nik_wali;
      TextInputEditText etNikWali = ViewBindings.findChildViewById(rootView, id);
      if (etNikWali == null) {
        break missingId;
      }

      id = R.id.et_pekerjaan_wali;
      TextInputEditText etPekerjaanWali = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanWali == null) {
        break missingId;
      }

      id = R.id.et_provinsi_wali;
      TextInputEditText etProvinsiWali = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsiWali == null) {
        break missingId;
      }

      id = R.id.et_tanggal_lahir_wali;
      TextInputEditText etTanggalLahirWali = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahirWali == null) {
        break missingId;
      }

      id = R.id.et_tempat_lahir_wali;
      TextInputEditText etTempatLahirWali = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahirWali == null) {
        break missingId;
      }

      // loadingOverlay and toolbar have no wali suffix; these are the same R.id constants that
      // ActivityDaftarUlangIbuBinding looks up.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_pendidikan_wali;
      AutoCompleteTextView spinnerPendidikanWali = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPendidikanWali == null) {
        break missingId;
      }

      id = R.id.spinner_penghasilan_wali;
      AutoCompleteTextView spinnerPenghasilanWali = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPenghasilanWali == null) {
        break missingId;
      }

      id = R.id.spinner_status_tinggal_wali;
      AutoCompleteTextView spinnerStatusTinggalWali = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusTinggalWali == null) {
        break missingId;
      }

      id = R.id.spinner_status_wali;
      AutoCompleteTextView spinnerStatusWali = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusWali == null) {
        break missingId;
      }

      id = R.id.spinner_warga_negara_wali;
      AutoCompleteTextView spinnerWargaNegaraWali = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWargaNegaraWali == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all 21 lookups have succeeded. The root must be a CoordinatorLayout,
      // otherwise this cast throws ClassCastException after the lookups have passed.
      return new ActivityDaftarUlangWaliBinding((CoordinatorLayout) rootView, btnSimpanWali,
          etAlamatWali, etDesaWali, etDomisiliWali, etHpWali, etKabWali, etKecWali, etKodeposWali,
          etNamaWali, etNikWali, etPekerjaanWali, etProvinsiWali, etTanggalLahirWali,
          etTempatLahirWali, loadingOverlay, spinnerPendidikanWali, spinnerPenghasilanWali,
          spinnerStatusTinggalWali, spinnerStatusWali, spinnerWargaNegaraWali, toolbar);
    }
    // getResourceName maps the stored numeric id to its full name, for example
    // <package>:id/et_nik_wali. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers handling a layout that lacks a
    // required view need to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
