/*
 * Binds the main compass screen layout to typed references for its 39 child views plus the
 * LinearLayout root. inflate loads the layout and passes its root to bind, which looks each id up
 * beneath that root in a fixed order. If all are found, bind passes them to the private
 * constructor; otherwise it stops at the first absent one and throws a NullPointerException that
 * names it. The resulting object only holds references: callers read the public final fields to
 * update text, images, progress bars and the seek bar, and use getRoot to place the whole layout.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStandardCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup in bind,
   * so a binding's views never change after bind returns and none is null.
   */
  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final RelativeLayout compLay;

  @NonNull
  public final ImageView div1;

  @NonNull
  public final ImageView div2;

  @NonNull
  public final ImageView div3;

  @NonNull
  public final ImageView div4;

  @NonNull
  public final ImageView icDirection;

  @NonNull
  public final ImageView icMagnetic;

  @NonNull
  public final ImageView imgAccuracy;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowProgress;

  @NonNull
  public final ImageView imgArrowProgressBlue;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgDirectionanalog;

  @NonNull
  public final ImageView imgDirectionarrow;

  @NonNull
  public final ImageView imgDirectiontext;

  @NonNull
  public final ImageView imgDocMap;

  @NonNull
  public final ImageView imgGpsMap;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Typed ProgressBar, not ImageView, even though the name starts with img; bind assigns the
   * lookup to a ProgressBar local, so the view with this id must be a ProgressBar or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final ProgressBar imgProgresstruenorth;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSunRise;

  @NonNull
  public final ImageView imgSunset;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final TextView latitude;

  /**
   * Spelled logitude to match R.id.logitude used in bind; renaming this field leaves the lookup
   * unchanged, and renaming the id means changing the lookup too.
   */
  @NonNull
  public final TextView logitude;

  /**
   * R.id.progressBar is also used by the splash layout's binding; each lookup searches only
   * beneath its own binding's root, so the two do not collide.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBartruenorth;

  /**
   * The only SeekBar in this binding; the binding registers no listeners, so callers attach them
   * to this field directly.
   */
  @NonNull
  public final SeekBar seekbararrow;

  @NonNull
  public final TextView textDemo;

  @NonNull
  public final TextView textDirection;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textMegnaticField;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtSunriseTime;

  @NonNull
  public final TextView txtSunsetTime;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * parameter order must match the argument order in bind's final return, because many parameters
   * share a type and a swap would compile but wire the wrong view.
   */
  private ActivityStandardCompassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btmLay, @NonNull RelativeLayout compLay, @NonNull ImageView div1,
      @NonNull ImageView div2, @NonNull ImageView div3, @NonNull ImageView div4,
      @NonNull ImageView icDirection, @NonNull ImageView icMagnetic, @NonNull ImageView imgAccuracy,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArrowProgress,
      @NonNull ImageView imgArrowProgressBlue, @NonNull ImageView imgBackground,
      @NonNull ImageView imgCompass, @NonNull ImageView imgDirectionanalog,
      @NonNull ImageView imgDirectionarrow, @NonNull ImageView imgDirectiontext,
      @NonNull ImageView imgDocMap, @NonNull ImageView imgGpsMap, @NonNull ImageView imgPin,
      @NonNull ImageView imgPlus, @NonNull ProgressBar imgProgress,
      @NonNull ProgressBar imgProgresstruenorth, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSunRise, @NonNull ImageView imgSunset, @NonNull ImageView imgT,
      @NonNull TextView latitude, @NonNull TextView logitude, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBartruenorth, @NonNull SeekBar seekbararrow,
      @NonNull TextView textDemo, @NonNull TextView textDirection, @NonNull TextView textLocation,
      @NonNull TextView textMegnaticField, @NonNull TextView tvHeading,
      @NonNull TextView txtSunriseTime, @NonNull TextView txtSunsetTime) {
    this.rootView = rootView;
    this.btmLay = btmLay;
    this.compLay = compLay;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.icDirection = icDirection;
    this.icMagnetic = icMagnetic;
    this.imgAccuracy = imgAccuracy;
    this.imgArrow = imgArrow;
    this.imgArrowProgress = imgArrowProgress;
    this.imgArrowProgressBlue = imgArrowProgressBlue;
    this.imgBackground = imgBackground;
    this.imgCompass = imgCompass;
    this.imgDirectionanalog = imgDirectionanalog;
    this.imgDirectionarrow = imgDirectionarrow;
    this.imgDirectiontext = imgDirectiontext;
    this.imgDocMap = imgDocMap;
    this.imgGpsMap = imgGpsMap;
    this.imgPin = imgPin;
    this.imgPlus = imgPlus;
    this.imgProgress = imgProgress;
    this.imgProgresstruenorth = imgProgresstruenorth;
    this.imgSetting = imgSetting;
    this.imgSunRise = imgSunRise;
    this.imgSunset = imgSunset;
    this.imgT = imgT;
    this.latitude = latitude;
    this.logitude = logitude;
    this.progressBar = progressBar;
    this.progressBartruenorth = progressBartruenorth;
    this.seekbararrow = seekbararrow;
    this.textDemo = textDemo;
    this.textDirection = textDirection;
    this.textLocation = textLocation;
    this.textMegnaticField = textMegnaticField;
    this.tvHeading = tvHeading;
    this.txtSunriseTime = txtSunriseTime;
    this.txtSunsetTime = txtSunsetTime;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes have no parent to build layout
    // params from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: parent, if given, only supplies layout params, and
    // bind then receives the layout root itself rather than the parent it was added to; attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_standard_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after any break it holds the id of the view that
    // was not found; the labelled block lets all 39 checks share one exit instead of repeating the
    // throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first one reached, here btm_lay if it is absent.
      id = R.id.btm_lay;
      LinearLayout btmLay = ViewBindings.findChildViewById(rootView, id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.comp_lay;
      RelativeLayout compLay = ViewBindings.findChildViewById(rootView, id);
      if (compLay == null) {
        break missingId;
      }

      id = R.id.div_1;
      ImageView div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      // div_1 to div_4 are four separate ImageViews checked in turn; an absent div_3 stops the
      // search there even if div_4 exists.
      id = R.id.div_2;
      ImageView div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div_3;
      ImageView div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div_4;
      ImageView div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.ic_direction;
      ImageView icDirection = ViewBindings.findChildViewById(rootView, id);
      if (icDirection == null) {
        break missingId;
      }

      id = R.id.ic_magnetic;
      ImageView icMagnetic = ViewBindings.findChildViewById(rootView, id);
      if (icMagnetic == null) {
        break missingId;
      }

      id = R.id.img_accuracy;
      ImageView imgAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (imgAccuracy == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow_progress;
      ImageView imgArrowProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProgress == null) {
        break missingId;
      }

      id = R.id.img_arrow_progress_blue;
      ImageView imgArrowProgressBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProgressBlue == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.img_directionanalog;
      ImageView imgDirectionanalog = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionanalog == null) {
        break missingId;
      }

      id = R.id.img_directionarrow;
      ImageView imgDirectionarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionarrow == null) {
        break missingId;
      }

      id = R.id.img_directiontext;
      ImageView imgDirectiontext = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectiontext == null) {
        break missingId;
      }

      id = R.id.img_doc_map;
      ImageView imgDocMap = ViewBindings.findChildViewById(rootView, id);
      if (imgDocMap == null) {
        break missingId;
      }

      id = R.id.img_gps_map;
      ImageView imgGpsMap = ViewBindings.findChildViewById(rootView, id);
      if (imgGpsMap == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the local declares, so this ProgressBar assignment
      // is where a non-ProgressBar view with img_progress would fail.
      id = R.id.img_progress;
      ProgressBar imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      // img_progresstruenorth and progressBartruenorth further down are distinct ids, both
      // ProgressBar, and each needs its own lookup.
      id = R.id.img_progresstruenorth;
      ProgressBar imgProgresstruenorth = ViewBindings.findChildViewById(rootView, id);
      if (imgProgresstruenorth == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_sun_rise;
      ImageView imgSunRise = ViewBindings.findChildViewById(rootView, id);
      if (imgSunRise == null) {
        break missingId;
      }

      id = R.id.img_sunset;
      ImageView imgSunset = ViewBindings.findChildViewById(rootView, id);
      if (imgSunset == null) {
        break missingId;
      }

      id = R.id.img_t;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.logitude;
      TextView logitude = ViewBindings.findChildViewById(rootView, id);
      if (logitude == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBartruenorth;
      ProgressBar progressBartruenorth = ViewBindings.findChildViewById(rootView, id);
      if (progressBartruenorth == null) {
        break missingId;
      }

      id = R.id.seekbararrow;
      SeekBar seekbararrow = ViewBindings.findChildViewById(rootView, id);
      if (seekbararrow == null) {
        break missingId;
      }

      // text_demo is required like every other id here; removing it from the layout makes every
      // bind of this layout throw.
      id = R.id.text_demo;
      TextView textDemo = ViewBindings.findChildViewById(rootView, id);
      if (textDemo == null) {
        break missingId;
      }

      id = R.id.text_direction;
      TextView textDirection = ViewBindings.findChildViewById(rootView, id);
      if (textDirection == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_megnatic_field;
      TextView textMegnaticField = ViewBindings.findChildViewById(rootView, id);
      if (textMegnaticField == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txt_sunrise_time;
      TextView txtSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSunriseTime == null) {
        break missingId;
      }

      // The last lookup; getting past it without a break is what allows the constructor call
      // below.
      id = R.id.txt_sunset_time;
      TextView txtSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSunsetTime == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast assumes the inflated root is a
      // LinearLayout; a layout whose root is another type would fail here with a
      // ClassCastException even though every id was found.
      return new ActivityStandardCompassBinding((LinearLayout) rootView, btmLay, compLay, div1,
          div2, div3, div4, icDirection, icMagnetic, imgAccuracy, imgArrow, imgArrowProgress,
          imgArrowProgressBlue, imgBackground, imgCompass, imgDirectionanalog, imgDirectionarrow,
          imgDirectiontext, imgDocMap, imgGpsMap, imgPin, imgPlus, imgProgress,
          imgProgresstruenorth, imgSetting, imgSunRise, imgSunset, imgT, latitude, logitude,
          progressBar, progressBartruenorth, seekbararrow, textDemo, textDirection, textLocation,
          textMegnaticField, tvHeading, txtSunriseTime, txtSunsetTime);
    }
    // getResourceName converts the numeric id back to its package-qualified name, for example one
    // ending in id/txt_sunset_time when the last lookup failed, so the message points at the
    // layout entry to check; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
