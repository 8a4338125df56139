/*
 * Binds the activity_daftar_ulang layout to typed references under a CoordinatorLayout root: eight
 * buttons, four cards, five image views, a loading overlay, a toolbar and the root itself. inflate
 * builds the tree and passes the root to bind. bind finds each required child by id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. A successful
 * bind yields a holder whose fields are all non-null and final.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import bralerix.com.ppdb.R;

/**
 * Created only through bind once every lookup has succeeded. Callers reach all views through its
 * public fields and the root through getRoot.
 */
public final class ActivityDaftarUlangBinding implements ViewBinding {
  /**
   * The same object is also stored in main, since bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each button must be a MaterialButton in the layout; findChildViewById's generic result is cast
   * without a check, so another class under the id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton btnProsesDaftarUlang;

  @NonNull
  public final MaterialButton btnUnduhFormulir;

  @NonNull
  public final MaterialButton btnUnduhPernyataan;

  @NonNull
  public final MaterialButton btnUploadAkte;

  @NonNull
  public final MaterialButton btnUploadIjazah;

  @NonNull
  public final MaterialButton btnUploadKip;

  @NonNull
  public final MaterialButton btnUploadKk;

  @NonNull
  public final MaterialButton btnUploadSuper;

  @NonNull
  public final MaterialCardView cardDataAyah;

  @NonNull
  public final MaterialCardView cardDataDiri;

  @NonNull
  public final MaterialCardView cardDataIbu;

  @NonNull
  public final MaterialCardView cardDataWali;

  /**
   * The five ImageView fields are looked up like the rest and are equally required; bind fails if
   * any is absent.
   */
  @NonNull
  public final ImageView ivPreviewAkte;

  @NonNull
  public final ImageView ivPreviewIjazah;

  @NonNull
  public final ImageView ivPreviewKip;

  @NonNull
  public final ImageView ivPreviewKk;

  @NonNull
  public final ImageView ivPreviewSuper;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the root itself rather than a child; getRoot and this field return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Used only by bind after every lookup has passed; it copies references and performs no checks.
   */
  private ActivityDaftarUlangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnProsesDaftarUlang, @NonNull MaterialButton btnUnduhFormulir,
      @NonNull MaterialButton btnUnduhPernyataan, @NonNull MaterialButton btnUploadAkte,
      @NonNull MaterialButton btnUploadIjazah, @NonNull MaterialButton btnUploadKip,
      @NonNull MaterialButton btnUploadKk, @NonNull MaterialButton btnUploadSuper,
      @NonNull MaterialCardView cardDataAyah, @NonNull MaterialCardView cardDataDiri,
      @NonNull MaterialCardView cardDataIbu, @NonNull MaterialCardView cardDataWali,
      @NonNull ImageView ivPreviewAkte, @NonNull ImageView ivPreviewIjazah,
      @NonNull ImageView ivPreviewKip, @NonNull ImageView ivPreviewKk,
      @NonNull ImageView ivPreviewSuper, @NonNull FrameLayout loadingOverlay,
      @NonNull CoordinatorLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnProsesDaftarUlang = btnProsesDaftarUlang;
    this.btnUnduhFormulir = btnUnduhFormulir;
    this.btnUnduhPernyataan = btnUnduhPernyataan;
    this.btnUploadAkte = btnUploadAkte;
    this.btnUploadIjazah = btnUploadIjazah;
    this.btnUploadKip = btnUploadKip;
    this.btnUploadKk = btnUploadKk;
    this.btnUploadSuper = btnUploadSuper;
    this.cardDataAyah = cardDataAyah;
    this.cardDataDiri = cardDataDiri;
    this.cardDataIbu = cardDataIbu;
    this.cardDataWali = cardDataWali;
    this.ivPreviewAkte = ivPreviewAkte;
    this.ivPreviewIjazah = ivPreviewIjazah;
    this.ivPreviewKip = ivPreviewKip;
    this.ivPreviewKk = ivPreviewKk;
    this.ivPreviewSuper = ivPreviewSuper;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind was given, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent-supplied layout
   * parameters.
   */
  @NonNull
  public static ActivityDaftarUlangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarUlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters; adding the
    // view is left to the branch below.
    View root = inflater.inflate(R.layout.activity_daftar_ulang, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added.
    return bind(root);
  }

