/*
 * Wraps the inflated activity_daftar_ulang_diri layout and keeps typed references to its child
 * views, so callers get widgets without casting. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child by resource id in a fixed order and hands the
 * views to the private constructor, which stores them in final fields. If any lookup fails,
 * construction stops and a NullPointerException names the first missing id. The result is then
 * either a fully populated binding or an exception, never a partial object.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
 * Each public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a new inflate or bind is needed for a different tree.
 */
public final class ActivityDaftarUlangDiriBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; its
   * CoordinatorLayout type comes from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSimpanLengkap;

  /**
   * The six CheckBox fields are independent widgets; nothing here groups them or limits how many
   * can be checked.
   */
  @NonNull
  public final CheckBox cbBcg;

  @NonNull
  public final CheckBox cbCampak;

  @NonNull
  public final CheckBox cbCovid;

  @NonNull
  public final CheckBox cbDpt;

  @NonNull
  public final CheckBox cbHepatitis;

  @NonNull
  public final CheckBox cbPolio;

  /**
   * Free-text inputs; this class only holds the references and does not read, parse or validate
   * their contents.
   */
  @NonNull
  public final TextInputEditText etCitacita;

  @NonNull
  public final TextInputEditText etDisabilitas;

  @NonNull
  public final TextInputEditText etHobi;

  @NonNull
  public final TextInputEditText etJarak;

  @NonNull
  public final TextInputEditText etKebKhusus;

  @NonNull
  public final TextInputEditText etKepalaKeluarga;

  @NonNull
  public final TextInputEditText etKodepos;

  @NonNull
  public final TextInputEditText etKordinat;

  @NonNull
  public final TextInputEditText etNamaSiswa;

  @NonNull
  public final TextInputEditText etNoKip;

  @NonNull
  public final TextInputEditText etNoKk;

  @NonNull
  public final TextInputEditText etNoKks;

  @NonNull
  public final TextInputEditText etNoPkh;

  @NonNull
  public final TextInputEditText etProvinsi;

  @NonNull
  public final TextInputEditText etTkra;

  @NonNull
  public final TextInputEditText etTransportasi;

  /**
   * Held like any other child; this class never changes its visibility, so showing or hiding it is
   * up to the caller.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Despite the spinner prefix these are AutoCompleteTextView widgets, so any list of choices must
   * come from an adapter the caller sets on them.
   */
  @NonNull
  public final AutoCompleteTextView spinnerAnakKe;

  @NonNull
  public final AutoCompleteTextView spinnerBiayaSekolah;

  @NonNull
  public final AutoCompleteTextView spinnerJmlSaudara;

  @NonNull
  public final AutoCompleteTextView spinnerKewarganegaraan;

  @NonNull
  public final AutoCompleteTextView spinnerPaud;

  @NonNull
  public final AutoCompleteTextView spinnerTempatTinggal;

  @NonNull
  public final AutoCompleteTextView spinnerWaktu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ActivityDaftarUlangDiriBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSimpanLengkap, @NonNull CheckBox cbBcg, @NonNull CheckBox cbCampak,
      @NonNull CheckBox cbCovid, @NonNull CheckBox cbDpt, @NonNull CheckBox cbHepatitis,
      @NonNull CheckBox cbPolio, @NonNull TextInputEditText etCitacita,
      @NonNull TextInputEditText etDisabilitas, @NonNull TextInputEditText etHobi,
      @NonNull TextInputEditText etJarak, @NonNull TextInputEditText etKebKhusus,
      @NonNull TextInputEditText etKepalaKeluarga, @NonNull TextInputEditText etKodepos,
      @NonNull TextInputEditText etKordinat, @NonNull TextInputEditText etNamaSiswa,
      @NonNull TextInputEditText etNoKip, @NonNull TextInputEditText etNoKk,
      @NonNull TextInputEditText etNoKks, @NonNull TextInputEditText etNoPkh,
      @NonNull TextInputEditText etProvinsi, @NonNull TextInputEditText etTkra,
      @NonNull TextInputEditText etTransportasi, @NonNull FrameLayout loadingOverlay,
      @NonNull AutoCompleteTextView spinnerAnakKe,
      @NonNull AutoCompleteTextView spinnerBiayaSekolah,
      @NonNull AutoCompleteTextView spinnerJmlSaudara,
      @NonNull AutoCompleteTextView spinnerKewarganegaraan, @NonNull AutoCompleteTextView spinnerPaud,
      @NonNull AutoCompleteTextView spinnerTempatTinggal, @NonNull AutoCompleteTextView spinnerWaktu,
      @NonNull Toolbar toolbar) {
    // Plain assignments with no checks of their own; the non-null guarantee rests on bind having
    // rejected every null lookup first.
    this.rootView = rootView;
    this.btnSimpanLengkap = btnSimpanLengkap;
    this.cbBcg = cbBcg;
    this.cbCampak = cbCampak;
    this.cbCovid = cbCovid;
    this.cbDpt = cbDpt;
    this.cbHepatitis = cbHepatitis;
    this.cbPolio = cbPolio;
    this.etCitacita = etCitacita;
    this.etDisabilitas = etDisabilitas;
    this.etHobi = etHobi;
    this.etJarak = etJarak;
    this.etKebKhusus = etKebKhusus;
    this.etKepalaKeluarga = etKepalaKeluarga;
    this.etKodepos = etKodepos;
    this.etKordinat = etKordinat;
    this.etNamaSiswa = etNamaSiswa;
    this.etNoKip = etNoKip;
    this.etNoKk = etNoKk;
    this.etNoKks = etNoKks;
    this.etNoPkh = etNoPkh;
    this.etProvinsi = etProvinsi;
    this.etTkra = etTkra;
    this.etTransportasi = etTransportasi;
    this.loadingOverlay = loadingOverlay;
    this.spinnerAnakKe = spinnerAnakKe;
    this.spinnerBiayaSekolah = spinnerBiayaSekolah;
    this.spinnerJmlSaudara = spinnerJmlSaudara;
    this.spinnerKewarganegaraan = spinnerKewarganegaraan;
    this.spinnerPaud = spinnerPaud;
    this.spinnerTempatTinggal = spinnerTempatTinggal;
    this.spinnerWaktu = spinnerWaktu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, so a caller that inflated without a parent
    // can pass this to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDaftarUlangDiriBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no layout params from a parent container, as
    // LayoutInflater does when parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarUlangDiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from that parent, while
    // false keeps it from being attached yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_daftar_ulang_diri, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after the optional attach, so if a lookup in bind throws, the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every id below, whether it came from inflate or was already
   * on screen; the root itself must be a CoordinatorLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDaftarUlangDiriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with a
    // single break, skipping the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found and the error message can name it.
      id = R.id.btn_simpan_lengkap;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this id; the null check right after turns that into a jump out of the block.
      MaterialButton btnSimpanLengkap = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanLengkap == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor arguments, and the first one that
      // fails decides which id is reported, even if later ones would also be missing.
      id = R.id.cb_bcg;
      CheckBox cbBcg = ViewBindings.findChildViewById(rootView, id);
      if (cbBcg == null) {
        break missingId;
      }

      id = R.id.cb_campak;
      CheckBox cbCampak = ViewBindings.findChildViewById(rootView, id);
      if (cbCampak == null) {
        break missingId;
      }

      id = R.id.cb_covid;
      CheckBox cbCovid = ViewBindings.findChildViewById(rootView, id);
      if (cbCovid == null) {
        break missingId;
      }

      id = R.id.cb_dpt;
      CheckBox cbDpt = ViewBindings.findChildViewById(rootView, id);
      if (cbDpt == null) {
        break missingId;
      }

      id = R.id.cb_hepatitis;
      CheckBox cbHepatitis = ViewBindings.findChildViewById(rootView, id);
      if (cbHepatitis == null) {
        break missingId;
      }

      id = R.id.cb_polio;
      CheckBox cbPolio = ViewBindings.findChildViewById(rootView, id);
      if (cbPolio == null) {
        break missingId;
      }

      id = R.id.et_citacita;
      TextInputEditText etCitacita = ViewBindings.findChildViewById(rootView, id);
      if (etCitacita == null) {
        break missingId;
      }

      id = R.id.et_disabilitas;
      TextInputEditText etDisabilitas = ViewBindings.findChildViewById(rootView, id);
      if (etDisabilitas == null) {
        break missingId;
      }

      id = R.id.et_hobi;
      TextInputEditText etHobi = ViewBindings.findChildViewById(rootView, id);
      if (etHobi == null) {
        break missingId;
      }

      id = R.id.et_jarak;
      TextInputEditText etJarak = ViewBindings.findChildViewById(rootView, id);
      if (etJarak == null) {
        break missingId;
      }

      id = R.id.et_keb_khusus;
      TextInputEditText etKebKhusus = ViewBindings.findChildViewById(rootView, id);
      if (etKebKhusus == null) {
        break missingId;
      }

      id = R.id.et_kepala_keluarga;
      TextInputEditText etKepalaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etKepalaKeluarga == null) {
        break missingId;
      }

      id = R.id.et_kodepos;
      TextInputEditText etKodepos = ViewBindings.findChildViewById(rootView, id);
      if (etKodepos == null) {
        break missingId;
      }

      id = R.id.et_kordinat;
      TextInputEditText etKordinat = ViewBindings.findChildViewById(rootView, id);
      if (etKordinat == null) {
        break missingId;
      }

      id = R.id.et_nama_siswa;
      TextInputEditText etNamaSiswa = ViewBindings.findChildViewById(rootView, id);
      if (etNamaSiswa == null) {
        break missingId;
      }

      id = R.id.et_no_kip;
      TextInputEditText etNoKip = ViewBindings.findChildViewById(rootView, id);
      if (etNoKip == null) {
        break missingId;
      }

      id = R.id.et_no_kk;
      TextInputEditText etNoKk = ViewBindings.findChildViewById(rootView, id);
      if (etNoKk == null) {
        break missingId;
      }

      id = R.id.et_no_kks;
      TextInputEditText etNoKks = ViewBindings.findChildViewById(rootView, id);
      if (etNoKks == null) {
        break missingId;
      }

      id = R.id.et_no_pkh;
      TextInputEditText etNoPkh = ViewBindings.findChildViewById(rootView, id);
      if (etNoPkh == null) {
        break missingId;
      }

      id = R.id.et_provinsi;
      TextInputEditText etProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsi == null) {
        break missingId;
      }

      id = R.id.et_tkra;
      TextInputEditText etTkra = ViewBindings.findChildViewById(rootView, id);
      if (etTkra == null) {
        break missingId;
      }

      id = R.id.et_transportasi;
      TextInputEditText etTransportasi = ViewBindings.findChildViewById(rootView, id);
      if (etTransportasi == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_anak_ke;
      AutoCompleteTextView spinnerAnakKe = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnakKe == null) {
        break missingId;
      }

      id = R.id.spinner_biaya_sekolah;
      AutoCompleteTextView spinnerBiayaSekolah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBiayaSekolah == null) {
        break missingId;
      }

      id = R.id.spinner_jml_saudara;
      AutoCompleteTextView spinnerJmlSaudara = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJmlSaudara == null) {
        break missingId;
      }

      id = R.id.spinner_kewarganegaraan;
      AutoCompleteTextView spinnerKewarganegaraan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKewarganegaraan == null) {
        break missingId;
      }

      id = R.id.spinner_paud;
      AutoCompleteTextView spinnerPaud = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaud == null) {
        break missingId;
      }

      id = R.id.spinner_tempat_tinggal;
      AutoCompleteTextView spinnerTempatTinggal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTempatTinggal == null) {
        break missingId;
      }

      id = R.id.spinner_waktu;
      AutoCompleteTextView spinnerWaktu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaktu == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all earlier lookups found a view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is unchecked by the null tests above; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDaftarUlangDiriBinding((CoordinatorLayout) rootView, btnSimpanLengkap,
          cbBcg, cbCampak, cbCovid, cbDpt, cbHepatitis, cbPolio, etCitacita, etDisabilitas, etHobi,
          etJarak, etKebKhusus, etKepalaKeluarga, etKodepos, etKordinat, etNamaSiswa, etNoKip,
          etNoKk, etNoKks, etNoPkh, etProvinsi, etTkra, etTransportasi, loadingOverlay,
          spinnerAnakKe, spinnerBiayaSekolah, spinnerJmlSaudara, spinnerKewarganegaraan,
          spinnerPaud, spinnerTempatTinggal, spinnerWaktu, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives the
    // full name, so a missing cb_campak is reported as bralerix.com.ppdb:id/cb_campak.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id ends up in the message, so a layout that does not match these fields fails
    // the first time bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
