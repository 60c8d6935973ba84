/*
 * Binds the activity_exit layout to its two id-bearing child views, which callers then reach
 * through the public fields. Both inflate methods end in bind, which checks iv_exit before
 * linear_bottom. It throws with the first id that cannot be found, and builds the binding only
 * when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView even though its name starts with iv, so text calls apply to it and image
     * calls do not.
     */
    @NonNull
    public final TextView ivExit;

    @NonNull
    public final LinearLayout linearBottom;

    private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivExit,
            @NonNull LinearLayout linearBottom) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.linearBottom = linearBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root itself. The parent only
        // contributes layout params, and attaching is left to the check below, which needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_exit;
            TextView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearBottom == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ActivityExitBinding((RelativeLayout) rootView, ivExit, linearBottom);
        }
        // Turns the id that was left unresolved into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
