/*
 * Gives typed access to the views of the activity_map_compass layout: thirty-five named children
 * of the root, mostly ImageViews and TextViews. inflate produces the layout's root view and hands
 * it to bind. bind finds each child by id in a fixed order, aborts on the first one missing, and
 * otherwise builds one immutable instance through the private constructor. The layout root must be
 * a RelativeLayout, and every field is final and set exactly once, so consumers never see a partly
 * filled binding.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityMapCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivBalanceMap;

  @NonNull
  public final ImageView ivBallMaps;

  @NonNull
  public final ImageView ivCompassMap;

  @NonNull
  public final ImageView ivDownMap;

  @NonNull
  public final ImageView ivLocationMap;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivShareMap;

  @NonNull
  public final ImageView ivShowTitle;

  @NonNull
  public final ImageView ivTypeMap;

  @NonNull
  public final ImageView ivZoomInMaps;

  @NonNull
  public final ImageView ivZoomOutMaps;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llMyLocation;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlBundle;

  @NonNull
  public final RelativeLayout rlShowTitle;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDirectionMap;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGmtTime;

  @NonNull
  public final TextView tvHanding;

  @NonNull
  public final TextView tvLat1;

  @NonNull
  public final TextView tvLat2;

  @NonNull
  public final TextView tvLat3;

  @NonNull
  public final TextView tvLocalTime;

  @NonNull
  public final TextView tvLon1;

  @NonNull
  public final TextView tvLon2;

  @NonNull
  public final TextView tvLon3;

  @NonNull
  public final TextView tvNameLocation;

  @NonNull
  public final TextView tvNumberDirection;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * thirty-six parameters are positional and many share a type, so adding or removing a view needs
   * the same change here, in the assignments, and in the call from bind.
   */
  private ActivityMapCompassBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView icBack, @NonNull ImageView icSearch, @NonNull ImageView ivBalanceMap,
      @NonNull ImageView ivBallMaps, @NonNull ImageView ivCompassMap, @NonNull ImageView ivDownMap,
      @NonNull ImageView ivLocationMap, @NonNull ImageView ivNeedle, @NonNull ImageView ivShareMap,
      @NonNull ImageView ivShowTitle, @NonNull ImageView ivTypeMap,
      @NonNull ImageView ivZoomInMaps, @NonNull ImageView ivZoomOutMaps,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llMyLocation,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlBundle,
      @NonNull RelativeLayout rlShowTitle, @NonNull LinearLayout searchLl, @NonNull TextView tvDay,
      @NonNull TextView tvDirectionMap, @NonNull TextView tvDistance, @NonNull TextView tvGmtTime,
      @NonNull TextView tvHanding, @NonNull TextView tvLat1, @NonNull TextView tvLat2,
      @NonNull TextView tvLat3, @NonNull TextView tvLocalTime, @NonNull TextView tvLon1,
      @NonNull TextView tvLon2, @NonNull TextView tvLon3, @NonNull TextView tvNameLocation,
      @NonNull TextView tvNumberDirection, @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.editText = editText;
    this.icBack = icBack;
    this.icSearch = icSearch;
    this.ivBalanceMap = ivBalanceMap;
    this.ivBallMaps = ivBallMaps;
    this.ivCompassMap = ivCompassMap;
    this.ivDownMap = ivDownMap;
    this.ivLocationMap = ivLocationMap;
    this.ivNeedle = ivNeedle;
    this.ivShareMap = ivShareMap;
    this.ivShowTitle = ivShowTitle;
    this.ivTypeMap = ivTypeMap;
    this.ivZoomInMaps = ivZoomInMaps;
    this.ivZoomOutMaps = ivZoomOutMaps;
    this.llDirection = llDirection;
    this.llMyLocation = llMyLocation;
    this.llToolbar = llToolbar;
    this.rlBundle = rlBundle;
    this.rlShowTitle = rlShowTitle;
    this.searchLl = searchLl;
    this.tvDay = tvDay;
    this.tvDirectionMap = tvDirectionMap;
    this.tvDistance = tvDistance;
    this.tvGmtTime = tvGmtTime;
    this.tvHanding = tvHanding;
    this.tvLat1 = tvLat1;
    this.tvLat2 = tvLat2;
    this.tvLat3 = tvLat3;
    this.tvLocalTime = tvLocalTime;
    this.tvLon1 = tvLon1;
    this.tvLon2 = tvLon2;
    this.tvLon3 = tvLon3;
    this.tvNameLocation = tvNameLocation;
    this.tvNumberDirection = tvNumberDirection;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot is false so inflate returns
    // the layout root. Attaching happens next by hand, and then only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding is built on a root that may already sit in the
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityMapCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then searches, so the throw below always reports the most
    // recent id. Lookups run top to bottom, so only the first missing child is reported even if
    // several are absent; for example, with both ic_back and tv_day missing, only ic_back is
    // named.
    missingId: {
      id = R.id.editText;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches, which is what the null checks rely on.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.iv_balance_map;
      ImageView ivBalanceMap = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceMap == null) {
        break missingId;
      }

      id = R.id.iv_ball_maps;
      ImageView ivBallMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivBallMaps == null) {
        break missingId;
      }

      id = R.id.iv_compass_map;
      ImageView ivCompassMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassMap == null) {
        break missingId;
      }

      id = R.id.iv_down_map;
      ImageView ivDownMap = ViewBindings.findChildViewById(rootView, id);
      if (ivDownMap == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      ImageView ivLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMap == null) {
        break missingId;
      }

      id = R.id.iv_needle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.iv_share_map;
      ImageView ivShareMap = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMap == null) {
        break missingId;
      }

      id = R.id.iv_show_title;
      ImageView ivShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShowTitle == null) {
        break missingId;
      }

      id = R.id.iv_type_map;
      ImageView ivTypeMap = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMap == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in_maps;
      ImageView ivZoomInMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomInMaps == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out_maps;
      ImageView ivZoomOutMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOutMaps == null) {
        break missingId;
      }

      // The three LinearLayout lookups come after all the ImageViews; the order here follows the
      // fields, not the visual layout.
      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_my_location;
      LinearLayout llMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (llMyLocation == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bundle;
      RelativeLayout rlBundle = ViewBindings.findChildViewById(rootView, id);
      if (rlBundle == null) {
        break missingId;
      }

      id = R.id.rl_show_title;
      RelativeLayout rlShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShowTitle == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_direction_map;
      TextView tvDirectionMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionMap == null) {
        break missingId;
      }

      // This id uses camelCase where its neighbours use underscores, so the R.id name differs in
      // style from the field name only here.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gmt_time;
      TextView tvGmtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGmtTime == null) {
        break missingId;
      }

      id = R.id.tv_handing;
      TextView tvHanding = ViewBindings.findChildViewById(rootView, id);
      if (tvHanding == null) {
        break missingId;
      }

      id = R.id.tv_lat1;
      TextView tvLat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLat1 == null) {
        break missingId;
      }

      id = R.id.tv_lat2;
      TextView tvLat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLat2 == null) {
        break missingId;
      }

      id = R.id.tv_lat3;
      TextView tvLat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLat3 == null) {
        break missingId;
      }

      id = R.id.tv_local_time;
      TextView tvLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_lon1;
      TextView tvLon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLon1 == null) {
        break missingId;
      }

      id = R.id.tv_lon2;
      TextView tvLon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLon2 == null) {
        break missingId;
      }

      id = R.id.tv_lon3;
      TextView tvLon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLon3 == null) {
        break missingId;
      }

      id = R.id.tv_name_location;
      TextView tvNameLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLocation == null) {
        break missingId;
      }

      id = R.id.tv_number_direction;
      TextView tvNumberDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDirection == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast requires the root passed to
      // bind to be a RelativeLayout.
      return new ActivityMapCompassBinding((RelativeLayout) rootView, editText, icBack, icSearch,
          ivBalanceMap, ivBallMaps, ivCompassMap, ivDownMap, ivLocationMap, ivNeedle, ivShareMap,
          ivShowTitle, ivTypeMap, ivZoomInMaps, ivZoomOutMaps, llDirection, llMyLocation, llToolbar,
          rlBundle, rlShowTitle, searchLl, tvDay, tvDirectionMap, tvDistance, tvGmtTime, tvHanding,
          tvLat1, tvLat2, tvLat3, tvLocalTime, tvLon1, tvLon2, tvLon3, tvNameLocation,
          tvNumberDirection, tvSendSms);
    }
    // The numeric id is resolved to a readable "package:id/name" string just before the throw. For
    // example, a missing tv_send_sms yields "Missing required view with ID:
    // <package>:id/tv_send_sms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
