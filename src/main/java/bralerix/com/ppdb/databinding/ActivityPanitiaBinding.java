/*
 * Gives typed access to the activity_panitia layout, whose root is a DrawerLayout holding a
 * NavigationView, a MaterialToolbar and a loading overlay. inflate builds the tree and passes it
 * to bind. bind takes the drawer from the root itself and finds the other three views by ID. It
 * throws naming the first ID it cannot find, so a returned binding never holds a null view.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import bralerix.com.ppdb.R;

public final class ActivityPanitiaBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the single view it receives.
   */
  @NonNull
  public final DrawerLayout drawerLayoutPanitia;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final NavigationView navigationViewPanitia;

  @NonNull
  public final MaterialToolbar panitiaToolbar;

  /**
   * Private, so instances come only from bind, and only once every view has been resolved.
   */
  private ActivityPanitiaBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutPanitia, @NonNull FrameLayout loadingOverlay,
      @NonNull NavigationView navigationViewPanitia, @NonNull MaterialToolbar panitiaToolbar) {
    this.rootView = rootView;
    this.drawerLayoutPanitia = drawerLayoutPanitia;
    this.loadingOverlay = loadingOverlay;
    this.navigationViewPanitia = navigationViewPanitia;
    this.panitiaToolbar = panitiaToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanitiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanitiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the DrawerLayout itself, which bind
    // needs for its cast. Any attaching is done by the step below.
    View root = inflater.inflate(R.layout.activity_panitia, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanitiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The drawer is the root rather than a child, so it is taken by cast instead of being
      // searched for, and it gets no null check. If the root is not a DrawerLayout,
      // ClassCastException is thrown here before any child lookup.
      DrawerLayout drawerLayoutPanitia = (DrawerLayout) rootView;

      // id is first assigned here, and every break below comes after an assignment, so the
      // missing-ID message always has a valid ID.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.navigation_view_panitia;
      NavigationView navigationViewPanitia = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewPanitia == null) {
        break missingId;
      }

      id = R.id.panitiaToolbar;
      MaterialToolbar panitiaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panitiaToolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as drawerLayoutPanitia.
      return new ActivityPanitiaBinding((DrawerLayout) rootView, drawerLayoutPanitia,
          loadingOverlay, navigationViewPanitia, panitiaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
