/*
 * Holds typed references to the views of the activity_weather layout: one RelativeLayout root plus
 * 28 required child views. Either inflate overload builds the view tree from
 * R.layout.activity_weather and hands its root to bind. bind looks up every child by its R.id in a
 * fixed order and passes the results to the private constructor. The first missing id stops the
 * lookup and throws a NullPointerException naming that id, so a returned binding has every field
 * set.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot(); every other view is
 * reached through the public final fields.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it is private and exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adBar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHumidity;

  /**
   * Declared as a TextView, unlike the ImageView fields around it; bind assigns the looked-up view
   * to this type, so a view under ic_later that is not a TextView would throw ClassCastException
   * at that assignment.
   */
  @NonNull
  public final TextView icLater;

  @NonNull
  public final ImageView icPressure;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final ImageView icSunrise;

  @NonNull
  public final ImageView icSunset;

  /**
   * Also a TextView, like icLater and icTomorrow, so text calls rather than image calls apply to
   * it.
   */
  @NonNull
  public final TextView icToday;

  @NonNull
  public final TextView icTomorrow;

  @NonNull
  public final ImageView icUv;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final ImageView icWind;

  /**
   * The only list view in the layout; this binding finds it but sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rcvWeather;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvUvindex;

  @NonNull
  public final TextView tvWind;

  /**
   * Private, so bind is the only way to get an instance; each argument comes from a lookup that
   * already passed its null check.
   */
  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adBar,
      @NonNull ImageView icBack, @NonNull ImageView icHumidity, @NonNull TextView icLater,
      @NonNull ImageView icPressure, @NonNull ImageView icRefresh, @NonNull ImageView icSunrise,
      @NonNull ImageView icSunset, @NonNull TextView icToday, @NonNull TextView icTomorrow,
      @NonNull ImageView icUv, @NonNull ImageView icWeather, @NonNull ImageView icWind,
      @NonNull RecyclerView rcvWeather, @NonNull LinearLayout topbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvHumidity, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvPressure, @NonNull TextView tvSunrise, @NonNull TextView tvSunset,
      @NonNull TextView tvTemp, @NonNull TextView tvUvindex, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.icBack = icBack;
    this.icHumidity = icHumidity;
    this.icLater = icLater;
    this.icPressure = icPressure;
    this.icRefresh = icRefresh;
    this.icSunrise = icSunrise;
    this.icSunset = icSunset;
    this.icToday = icToday;
    this.icTomorrow = icTomorrow;
    this.icUv = icUv;
    this.icWeather = icWeather;
    this.icWind = icWind;
    this.rcvWeather = rcvWeather;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvHumidity = tvHumidity;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPressure = tvPressure;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
    this.tvUvindex = tvUvindex;
    this.tvWind = tvWind;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is attached to
   * nothing, so the caller must place getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false gives the root layout parameters made for
   * that parent; parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws while the root is already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate; rootView itself must
   * be a RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ad_bar;
      // Each lookup searches under rootView for the id and yields null if nothing matches; id is
      // set before each lookup, so after a break it holds the id that failed.
      LinearLayout adBar = ViewBindings.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_humidity;
      ImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.id.ic_later;
      TextView icLater = ViewBindings.findChildViewById(rootView, id);
      if (icLater == null) {
        break missingId;
      }

      id = R.id.ic_pressure;
      ImageView icPressure = ViewBindings.findChildViewById(rootView, id);
      if (icPressure == null) {
        break missingId;
      }

      id = R.id.ic_refresh;
      ImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.ic_sunrise;
      ImageView icSunrise = ViewBindings.findChildViewById(rootView, id);
      if (icSunrise == null) {
        break missingId;
      }

      id = R.id.ic_sunset;
      ImageView icSunset = ViewBindings.findChildViewById(rootView, id);
      if (icSunset == null) {
        break missingId;
      }

      id = R.id.ic_today;
      TextView icToday = ViewBindings.findChildViewById(rootView, id);
      if (icToday == null) {
        break missingId;
      }

      id = R.id.ic_tomorrow;
      TextView icTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (icTomorrow == null) {
        break missingId;
      }

      id = R.id.ic_uv;
      ImageView icUv = ViewBindings.findChildViewById(rootView, id);
      if (icUv == null) {
        break missingId;
      }

      id = R.id.ic_weather;
      ImageView icWeather = ViewBindings.findChildViewById(rootView, id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.ic_wind;
      ImageView icWind = ViewBindings.findChildViewById(rootView, id);
      if (icWind == null) {
        break missingId;
      }

      // Assigning to RecyclerView checks the found view's type, just as for the TextView and
      // ImageView fields.
      id = R.id.rcv_weather;
      RecyclerView rcvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rcvWeather == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_uvindex;
      TextView tvUvindex = ViewBindings.findChildViewById(rootView, id);
      if (tvUvindex == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; arguments are positional, so their order must
      // match the constructor's parameters.
      return new ActivityWeatherBinding((RelativeLayout) rootView, adBar, icBack, icHumidity,
          icLater, icPressure, icRefresh, icSunrise, icSunset, icToday, icTomorrow, icUv, icWeather,
          icWind, rcvWeather, topbar, tvAddress, tvCity, tvDate, tvDesc, tvHumidity, tvMax, tvMin,
          tvPressure, tvSunrise, tvSunset, tvTemp, tvUvindex, tvWind);
    }
    // getResourceName turns the int id into its full name, of the form package:id/tv_wind when
    // tv_wind is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, rather than when a field is first used; nothing is
    // caught or retried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
