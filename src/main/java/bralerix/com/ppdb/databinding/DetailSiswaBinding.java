/*
 * Binds the detail_siswa layout, whose root is a CoordinatorLayout, to four required views: two
 * MaterialButtons, a MaterialToolbar and a TextView. inflate creates the layout and passes its
 * root to bind. bind looks up btnTerima, btnTolak, toolbar and tvDetailNama in that order and
 * throws at the first one that is absent.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import bralerix.com.ppdb.R;

public final class DetailSiswaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTerima;

  @NonNull
  public final MaterialButton btnTolak;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDetailNama;

  private DetailSiswaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTerima, @NonNull MaterialButton btnTolak,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDetailNama) {
    this.rootView = rootView;
    this.btnTerima = btnTerima;
    this.btnTolak = btnTolak;
    this.toolbar = toolbar;
    this.tvDetailNama = tvDetailNama;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSiswaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call throws NullPointerException at addView.
   * If it is false, the caller adds getRoot to a parent.
   */
  @NonNull
  public static DetailSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_siswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSiswaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, toolbar is absent, both buttons are found first and id is left at
    // R.id.toolbar, which names the missing view in the exception below.
    missingId: {
      id = R.id.btnTerima;
      MaterialButton btnTerima = ViewBindings.findChildViewById(rootView, id);
      if (btnTerima == null) {
        break missingId;
      }

      id = R.id.btnTolak;
      MaterialButton btnTolak = ViewBindings.findChildViewById(rootView, id);
      if (btnTolak == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDetailNama;
      TextView tvDetailNama = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNama == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // even when all four views exist.
      return new DetailSiswaBinding((CoordinatorLayout) rootView, btnTerima, btnTolak, toolbar,
          tvDetailNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
