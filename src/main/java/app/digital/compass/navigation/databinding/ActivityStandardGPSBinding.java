/*
 * Gives typed access to the views of the activity_standard_g_p_s layout. inflate builds the view
 * tree from that resource and hands its root to bind, which looks up seventeen child views by id
 * and only then creates the binding. Lookups run in a fixed order and stop at the first absent id.
 * A partly matching layout therefore yields a NullPointerException naming that one id, never a
 * binding with empty fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStandardGPSBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a root of any other type fails with a
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once by the private constructor, which only bind calls, after a
   * null check, so callers can use the fields without testing for null.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView imgCopy;

  @NonNull
  public final TextView imgCopy1;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linerAddress;

  @NonNull
  public final LinearLayout linerAltitude;

  @NonNull
  public final LinearLayout linerLatitude;

  @NonNull
  public final LinearLayout linerLogitude;

  @NonNull
  public final LinearLayout linerNorth;

  @NonNull
  public final LinearLayout linerSpeed;

  @NonNull
  public final TextView textAltiitude;

  @NonNull
  public final TextView textLogitude;

  @NonNull
  public final TextView textNorth;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLatitude;

  private ActivityStandardGPSBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull TextView imgCopy, @NonNull TextView imgCopy1, @NonNull ImageView imgSend,
      @NonNull LinearLayout linerAddress, @NonNull LinearLayout linerAltitude,
      @NonNull LinearLayout linerLatitude, @NonNull LinearLayout linerLogitude,
      @NonNull LinearLayout linerNorth, @NonNull LinearLayout linerSpeed,
      @NonNull TextView textAltiitude, @NonNull TextView textLogitude, @NonNull TextView textNorth,
      @NonNull TextView textSpeed, @NonNull TextView tvTitle, @NonNull TextView txtAddress,
      @NonNull TextView txtLatitude) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imgCopy = imgCopy;
    this.imgCopy1 = imgCopy1;
    this.imgSend = imgSend;
    this.linerAddress = linerAddress;
    this.linerAltitude = linerAltitude;
    this.linerLatitude = linerLatitude;
    this.linerLogitude = linerLogitude;
    this.linerNorth = linerNorth;
    this.linerSpeed = linerSpeed;
    this.textAltiitude = textAltiitude;
    this.textLogitude = textLogitude;
    this.textNorth = textNorth;
    this.textSpeed = textSpeed;
    this.tvTitle = tvTitle;
    this.txtAddress = txtAddress;
    this.txtLatitude = txtLatitude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardGPSBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardGPSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // forced off here and done separately below.
    View root = inflater.inflate(R.layout.activity_standard_g_p_s, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id. The id variable is set before every
   * lookup, so after a break it still holds the id that failed.
   */
  @NonNull
  public static ActivityStandardGPSBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when several are absent: if both
    // img_copy and txt_latitude were missing, only img_copy would be named.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_copy;
      TextView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_copy1;
      TextView imgCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy1 == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.liner_address;
      LinearLayout linerAddress = ViewBindings.findChildViewById(rootView, id);
      if (linerAddress == null) {
        break missingId;
      }

      id = R.id.liner_altitude;
      LinearLayout linerAltitude = ViewBindings.findChildViewById(rootView, id);
      if (linerAltitude == null) {
        break missingId;
      }

      id = R.id.liner_latitude;
      LinearLayout linerLatitude = ViewBindings.findChildViewById(rootView, id);
      if (linerLatitude == null) {
        break missingId;
      }

      id = R.id.liner_logitude;
      LinearLayout linerLogitude = ViewBindings.findChildViewById(rootView, id);
      if (linerLogitude == null) {
        break missingId;
      }

      id = R.id.liner_north;
      LinearLayout linerNorth = ViewBindings.findChildViewById(rootView, id);
      if (linerNorth == null) {
        break missingId;
      }

      id = R.id.liner_speed;
      LinearLayout linerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linerSpeed == null) {
        break missingId;
      }

      id = R.id.text_altiitude;
      TextView textAltiitude = ViewBindings.findChildViewById(rootView, id);
      if (textAltiitude == null) {
        break missingId;
      }

      id = R.id.text_logitude;
      TextView textLogitude = ViewBindings.findChildViewById(rootView, id);
      if (textLogitude == null) {
        break missingId;
      }

      id = R.id.text_north;
      TextView textNorth = ViewBindings.findChildViewById(rootView, id);
      if (textNorth == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast of rootView is the last
      // step.
      return new ActivityStandardGPSBinding((RelativeLayout) rootView, icBack, imgCopy, imgCopy1,
          imgSend, linerAddress, linerAltitude, linerLatitude, linerLogitude, linerNorth, linerSpeed,
          textAltiitude, textLogitude, textNorth, textSpeed, tvTitle, txtAddress, txtLatitude);
    }
    // Runs only after a break; getResourceName turns the numeric id into a full name of the form
    // package:id/entry, so a missing img_send gives a message ending in id/img_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
