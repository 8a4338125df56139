/*
 * Binds the activity_sarat_pilih layout to typed fields: inflate loads the layout, bind finds the
 * seven required children and passes them to the private constructor, and getRoot returns the root
 * for display. Beyond the list, buttons, overlay and toolbar, it exposes the tvkodejalur and
 * tvwaktu text views. Lookups run in field order, and the first child not found aborts binding
 * with a NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Instances come only from bind, which guarantees every field refers to a view found under the
 * root.
 */
public final class ActivitySaratPilihBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final MaterialButton btnSiapPilih;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView rvSyarat;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvkodejalur;

  @NonNull
  public final TextView tvwaktu;

  private ActivitySaratPilihBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull MaterialButton btnSiapPilih,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView rvSyarat,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvkodejalur, @NonNull TextView tvwaktu) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnSiapPilih = btnSiapPilih;
    this.loadingOverlay = loadingOverlay;
    this.rvSyarat = rvSyarat;
    this.toolbar = toolbar;
    this.tvkodejalur = tvkodejalur;
    this.tvwaktu = tvwaktu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaratPilihBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaratPilihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: inflate always returns the layout root, then addView attaches it
    // only when asked; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_sarat_pilih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaratPilihBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnSiapPilih;
      MaterialButton btnSiapPilih = ViewBindings.findChildViewById(rootView, id);
      if (btnSiapPilih == null) {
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

      // The two text views are checked last, so a layout missing both reports tvkodejalur, and one
      // missing the toolbar reports that instead.
      id = R.id.tvkodejalur;
      TextView tvkodejalur = ViewBindings.findChildViewById(rootView, id);
      if (tvkodejalur == null) {
        break missingId;
      }

      id = R.id.tvwaktu;
      TextView tvwaktu = ViewBindings.findChildViewById(rootView, id);
      if (tvwaktu == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the CoordinatorLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivitySaratPilihBinding((CoordinatorLayout) rootView, btnBackToHome, btnSiapPilih,
          loadingOverlay, rvSyarat, toolbar, tvkodejalur, tvwaktu);
    }
    // id still holds the value set just before the failing lookup, which getResourceName expands
    // into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
