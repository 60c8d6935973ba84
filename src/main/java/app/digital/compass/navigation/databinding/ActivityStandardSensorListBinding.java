/*
 * Gives typed access to the three child views of the activity_standard_sensor_list layout, whose
 * root must be a RelativeLayout. inflate creates the tree and hands it to bind, which resolves
 * ad_view_container, ox_bg and rcv_sensorList in that order. bind builds the binding only when all
 * three are present, and otherwise throws a NullPointerException that names the first absent id.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStandardSensorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout oxBg;

  /**
   * The RecyclerView is handed over as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rcvSensorList;

  private ActivityStandardSensorListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout oxBg,
      @NonNull RecyclerView rcvSensorList) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.oxBg = oxBg;
    this.rcvSensorList = rcvSensorList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the LayoutParams; attaching is done separately below, before bind runs.
    View root = inflater.inflate(R.layout.activity_standard_sensor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardSensorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a layout lacking only rcv_sensorList reports
    // that id even though the first two were found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ox_bg;
      LinearLayout oxBg = ViewBindings.findChildViewById(rootView, id);
      if (oxBg == null) {
        break missingId;
      }

      id = R.id.rcv_sensorList;
      RecyclerView rcvSensorList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSensorList == null) {
        break missingId;
      }

      return new ActivityStandardSensorListBinding((RelativeLayout) rootView, adViewContainer, oxBg,
          rcvSensorList);
    }
    // getResourceName expands the numeric id into a full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
