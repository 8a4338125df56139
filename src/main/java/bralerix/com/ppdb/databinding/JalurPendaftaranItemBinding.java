/*
 * Holds typed references to the card root and the three texts of the jalur_pendaftaran_item
 * layout. inflate builds the views and passes them to bind. bind looks up the description, name
 * and date in that order and stops at the first one that is missing.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bralerix.com.ppdb.R;

public final class JalurPendaftaranItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvNamaJalur;

  @NonNull
  public final TextView tvTanggal;

  private JalurPendaftaranItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDeskripsi, @NonNull TextView tvNamaJalur, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.tvDeskripsi = tvDeskripsi;
    this.tvNamaJalur = tvNamaJalur;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalurPendaftaranItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalurPendaftaranItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.jalur_pendaftaran_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalurPendaftaranItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If tvNamaJalur is absent, for example, the break leaves
    // id set to R.id.tvNamaJalur, and the exception names that view rather than a later one.
    missingId: {
      id = R.id.tvDeskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tvNamaJalur;
      TextView tvNamaJalur = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaJalur == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a MaterialCardView, or the
      // cast throws.
      return new JalurPendaftaranItemBinding((MaterialCardView) rootView, tvDeskripsi, tvNamaJalur,
          tvTanggal);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
