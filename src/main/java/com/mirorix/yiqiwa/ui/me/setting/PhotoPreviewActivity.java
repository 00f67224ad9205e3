/*
 * Shows a list of image paths as a swipeable pager that opens at a chosen index, with a
 * "current/total" title. startActivity packs the list, the start index and a mode into the Intent.
 * onCreate binds the views, and initData reads the extras back, installs MyImageAdapter and keeps
 * the title in step with page changes. The mode then decides whether the save button shows. Each
 * page loads its image from a fixed base URL plus the path, hides its spinner when the image
 * arrives, and closes the activity when tapped.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.mirorix.yiqiwa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 图片预览
 */
public class PhotoPreviewActivity extends AppCompatActivity {
    public static final String URLS = "images";
    public static final String POSITION = "position";
    /**
     * MODE is private, so only startActivity below sets this extra.
     */
    private static final String MODE = "MODE";
    @BindView(R.id.photo_preview_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.photo_preview_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.photo_preview_title)
    TextView mTitle;
    @BindView(R.id.photo_preview_save)
    ImageView mBtnSave;
    /**
     * The adapter overwrites this on every page it builds. Because ViewPager also builds
     * neighbouring pages ahead of time, it can hold an index other than the one on screen.
     */
    private int mCurrent;
    private int mPosition;
    private List<String> mPaths;

    /**
     * A mode of 2 shows the save button; any other value hides it.
     */
    public static void startActivity(Context context, ArrayList<String> urls, int position, int mode) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putStringArrayListExtra(URLS, urls);
        intent.putExtra(POSITION, position);
        intent.putExtra(MODE, mode);
        context.startActivity(intent);
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);
        initData();
        // A missing MODE extra defaults to 2, which shows the save button. INVISIBLE rather than
        // GONE keeps the button's space in the toolbar layout.
        int mode = getIntent().getIntExtra(MODE, 2);
        mBtnSave.setVisibility(mode == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    protected void initData() {
        Intent intent = getIntent();
        mPaths = new ArrayList<>();
        // Replaces the empty list created just above with the list carried in the Intent.
        mPaths = intent.getStringArrayListExtra(URLS);
        mPosition = intent.getIntExtra(POSITION, 0);
        mCurrent = mPosition;
        MyImageAdapter adapter = new MyImageAdapter(this, mPaths);
        mViewPager.setAdapter(adapter);
        // Passing false jumps straight to the chosen image with no scroll animation. This happens
        // before the page listener is added, so that listener does not set the first title.
        mViewPager.setCurrentItem(mPosition, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Positions start at 0, so the third of five images shows "3/5".
                mTitle.setText((position + 1) + "/" + mPaths.size());
            }
        });
        // Sets the initial title by hand, because the listener was attached only after the pager
        // moved to mPosition.
        mTitle.setText((mPosition + 1) + "/" + mPaths.size());
    }

    /**
     * Builds one page per path. As an inner class it uses the enclosing activity for inflating and
     * for Glide, and writes the activity's mCurrent.
     */
    class MyImageAdapter extends PagerAdapter {
        private List<String> imageUrls;
        private AppCompatActivity activity;

        public MyImageAdapter(AppCompatActivity context, List<String> imgUrls) {
            imageUrls = imgUrls;
            activity = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            mCurrent = position;
            final String imgUrl = imageUrls.get(position);

            // Inflated with no parent; the page is attached to the container explicitly before it
            // is returned.
            View view = LayoutInflater.from(PhotoPreviewActivity.this).inflate(R.layout.item_photoview, null);
            final PhotoView photoView = view.findViewById(R.id.item_photoview_img);
            final ProgressBar progressBar = view.findViewById(R.id.item_photoview_loading);

            // Tapping the image closes the whole preview.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });

            // The result goes to a SimpleTarget callback instead of straight into the view, so the
            // spinner can be hidden at the moment the image is set. If the load never succeeds,
            // the callback does not run and the spinner stays. Glide.with(activity) ties the
            // request to the activity's lifecycle.
            Glide.with(PhotoPreviewActivity.this)
                    .load("https://images.example/" + imgUrl)
                    .centerInside()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            photoView.setImageDrawable(resource);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed and rebuild it whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return view == object;
        }
    }
}
