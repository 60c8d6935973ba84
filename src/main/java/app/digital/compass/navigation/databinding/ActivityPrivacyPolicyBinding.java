/*
 * Gives typed access to the activity_privacy_policy layout: a WebView and a topbar include wrapped
 * as a ToplayoutBinding. inflate creates the layout and passes its root to bind, which looks up
 * the topbar first and the webview second. If either is absent, bind throws with that child's id.
 * Otherwise it builds an immutable binding rooted at a RelativeLayout.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The include is kept as its own binding, so its inner views are reached through topbar rather
   * than here.
   */
  @NonNull
  public final ToplayoutBinding topbar;

  @NonNull
  public final WebView webview;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ToplayoutBinding topbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing child. If topbar is
    // absent, the webview is never searched.
    missingId: {
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToplayoutBinding bindingTopbar = ToplayoutBinding.bind(topbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, bindingTopbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
