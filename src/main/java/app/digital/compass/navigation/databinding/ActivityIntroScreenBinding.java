/*
 * Binds the activity_intro_screen layout in ten fields. Nine are views found by id, including an
 * androidx ViewPager and a material TabLayout. The tenth, mainNative, is a nested
 * MainSmallNativeBinding built from the view under that id. bind resolves the ids in order from
 * ad_space to tv_skip and calls the private constructor only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.digital.compass.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.digital.compass.navigation.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adSpace;

    @NonNull
    public final ConstraintLayout btnNext;

    @NonNull
    public final ImageView indicatorImg;

    /**
     * Holds a nested binding object, not a View. It is the result of MainSmallNativeBinding.bind
     * applied to the view under R.id.mainNative.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;

    @NonNull
    public final RelativeLayout myLayout;

    @NonNull
    public final ImageView nextImg;

    @NonNull
    public final TextView nextText;

    /**
     * This is the androidx.viewpager ViewPager, which takes a PagerAdapter rather than the
     * RecyclerView adapter used by ViewPager2.
     */
    @NonNull
    public final ViewPager screenViewpager;

    /**
     * Nothing here links the tab indicator to screenViewpager; any such wiring has to be done by
     * the caller after binding.
     */
    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final TextView tvSkip;

    /**
     * The constructor is only called from bind, after every argument has been checked for null;
     * mainNative arrives already wrapped in its binding.
     */
    private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adSpace,
            @NonNull ConstraintLayout btnNext, @NonNull ImageView indicatorImg, @NonNull MainSmallNativeBinding mainNative,
            @NonNull RelativeLayout myLayout, @NonNull ImageView nextImg, @NonNull TextView nextText,
            @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.adSpace = adSpace;
        this.btnNext = btnNext;
        this.indicatorImg = indicatorImg;
        this.mainNative = mainNative;
        this.myLayout = myLayout;
        this.nextImg = nextImg;
        this.nextText = nextText;
        this.screenViewpager = screenViewpager;
        this.tabIndicator = tabIndicator;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is the layout's root rather than the parent; the
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id among rootView's descendants and stops at the first absent one. For
     * example, if ad_space, btn_next and indicator_img resolve but mainNative does not, the
     * exception names mainNative. In that case no nested binding is ever built.
     */
    @NonNull
    public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ad_space;
            RelativeLayout adSpace = ViewBindings.findChildViewById(rootView, id);
            if (adSpace == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.indicator_img;
            ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImg == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Fetched as a plain View because it is only passed on to MainSmallNativeBinding.bind.
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // The nested binding is created before my_layout and the later ids are checked. If one
            // of those lookups fails, this object is dropped along with the exception.
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            id = R.id.my_layout;
            RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLayout == null) {
                break missingId;
            }

            id = R.id.next_img;
            ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
            if (nextImg == null) {
                break missingId;
            }

            id = R.id.next_text;
            TextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.screen_viewpager;
            ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
            if (screenViewpager == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The cast requires the root of activity_intro_screen to be a RelativeLayout;
            // mainNative receives the nested binding, not the raw view.
            return new ActivityIntroScreenBinding((RelativeLayout) rootView, adSpace, btnNext, indicatorImg,
                    binding_mainNative, myLayout, nextImg, nextText, screenViewpager, tabIndicator, tvSkip);
        }
        // The resource name of the unresolved id makes the message readable instead of showing a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
