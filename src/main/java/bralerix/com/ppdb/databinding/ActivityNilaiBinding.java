/*
 * Gives typed access to ten views of the activity_nilai layout under a ConstraintLayout root.
 * These include the actvSemester text field with its tilSemester container, the rvNilaiMapel list,
 * the btnSimpanNilai button, a loading overlay and a toolbar inside an app bar. inflate builds the
 * tree and hands it to bind; bind also works on a tree the caller already has. bind looks up the
 * views one by one and throws on the first missing ID, so a returned binding always holds ten
 * non-null references.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import bralerix.com.ppdb.R;

public final class ActivityNilaiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSemester;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSimpanNilai;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView rvNilaiMapel;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextInputLayout tilSemester;

  @NonNull
  public final MaterialToolbar toolbarNilai;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvNilaiMapelTitle;

  /**
   * Reached only from bind after all ten lookups have succeeded, so no parameter here is ever
   * null.
   */
  private ActivityNilaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvSemester, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSimpanNilai, @NonNull FrameLayout loadingOverlay,
      @NonNull RecyclerView rvNilaiMapel, @NonNull ScrollView scrollViewContent,
      @NonNull TextInputLayout tilSemester, @NonNull MaterialToolbar toolbarNilai,
      @NonNull TextView tvKeterangan, @NonNull TextView tvNilaiMapelTitle) {
    this.rootView = rootView;
    this.actvSemester = actvSemester;
    this.appBarLayout = appBarLayout;
    this.btnSimpanNilai = btnSimpanNilai;
    this.loadingOverlay = loadingOverlay;
    this.rvNilaiMapel = rvNilaiMapel;
    this.scrollViewContent = scrollViewContent;
    this.tilSemester = tilSemester;
    this.toolbarNilai = toolbarNilai;
    this.tvKeterangan = tvKeterangan;
    this.tvNilaiMapelTitle = tvNilaiMapelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNilaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNilaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned root is this layout's top view and not
    // the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_nilai, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNilaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, and id always holds the ID being searched.
    // For example, if the first eight views exist but tv_keterangan does not, id ends as
    // R.id.tv_keterangan and tv_nilai_mapel_title is never looked up.
    missingId: {
      id = R.id.actv_semester;
      AutoCompleteTextView actvSemester = ViewBindings.findChildViewById(rootView, id);
      if (actvSemester == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_simpan_nilai;
      Button btnSimpanNilai = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanNilai == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.rv_nilai_mapel;
      RecyclerView rvNilaiMapel = ViewBindings.findChildViewById(rootView, id);
      if (rvNilaiMapel == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.til_semester;
      TextInputLayout tilSemester = ViewBindings.findChildViewById(rootView, id);
      if (tilSemester == null) {
        break missingId;
      }

      id = R.id.toolbar_nilai;
      MaterialToolbar toolbarNilai = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNilai == null) {
        break missingId;
      }

      id = R.id.tv_keterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tv_nilai_mapel_title;
      TextView tvNilaiMapelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNilaiMapelTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root handed to bind is some other
      // ViewGroup type, even if all ten children exist.
      return new ActivityNilaiBinding((ConstraintLayout) rootView, actvSemester, appBarLayout,
          btnSimpanNilai, loadingOverlay, rvNilaiMapel, scrollViewContent, tilSemester,
          toolbarNilai, tvKeterangan, tvNilaiMapelTitle);
    }
    // id is always assigned before any break, so it holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