  /**
   * id is kept outside the labeled block so it still holds the last id tried when a break leaves
   * the block.
   */
  @NonNull
  public static ActivityDaftarUlangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return at the end of this block straight to the throw below it.
    missingId: {
      id = R.id.btn_proses_daftar_ulang;
      // findChildViewById searches only the root's descendants and returns null when no view has
      // the id.
      MaterialButton btnProsesDaftarUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnProsesDaftarUlang == null) {
        break missingId;
      }

      id = R.id.btn_unduh_formulir;
      MaterialButton btnUnduhFormulir = ViewBindings.findChildViewById(rootView, id);
      if (btnUnduhFormulir == null) {
        break missingId;
      }

      id = R.id.btn_unduh_pernyataan;
      MaterialButton btnUnduhPernyataan = ViewBindings.findChildViewById(rootView, id);
      if (btnUnduhPernyataan == null) {
        break missingId;
      }

      id = R.id.btn_upload_akte;
      MaterialButton btnUploadAkte = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAkte == null) {
        break missingId;
      }

      id = R.id.btn_upload_ijazah;
      MaterialButton btnUploadIjazah = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadIjazah == null) {
        break missingId;
      }

      id = R.id.btn_upload_kip;
      MaterialButton btnUploadKip = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadKip == null) {
        break missingId;
      }

      id = R.id.btn_upload_kk;
      MaterialButton btnUploadKk = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadKk == null) {
        break missingId;
      }

      id = R.id.btn_upload_super;
      MaterialButton btnUploadSuper = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadSuper == null) {
        break missingId;
      }

      // Example: if card_data_ayah were missing, the eight button lookups pass, id holds
      // R.id.card_data_ayah at the break, and the message names it as package:id/card_data_ayah.
      id = R.id.card_data_ayah;
      MaterialCardView cardDataAyah = ViewBindings.findChildViewById(rootView, id);
      if (cardDataAyah == null) {
        break missingId;
      }

      id = R.id.card_data_diri;
      MaterialCardView cardDataDiri = ViewBindings.findChildViewById(rootView, id);
      if (cardDataDiri == null) {
        break missingId;
      }

      id = R.id.card_data_ibu;
      MaterialCardView cardDataIbu = ViewBindings.findChildViewById(rootView, id);
      if (cardDataIbu == null) {
        break missingId;
      }

      id = R.id.card_data_wali;
      MaterialCardView cardDataWali = ViewBindings.findChildViewById(rootView, id);
      if (cardDataWali == null) {
        break missingId;
      }

      id = R.id.iv_preview_akte;
      ImageView ivPreviewAkte = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewAkte == null) {
        break missingId;
      }

      id = R.id.iv_preview_ijazah;
      ImageView ivPreviewIjazah = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewIjazah == null) {
        break missingId;
      }

      id = R.id.iv_preview_kip;
      ImageView ivPreviewKip = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewKip == null) {
        break missingId;
      }

      id = R.id.iv_preview_kk;
      ImageView ivPreviewKk = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewKk == null) {
        break missingId;
      }

      id = R.id.iv_preview_super;
      ImageView ivPreviewSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSuper == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not match the
      // root view itself. A root of another type throws ClassCastException here, before the
      // toolbar is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      // The same toolbar id appears in the other binding too; each bind resolves it only within
      // its own root, so the layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and main are the same object
      // passed twice.
      return new ActivityDaftarUlangBinding((CoordinatorLayout) rootView, btnProsesDaftarUlang,
          btnUnduhFormulir, btnUnduhPernyataan, btnUploadAkte, btnUploadIjazah, btnUploadKip,
          btnUploadKk, btnUploadSuper, cardDataAyah, cardDataDiri, cardDataIbu, cardDataWali,
          ivPreviewAkte, ivPreviewIjazah, ivPreviewKip, ivPreviewKk, ivPreviewSuper, loadingOverlay,
          main, toolbar);
    }
    // Converts the numeric id of the first missing view back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
