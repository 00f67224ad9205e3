// Stand-in for PictureSelector v2's com.luck.picture.lib.photoview.PhotoView: a zoomable image view
// in the library; here a plain ImageView (the app only shows an image in it).
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
