/*
 * Gives typed access to three views of the activity_main layout (btnLogin, loadingOverlay and
 * rvJalurlist) under a CoordinatorLayout root. Both inflate overloads build the view tree and then
 * call bind. Code that already has the tree can call bind directly. bind looks up each view by ID
 * and creates the object only if all three are found. Every field is final, so the references set
 * in the constructor are never reassigned.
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

import com.google.android.material.button.MaterialButton;

import bralerix.com.ppdb.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView rvJalurlist;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only after every
   * lookup succeeded.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull FrameLayout loadingOverlay,
      @NonNull RecyclerView rvJalurlist) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.loadingOverlay = loadingOverlay;
    this.rvJalurlist = rvJalurlist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on the first miss it names the view that failed. For
    // example, if btnLogin is found but loadingOverlay is not, id holds R.id.loadingOverlay and
    // rvJalurlist is never searched.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.rvJalurlist;
      RecyclerView rvJalurlist = ViewBindings.findChildViewById(rootView, id);
      if (rvJalurlist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // even when all three children were found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnLogin, loadingOverlay,
          rvJalurlist);
    }
    // The resource name makes the message readable, for example "bralerix.com.ppdb:id/btnLogin"
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
