/*
 * Holds typed references to every view of the activity_tahfidz layout that the code requires: a
 * root ConstraintLayout, an app bar with a toolbar, two text views, a save button, thirty
 * checkboxes cbJuz1 to cbJuz30, a flexbox container and a loading overlay. Callers get an instance
 * either through an inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind directly on a view that is already inflated. bind resolves each id, and the private
 * constructor only stores the results, so a binding that exists never holds a null view.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import bralerix.com.ppdb.R;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor, and nothing here replaces or releases a view.
 */
public final class ActivityTahfidzBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it only through getRoot, which is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSimpanTahfidz;

  /**
   * The checkbox fields follow the string order of their names, so cbJuz10 to cbJuz19 come right
   * after cbJuz1, and cbJuz2 follows cbJuz19; the constructor and bind use the same order.
   */
  @NonNull
  public final MaterialCheckBox cbJuz1;

  @NonNull
  public final MaterialCheckBox cbJuz10;

  @NonNull
  public final MaterialCheckBox cbJuz11;

  @NonNull
  public final MaterialCheckBox cbJuz12;

  @NonNull
  public final MaterialCheckBox cbJuz13;

  @NonNull
  public final MaterialCheckBox cbJuz14;

  @NonNull
  public final MaterialCheckBox cbJuz15;

  @NonNull
  public final MaterialCheckBox cbJuz16;

  @NonNull
  public final MaterialCheckBox cbJuz17;

  @NonNull
  public final MaterialCheckBox cbJuz18;

  @NonNull
  public final MaterialCheckBox cbJuz19;

  @NonNull
  public final MaterialCheckBox cbJuz2;

  @NonNull
  public final MaterialCheckBox cbJuz20;

  @NonNull
  public final MaterialCheckBox cbJuz21;

  @NonNull
  public final MaterialCheckBox cbJuz22;

  @NonNull
  public final MaterialCheckBox cbJuz23;

  @NonNull
  public final MaterialCheckBox cbJuz24;

  @NonNull
  public final MaterialCheckBox cbJuz25;

  @NonNull
  public final MaterialCheckBox cbJuz26;

  @NonNull
  public final MaterialCheckBox cbJuz27;

  @NonNull
  public final MaterialCheckBox cbJuz28;

  @NonNull
  public final MaterialCheckBox cbJuz29;

  @NonNull
  public final MaterialCheckBox cbJuz3;

  @NonNull
  public final MaterialCheckBox cbJuz30;

  @NonNull
  public final MaterialCheckBox cbJuz4;

  @NonNull
  public final MaterialCheckBox cbJuz5;

  @NonNull
  public final MaterialCheckBox cbJuz6;

  @NonNull
  public final MaterialCheckBox cbJuz7;

  @NonNull
  public final MaterialCheckBox cbJuz8;

  @NonNull
  public final MaterialCheckBox cbJuz9;

  @NonNull
  public final FlexboxLayout flexboxJuzContainer;

  /**
   * bind looks this view up as R.id.loadingOverlay, which is camel case unlike the other ids, so
   * renaming that id in the layout breaks this lookup.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final MaterialToolbar toolbarTahfidz;

  @NonNull
  public final TextView tvTahfidzSubtitle;

  @NonNull
  public final TextView tvTahfidzTitle;

  /**
   * Takes 38 view arguments in a fixed order, counting the root. Thirty of them share the
   * MaterialCheckBox type, so swapping two checkbox arguments still compiles but binds those
   * fields to the wrong views. The call in bind must list them in exactly this order.
   */
  private ActivityTahfidzBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSimpanTahfidz,
      @NonNull MaterialCheckBox cbJuz1, @NonNull MaterialCheckBox cbJuz10,
      @NonNull MaterialCheckBox cbJuz11, @NonNull MaterialCheckBox cbJuz12,
      @NonNull MaterialCheckBox cbJuz13, @NonNull MaterialCheckBox cbJuz14,
      @NonNull MaterialCheckBox cbJuz15, @NonNull MaterialCheckBox cbJuz16,
      @NonNull MaterialCheckBox cbJuz17, @NonNull MaterialCheckBox cbJuz18,
      @NonNull MaterialCheckBox cbJuz19, @NonNull MaterialCheckBox cbJuz2,
      @NonNull MaterialCheckBox cbJuz20, @NonNull MaterialCheckBox cbJuz21,
      @NonNull MaterialCheckBox cbJuz22, @NonNull MaterialCheckBox cbJuz23,
      @NonNull MaterialCheckBox cbJuz24, @NonNull MaterialCheckBox cbJuz25,
      @NonNull MaterialCheckBox cbJuz26, @NonNull MaterialCheckBox cbJuz27,
      @NonNull MaterialCheckBox cbJuz28, @NonNull MaterialCheckBox cbJuz29,
      @NonNull MaterialCheckBox cbJuz3, @NonNull MaterialCheckBox cbJuz30,
      @NonNull MaterialCheckBox cbJuz4, @NonNull MaterialCheckBox cbJuz5,
      @NonNull MaterialCheckBox cbJuz6, @NonNull MaterialCheckBox cbJuz7,
      @NonNull MaterialCheckBox cbJuz8, @NonNull MaterialCheckBox cbJuz9,
      @NonNull FlexboxLayout flexboxJuzContainer, @NonNull FrameLayout loadingOverlay,
      @NonNull MaterialToolbar toolbarTahfidz, @NonNull TextView tvTahfidzSubtitle,
      @NonNull TextView tvTahfidzTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSimpanTahfidz = btnSimpanTahfidz;
    this.cbJuz1 = cbJuz1;
    this.cbJuz10 = cbJuz10;
    this.cbJuz11 = cbJuz11;
    this.cbJuz12 = cbJuz12;
    this.cbJuz13 = cbJuz13;
    this.cbJuz14 = cbJuz14;
    this.cbJuz15 = cbJuz15;
    this.cbJuz16 = cbJuz16;
    this.cbJuz17 = cbJuz17;
    this.cbJuz18 = cbJuz18;
    this.cbJuz19 = cbJuz19;
    this.cbJuz2 = cbJuz2;
    this.cbJuz20 = cbJuz20;
    this.cbJuz21 = cbJuz21;
    this.cbJuz22 = cbJuz22;
    this.cbJuz23 = cbJuz23;
    this.cbJuz24 = cbJuz24;
    this.cbJuz25 = cbJuz25;
    this.cbJuz26 = cbJuz26;
    this.cbJuz27 = cbJuz27;
    this.cbJuz28 = cbJuz28;
    this.cbJuz29 = cbJuz29;
    this.cbJuz3 = cbJuz3;
    this.cbJuz30 = cbJuz30;
    this.cbJuz4 = cbJuz4;
    this.cbJuz5 = cbJuz5;
    this.cbJuz6 = cbJuz6;
    this.cbJuz7 = cbJuz7;
    this.cbJuz8 = cbJuz8;
    this.cbJuz9 = cbJuz9;
    this.flexboxJuzContainer = flexboxJuzContainer;
    this.loadingOverlay = loadingOverlay;
    this.toolbarTahfidz = toolbarTahfidz;
    this.tvTahfidzSubtitle = tvTahfidzSubtitle;
    this.tvTahfidzTitle = tvTahfidzTitle;
  }

  /**
   * Returns the same view that was passed to bind. Showing or attaching it displays the views that
   * these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no parent from which to build layout
   * parameters.
   */
  @NonNull
  public static ActivityTahfidzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityTahfidzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, only supplies
    // layout parameters, and the addView below does the attaching. This keeps root as the layout's
    // own root view rather than the parent that LayoutInflater would return when attaching itself.
    View root = inflater.inflate(R.layout.activity_tahfidz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, including a view inflated
   * elsewhere. The root itself must be a ConstraintLayout, or the cast in the return statement
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTahfidzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up. When a lookup fails and control breaks out
    // of this block, the code after it therefore knows which view was missing. Reaching the end of
    // the block returns instead.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_tahfidz;
      Button btnSimpanTahfidz = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanTahfidz == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. For example, a layout missing cb_juz_2
      // but holding cb_juz_10 passes the cb_juz_1 and cb_juz_10 to cb_juz_19 checks, then fails at
      // cb_juz_2 and reports that id.
      id = R.id.cb_juz_1;
      MaterialCheckBox cbJuz1 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz1 == null) {
        break missingId;
      }

      id = R.id.cb_juz_10;
      MaterialCheckBox cbJuz10 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz10 == null) {
        break missingId;
      }

      id = R.id.cb_juz_11;
      MaterialCheckBox cbJuz11 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz11 == null) {
        break missingId;
      }

      id = R.id.cb_juz_12;
      MaterialCheckBox cbJuz12 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz12 == null) {
        break missingId;
      }

      id = R.id.cb_juz_13;
      MaterialCheckBox cbJuz13 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz13 == null) {
        break missingId;
      }

      id = R.id.cb_juz_14;
      MaterialCheckBox cbJuz14 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz14 == null) {
        break missingId;
      }

      id = R.id.cb_juz_15;
      MaterialCheckBox cbJuz15 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz15 == null) {
        break missingId;
      }

      id = R.id.cb_juz_16;
      MaterialCheckBox cbJuz16 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz16 == null) {
        break missingId;
      }

      id = R.id.cb_juz_17;
      MaterialCheckBox cbJuz17 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz17 == null) {
        break missingId;
      }

      id = R.id.cb_juz_18;
      MaterialCheckBox cbJuz18 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz18 == null) {
        break missingId;
      }

      id = R.id.cb_juz_19;
      MaterialCheckBox cbJuz19 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz19 == null) {
        break missingId;
      }

      id = R.id.cb_juz_2;
      MaterialCheckBox cbJuz2 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz2 == null) {
        break missingId;
      }

      id = R.id.cb_juz_20;
      MaterialCheckBox cbJuz20 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz20 == null) {
        break missingId;
      }

      id = R.id.cb_juz_21;
      MaterialCheckBox cbJuz21 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz21 == null) {
        break missingId;
      }

      id = R.id.cb_juz_22;
      MaterialCheckBox cbJuz22 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz22 == null) {
        break missingId;
      }

      id = R.id.cb_juz_23;
      MaterialCheckBox cbJuz23 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz23 == null) {
        break missingId;
      }

      id = R.id.cb_juz_24;
      MaterialCheckBox cbJuz24 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz24 == null) {
        break missingId;
      }

      id = R.id.cb_juz_25;
      MaterialCheckBox cbJuz25 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz25 == null) {
        break missingId;
      }

      id = R.id.cb_juz_26;
      MaterialCheckBox cbJuz26 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz26 == null) {
        break missingId;
      }

      id = R.id.cb_juz_27;
      MaterialCheckBox cbJuz27 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz27 == null) {
        break missingId;
      }

      id = R.id.cb_juz_28;
      MaterialCheckBox cbJuz28 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz28 == null) {
        break missingId;
      }

      id = R.id.cb_juz_29;
      MaterialCheckBox cbJuz29 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz29 == null) {
        break missingId;
      }

      id = R.id.cb_juz_3;
      MaterialCheckBox cbJuz3 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz3 == null) {
        break missingId;
      }

      id = R.id.cb_juz_30;
      MaterialCheckBox cbJuz30 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz30 == null) {
        break missingId;
      }

      id = R.id.cb_juz_4;
      MaterialCheckBox cbJuz4 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz4 == null) {
        break missingId;
      }

      id = R.id.cb_juz_5;
      MaterialCheckBox cbJuz5 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz5 == null) {
        break missingId;
      }

      id = R.id.cb_juz_6;
      MaterialCheckBox cbJuz6 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz6 == null) {
        break missingId;
      }

      id = R.id.cb_juz_7;
      MaterialCheckBox cbJuz7 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz7 == null) {
        break missingId;
      }

      id = R.id.cb_juz_8;
      MaterialCheckBox cbJuz8 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz8 == null) {
        break missingId;
      }

      id = R.id.cb_juz_9;
      MaterialCheckBox cbJuz9 = ViewBindings.findChildViewById(rootView, id);
      if (cbJuz9 == null) {
        break missingId;
      }

      // These views are looked up only after all thirty checkboxes are found, so a layout missing
      // both a checkbox and this container reports the checkbox.
      id = R.id.flexbox_juz_container;
      FlexboxLayout flexboxJuzContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxJuzContainer == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar_tahfidz;
      MaterialToolbar toolbarTahfidz = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTahfidz == null) {
        break missingId;
      }

      id = R.id.tv_tahfidz_subtitle;
      TextView tvTahfidzSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTahfidzSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tahfidz_title;
      TextView tvTahfidzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTahfidzTitle == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned views, which is what makes every field non-null.
      return new ActivityTahfidzBinding((ConstraintLayout) rootView, appBarLayout,
          btnSimpanTahfidz, cbJuz1, cbJuz10, cbJuz11, cbJuz12, cbJuz13, cbJuz14, cbJuz15, cbJuz16,
          cbJuz17, cbJuz18, cbJuz19, cbJuz2, cbJuz20, cbJuz21, cbJuz22, cbJuz23, cbJuz24, cbJuz25,
          cbJuz26, cbJuz27, cbJuz28, cbJuz29, cbJuz3, cbJuz30, cbJuz4, cbJuz5, cbJuz6, cbJuz7,
          cbJuz8, cbJuz9, flexboxJuzContainer, loadingOverlay, toolbarTahfidz, tvTahfidzSubtitle,
          tvTahfidzTitle);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/cb_juz_2 in the earlier case.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time prompt to handle it, and a layout that does not match this class fails on its
    // first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
