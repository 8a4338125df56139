/*
 * Holds typed references to the root and the description text of the item_sarat layout. inflate
 * creates the views and hands them to bind, which finds each required child by id and throws if
 * one is absent.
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

import bralerix.com.ppdb.R;

public final class ItemSaratBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeskripsiSyarat;

  private ItemSaratBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeskripsiSyarat) {
    this.rootView = rootView;
    this.tvDeskripsiSyarat = tvDeskripsiSyarat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the right layout params. Attaching is done
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.item_sarat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaratBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break from this labeled block leaves the
    // id of the missing view for the message below.
    missingId: {
      id = R.id.tvDeskripsiSyarat;
      TextView tvDeskripsiSyarat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiSyarat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSaratBinding((LinearLayout) rootView, tvDeskripsiSyarat);
    }
    // For example, if tvDeskripsiSyarat is absent, the message names that resource instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
