/*
 * Holds typed references to the custom_location_popup layout: a LinearLayout root, two TextViews
 * and two nested LinearLayouts, all required. inflate builds the tree and passes its root to bind.
 * bind looks up img_cancel, img_setting, liner_main and liner_mainn in that order. It stops at the
 * first id it cannot find and throws a NullPointerException that names it.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class CustomLocationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as is imgSetting; the view under img_cancel must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView imgSetting;

  @NonNull
  public final LinearLayout linerMain;

  @NonNull
  public final LinearLayout linerMainn;

  private CustomLocationPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView imgCancel,
      @NonNull TextView imgSetting, @NonNull LinearLayout linerMain,
      @NonNull LinearLayout linerMainn) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgSetting = imgSetting;
    this.linerMain = linerMain;
    this.linerMainn = linerMainn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent; the caller decides where getRoot() goes, such as a dialog
   * or window.
   */
  @NonNull
  public static CustomLocationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_location_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_cancel;
      TextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_setting;
      TextView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.liner_main;
      LinearLayout linerMain = ViewBindings.findChildViewById(rootView, id);
      if (linerMain == null) {
        break missingId;
      }

      id = R.id.liner_mainn;
      LinearLayout linerMainn = ViewBindings.findChildViewById(rootView, id);
      if (linerMainn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; liner_main and liner_mainn are separate
      // lookups, so both ids must exist under the root even though they share its type.
      return new CustomLocationPopupBinding((LinearLayout) rootView, imgCancel, imgSetting,
          linerMain, linerMainn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
