/*
 * Holds typed references to the views of the activity_keterampilan layout, whose root is a
 * ConstraintLayout. The layout has six numbered entries, each an AutoCompleteTextView with a
 * TextInputLayout of the same number, plus a save button, loading overlay, toolbar and title and
 * subtitle texts. inflate builds R.layout.activity_keterampilan and passes the root to bind. bind
 * resolves 18 ids in order, takes the root itself as main and throws a NullPointerException naming
 * the first missing id. A returned binding therefore has every field set, and main and getRoot()
 * refer to the same view.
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

public final class ActivityKeterampilanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan1;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan2;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan3;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan4;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan5;

  @NonNull
  public final AutoCompleteTextView actvKeterampilan6;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A plain Button, unlike the MaterialButton fields in the other bindings shown.
   */
  @NonNull
  public final Button btnSimpanKeterampilan;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * The same object as rootView: bind assigns the root to it directly, so main and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilKeterampilan1;

  @NonNull
  public final TextInputLayout tilKeterampilan2;

  @NonNull
  public final TextInputLayout tilKeterampilan3;

  @NonNull
  public final TextInputLayout tilKeterampilan4;

  @NonNull
  public final TextInputLayout tilKeterampilan5;

  @NonNull
  public final TextInputLayout tilKeterampilan6;

  @NonNull
  public final MaterialToolbar toolbarKeterampilan;

  @NonNull
  public final TextView tvKeterampilanSubtitle;

  @NonNull
  public final TextView tvKeterampilanTitle;

  private ActivityKeterampilanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvKeterampilan1,
      @NonNull AutoCompleteTextView actvKeterampilan2,
      @NonNull AutoCompleteTextView actvKeterampilan3,
      @NonNull AutoCompleteTextView actvKeterampilan4,
      @NonNull AutoCompleteTextView actvKeterampilan5,
      @NonNull AutoCompleteTextView actvKeterampilan6, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSimpanKeterampilan, @NonNull FrameLayout loadingOverlay,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout tilKeterampilan1,
      @NonNull TextInputLayout tilKeterampilan2, @NonNull TextInputLayout tilKeterampilan3,
      @NonNull TextInputLayout tilKeterampilan4, @NonNull TextInputLayout tilKeterampilan5,
      @NonNull TextInputLayout tilKeterampilan6, @NonNull MaterialToolbar toolbarKeterampilan,
      @NonNull TextView tvKeterampilanSubtitle, @NonNull TextView tvKeterampilanTitle) {
    this.rootView = rootView;
    this.actvKeterampilan1 = actvKeterampilan1;
    this.actvKeterampilan2 = actvKeterampilan2;
    this.actvKeterampilan3 = actvKeterampilan3;
    this.actvKeterampilan4 = actvKeterampilan4;
    this.actvKeterampilan5 = actvKeterampilan5;
    this.actvKeterampilan6 = actvKeterampilan6;
    this.appBarLayout = appBarLayout;
    this.btnSimpanKeterampilan = btnSimpanKeterampilan;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.tilKeterampilan1 = tilKeterampilan1;
    this.tilKeterampilan2 = tilKeterampilan2;
    this.tilKeterampilan3 = tilKeterampilan3;
    this.tilKeterampilan4 = tilKeterampilan4;
    this.tilKeterampilan5 = tilKeterampilan5;
    this.tilKeterampilan6 = tilKeterampilan6;
    this.toolbarKeterampilan = toolbarKeterampilan;
    this.tvKeterampilanSubtitle = tvKeterampilanSubtitle;
    this.tvKeterampilanTitle = tvKeterampilanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, also reachable through main.
    return rootView;
  }

  @NonNull
  public static ActivityKeterampilanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeterampilanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, because inflating with
    // attach set to true would return the parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.activity_keterampilan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeterampilanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      // Resource ids use snake_case names such as actv_keterampilan_1 and map to camelCase fields
      // such as actvKeterampilan1. A null result, or a view of another class, stops binding here.
      id = R.id.actv_keterampilan_1;
      AutoCompleteTextView actvKeterampilan1 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan1 == null) {
        break missingId;
      }

      id = R.id.actv_keterampilan_2;
      AutoCompleteTextView actvKeterampilan2 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan2 == null) {
        break missingId;
      }

      id = R.id.actv_keterampilan_3;
      AutoCompleteTextView actvKeterampilan3 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan3 == null) {
        break missingId;
      }

      id = R.id.actv_keterampilan_4;
      AutoCompleteTextView actvKeterampilan4 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan4 == null) {
        break missingId;
      }

      id = R.id.actv_keterampilan_5;
      AutoCompleteTextView actvKeterampilan5 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan5 == null) {
        break missingId;
      }

      id = R.id.actv_keterampilan_6;
      AutoCompleteTextView actvKeterampilan6 = ViewBindings.findChildViewById(rootView, id);
      if (actvKeterampilan6 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_keterampilan;
      Button btnSimpanKeterampilan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanKeterampilan == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, and is the same R.id.loadingOverlay constant
      // that the data_diri binding looks up.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // No lookup or null check for main: it is the root itself, taken by casting rootView, so it
      // can never be missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.til_keterampilan_1;
      TextInputLayout tilKeterampilan1 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan1 == null) {
        break missingId;
      }

      id = R.id.til_keterampilan_2;
      TextInputLayout tilKeterampilan2 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan2 == null) {
        break missingId;
      }

      id = R.id.til_keterampilan_3;
      TextInputLayout tilKeterampilan3 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan3 == null) {
        break missingId;
      }

      id = R.id.til_keterampilan_4;
      TextInputLayout tilKeterampilan4 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan4 == null) {
        break missingId;
      }

      id = R.id.til_keterampilan_5;
      TextInputLayout tilKeterampilan5 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan5 == null) {
        break missingId;
      }

      id = R.id.til_keterampilan_6;
      TextInputLayout tilKeterampilan6 = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterampilan6 == null) {
        break missingId;
      }

      id = R.id.toolbar_keterampilan;
      MaterialToolbar toolbarKeterampilan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKeterampilan == null) {
        break missingId;
      }

      id = R.id.tv_keterampilan_subtitle;
      TextView tvKeterampilanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterampilanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_keterampilan_title;
      TextView tvKeterampilanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterampilanTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The root is passed twice, once as rootView and
      // once as main.
      return new ActivityKeterampilanBinding((ConstraintLayout) rootView, actvKeterampilan1,
          actvKeterampilan2, actvKeterampilan3, actvKeterampilan4, actvKeterampilan5,
          actvKeterampilan6, appBarLayout, btnSimpanKeterampilan, loadingOverlay, main,
          tilKeterampilan1, tilKeterampilan2, tilKeterampilan3, tilKeterampilan4, tilKeterampilan5,
          tilKeterampilan6, toolbarKeterampilan, tvKeterampilanSubtitle, tvKeterampilanTitle);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a broken layout at bind time, rather than when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
