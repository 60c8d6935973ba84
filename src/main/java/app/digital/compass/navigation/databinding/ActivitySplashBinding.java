/*
 * Binds the splash screen layout to typed view references. inflate loads the layout and hands its
 * root to bind. bind looks up the title TextView and the ProgressBar beneath that root and returns
 * a binding holding them with the root, or throws a NullPointerException naming the first view it
 * could not find.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already checked
   * for null.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView imgTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params while bind still receives the layout root, not the parent; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.img_title;
      TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, imgTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
