/*
 * Binds the activity_sarat layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads load the layout and hand the root to bind, which looks up the
 * five required children and builds the holder through the private constructor. getRoot then
 * returns the layout root, which a screen can set as its content. If any child is missing, binding
 * stops at the first missing one, checked in field order, and throws a NullPointerException naming
 * it.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import bralerix.com.ppdb.R;

/**
 * Each field is final and set once by the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ActivitySaratBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final MaterialButton btnSiapDaftar;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView rvSyarat;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySaratBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull MaterialButton btnSiapDaftar,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView rvSyarat,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnSiapDaftar = btnSiapDaftar;
    this.loadingOverlay = loadingOverlay;
    this.rvSyarat = rvSyarat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaratBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the caller's flag is honoured afterwards with addView. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sarat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaratBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnSiapDaftar;
      MaterialButton btnSiapDaftar = ViewBindings.findChildViewById(rootView, id);
      if (btnSiapDaftar == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.rvSyarat;
      RecyclerView rvSyarat = ViewBindings.findChildViewById(rootView, id);
      if (rvSyarat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all five children are found; a layout whose top element is not
      // a CoordinatorLayout fails here with ClassCastException.
      return new ActivitySaratBinding((CoordinatorLayout) rootView, btnBackToHome, btnSiapDaftar,
          loadingOverlay, rvSyarat, toolbar);
    }
    // Reached only by a break, so id holds the first missing view; getResourceName gives the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
