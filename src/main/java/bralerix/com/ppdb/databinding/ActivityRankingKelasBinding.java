/*
 * Exposes the views of R.layout.activity_ranking_kelas through typed final fields, so callers
 * reach them without their own lookups. inflate builds the tree and calls bind. bind checks
 * sixteen child views by id in order and hands them, with the root, to the private constructor.
 * The field main is not looked up: it is the root itself. Fields are assigned once and never
 * change. A missing id produces an exception naming it, and a root that is not a ConstraintLayout
 * fails at the cast.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import bralerix.com.ppdb.R;

public final class ActivityRankingKelasBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, returned by getRoot as a ConstraintLayout; it is the same
   * object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five semester inputs come as actv and til fields numbered 1 to 5, and each one is resolved
   * by its own id in bind.
   */
  @NonNull
  public final AutoCompleteTextView actvSemester1;

  @NonNull
  public final AutoCompleteTextView actvSemester2;

  @NonNull
  public final AutoCompleteTextView actvSemester3;

  @NonNull
  public final AutoCompleteTextView actvSemester4;

  @NonNull
  public final AutoCompleteTextView actvSemester5;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSimpanRanking;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Same reference as rootView and getRoot(): bind casts the root instead of searching for a
   * child, so this is never a separate view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilSemester1;

  @NonNull
  public final TextInputLayout tilSemester2;

  @NonNull
  public final TextInputLayout tilSemester3;

  @NonNull
  public final TextInputLayout tilSemester4;

  @NonNull
  public final TextInputLayout tilSemester5;

  @NonNull
  public final MaterialToolbar toolbarRankingKelas;

  @NonNull
  public final TextView tvRankingSubtitle;

  @NonNull
  public final TextView tvRankingTitle;

  /**
   * Private, so only bind, after its null checks, can create a binding; it just stores each
   * reference.
   */
  private ActivityRankingKelasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvSemester1, @NonNull AutoCompleteTextView actvSemester2,
      @NonNull AutoCompleteTextView actvSemester3, @NonNull AutoCompleteTextView actvSemester4,
      @NonNull AutoCompleteTextView actvSemester5, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSimpanRanking, @NonNull FrameLayout loadingOverlay,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout tilSemester1,
      @NonNull TextInputLayout tilSemester2, @NonNull TextInputLayout tilSemester3,
      @NonNull TextInputLayout tilSemester4, @NonNull TextInputLayout tilSemester5,
      @NonNull MaterialToolbar toolbarRankingKelas, @NonNull TextView tvRankingSubtitle,
      @NonNull TextView tvRankingTitle) {
    this.rootView = rootView;
    this.actvSemester1 = actvSemester1;
    this.actvSemester2 = actvSemester2;
    this.actvSemester3 = actvSemester3;
    this.actvSemester4 = actvSemester4;
    this.actvSemester5 = actvSemester5;
    this.appBarLayout = appBarLayout;
    this.btnSimpanRanking = btnSimpanRanking;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.tilSemester1 = tilSemester1;
    this.tilSemester2 = tilSemester2;
    this.tilSemester3 = tilSemester3;
    this.tilSemester4 = tilSemester4;
    this.tilSemester5 = tilSemester5;
    this.toolbarRankingKelas = toolbarRankingKelas;
    this.tvRankingSubtitle = tvRankingSubtitle;
    this.tvRankingTitle = tvRankingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingKelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingKelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent, while
    // parent still supplies layout params; the attach is done by the addView below.
    View root = inflater.inflate(R.layout.activity_ranking_kelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingKelasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the code after this block, and success returns from inside it. id
    // is set before each lookup, so after a break it holds the missing view's id.
    missingId: {
      id = R.id.actv_semester_1;
      AutoCompleteTextView actvSemester1 = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester1 == null) {
        break missingId;
      }

      id = R.id.actv_semester_2;
      AutoCompleteTextView actvSemester2 = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester2 == null) {
        break missingId;
      }

      id = R.id.actv_semester_3;
      AutoCompleteTextView actvSemester3 = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester3 == null) {
        break missingId;
      }

      id = R.id.actv_semester_4;
      AutoCompleteTextView actvSemester4 = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester4 == null) {
        break missingId;
      }

      id = R.id.actv_semester_5;
      AutoCompleteTextView actvSemester5 = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester5 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_ranking;
      Button btnSimpanRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanRanking == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Neither a lookup nor a null check: the root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups run. id still
      // holds R.id.loadingOverlay at this point, which does no harm because this step cannot
      // break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.til_semester_1;
      TextInputLayout tilSemester1 = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester1 == null) {
        break missingId;
      }

      id = R.id.til_semester_2;
      TextInputLayout tilSemester2 = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester2 == null) {
        break missingId;
      }

      id = R.id.til_semester_3;
      TextInputLayout tilSemester3 = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester3 == null) {
        break missingId;
      }

      id = R.id.til_semester_4;
      TextInputLayout tilSemester4 = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester4 == null) {
        break missingId;
      }

      id = R.id.til_semester_5;
      TextInputLayout tilSemester5 = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester5 == null) {
        break missingId;
      }

      id = R.id.toolbar_ranking_kelas;
      MaterialToolbar toolbarRankingKelas = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRankingKelas == null) {
        break missingId;
      }

      id = R.id.tv_ranking_subtitle;
      TextView tvRankingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      // This cast yields the object already held in main, so the binding's rootView and main
      // fields refer to one view.
      return new ActivityRankingKelasBinding((ConstraintLayout) rootView, actvSemester1,
          actvSemester2, actvSemester3, actvSemester4, actvSemester5, appBarLayout,
          btnSimpanRanking, loadingOverlay, main, tilSemester1, tilSemester2, tilSemester3,
          tilSemester4, tilSemester5, toolbarRankingKelas, tvRankingSubtitle, tvRankingTitle);
    }
    // Reached only by a break; converts the id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_ranking_title absent but everything before it present, the message ends with the
    // resolved name of tv_ranking_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
