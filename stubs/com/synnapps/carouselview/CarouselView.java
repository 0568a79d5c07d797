// Stand-in for com.synnapps.carouselview.CarouselView (CarouselView library, not served by Maven
// Central). Written from the app's callers (MainActivity.showAdsDialog, AdsActivity): a container
// that pages through one ImageView per position, filled by the ImageListener. It reads no custom
// XML attributes.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows {@code pageCount} pages side by side in a ViewPager; each page is an ImageView that the
 * {@link ImageListener} fills when the page is built.
 */
public class CarouselView extends FrameLayout {

    private final ViewPager viewPager;
    private int pageCount;
    private ImageListener imageListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        showPages();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        showPages();
    }

    /**
     * Pages are built only once there is a listener to fill them.
     */
    private void showPages() {
        if (imageListener == null) {
            return;
        }
        viewPager.setAdapter(new ImagePagerAdapter(pageCount, imageListener));
    }

    private static class ImagePagerAdapter extends PagerAdapter {

        private final int count;
        private final ImageListener listener;

        ImagePagerAdapter(int count, ImageListener listener) {
            this.count = count;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            listener.setImageForPosition(position, imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
