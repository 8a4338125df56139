/*
 * Binds the school-of-origin screen's layout to typed fields. `inflate` builds the view tree from
 * `activity_asal_sekolah` and passes its root to `bind`. `bind` finds the autocomplete input and
 * its `TextInputLayout`, the two buttons, the app bar and toolbar, the loading overlay and two
 * text views, then stores them with the `ConstraintLayout` root. A caller shows `getRoot()` and
 * wires listeners through the public fields. `bind` returns either a binding with every field
 * non-null or throws, naming the first view it failed to find, so no partly filled binding can
 * exist.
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
import com.google.android.material.textfield.TextInputLayout;

import bralerix.com.ppdb.R;

public final class ActivityAsalSekolahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAsalSekolah;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBantuanSekolah;

  @NonNull
  public final Button btnSimpanAsalSekolah;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the same object as `rootView`, exposed publicly so callers can reach the root through a
   * named field as well as through `getRoot()`.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilAsalSekolah;

  @NonNull
  public final MaterialToolbar toolbarAsalSekolah;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityAsalSekolahBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAsalSekolah, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnBantuanSekolah, @NonNull Button btnSimpanAsalSekolah,
      @NonNull FrameLayout loadingOverlay, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout tilAsalSekolah, @NonNull MaterialToolbar toolbarAsalSekolah,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actvAsalSekolah = actvAsalSekolah;
    this.appBarLayout = appBarLayout;
    this.btnBantuanSekolah = btnBantuanSekolah;
    this.btnSimpanAsalSekolah = btnSimpanAsalSekolah;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.tilAsalSekolah = tilAsalSekolah;
    this.toolbarAsalSekolah = toolbarAsalSekolah;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsalSekolahBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsalSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens only through the explicit `addView`
    // below. If `attachToParent` is true, `parent` must not be null, or `addView` throws.
    View root = inflater.inflate(R.layout.activity_asal_sekolah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsalSekolahBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both `actv_asal_sekolah` and
    // `tv_title` were absent, only `actv_asal_sekolah` would be reported; the second would surface
    // only after the first is restored.
    missingId: {
      id = R.id.actv_asal_sekolah;
      AutoCompleteTextView actvAsalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (actvAsalSekolah == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_bantuan_sekolah;
      Button btnBantuanSekolah = ViewBindings.findChildViewById(rootView, id);
      if (btnBantuanSekolah == null) {
        break missingId;
      }

      id = R.id.btn_simpan_asal_sekolah;
      Button btnSimpanAsalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanAsalSekolah == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root needs no id lookup, so `id` is not changed here. A root that is not a
      // `ConstraintLayout` fails with `ClassCastException`, not the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.til_asal_sekolah;
      TextInputLayout tilAsalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tilAsalSekolah == null) {
        break missingId;
      }

      id = R.id.toolbar_asal_sekolah;
      MaterialToolbar toolbarAsalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAsalSekolah == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object already held
      // in `main`.
      return new ActivityAsalSekolahBinding((ConstraintLayout) rootView, actvAsalSekolah,
          appBarLayout, btnBantuanSekolah, btnSimpanAsalSekolah, loadingOverlay, main,
          tilAsalSekolah, toolbarAsalSekolah, tvSubtitle, tvTitle);
    }
    // `getResourceName` turns the numeric id that caused the break into its package-qualified
    // name, for example the entry for `til_asal_sekolah` when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
