/*
 * Wraps the inflated activity_accuracy layout and keeps direct references to its twenty-four
 * id-bearing child views, so an activity can use them without repeated lookups. Callers either use
 * one of the two inflate methods, which both end in bind, or pass an existing root straight to
 * bind. bind resolves every id in a fixed order and calls the private constructor only after all
 * of them are found. If any is absent, it throws with the first missing id in the message. After
 * construction the instance holds no other state, and every field is final.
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * Every other view is exposed as a public final field.
 */
public final class ActivityAccuracyBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, kept private and handed out by getRoot. bind casts the
     * given root to RelativeLayout, so a layout with a different root type fails at that cast with
     * a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout accuracybox;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final ConstraintLayout con2;

    @NonNull
    public final ConstraintLayout con3;

    @NonNull
    public final TextView head;

    @NonNull
    public final TextView headd;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgg;

    /**
     * This field and ivCalibrate are typed as ConstraintLayout, not ImageView, so only plain View
     * calls such as click listeners apply to them directly.
     */
    @NonNull
    public final ConstraintLayout ivAccuracyInfo;

    @NonNull
    public final ConstraintLayout ivCalibrate;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView tvAccuracy;

    @NonNull
    public final TextView tvMagnaticfield;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txtt;

    @NonNull
    public final TextView txtt2;

    @NonNull
    public final TextView txtt3;

    /**
     * The constructor is private and is reached only from bind, which has already checked that
     * every argument is non-null. The references are stored as found, so changes made through
     * these fields act on the live views in the hierarchy.
     */
    private ActivityAccuracyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accuracybox,
            @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
            @NonNull TextView head, @NonNull TextView headd, @NonNull ImageView icBack, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgg,
            @NonNull ConstraintLayout ivAccuracyInfo, @NonNull ConstraintLayout ivCalibrate,
            @NonNull LinearLayout linear, @NonNull TextView tvAccuracy, @NonNull TextView tvMagnaticfield,
            @NonNull TextView tvTitle, @NonNull TextView txt, @NonNull TextView txt1, @NonNull TextView txt2,
            @NonNull TextView txt3, @NonNull TextView txtt, @NonNull TextView txtt2, @NonNull TextView txtt3) {
        this.rootView = rootView;
        this.accuracybox = accuracybox;
        this.con1 = con1;
        this.con2 = con2;
        this.con3 = con3;
        this.head = head;
        this.headd = headd;
        this.icBack = icBack;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgg = imgg;
        this.ivAccuracyInfo = ivAccuracyInfo;
        this.ivCalibrate = ivCalibrate;
        this.linear = linear;
        this.tvAccuracy = tvAccuracy;
        this.tvMagnaticfield = tvMagnaticfield;
        this.tvTitle = tvTitle;
        this.txt = txt;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtt = txtt;
        this.txtt2 = txtt2;
        this.txtt3 = txtt3;
    }

    /**
     * Returns the same RelativeLayout on every call. This is the view to attach to the screen,
     * since the other fields are its descendants.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccuracyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the parent is used only to build the root's layout params. The
        // inflater then returns the layout's own root rather than the parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.activity_accuracy, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true the parent must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id among rootView's descendants through ViewBindings.findChildViewById and
     * requires all of them to be present. For example, if accuracybox and con1 are found but con2
     * is not, id still holds R.id.con2 when the block is left. The message then names con2, and
     * the ids after it are never checked.
     */
    @NonNull
    public static ActivityAccuracyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.accuracybox;
            LinearLayout accuracybox = ViewBindings.findChildViewById(rootView, id);
            if (accuracybox == null) {
                break missingId;
            }

            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.con2;
            ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
            if (con2 == null) {
                break missingId;
            }

            id = R.id.con3;
            ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
            if (con3 == null) {
                break missingId;
            }

            id = R.id.head;
            TextView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.headd;
            TextView headd = ViewBindings.findChildViewById(rootView, id);
            if (headd == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.imgg;
            ImageView imgg = ViewBindings.findChildViewById(rootView, id);
            if (imgg == null) {
                break missingId;
            }

            id = R.id.iv_accuracy_info;
            ConstraintLayout ivAccuracyInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivAccuracyInfo == null) {
                break missingId;
            }

            id = R.id.iv_calibrate;
            ConstraintLayout ivCalibrate = ViewBindings.findChildViewById(rootView, id);
            if (ivCalibrate == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_magnaticfield;
            TextView tvMagnaticfield = ViewBindings.findChildViewById(rootView, id);
            if (tvMagnaticfield == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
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

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txtt;
            TextView txtt = ViewBindings.findChildViewById(rootView, id);
            if (txtt == null) {
                break missingId;
            }

            id = R.id.txtt2;
            TextView txtt2 = ViewBindings.findChildViewById(rootView, id);
            if (txtt2 == null) {
                break missingId;
            }

            id = R.id.txtt3;
            TextView txtt3 = ViewBindings.findChildViewById(rootView, id);
            if (txtt3 == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast requires rootView itself to
            // be a RelativeLayout.
            return new ActivityAccuracyBinding((RelativeLayout) rootView, accuracybox, con1, con2, con3, head, headd,
                    icBack, img1, img2, img3, imgg, ivAccuracyInfo, ivCalibrate, linear, tvAccuracy, tvMagnaticfield,
                    tvTitle, txt, txt1, txt2, txt3, txtt, txtt2, txtt3);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that wants to handle a
        // malformed layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
