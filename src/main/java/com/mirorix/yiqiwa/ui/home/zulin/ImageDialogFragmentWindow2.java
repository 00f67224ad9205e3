/*
 * Shows a list of images as full-screen swipeable, zoomable pages, opening at a given index with
 * an "n/total" counter. Its arguments must hold the list "dialogimage" and the index
 * "dialogposition" as a numeric string. onCreateView builds one PhotoView per path, loads each
 * with Glide, gives them to ShowImagesAdapter on a PhotoViewPager and updates the counter on every
 * page change, while onStart stretches the dialog window to fill the screen.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情图片弹窗  幻灯片展示图片（可滑动）
 */
public class ImageDialogFragmentWindow2 extends DialogFragment {
    private PhotoViewPager mViewPager;
    private ShowImagesAdapter mAdapter;
    private List<String> mImgUrls;
    private TextView mIndexText;
    private List<View> mViews;
    private List<String> mTitles;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a frameless dialog style from the app's theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.imageDialog2);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_image_banner, container);

        Bundle bundle = getArguments();//得到传递过来的图片数组
        // Zero-based index as a string; Integer.parseInt throws if it is not a number.
        mImgUrls = bundle.getStringArrayList("dialogimage");
        String dialogposition = bundle.getString("dialogposition");
        int position = Integer.parseInt(dialogposition);
        LogUtils.e("dialogposition:" + position);

        mViewPager = view.findViewById(R.id.viewpager);
        mIndexText = view.findViewById(R.id.tv_num);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTitles = new ArrayList<>();
        mViews = new ArrayList<>();
        for (int i = 0; i < mImgUrls.size(); i++) {
            PhotoView photoView = new PhotoView(getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Paths containing "http" are loaded as given; the rest are treated as relative and
            // joined to a fixed image host prefix.
            if (mImgUrls.get(i).contains("http")) {
                Glide.with(getActivity()).load(mImgUrls.get(i)).into(photoView);
            } else {
                // 相对路径拼接图片服务器地址
                Glide.with(getActivity()).load("https://pictures.example/" + mImgUrls.get(i)).into(photoView);
            }
            mViews.add(photoView);
            // Titles are just the page indices as strings: "0", "1" and so on.
            mTitles.add(i + "");
        }
        mAdapter = new ShowImagesAdapter(mViews, mTitles);
        mViewPager.setAdapter(mAdapter);

        // With a single image the counter text is left as the layout sets it.
        if (mImgUrls.size() > 1) {
            // Example: position 1 with three images shows "2/3".
            mIndexText.setText((position + 1) + "/" + mImgUrls.size());
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            /*** 当页卡切换后调用     */
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                Log.e("滑动监听", position + "");
                if (mImgUrls.size() > 0) {
                    mIndexText.setText((position + 1) + "/" + mImgUrls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the listener is added, so jumping to another page updates the counter through
        // onPageSelected.
        mViewPager.setCurrentItem(position);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog's window exists by then; it makes the dialog fill
            // the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
