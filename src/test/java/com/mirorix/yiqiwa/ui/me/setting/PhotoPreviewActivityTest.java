/*
 * Robolectric test of two full-screen photo viewers, run without a server and using three relative
 * image paths. PhotoPreviewActivity is opened through its static starter from a bare
 * AppCompatActivity, and ImageDialogFragmentWindow2 is shown as a dialog over that same activity.
 * Both show a counter of the form position + 1 / count. The test checks the counter for the
 * starting position and again after paging, and checks that the dialog's close button removes it.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivityTest {

    @Before
    public void setUp() {
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        // Runs any tasks still queued on the main looper before the next test starts.
        idle();
    }

    @Test
    public void j76_photosFullScreen() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("rent/1.jpg", "rent/2.jpg", "rent/3.jpg"));
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // a listing's photo tapped: PhotoPreviewActivity.startActivity(context, urls, position, mode)
        PhotoPreviewActivity.startActivity(caller, photos, 1, 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.photo_preview_viewpager);
        TextView title = preview.findViewById(R.id.photo_preview_title);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.photo_preview_save).getVisibility());
        // Paging to index 2 changes the title to "3/3" once the looper has idled.
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", title.getText().toString());

        // a banner image tapped: the image dialog, counter from the start page on
        ImageDialogFragmentWindow2 dialog = new ImageDialogFragmentWindow2();
        Bundle args = new Bundle();
        args.putStringArrayList("dialogimage", photos);
        // The dialog takes its start page as a string: "2" opens the third image, so the counter
        // reads "3/3".
        args.putString("dialogposition", "2");
        dialog.setArguments(args);
        dialog.show(caller.getSupportFragmentManager(), "DialogFragment2");
        idle();
        View root = dialog.getView();
        assertEquals("3/3", ((TextView) root.findViewById(R.id.tv_num)).getText().toString());
        ViewPager dialogPager = root.findViewById(R.id.viewpager);
        assertEquals(3, dialogPager.getAdapter().getCount());
        dialogPager.setCurrentItem(0);
        idle();
        assertEquals("1/3", ((TextView) root.findViewById(R.id.tv_num)).getText().toString());
        // Closing dismisses the dialog, so its tag is no longer found in the fragment manager.
        root.findViewById(R.id.img_close).performClick();
        idle();
        assertEquals(null, caller.getSupportFragmentManager().findFragmentByTag("DialogFragment2"));
    }
}
