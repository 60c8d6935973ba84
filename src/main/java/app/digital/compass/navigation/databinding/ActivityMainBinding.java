/*
 * Gives typed access to the views of the activity_main layout, including two included sub-layouts
 * wrapped as their own bindings. inflate builds the layout without attaching it through the
 * inflater, optionally adds it to a parent, and then hands the root to bind. bind searches for the
 * ten required children in declaration order, and the first missing id aborts with an exception
 * that names it. The result is immutable, and getRoot returns the same RelativeLayout that bind
 * received.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final ConstraintLayout btnStandard;

  @NonNull
  public final TextView btnWeather;

  @NonNull
  public final LinearLayout forMargin;

  /**
   * A nested binding for the mainNative include. Its own children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  /**
   * A nested binding for the topbar include, built from the View found under R.id.topbar.
   */
  @NonNull
  public final ToplayoutBinding topbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnMap, @NonNull ConstraintLayout btnStandard, @NonNull TextView btnWeather,
      @NonNull LinearLayout forMargin, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull ToplayoutBinding topbar, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnMap = btnMap;
    this.btnStandard = btnStandard;
    this.btnWeather = btnWeather;
    this.forMargin = forMargin;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.topbar = topbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: attachToParent is false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can receive matching layout params. attachToRoot is
    // false so the returned view is the layout root itself; when attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for ten nested ifs: any failed lookup breaks out, skips the
    // constructor, and falls through to the throw. Because id is updated just before each search,
    // it always points at the child that was not found.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_map;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_standard;
      ConstraintLayout btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      TextView btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.for_margin;
      LinearLayout forMargin = ViewBindings.findChildViewById(rootView, id);
      if (forMargin == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Bound immediately after a successful lookup. Later lookups continue only if this call
      // returns normally.
      MainSmallNativeBinding bindingMainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Only the wrapper is stored. Any code that needs the raw include view goes through
      // bindingTopbar.
      ToplayoutBinding bindingTopbar = ToplayoutBinding.bind(topbar);

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several are TextViews,
      // so a swap would compile and silently mix up fields.
      return new ActivityMainBinding((RelativeLayout) rootView, btnCamera, btnMap, btnStandard,
          btnWeather, forMargin, bindingMainNative, myLayout, bindingTopbar, txt1, txt2);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, so the message names
    // the view. If btn_map were absent, it would report "<package>:id/btn_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
