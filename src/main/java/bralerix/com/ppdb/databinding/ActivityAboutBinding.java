/*
 * Binds the about screen's layout to typed fields. `inflate` builds the view tree from
 * `activity_about` and passes its root to `bind`. `bind` looks up the loading overlay, the toolbar
 * and the version text by id and stores them with the `CoordinatorLayout` root. Callers show
 * `getRoot()` and then use the public fields. If any of the three views is absent, `bind` throws
 * before a binding exists, so a layout edit that drops or renames one of them fails on the first
 * inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import bralerix.com.ppdb.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout loadingOverlay, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the parent supply layout params to the root while
    // this method decides whether to attach. A true `attachToParent` needs a non-null parent,
    // because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    // Each lookup sets `id` first, so breaking out leaves the failing id ready for the message
    // below.
    missingId: {
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `CoordinatorLayout`; any other root throws
      // `ClassCastException` here instead of returning a binding.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, loadingOverlay, toolbar,
          tvAppVersion);
    }
    // If the overlay is found but the toolbar is not, `id` still holds `R.id.toolbar`, so its full
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
