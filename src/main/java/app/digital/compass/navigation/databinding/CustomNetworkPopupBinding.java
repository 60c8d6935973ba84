/*
 * Holds typed references to the custom_network_popup layout: a LinearLayout root, one TextView and
 * two nested LinearLayouts. inflate creates the tree from R.layout.custom_network_popup and hands
 * its root to bind. bind looks up img_later, liner_main and liner_mainn in that order; the first
 * missing id ends the lookup with a NullPointerException that names it.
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

public final class CustomNetworkPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgLater;

  @NonNull
  public final LinearLayout linerMain;

  @NonNull
  public final LinearLayout linerMainn;

  private CustomNetworkPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView imgLater,
      @NonNull LinearLayout linerMain, @NonNull LinearLayout linerMainn) {
    this.rootView = rootView;
    this.imgLater = imgLater;
    this.linerMain = linerMain;
    this.linerMainn = linerMainn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNetworkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * inflation and before bind.
   */
  @NonNull
  public static CustomNetworkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_network_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNetworkPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_later;
      TextView imgLater = ViewBindings.findChildViewById(rootView, id);
      if (imgLater == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so views with the same id in the location popup
      // layout do not affect it.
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

      return new CustomNetworkPopupBinding((LinearLayout) rootView, imgLater, linerMain,
          linerMainn);
    }
    // The id's name is resolved from rootView's resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
