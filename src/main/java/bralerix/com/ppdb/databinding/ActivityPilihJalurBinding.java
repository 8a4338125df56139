/*
 * Gives typed access to twelve views of the activity_pilih_jalur layout under a CoordinatorLayout
 * root. These include two MaterialCardViews, two LottieAnimationViews, the rvJalur list, a
 * toolbar, five TextViews and a loading overlay. inflate creates the tree and passes it to bind.
 * bind resolves every view by ID in a fixed order and throws on the first one it cannot find. A
 * returned binding therefore always has all twelve references set and non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import bralerix.com.ppdb.R;

public final class ActivityPilihJalurBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardStatusJalur;

  @NonNull
  public final MaterialCardView cardpentunjukjalur;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * lottieStatus and lottieStatus2 are separate views with distinct IDs; bind checks each one
   * independently.
   */
  @NonNull
  public final LottieAnimationView lottieStatus;

  @NonNull
  public final LottieAnimationView lottieStatus2;

  @NonNull
  public final RecyclerView rvJalur;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvListLabel;

  @NonNull
  public final TextView tvSalamsiswa;

  @NonNull
  public final TextView tvpentujukdes;

  /**
   * Private, so every instance comes from bind with all twelve views already verified as present.
   */
  private ActivityPilihJalurBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardStatusJalur, @NonNull MaterialCardView cardpentunjukjalur,
      @NonNull FrameLayout loadingOverlay, @NonNull LottieAnimationView lottieStatus,
      @NonNull LottieAnimationView lottieStatus2, @NonNull RecyclerView rvJalur,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHeaderDesc,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvListLabel, @NonNull TextView tvSalamsiswa,
      @NonNull TextView tvpentujukdes) {
    this.rootView = rootView;
    this.cardStatusJalur = cardStatusJalur;
    this.cardpentunjukjalur = cardpentunjukjalur;
    this.loadingOverlay = loadingOverlay;
    this.lottieStatus = lottieStatus;
    this.lottieStatus2 = lottieStatus2;
    this.rvJalur = rvJalur;
    this.toolbar = toolbar;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvListLabel = tvListLabel;
    this.tvSalamsiswa = tvSalamsiswa;
    this.tvpentujukdes = tvpentujukdes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own CoordinatorLayout; that
    // is the view bind casts.
    View root = inflater.inflate(R.layout.activity_pilih_jalur, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilihJalurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the exception names the first absent view. For
    // example, if lottieStatus is found but lottieStatus2 is not, id is R.id.lottieStatus2 and
    // rvJalur onward is skipped.
    missingId: {
      id = R.id.cardStatusJalur;
      MaterialCardView cardStatusJalur = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusJalur == null) {
        break missingId;
      }

      id = R.id.cardpentunjukjalur;
      MaterialCardView cardpentunjukjalur = ViewBindings.findChildViewById(rootView, id);
      if (cardpentunjukjalur == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.lottieStatus;
      LottieAnimationView lottieStatus = ViewBindings.findChildViewById(rootView, id);
      if (lottieStatus == null) {
        break missingId;
      }

      id = R.id.lottieStatus2;
      LottieAnimationView lottieStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieStatus2 == null) {
        break missingId;
      }

      id = R.id.rvJalur;
      RecyclerView rvJalur = ViewBindings.findChildViewById(rootView, id);
      if (rvJalur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      TextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvListLabel;
      TextView tvListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListLabel == null) {
        break missingId;
      }

      id = R.id.tvSalamsiswa;
      TextView tvSalamsiswa = ViewBindings.findChildViewById(rootView, id);
      if (tvSalamsiswa == null) {
        break missingId;
      }

      id = R.id.tvpentujukdes;
      TextView tvpentujukdes = ViewBindings.findChildViewById(rootView, id);
      if (tvpentujukdes == null) {
        break missingId;
      }

      // The cast happens only after all twelve children were found. A root of another type then
      // fails with ClassCastException rather than the missing-view exception.
      return new ActivityPilihJalurBinding((CoordinatorLayout) rootView, cardStatusJalur,
          cardpentunjukjalur, loadingOverlay, lottieStatus, lottieStatus2, rvJalur, toolbar,
          tvHeaderDesc, tvHeaderTitle, tvListLabel, tvSalamsiswa, tvpentujukdes);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
