/*
 * Gives typed access to the views of the activity_start layout, including one included sub-layout
 * wrapped in its own MainSmallNativeBinding. inflate builds the tree and passes it to bind, which
 * looks up twelve children by id in a fixed order. bind wraps the mainNative child as soon as it
 * is found and builds this object only if every lookup succeeds. The first absent id ends the
 * lookups with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout after the lookups, so another root type fails with
   * ClassCastException only once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPp;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView logoStart;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout rather than a
   * view.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ConstraintLayout startBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPp,
      @NonNull ImageView icRate, @NonNull ImageView icShare, @NonNull LinearLayout lin,
      @NonNull ImageView logoStart, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull ConstraintLayout startBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.icPp = icPp;
    this.icRate = icRate;
    this.icShare = icShare;
    this.lin = lin;
    this.logoStart = logoStart;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.startBtn = startBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching happens below, before bind, so a failed bind
    // leaves the root in parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with ic_pp and txt2 both absent, the
      // message names only ic_pp.
      id = R.id.ic_pp;
      ImageView icPp = ViewBindings.findChildViewById(rootView, id);
      if (icPp == null) {
        break missingId;
      }

      id = R.id.ic_rate;
      ImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.logo_start;
      ImageView logoStart = ViewBindings.findChildViewById(rootView, id);
      if (logoStart == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View because typed access to its contents comes from the nested
      // binding built next.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs before my_layout and the later ids are checked, so whatever it raises
      // comes ahead of any report for those ids. Its result is kept even if a later lookup then
      // fails and discards it.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ConstraintLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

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

      // Passes the nested binding, not the mainNative view, into the constructor.
      return new ActivityStartBinding((RelativeLayout) rootView, icPp, icRate, icShare, lin,
          logoStart, binding_mainNative, myLayout, startBtn, text1, text2, txt1, txt2);
    }
    // id holds the value set before the failed lookup, for example R.id.start_btn, which
    // getResourceName expands to a package:id/start_btn name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
