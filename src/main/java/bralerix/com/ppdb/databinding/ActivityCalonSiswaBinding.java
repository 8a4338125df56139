/*
 * Wraps the activity_calon_siswa layout so its views can be reached as typed final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands it to bind, and
 * bind finds each required view under the root before calling the private constructor. Every field
 * is set once and never reassigned, so each instance is tied to the one tree it was bound to. If
 * any required id is absent, bind fails with an exception that names the first missing view rather
 * than returning a partly filled object.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

import bralerix.com.ppdb.R;

/**
 * Instances only come from bind, which checks every required view first, so each field holds a
 * live view from the bound tree.
 */
public final class ActivityCalonSiswaBinding implements ViewBinding {
  /**
   * This is the top view of the layout and is what getRoot returns. It is the same object as
   * drawerLayout, because bind casts the root rather than searching for it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public view field below is filled from the id of matching spelling, for example
   * btnAsalSekolah from R.id.btn_asal_sekolah and loadingOverlay from R.id.loadingOverlay.
   */
  @NonNull
  public final MaterialCardView btnAsalSekolah;

  @NonNull
  public final Button btnDaftarUlang;

  @NonNull
  public final MaterialCardView btnDataDiri;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final MaterialCardView btnKepemimpinan;

  @NonNull
  public final MaterialCardView btnKeterampilan;

  @NonNull
  public final Button btnMigrasi;

  @NonNull
  public final MaterialCardView btnNilaiRaport;

  @NonNull
  public final MaterialCardView btnPeminatan;

  @NonNull
  public final MaterialCardView btnPilihJalur;

  @NonNull
  public final MaterialCardView btnPrestasi;

  @NonNull
  public final MaterialCardView btnRankingKelas;

  @NonNull
  public final MaterialCardView btnTahfidz;

  @NonNull
  public final Button btnTandalulus;

  @NonNull
  public final LinearLayout cardCbt;

  @NonNull
  public final LinearLayout cardDaftarulang;

  @NonNull
  public final MaterialCardView cardInformasiPenting;

  @NonNull
  public final LinearLayout cardWawancara;

  @NonNull
  public final Chip chipStatusPendaftaran;

