/*
 * Binds the activity_daftar_ulang_ayah layout to typed references under a CoordinatorLayout root:
 * fourteen text inputs, five drop-down text fields, a save button, a loading overlay and a
 * toolbar. Either inflate overload builds the view tree and passes its root to bind. bind can also
 * be called directly on a tree inflated elsewhere. bind looks up each required child by id and
 * builds an immutable holder. Every lookup must succeed or bind throws, so a holder never carries
 * a null view.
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

/**
 * Instances are made only by bind, after all twenty-two child lookups succeed. Every public field
 * therefore refers to a live view inside the same tree as the root, and no field is reassigned
 * afterwards.
 */
public final class ActivityDaftarUlangAyahBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to CoordinatorLayout only
   * after the child checks, so a layout with another root type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared class must match the view in the layout. findChildViewById returns a
   * generic type, so a mismatch surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final MaterialButton btnSimpanAyah;

  @NonNull
  public final TextInputEditText etAlamatAyah;

  @NonNull
  public final TextInputEditText etDesaAyah;

  @NonNull
  public final TextInputEditText etDomisiliAyah;

  @NonNull
  public final TextInputEditText etHpAyah;

  @NonNull
  public final TextInputEditText etKabAyah;

  @NonNull
  public final TextInputEditText etKecAyah;

  @NonNull
  public final TextInputEditText etKepalaKeluarga;

  @NonNull
  public final TextInputEditText etKodeposAyah;

  @NonNull
  public final TextInputEditText etNamaAyah;

  @NonNull
  public final TextInputEditText etNikAyah;

  @NonNull
  public final TextInputEditText etPekerjaanAyah;

  @NonNull
  public final TextInputEditText etProvinsiAyah;

  @NonNull
  public final TextInputEditText etTanggalLahirAyah;

  @NonNull
  public final TextInputEditText etTempatLahirAyah;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * These five are typed as AutoCompleteTextView rather than TextView, so callers can set an
   * adapter of choices on them directly.
   */
  @NonNull
  public final AutoCompleteTextView spinnerPendidikanAyah;

  @NonNull
  public final AutoCompleteTextView spinnerPenghasilanAyah;

  @NonNull
  public final AutoCompleteTextView spinnerStatusAyah;

  @NonNull
  public final AutoCompleteTextView spinnerStatusTinggalAyah;

  @NonNull
  public final AutoCompleteTextView spinnerWargaNegaraAyah;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every view has been found. It stores the references as given and
   * does no checking of its own.
   */
  private ActivityDaftarUlangAyahBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSimpanAyah, @NonNull TextInputEditText etAlamatAyah,
      @NonNull TextInputEditText etDesaAyah, @NonNull TextInputEditText etDomisiliAyah,
      @NonNull TextInputEditText etHpAyah, @NonNull TextInputEditText etKabAyah,
      @NonNull TextInputEditText etKecAyah, @NonNull TextInputEditText etKepalaKeluarga,
      @NonNull TextInputEditText etKodeposAyah, @NonNull TextInputEditText etNamaAyah,
      @NonNull TextInputEditText etNikAyah, @NonNull TextInputEditText etPekerjaanAyah,
      @NonNull TextInputEditText etProvinsiAyah, @NonNull TextInputEditText etTanggalLahirAyah,
      @NonNull TextInputEditText etTempatLahirAyah, @NonNull FrameLayout loadingOverlay,
      @NonNull AutoCompleteTextView spinnerPendidikanAyah,
      @NonNull AutoCompleteTextView spinnerPenghasilanAyah,
      @NonNull AutoCompleteTextView spinnerStatusAyah,
      @NonNull AutoCompleteTextView spinnerStatusTinggalAyah,
      @NonNull AutoCompleteTextView spinnerWargaNegaraAyah, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSimpanAyah = btnSimpanAyah;
    this.etAlamatAyah = etAlamatAyah;
    this.etDesaAyah = etDesaAyah;
    this.etDomisiliAyah = etDomisiliAyah;
    this.etHpAyah = etHpAyah;
    this.etKabAyah = etKabAyah;
    this.etKecAyah = etKecAyah;
    this.etKepalaKeluarga = etKepalaKeluarga;
    this.etKodeposAyah = etKodeposAyah;
    this.etNamaAyah = etNamaAyah;
    this.etNikAyah = etNikAyah;
    this.etPekerjaanAyah = etPekerjaanAyah;
    this.etProvinsiAyah = etProvinsiAyah;
    this.etTanggalLahirAyah = etTanggalLahirAyah;
    this.etTempatLahirAyah = etTempatLahirAyah;
    this.loadingOverlay = loadingOverlay;
    this.spinnerPendidikanAyah = spinnerPendidikanAyah;
    this.spinnerPenghasilanAyah = spinnerPenghasilanAyah;
    this.spinnerStatusAyah = spinnerStatusAyah;
    this.spinnerStatusTinggalAyah = spinnerStatusTinggalAyah;
    this.spinnerWargaNegaraAyah = spinnerWargaNegaraAyah;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view bind received; this is the view to hand to setContentView or to add to
   * a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ActivityDaftarUlangAyahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarUlangAyahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without adding it, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_daftar_ulang_ayah, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order. id always holds the id currently being looked up, so
   * when a lookup returns null the break leaves the block with that id still set.
   */
  @NonNull
  public static ActivityDaftarUlangAyahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as one failure exit: any break skips the return at its end and falls
    // through to the throw after it.
    missingId: {
      id = R.id.btn_simpan_ayah;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches.
      MaterialButton btnSimpanAyah = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanAyah == null) {
        break missingId;
      }

      id = R.id.et_alamat_ayah;
      TextInputEditText etAlamatAyah = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatAyah == null) {
        break missingId;
      }

      id = R.id.et_desa_ayah;
      TextInputEditText etDesaAyah = ViewBindings.findChildViewById(rootView, id);
      if (etDesaAyah == null) {
        break missingId;
      }

      id = R.id.et_domisili_ayah;
      TextInputEditText etDomisiliAyah = ViewBindings.findChildViewById(rootView, id);
      if (etDomisiliAyah == null) {
        break missingId;
      }

      // Example: if the layout lacked et_hp_ayah, the four lookups before this one succeed. id is
      // left as R.id.et_hp_ayah, and the thrown message ends with that id's resource name, of the
      // form package:id/et_hp_ayah.
      id = R.id.et_hp_ayah;
      TextInputEditText etHpAyah = ViewBindings.findChildViewById(rootView, id);
      if (etHpAyah == null) {
        break missingId;
      }

      id = R.id.et_kab_ayah;
      TextInputEditText etKabAyah = ViewBindings.findChildViewById(rootView, id);
      if (etKabAyah == null) {
        break missingId;
      }

      id = R.id.et_kec_ayah;
      TextInputEditText etKecAyah = ViewBindings.findChildViewById(rootView, id);
      if (etKecAyah == null) {
        break missingId;
      }

      id = R.id.et_kepala_keluarga;
      TextInputEditText etKepalaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etKepalaKeluarga == null) {
        break missingId;
      }

      id = R.id.et_kodepos_ayah;
      TextInputEditText etKodeposAyah = ViewBindings.findChildViewById(rootView, id);
      if (etKodeposAyah == null) {
        break missingId;
      }

      id = R.id.et_nama_ayah;
      TextInputEditText etNamaAyah = ViewBindings.findChildViewById(rootView, id);
      if (etNamaAyah == null) {
        break missingId;
      }

      id = R.id.et_nik_ayah;
      TextInputEditText etNikAyah = ViewBindings.findChildViewById(rootView, id);
      if (etNikAyah == null) {
        break missingId;
      }

      id = R.id.et_pekerjaan_ayah;
      TextInputEditText etPekerjaanAyah = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanAyah == null) {
        break missingId;
      }

      id = R.id.et_provinsi_ayah;
      TextInputEditText etProvinsiAyah = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsiAyah == null) {
        break missingId;
      }

      id = R.id.et_tanggal_lahir_ayah;
      TextInputEditText etTanggalLahirAyah = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahirAyah == null) {
        break missingId;
      }

      id = R.id.et_tempat_lahir_ayah;
      TextInputEditText etTempatLahirAyah = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahirAyah == null) {
        break missingId;
      }

      // This id is spelled loadingOverlay rather than in the underscore style of the others; the
      // R.id reference here must match the layout exactly.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_pendidikan_ayah;
      AutoCompleteTextView spinnerPendidikanAyah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPendidikanAyah == null) {
        break missingId;
      }

      id = R.id.spinner_penghasilan_ayah;
      AutoCompleteTextView spinnerPenghasilanAyah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPenghasilanAyah == null) {
        break missingId;
      }

      id = R.id.spinner_status_ayah;
      AutoCompleteTextView spinnerStatusAyah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusAyah == null) {
        break missingId;
      }

      id = R.id.spinner_status_tinggal_ayah;
      AutoCompleteTextView spinnerStatusTinggalAyah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusTinggalAyah == null) {
        break missingId;
      }

      id = R.id.spinner_warga_negara_ayah;
      AutoCompleteTextView spinnerWargaNegaraAyah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWargaNegaraAyah == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast is the last check before
      // construction.
      return new ActivityDaftarUlangAyahBinding((CoordinatorLayout) rootView, btnSimpanAyah,
          etAlamatAyah, etDesaAyah, etDomisiliAyah, etHpAyah, etKabAyah, etKecAyah,
          etKepalaKeluarga, etKodeposAyah, etNamaAyah, etNikAyah, etPekerjaanAyah,
          etProvinsiAyah, etTanggalLahirAyah, etTempatLahirAyah, loadingOverlay,
          spinnerPendidikanAyah, spinnerPenghasilanAyah, spinnerStatusAyah, spinnerStatusTinggalAyah,
          spinnerWargaNegaraAyah, toolbar);
    }
    // Turns the failing numeric id back into its resource name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, upholds the @NonNull contract that bind and both
    // inflate overloads declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
