/*
 * Binds the sensor_items layout, a ScrollView root holding text views for a sensor's name, its
 * vendor and its accuracy, so callers can set those texts without searching the tree again.
 * inflate creates the layout and passes the root to bind, and bind alone can wrap a root that is
 * already inflated.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class SensorItemsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final TextView sensorVender;

  private SensorItemsBinding(@NonNull ScrollView rootView, @NonNull TextView accuracy,
      @NonNull TextView sensorName, @NonNull TextView sensorVender) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.sensorName = sensorName;
    this.sensorVender = sensorVender;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ScrollView itself and the view added below is
    // the same one returned. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.sensor_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go accuracy, then sensor_name, then sensor_vender. For example, with the first two
    // present and sensor_vender absent, id ends as R.id.sensor_vender and the exception names that
    // view.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.sensor_name;
      TextView sensorName = ViewBindings.findChildViewById(rootView, id);
      if (sensorName == null) {
        break missingId;
      }

      id = R.id.sensor_vender;
      TextView sensorVender = ViewBindings.findChildViewById(rootView, id);
      if (sensorVender == null) {
        break missingId;
      }

      // The cast is not checked, so a root that is not a ScrollView throws ClassCastException, and
      // only after all three children were found.
      return new SensorItemsBinding((ScrollView) rootView, accuracy, sensorName, sensorVender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
