/*
 * Serves a ViewPager. For each position it inflates a fresh layout_screen binding, fills it from
 * the ScreenItem at that index and adds its root to the container, and destroyItem removes that
 * same view again. The root view is itself the page key, which isViewFromObject compares by
 * identity.
 */
package app.digital.compass.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.digital.compass.navigation.databinding.LayoutScreenBinding;
import app.digital.compass.navigation.models.ScreenItem;

import java.util.List;

/**
 * The intro slides, one layout_screen page each.
 */
public class IntroViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ScreenItem> list;

    public IntroViewPagerAdapter(Context context, List<ScreenItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToParent is false because the root is added by hand below. Attaching it here as
        // well would make addView fail on a child that already has a parent.
        LayoutScreenBinding binding = LayoutScreenBinding.inflate(LayoutInflater.from(context), container, false);
        ScreenItem item = list.get(position);
        binding.introTitle.setText(item.getTitle());
        binding.introDescription.setText(item.getDescription());
        binding.introImg.setImageResource(item.getImage());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is held as passed, not copied, so the page count follows any change the caller
        // makes to it.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
