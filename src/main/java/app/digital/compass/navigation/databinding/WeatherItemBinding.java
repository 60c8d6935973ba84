/*
 * Binds the weather_item layout, a LinearLayout root holding icons for humidity, pressure and
 * wind, another image, an inner LinearLayout, and text views for date and time, humidity,
 * pressure, a description, a main line and wind. inflate creates the layout and passes the root to
 * bind, which checks all eleven children in a fixed order before building the binding.
 * weatherLayout is not a child but the root itself, so it and getRoot are one view.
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

public final class WeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icHumidity;

  @NonNull
  public final ImageView icPressure;

  @NonNull
  public final ImageView icWind;

  @NonNull
  public final ImageView imageView1;

  /**
   * A child LinearLayout found by R.id.linearLayout, distinct from the root and from
   * weatherLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textHumidity;

  @NonNull
  public final TextView textPressure;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMain;

  @NonNull
  public final TextView textWind;

  /**
   * Filled from the root by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Only bind calls this, after every child has been found, so each field is non-null once a
   * binding exists.
   */
  private WeatherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icHumidity,
      @NonNull ImageView icPressure, @NonNull ImageView icWind, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLayout, @NonNull TextView textDateTime,
      @NonNull TextView textHumidity, @NonNull TextView textPressure,
      @NonNull TextView textViewDescription, @NonNull TextView textViewMain,
      @NonNull TextView textWind, @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.icHumidity = icHumidity;
    this.icPressure = icPressure;
    this.icWind = icWind;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.textDateTime = textDateTime;
    this.textHumidity = textHumidity;
    this.textPressure = textPressure;
    this.textViewDescription = textViewDescription;
    this.textViewMain = textViewMain;
    this.textWind = textWind;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root, and the parent only supplies
    // layout parameters. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, if the first five children exist but textDateTime does not, six lookups run, the
    // message names textDateTime, and the remaining five checks are skipped.
    missingId: {
      id = R.id.ic_humidity;
      ImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.id.ic_pressure;
      ImageView icPressure = ViewBindings.findChildViewById(rootView, id);
      if (icPressure == null) {
        break missingId;
      }

      id = R.id.ic_wind;
      ImageView icWind = ViewBindings.findChildViewById(rootView, id);
      if (icWind == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textDateTime;
      TextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textHumidity;
      TextView textHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textHumidity == null) {
        break missingId;
      }

      id = R.id.textPressure;
      TextView textPressure = ViewBindings.findChildViewById(rootView, id);
      if (textPressure == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMain;
      TextView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      id = R.id.textWind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because it is the root. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout weatherLayout = (LinearLayout) rootView;

      return new WeatherItemBinding((LinearLayout) rootView, icHumidity, icPressure, icWind,
          imageView1, linearLayout, textDateTime, textHumidity, textPressure, textViewDescription,
          textViewMain, textWind, weatherLayout);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, which
    // is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
