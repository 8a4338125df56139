/*
 * Binds the item_nilai_mapel layout, a LinearLayout root holding a TextView and a TextInputLayout
 * with its TextInputEditText. Each inflate call creates a fresh set of views, so inflating the
 * layout repeatedly into one parent gives a separate binding for each copy, with no views shared
 * between them.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bralerix.com.ppdb.R;

public final class ItemNilaiMapelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etItemNilai;

  @NonNull
  public final TextInputLayout tilItemNilai;

  @NonNull
  public final TextView tvNamaMapel;

  private ItemNilaiMapelBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etItemNilai, @NonNull TextInputLayout tilItemNilai,
      @NonNull TextView tvNamaMapel) {
    this.rootView = rootView;
    this.etItemNilai = etItemNilai;
    this.tilItemNilai = tilItemNilai;
    this.tvNamaMapel = tvNamaMapel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNilaiMapelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the container as parent with attachToParent false lets the root take its layout
   * parameters from that container, while the caller still does the adding.
   */
  @NonNull
  public static ItemNilaiMapelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nilai_mapel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNilaiMapelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_item_nilai, til_item_nilai, tv_nama_mapel. A layout missing the
    // first two views reports only et_item_nilai, because the first failure ends the search.
    missingId: {
      id = R.id.et_item_nilai;
      TextInputEditText etItemNilai = ViewBindings.findChildViewById(rootView, id);
      if (etItemNilai == null) {
        break missingId;
      }

      id = R.id.til_item_nilai;
      TextInputLayout tilItemNilai = ViewBindings.findChildViewById(rootView, id);
      if (tilItemNilai == null) {
        break missingId;
      }

      id = R.id.tv_nama_mapel;
      TextView tvNamaMapel = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaMapel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNilaiMapelBinding((LinearLayout) rootView, etItemNilai, tilItemNilai,
          tvNamaMapel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