  /**
   * This is not found by id. bind casts the root to DrawerLayout, so this always refers to the
   * same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView pengumuman;

  @NonNull
  public final TextView tglcbt;

  @NonNull
  public final TextView tglwawancara;

  @NonNull
  public final TextView tglwawancara2;

  @NonNull
  public final TextView tvRegistrationId;

  @NonNull
  public final TextView tvStudentName;

  private ActivityCalonSiswaBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialCardView btnAsalSekolah, @NonNull Button btnDaftarUlang,
      @NonNull MaterialCardView btnDataDiri, @NonNull Button btnDownload,
      @NonNull MaterialCardView btnKepemimpinan, @NonNull MaterialCardView btnKeterampilan,
      @NonNull Button btnMigrasi, @NonNull MaterialCardView btnNilaiRaport,
      @NonNull MaterialCardView btnPeminatan, @NonNull MaterialCardView btnPilihJalur,
      @NonNull MaterialCardView btnPrestasi, @NonNull MaterialCardView btnRankingKelas,
      @NonNull MaterialCardView btnTahfidz, @NonNull Button btnTandalulus,
      @NonNull LinearLayout cardCbt, @NonNull LinearLayout cardDaftarulang,
      @NonNull MaterialCardView cardInformasiPenting, @NonNull LinearLayout cardWawancara,
      @NonNull Chip chipStatusPendaftaran, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout loadingOverlay, @NonNull Toolbar mainToolbar,
      @NonNull NavigationView navigationView, @NonNull TextView pengumuman, @NonNull TextView tglcbt,
      @NonNull TextView tglwawancara, @NonNull TextView tglwawancara2,
      @NonNull TextView tvRegistrationId, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnAsalSekolah = btnAsalSekolah;
    this.btnDaftarUlang = btnDaftarUlang;
    this.btnDataDiri = btnDataDiri;
    this.btnDownload = btnDownload;
    this.btnKepemimpinan = btnKepemimpinan;
    this.btnKeterampilan = btnKeterampilan;
    this.btnMigrasi = btnMigrasi;
    this.btnNilaiRaport = btnNilaiRaport;
    this.btnPeminatan = btnPeminatan;
    this.btnPilihJalur = btnPilihJalur;
    this.btnPrestasi = btnPrestasi;
    this.btnRankingKelas = btnRankingKelas;
    this.btnTahfidz = btnTahfidz;
    this.btnTandalulus = btnTandalulus;
    this.cardCbt = cardCbt;
    this.cardDaftarulang = cardDaftarulang;
    this.cardInformasiPenting = cardInformasiPenting;
    this.cardWawancara = cardWawancara;
    this.chipStatusPendaftaran = chipStatusPendaftaran;
    this.drawerLayout = drawerLayout;
    this.loadingOverlay = loadingOverlay;
    this.mainToolbar = mainToolbar;
    this.navigationView = navigationView;
    this.pengumuman = pengumuman;
    this.tglcbt = tglcbt;
    this.tglwawancara = tglwawancara;
    this.tglwawancara2 = tglwawancara2;
    this.tvRegistrationId = tvRegistrationId;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Returns the root that was passed to bind, which is a DrawerLayout. Callers such as an activity
   * attach or show this tree themselves.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_ attributes are not applied. The returned tree is not attached to anything.
   */
  @NonNull
  public static ActivityCalonSiswaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalonSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the inflater build layout params
    // for the root that fit that container, and attaching is done separately below. When
    // attachToParent is true the parent must be non-null, otherwise addView is called on null and
    // throws.
    View root = inflater.inflate(R.layout.activity_calon_siswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view is still reported by bind even
    // though the tree may already be in the parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, and the first lookup that returns null stops the
   * search. For example, if only tglcbt were missing, every view before it would be found and the
   * error would name R.id.tglcbt.
   */
  @NonNull
  public static ActivityCalonSiswaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break out of this labeled block skips the return and jumps to the error path with id still
    // set to the failing lookup. Only a full pass through every check reaches the constructor
    // call.
    missingId: {
      // The id is stored before each lookup so that a break can report it. Assigning it after the
      // lookup would leave the previous id in place and name the wrong view in the error.
      id = R.id.btn_asal_sekolah;
      // The lookup searches below the root rather than matching the root itself, and a null result
      // means no descendant carries this id or the root is not a ViewGroup.
      MaterialCardView btnAsalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (btnAsalSekolah == null) {
        break missingId;
      }

      id = R.id.btn_daftar_ulang;
      Button btnDaftarUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnDaftarUlang == null) {
        break missingId;
      }

      id = R.id.btn_data_diri;
      MaterialCardView btnDataDiri = ViewBindings.findChildViewById(rootView, id);
      if (btnDataDiri == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_kepemimpinan;
      MaterialCardView btnKepemimpinan = ViewBindings.findChildViewById(rootView, id);
      if (btnKepemimpinan == null) {
        break missingId;
      }

      id = R.id.btn_keterampilan;
      MaterialCardView btnKeterampilan = ViewBindings.findChildViewById(rootView, id);
      if (btnKeterampilan == null) {
        break missingId;
      }

      id = R.id.btn_migrasi;
      Button btnMigrasi = ViewBindings.findChildViewById(rootView, id);
      if (btnMigrasi == null) {
        break missingId;
      }

      id = R.id.btn_nilai_raport;
      MaterialCardView btnNilaiRaport = ViewBindings.findChildViewById(rootView, id);
      if (btnNilaiRaport == null) {
        break missingId;
      }

      id = R.id.btn_peminatan;
      MaterialCardView btnPeminatan = ViewBindings.findChildViewById(rootView, id);
      if (btnPeminatan == null) {
        break missingId;
      }

      id = R.id.btn_pilih_jalur;
      MaterialCardView btnPilihJalur = ViewBindings.findChildViewById(rootView, id);
      if (btnPilihJalur == null) {
        break missingId;
      }

      id = R.id.btn_prestasi;
      MaterialCardView btnPrestasi = ViewBindings.findChildViewById(rootView, id);
      if (btnPrestasi == null) {
        break missingId;
      }

      id = R.id.btn_ranking_kelas;
      MaterialCardView btnRankingKelas = ViewBindings.findChildViewById(rootView, id);
      if (btnRankingKelas == null) {
        break missingId;
      }

      id = R.id.btn_tahfidz;
      MaterialCardView btnTahfidz = ViewBindings.findChildViewById(rootView, id);
      if (btnTahfidz == null) {
        break missingId;
      }

      id = R.id.btn_tandalulus;
      Button btnTandalulus = ViewBindings.findChildViewById(rootView, id);
      if (btnTandalulus == null) {
        break missingId;
      }

      id = R.id.card_cbt;
      LinearLayout cardCbt = ViewBindings.findChildViewById(rootView, id);
      if (cardCbt == null) {
        break missingId;
      }

      id = R.id.card_daftarulang;
      LinearLayout cardDaftarulang = ViewBindings.findChildViewById(rootView, id);
      if (cardDaftarulang == null) {
        break missingId;
      }

      id = R.id.card_informasi_penting;
      MaterialCardView cardInformasiPenting = ViewBindings.findChildViewById(rootView, id);
      if (cardInformasiPenting == null) {
        break missingId;
      }

      id = R.id.card_wawancara;
      LinearLayout cardWawancara = ViewBindings.findChildViewById(rootView, id);
      if (cardWawancara == null) {
        break missingId;
      }

      id = R.id.chip_status_pendaftaran;
      Chip chipStatusPendaftaran = ViewBindings.findChildViewById(rootView, id);
      if (chipStatusPendaftaran == null) {
        break missingId;
      }

      // The root is cast here, not looked up, since the search does not match the root view. A
      // layout whose top view is not a DrawerLayout fails at this cast with a ClassCastException.
      // It reaches this point only after the chip and every earlier view were found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pengumuman;
      TextView pengumuman = ViewBindings.findChildViewById(rootView, id);
      if (pengumuman == null) {
        break missingId;
      }

      id = R.id.tglcbt;
      TextView tglcbt = ViewBindings.findChildViewById(rootView, id);
      if (tglcbt == null) {
        break missingId;
      }

      id = R.id.tglwawancara;
      TextView tglwawancara = ViewBindings.findChildViewById(rootView, id);
      if (tglwawancara == null) {
        break missingId;
      }

      id = R.id.tglwawancara2;
      TextView tglwawancara2 = ViewBindings.findChildViewById(rootView, id);
      if (tglwawancara2 == null) {
        break missingId;
      }

      id = R.id.tv_registration_id;
      TextView tvRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationId == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first two tree arguments
      // are the same object.
      return new ActivityCalonSiswaBinding((DrawerLayout) rootView, btnAsalSekolah, btnDaftarUlang,
          btnDataDiri, btnDownload, btnKepemimpinan, btnKeterampilan, btnMigrasi, btnNilaiRaport,
          btnPeminatan, btnPilihJalur, btnPrestasi, btnRankingKelas, btnTahfidz, btnTandalulus,
          cardCbt, cardDaftarulang, cardInformasiPenting, cardWawancara, chipStatusPendaftaran,
          drawerLayout, loadingOverlay, mainToolbar, navigationView, pengumuman, tglcbt,
          tglwawancara, tglwawancara2, tvRegistrationId, tvStudentName);
    }
    // This turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable. It is reached only through a break, so id always holds the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, for
    // example ending in id/tv_student_name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
