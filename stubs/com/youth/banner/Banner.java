// Stand-in for youth Banner 1.4 (com.youth.banner.Banner): a FrameLayout holding a ViewPager with one
// page per image given to setImages, each page made and filled by the app's ImageLoader; an
// indicator (number "1/3" or dots, per setBannerStyle) placed per setIndicatorGravity; autoplay
// every setDelayTime ms (wrapping to the first page) while attached; a tap on a page calls
// OnBannerListener.OnBannerClick with the image's index.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ViewPager mViewPager;
    private final TextView mNumIndicator;
    private final LinearLayout mCircleIndicator;

    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<View> mImageViews = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mIndicatorGravity = BannerConfig.CENTER;
    private int mDelayTime = BannerConfig.TIME;
    private boolean mIsAutoPlay = BannerConfig.IS_AUTO_PLAY;
    private boolean mStarted;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = mImageViews.size();
            if (count > 1 && mIsAutoPlay) {
                // After the last page this jumps straight back to page 0 with no animation, for
                // example from page 2 of 3 to page 0, where the library's looping pager scrolls on
                // smoothly.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(8);
        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(Color.WHITE);
        mNumIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mNumIndicator.setBackgroundColor(0x80000000);
        mNumIndicator.setPadding(pad, pad / 4, pad, pad / 4);
        mNumIndicator.setVisibility(GONE);
        addView(mNumIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mCircleIndicator = new LinearLayout(context);
        mCircleIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mCircleIndicator.setVisibility(GONE);
        addView(mCircleIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /** BannerConfig.LEFT (5), CENTER (6) or RIGHT (7). */
    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Makes the pages for the images set so far and starts autoplay. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        mImageViews.clear();
        for (int i = 0; i < mImageUrls.size(); i++) {
            View page = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (page == null) {
                page = new ImageView(getContext());
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImageUrls.get(i), page);
            }
            mImageViews.add(page);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(0, false);
        setUpIndicator();
        showIndicator(0);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    /**
     * Touching the pager doesn't pause autoplay in this stub, unlike the library's Banner, which
     * stops it on touch down and restarts it on release.
     */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mAutoPlay);
        if (mIsAutoPlay && mImageViews.size() > 1) {
            mHandler.postDelayed(mAutoPlay, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void setUpIndicator() {
        int gravity = Gravity.BOTTOM | (mIndicatorGravity == BannerConfig.LEFT ? Gravity.LEFT
                : mIndicatorGravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        int margin = dp(10);
        // The title styles show only the number or the dots here, with no title text, since this
        // stub keeps no banner titles, unlike the library's setBannerTitles.
        boolean num = mBannerStyle == BannerConfig.NUM_INDICATOR || mBannerStyle == BannerConfig.NUM_INDICATOR_TITLE;
        boolean circle = mBannerStyle == BannerConfig.CIRCLE_INDICATOR
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;
        int count = mImageViews.size();
        mNumIndicator.setVisibility(num && count > 0 ? VISIBLE : GONE);
        mCircleIndicator.setVisibility(circle && count > 1 ? VISIBLE : GONE);
        View shown = num ? mNumIndicator : mCircleIndicator;
        LayoutParams lp = (LayoutParams) shown.getLayoutParams();
        lp.gravity = num ? Gravity.BOTTOM | Gravity.RIGHT : gravity;
        lp.setMargins(margin, margin, margin, margin);
        shown.setLayoutParams(lp);
        mCircleIndicator.removeAllViews();
        if (circle) {
            int size = dp(6);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
                dotLp.setMargins(size / 2, 0, size / 2, 0);
                mCircleIndicator.addView(dot, dotLp);
            }
        }
    }

    private void showIndicator(int position) {
        int count = mImageViews.size();
        if (count == 0) {
            return;
        }
        mNumIndicator.setText((position + 1) + "/" + count);
        for (int i = 0; i < mCircleIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mCircleIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mImageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
