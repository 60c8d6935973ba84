/*
 * Keeps references to the views of the activity_camera_compass layout in fifteen fields. Fourteen
 * of them are plain views; the fifteenth, header, is a nested ToplayoutBinding built from the view
 * under the header id. Both inflate methods end in bind, which resolves the ids in a fixed order
 * and creates the nested binding along the way. It calls the private constructor only when every
 * lookup succeeds, and otherwise throws with the first missing id in the message.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.digital.compass.navigation.R;

public final class ActivityCameraCompassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addBox;

    @NonNull
    public final FrameLayout cameraPreview;

    @NonNull
    public final ImageView div1;

    @NonNull
    public final ImageView div2;

    /**
     * Holds a binding object, not a View: it is what ToplayoutBinding.bind returned for the view
     * under the header id.
     */
    @NonNull
    public final ToplayoutBinding header;

    @NonNull
    public final ImageView icDirection;

    @NonNull
    public final ImageView icMagnetic;

    @NonNull
    public final ImageView ivBalanceMap;

    @NonNull
    public final ImageView ivBallMaps;

    @NonNull
    public final ImageView ivCompassMap;

    @NonNull
    public final LinearLayout layBg;

    @NonNull
    public final RelativeLayout rlBundle;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView tvLat;

    @NonNull
    public final TextView tvLon;

    /**
     * The constructor is reached only from bind, so every argument has already been checked for
     * null. header arrives here as a binding, not as a raw view.
     */
    private ActivityCameraCompassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addBox,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView div1, @NonNull ImageView div2,
            @NonNull ToplayoutBinding header, @NonNull ImageView icDirection, @NonNull ImageView icMagnetic,
            @NonNull ImageView ivBalanceMap, @NonNull ImageView ivBallMaps, @NonNull ImageView ivCompassMap,
            @NonNull LinearLayout layBg, @NonNull RelativeLayout rlBundle, @NonNull TextView textLocation,
            @NonNull TextView tvLat, @NonNull TextView tvLon) {
        this.rootView = rootView;
        this.addBox = addBox;
        this.cameraPreview = cameraPreview;
        this.div1 = div1;
        this.div2 = div2;
        this.header = header;
        this.icDirection = icDirection;
        this.icMagnetic = icMagnetic;
        this.ivBalanceMap = ivBalanceMap;
        this.ivBallMaps = ivBallMaps;
        this.ivCompassMap = ivCompassMap;
        this.layBg = layBg;
        this.rlBundle = rlBundle;
        this.textLocation = textLocation;
        this.tvLat = tvLat;
        this.tvLon = tvLon;
    }

    /**
     * Always returns the RelativeLayout that bind received and cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root and the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_camera_compass, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass both or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and stops at the first absent one. For example, if
     * add_box, camera_preview and div_1 resolve but div_2 does not, id is left as R.id.div_2 and
     * only that name appears in the exception.
     */
    @NonNull
    public static ActivityCameraCompassBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.add_box;
            LinearLayout addBox = ViewBindings.findChildViewById(rootView, id);
            if (addBox == null) {
                break missingId;
            }

            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.div_1;
            ImageView div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.div_2;
            ImageView div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because its only use is as the argument to
            // ToplayoutBinding.bind.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the remaining ids
            // are checked. If a later lookup fails, this object is simply dropped when the
            // exception is thrown.
            ToplayoutBinding binding_header = ToplayoutBinding.bind(header);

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

            id = R.id.lay_bg;
            LinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
            if (layBg == null) {
                break missingId;
            }

            id = R.id.rl_bundle;
            RelativeLayout rlBundle = ViewBindings.findChildViewById(rootView, id);
            if (rlBundle == null) {
                break missingId;
            }

            id = R.id.text_location;
            TextView textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.tv_lat;
            TextView tvLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLat == null) {
                break missingId;
            }

            id = R.id.tv_lon;
            TextView tvLon = ViewBindings.findChildViewById(rootView, id);
            if (tvLon == null) {
                break missingId;
            }

            // The header field receives binding_header rather than the raw view found under
            // R.id.header.
            return new ActivityCameraCompassBinding((RelativeLayout) rootView, addBox, cameraPreview, div1, div2,
                    binding_header, icDirection, icMagnetic, ivBalanceMap, ivBallMaps, ivCompassMap, layBg, rlBundle,
                    textLocation, tvLat, tvLon);
        }
        // Converts the leftover id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
