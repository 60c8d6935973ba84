/*
 * Binds the compass settings layout, whose root is a RelativeLayout, to typed view references.
 * inflate loads the layout and passes its root to bind. bind looks up eleven child views in a
 * fixed order and returns a binding holding them with the root, or stops at the first absent one
 * and throws a NullPointerException naming it. Callers then reach the views through the public
 * final fields and the root through getRoot.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStandardCompassSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout in both this field and its lookup; a view with this id of another class
   * would fail at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgKeepScreenOn;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationService;

  @NonNull
  public final ImageView imgSensorStatus;

  @NonNull
  public final LinearLayout linerGeneral;

  @NonNull
  public final LinearLayout linerOther;

  @NonNull
  public final LinearLayout sensLay;

  @NonNull
  public final TextView textKeepScreenOn;

  @NonNull
  public final TextView textLocationService;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is set once and is never
   * null.
   */
  private ActivityStandardCompassSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imgDevice,
      @NonNull ImageView imgKeepScreenOn, @NonNull ImageView imgLocation,
      @NonNull ImageView imgLocationService, @NonNull ImageView imgSensorStatus,
      @NonNull LinearLayout linerGeneral, @NonNull LinearLayout linerOther,
      @NonNull LinearLayout sensLay, @NonNull TextView textKeepScreenOn,
      @NonNull TextView textLocationService) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgDevice = imgDevice;
    this.imgKeepScreenOn = imgKeepScreenOn;
    this.imgLocation = imgLocation;
    this.imgLocationService = imgLocationService;
    this.imgSensorStatus = imgSensorStatus;
    this.linerGeneral = linerGeneral;
    this.linerOther = linerOther;
    this.sensLay = sensLay;
    this.textKeepScreenOn = textKeepScreenOn;
    this.textLocationService = textLocationService;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while bind receives the
    // layout root; attaching happens below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_standard_compass_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardCompassSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that stopped the
    // search.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.img_keep_screen_on;
      ImageView imgKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (imgKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_location_service;
      ImageView imgLocationService = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationService == null) {
        break missingId;
      }

      id = R.id.img_sensor_status;
      ImageView imgSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSensorStatus == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole tree beneath rootView, so the view may sit
      // at any depth below the root.
      id = R.id.liner_general;
      LinearLayout linerGeneral = ViewBindings.findChildViewById(rootView, id);
      if (linerGeneral == null) {
        break missingId;
      }

      id = R.id.liner_other;
      LinearLayout linerOther = ViewBindings.findChildViewById(rootView, id);
      if (linerOther == null) {
        break missingId;
      }

      id = R.id.sens_lay;
      LinearLayout sensLay = ViewBindings.findChildViewById(rootView, id);
      if (sensLay == null) {
        break missingId;
      }

      id = R.id.text_keep_screen_on;
      TextView textKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (textKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.text_location_service;
      TextView textLocationService = ViewBindings.findChildViewById(rootView, id);
      if (textLocationService == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type fails here
      // even when every id was found.
      return new ActivityStandardCompassSettingBinding((RelativeLayout) rootView, adViewContainer,
          imgDevice, imgKeepScreenOn, imgLocation, imgLocationService, imgSensorStatus,
          linerGeneral, linerOther, sensLay, textKeepScreenOn, textLocationService);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package-qualified
    // name, for example one ending in id/sens_lay if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
