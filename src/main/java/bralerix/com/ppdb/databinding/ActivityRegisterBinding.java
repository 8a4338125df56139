/*
 * Gives typed access to the eight child views of R.layout.activity_register, whose root is a
 * ScrollView. inflate builds the tree and calls bind. bind finds each view by id and stops at the
 * first one missing, reporting its resource name. Otherwise it passes all eight, with the root, to
 * the private constructor, and the fields never change afterwards.
 */
package bralerix.com.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import bralerix.com.ppdb.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * ScrollView root of the bound tree; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnRegisterSubmit;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmailRegister;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPasswordRegister;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView tvBackToLogin;

  /**
   * Private, so only bind creates instances, and only after every argument has been found; the
   * constructor just stores them.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnRegisterSubmit, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etEmailRegister, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etPasswordRegister, @NonNull FrameLayout loadingOverlay,
      @NonNull TextView tvBackToLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegisterSubmit = btnRegisterSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailRegister = etEmailRegister;
    this.etFullName = etFullName;
    this.etPasswordRegister = etPasswordRegister;
    this.loadingOverlay = loadingOverlay;
    this.tvBackToLogin = tvBackToLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root; parent, when given,
    // only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the error path after the block. id is assigned first on each
    // step, so it names the missing view when the break happens.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegisterSubmit;
      MaterialButton btnRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailRegister;
      TextInputEditText etEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRegister == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPasswordRegister;
      TextInputEditText etPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRegister == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.tvBackToLogin;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      // All eight views are non-null here, as the @NonNull fields require.
      return new ActivityRegisterBinding((ScrollView) rootView, btnBack, btnRegisterSubmit,
          etConfirmPassword, etEmailRegister, etFullName, etPasswordRegister, loadingOverlay,
          tvBackToLogin);
    }
    // Runs only after a break; for a layout without tvBackToLogin, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
