/*
 * Gives typed access to the four child views of the activity_standard_map layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds each child by id
 * in a fixed order. It creates the binding only when all four exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStandardMapBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type fails with
   * ClassCastException even when all four children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsCurrentLocation;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final TextView tvTitle;

  private ActivityStandardMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsCurrentLocation, @NonNull ImageView icBack,
      @NonNull ImageView imgSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gpsCurrentLocation = gpsCurrentLocation;
    this.icBack = icBack;
    this.imgSend = imgSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; attaching is left to the check below and happens
    // before bind, so a failed bind leaves the root attached.
    View root = inflater.inflate(R.layout.activity_standard_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // gps_current_location is checked first, so it is the id reported if it and any later view are
    // both absent.
    missingId: {
      id = R.id.gps_current_location;
      ImageView gpsCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpsCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStandardMapBinding((LinearLayout) rootView, gpsCurrentLocation, icBack,
          imgSend, tvTitle);
    }
    // id still holds the value set just before the failed lookup, for example R.id.img_send if
    // only that view is absent, and getResourceName turns it into a package:id/img_send name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
