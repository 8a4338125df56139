/*
 * Gives typed access to thirteen views of the activity_peminatan layout under a ConstraintLayout
 * root. These include three AutoCompleteTextView choices, each with a matching TextInputLayout,
 * the btnSimpanPeminatan button, title and subtitle texts, a toolbar in an app bar and a loading
 * overlay. inflate builds the tree and calls bind. bind resolves twelve views by ID and takes main
 * from the root itself. It either returns a binding with every field non-null or throws naming the
 * first missing ID.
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

public final class ActivityPeminatanBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvPilihan1;

  @NonNull
  public final AutoCompleteTextView actvPilihan2;

  @NonNull
  public final AutoCompleteTextView actvPilihan3;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSimpanPeminatan;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Not looked up by ID: bind sets it to the root view, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilPilihan1;

  @NonNull
  public final TextInputLayout tilPilihan2;

  @NonNull
  public final TextInputLayout tilPilihan3;

  @NonNull
  public final MaterialToolbar toolbarPeminatan;

  @NonNull
  public final TextView tvPeminatanSubtitle;

  @NonNull
  public final TextView tvPeminatanTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityPeminatanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvPilihan1, @NonNull AutoCompleteTextView actvPilihan2,
      @NonNull AutoCompleteTextView actvPilihan3, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSimpanPeminatan, @NonNull FrameLayout loadingOverlay,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout tilPilihan1,
      @NonNull TextInputLayout tilPilihan2, @NonNull TextInputLayout tilPilihan3,
      @NonNull MaterialToolbar toolbarPeminatan, @NonNull TextView tvPeminatanSubtitle,
      @NonNull TextView tvPeminatanTitle) {
    this.rootView = rootView;
    this.actvPilihan1 = actvPilihan1;
    this.actvPilihan2 = actvPilihan2;
    this.actvPilihan3 = actvPilihan3;
    this.appBarLayout = appBarLayout;
    this.btnSimpanPeminatan = btnSimpanPeminatan;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.tilPilihan1 = tilPilihan1;
    this.tilPilihan2 = tilPilihan2;
    this.tilPilihan3 = tilPilihan3;
    this.toolbarPeminatan = toolbarPeminatan;
    this.tvPeminatanSubtitle = tvPeminatanSubtitle;
    this.tvPeminatanTitle = tvPeminatanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeminatanBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeminatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is this layout's root, which bind
    // expects. Attaching is handled manually afterwards.
    View root = inflater.inflate(R.layout.activity_peminatan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeminatanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is reassigned before each one. For example, if
    // actv_pilihan_1 and actv_pilihan_2 exist but actv_pilihan_3 does not, id holds
    // R.id.actv_pilihan_3 and nothing after it is searched.
    missingId: {
      id = R.id.actv_pilihan_1;
      AutoCompleteTextView actvPilihan1 = ViewBindings.findChildViewById(rootView, id);
      if (actvPilihan1 == null) {
        break missingId;
      }

      id = R.id.actv_pilihan_2;
      AutoCompleteTextView actvPilihan2 = ViewBindings.findChildViewById(rootView, id);
      if (actvPilihan2 == null) {
        break missingId;
      }

      id = R.id.actv_pilihan_3;
      AutoCompleteTextView actvPilihan3 = ViewBindings.findChildViewById(rootView, id);
      if (actvPilihan3 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_peminatan;
      Button btnSimpanPeminatan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPeminatan == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast here, after six lookups have succeeded. If the root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view exception
      // below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The three TextInputLayout lookups are checked separately from their AutoCompleteTextView
      // counterparts, so either one missing stops the bind.
      id = R.id.til_pilihan_1;
      TextInputLayout tilPilihan1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPilihan1 == null) {
        break missingId;
      }

      id = R.id.til_pilihan_2;
      TextInputLayout tilPilihan2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPilihan2 == null) {
        break missingId;
      }

      id = R.id.til_pilihan_3;
      TextInputLayout tilPilihan3 = ViewBindings.findChildViewById(rootView, id);
      if (tilPilihan3 == null) {
        break missingId;
      }

      id = R.id.toolbar_peminatan;
      MaterialToolbar toolbarPeminatan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPeminatan == null) {
        break missingId;
      }

      id = R.id.tv_peminatan_subtitle;
      TextView tvPeminatanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeminatanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_peminatan_title;
      TextView tvPeminatanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeminatanTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main; the cast repeats the one made for main.
      return new ActivityPeminatanBinding((ConstraintLayout) rootView, actvPilihan1, actvPilihan2,
          actvPilihan3, appBarLayout, btnSimpanPeminatan, loadingOverlay, main, tilPilihan1,
          tilPilihan2, tilPilihan3, toolbarPeminatan, tvPeminatanSubtitle, tvPeminatanTitle);
    }
    // Because id is set before every break, the name lookup always uses the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
