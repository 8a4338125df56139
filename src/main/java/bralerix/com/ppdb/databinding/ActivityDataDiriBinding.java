/*
 * Holds direct, typed references to the views of the activity_data_diri layout, so a screen can
 * reach its form inputs, buttons, photo view, loading overlay and toolbar without searching the
 * tree each time. Both inflate methods build R.layout.activity_data_diri and pass the new root to
 * bind. bind resolves each view by id and hands them all to the private constructor. Instances
 * come only from inflate or bind. Because bind throws a NullPointerException naming the first id
 * it cannot find, a returned binding has every field set. The root must be a CoordinatorLayout, or
 * the final cast in bind fails.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import bralerix.com.ppdb.R;

public final class ActivityDataDiriBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSimpanData;

  @NonNull
  public final MaterialButton btnUploadFoto;

  @NonNull
  public final TextInputEditText etKabupaten;

  @NonNull
  public final TextInputEditText etKecamatan;

  @NonNull
  public final TextInputEditText etKelurahan;

  @NonNull
  public final TextInputEditText etNIK;

  @NonNull
  public final TextInputEditText etNISN;

  @NonNull
  public final TextInputEditText etNama;

  @NonNull
  public final TextInputEditText etNamaAyah;

  @NonNull
  public final TextInputEditText etNamaIbu;

  @NonNull
  public final TextInputEditText etNamaJalan;

  @NonNull
  public final TextInputEditText etNoDaftar;

  /**
   * Four inputs, etPekerjaanAyah, etPekerjaanIbu, etTahunLulus and spinnerJK, are
   * AutoCompleteTextView rather than TextInputEditText, so code that fills or reads them must use
   * that type's API, such as setAdapter for suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etPekerjaanAyah;

  @NonNull
  public final AutoCompleteTextView etPekerjaanIbu;

  @NonNull
  public final TextInputEditText etRT;

  @NonNull
  public final TextInputEditText etRW;

  @NonNull
  public final AutoCompleteTextView etTahunLulus;

  @NonNull
  public final TextInputEditText etTelepon;

  @NonNull
  public final TextInputEditText etTempatLahir;

  @NonNull
  public final TextInputEditText etTglLahir;

  @NonNull
  public final CircleImageView ivFoto;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final AutoCompleteTextView spinnerJK;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references and checks nothing itself.
   */
  private ActivityDataDiriBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSimpanData,
      @NonNull MaterialButton btnUploadFoto, @NonNull TextInputEditText etKabupaten,
      @NonNull TextInputEditText etKecamatan, @NonNull TextInputEditText etKelurahan,
      @NonNull TextInputEditText etNIK, @NonNull TextInputEditText etNISN,
      @NonNull TextInputEditText etNama, @NonNull TextInputEditText etNamaAyah,
      @NonNull TextInputEditText etNamaIbu, @NonNull TextInputEditText etNamaJalan,
      @NonNull TextInputEditText etNoDaftar, @NonNull AutoCompleteTextView etPekerjaanAyah,
      @NonNull AutoCompleteTextView etPekerjaanIbu, @NonNull TextInputEditText etRT,
      @NonNull TextInputEditText etRW, @NonNull AutoCompleteTextView etTahunLulus,
      @NonNull TextInputEditText etTelepon, @NonNull TextInputEditText etTempatLahir,
      @NonNull TextInputEditText etTglLahir, @NonNull CircleImageView ivFoto,
      @NonNull FrameLayout loadingOverlay, @NonNull AutoCompleteTextView spinnerJK,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSimpanData = btnSimpanData;
    this.btnUploadFoto = btnUploadFoto;
    this.etKabupaten = etKabupaten;
    this.etKecamatan = etKecamatan;
    this.etKelurahan = etKelurahan;
    this.etNIK = etNIK;
    this.etNISN = etNISN;
    this.etNama = etNama;
    this.etNamaAyah = etNamaAyah;
    this.etNamaIbu = etNamaIbu;
    this.etNamaJalan = etNamaJalan;
    this.etNoDaftar = etNoDaftar;
    this.etPekerjaanAyah = etPekerjaanAyah;
    this.etPekerjaanIbu = etPekerjaanIbu;
    this.etRT = etRT;
    this.etRW = etRW;
    this.etTahunLulus = etTahunLulus;
    this.etTelepon = etTelepon;
    this.etTempatLahir = etTempatLahir;
    this.etTglLahir = etTglLahir;
    this.ivFoto = ivFoto;
    this.loadingOverlay = loadingOverlay;
    this.spinnerJK = spinnerJK;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: equal to inflate(inflater, null, false), so the root is
   * left detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is always false here and done by hand below, because inflating with attach set to true would
    // return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_data_diri, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root and every
   * required id exists beneath it.
   */
  @NonNull
  public static ActivityDataDiriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. When a lookup returns null and control breaks out of
    // this labelled block, id still holds the id that failed, so the code after the block can
    // report it.
    missingId: {
      id = R.id.appBarLayout;
      // The result type is inferred from the assignment, so a view with this id but a different
      // class fails here with ClassCastException instead of yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order and stop at the first miss. If both appBarLayout and toolbar
      // were absent, only appBarLayout would be reported.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSimpanData;
      MaterialButton btnSimpanData = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanData == null) {
        break missingId;
      }

      id = R.id.btnUploadFoto;
      MaterialButton btnUploadFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFoto == null) {
        break missingId;
      }

      id = R.id.etKabupaten;
      TextInputEditText etKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (etKabupaten == null) {
        break missingId;
      }

      id = R.id.etKecamatan;
      TextInputEditText etKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.etKelurahan;
      TextInputEditText etKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (etKelurahan == null) {
        break missingId;
      }

      id = R.id.etNIK;
      TextInputEditText etNIK = ViewBindings.findChildViewById(rootView, id);
      if (etNIK == null) {
        break missingId;
      }

      id = R.id.etNISN;
      TextInputEditText etNISN = ViewBindings.findChildViewById(rootView, id);
      if (etNISN == null) {
        break missingId;
      }

      id = R.id.etNama;
      TextInputEditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etNamaAyah;
      TextInputEditText etNamaAyah = ViewBindings.findChildViewById(rootView, id);
      if (etNamaAyah == null) {
        break missingId;
      }

      id = R.id.etNamaIbu;
      TextInputEditText etNamaIbu = ViewBindings.findChildViewById(rootView, id);
      if (etNamaIbu == null) {
        break missingId;
      }

      id = R.id.etNamaJalan;
      TextInputEditText etNamaJalan = ViewBindings.findChildViewById(rootView, id);
      if (etNamaJalan == null) {
        break missingId;
      }

      id = R.id.etNoDaftar;
      TextInputEditText etNoDaftar = ViewBindings.findChildViewById(rootView, id);
      if (etNoDaftar == null) {
        break missingId;
      }

      id = R.id.etPekerjaanAyah;
      AutoCompleteTextView etPekerjaanAyah = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanAyah == null) {
        break missingId;
      }

      id = R.id.etPekerjaanIbu;
      AutoCompleteTextView etPekerjaanIbu = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanIbu == null) {
        break missingId;
      }

      id = R.id.etRT;
      TextInputEditText etRT = ViewBindings.findChildViewById(rootView, id);
      if (etRT == null) {
        break missingId;
      }

      id = R.id.etRW;
      TextInputEditText etRW = ViewBindings.findChildViewById(rootView, id);
      if (etRW == null) {
        break missingId;
      }

      id = R.id.etTahunLulus;
      AutoCompleteTextView etTahunLulus = ViewBindings.findChildViewById(rootView, id);
      if (etTahunLulus == null) {
        break missingId;
      }

      id = R.id.etTelepon;
      TextInputEditText etTelepon = ViewBindings.findChildViewById(rootView, id);
      if (etTelepon == null) {
        break missingId;
      }

      id = R.id.etTempatLahir;
      TextInputEditText etTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahir == null) {
        break missingId;
      }

      id = R.id.etTglLahir;
      TextInputEditText etTglLahir = ViewBindings.findChildViewById(rootView, id);
      if (etTglLahir == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      CircleImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.spinnerJK;
      AutoCompleteTextView spinnerJK = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJK == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their views. The cast assumes the root is a
      // CoordinatorLayout and throws ClassCastException if it is not, after the lookups have run.
      return new ActivityDataDiriBinding((CoordinatorLayout) rootView, appBarLayout,
          btnSimpanData, btnUploadFoto, etKabupaten, etKecamatan, etKelurahan, etNIK, etNISN,
          etNama, etNamaAyah, etNamaIbu, etNamaJalan, etNoDaftar, etPekerjaanAyah, etPekerjaanIbu,
          etRT, etRW, etTahunLulus, etTelepon, etTempatLahir, etTglLahir, ivFoto, loadingOverlay,
          spinnerJK, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing toolbar
    // is reported with an id/toolbar name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view crash at bind time, rather than later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
