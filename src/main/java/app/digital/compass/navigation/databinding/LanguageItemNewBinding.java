/*
 * Holds typed references to the language_item_new layout: a ConstraintLayout root, two ImageViews
 * and one TextView. inflate builds the tree from R.layout.language_item_new and passes its root to
 * bind. bind looks up flag_img, lan_select and lan_txt in order and throws a NullPointerException
 * naming the first one that is missing. The parent field is not looked up; it is the root itself.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class LanguageItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final ImageView lanSelect;

  @NonNull
  public final TextView lanTxt;

  /**
   * Refers to the same object that getRoot() returns, since bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  private LanguageItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagImg,
      @NonNull ImageView lanSelect, @NonNull TextView lanTxt, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.lanSelect = lanSelect;
    this.lanTxt = lanTxt;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parameter named parent here is the container used for inflation, not the binding's parent
   * field.
   */
  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.lan_select;
      ImageView lanSelect = ViewBindings.findChildViewById(rootView, id);
      if (lanSelect == null) {
        break missingId;
      }

      id = R.id.lan_txt;
      TextView lanTxt = ViewBindings.findChildViewById(rootView, id);
      if (lanTxt == null) {
        break missingId;
      }

      // No lookup or null check is done, since rootView was already used for three lookups; the
      // cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new LanguageItemNewBinding((ConstraintLayout) rootView, flagImg, lanSelect, lanTxt,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
