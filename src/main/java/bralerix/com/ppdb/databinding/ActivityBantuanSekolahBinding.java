/*
 * Binds the school-help form's layout to typed fields. `inflate` builds the view tree from
 * `activity_bantuan_sekolah` and passes its root to `bind`. `bind` finds the accreditation
 * autocomplete, the school-name edit text, the `TextInputLayout` around each input, the send
 * button, the app bar and toolbar, the loading overlay and two text views, then stores them with
 * the `ConstraintLayout` root. Each input is bound both as its `TextInputLayout` and as its inner
 * field, so callers can set error state on one and read text from the other. `bind` either returns
 * with every field set or throws, naming the first view it could not find.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class ActivityBantuanSekolahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAkreditasi;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnKirimBantuan;

  /**
   * Read text from this field; the matching `tilNamaSekolah` is a separate object found by its own
   * id.
   */
  @NonNull
  public final TextInputEditText etNamaSekolah;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the same object as `rootView`, so `main` and `getRoot()` always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilAkreditasi;

  @NonNull
  public final TextInputLayout tilNamaSekolah;

  @NonNull
  public final MaterialToolbar toolbarBantuanSekolah;

  @NonNull
  public final TextView tvBantuanSubtitle;

  @NonNull
  public final TextView tvBantuanTitle;

  private ActivityBantuanSekolahBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAkreditasi, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnKirimBantuan, @NonNull TextInputEditText etNamaSekolah,
      @NonNull FrameLayout loadingOverlay, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout tilAkreditasi, @NonNull TextInputLayout tilNamaSekolah,
      @NonNull MaterialToolbar toolbarBantuanSekolah, @NonNull TextView tvBantuanSubtitle,
      @NonNull TextView tvBantuanTitle) {
    this.rootView = rootView;
    this.actvAkreditasi = actvAkreditasi;
    this.appBarLayout = appBarLayout;
    this.btnKirimBantuan = btnKirimBantuan;
    this.etNamaSekolah = etNamaSekolah;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.tilAkreditasi = tilAkreditasi;
    this.tilNamaSekolah = tilNamaSekolah;
    this.toolbarBantuanSekolah = toolbarBantuanSekolah;
    this.tvBantuanSubtitle = tvBantuanSubtitle;
    this.tvBantuanTitle = tvBantuanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBantuanSekolahBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBantuanSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit `addView`
    // below, which requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_bantuan_sekolah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBantuanSekolahBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    // Lookups stop at the first missing view. With both `btn_kirim_bantuan` and `til_akreditasi`
    // absent, the error names `btn_kirim_bantuan` because it is checked earlier.
    missingId: {
      id = R.id.actv_akreditasi;
      AutoCompleteTextView actvAkreditasi = ViewBindings.findChildViewById(rootView, id);
      if (actvAkreditasi == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_kirim_bantuan;
      Button btnKirimBantuan = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimBantuan == null) {
        break missingId;
      }

      id = R.id.et_nama_sekolah;
      // The lookup searches by id below the root, so the edit text is found even though it sits
      // inside a `TextInputLayout`.
      TextInputEditText etNamaSekolah = ViewBindings.findChildViewById(rootView, id);
      if (etNamaSekolah == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // No lookup is needed for the root, and `id` keeps its last value. A non-`ConstraintLayout`
      // root fails here with `ClassCastException`.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.til_akreditasi;
      TextInputLayout tilAkreditasi = ViewBindings.findChildViewById(rootView, id);
      if (tilAkreditasi == null) {
        break missingId;
      }

      // Both input wrappers must exist; losing either one stops `bind` even if its inner field is
      // present.
      id = R.id.til_nama_sekolah;
      TextInputLayout tilNamaSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSekolah == null) {
        break missingId;
      }

      id = R.id.toolbar_bantuan_sekolah;
      MaterialToolbar toolbarBantuanSekolah = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBantuanSekolah == null) {
        break missingId;
      }

      id = R.id.tv_bantuan_subtitle;
      TextView tvBantuanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBantuanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bantuan_title;
      TextView tvBantuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBantuanTitle == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as `rootView` and once as `main`, both being
      // the same cast object.
      return new ActivityBantuanSekolahBinding((ConstraintLayout) rootView, actvAkreditasi,
          appBarLayout, btnKirimBantuan, etNamaSekolah, loadingOverlay, main, tilAkreditasi,
          tilNamaSekolah, toolbarBantuanSekolah, tvBantuanSubtitle, tvBantuanTitle);
    }
    // `id` still holds the id of the view that broke the block, so the message names exactly the
    // first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
