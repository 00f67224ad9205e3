/*
 * Drives one first run from YindaoActivity into MainActivity, then records what the reached screen
 * shows. The server stops in finally even when a step throws.
 */
package com.mirorix.yiqiwa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.YindaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): runs the app from its launcher under Robolectric, the host here, with the
 * server stand-in running, as a first run goes (the guide pages, the agreement, the last page's tap),
 * prints the texts of the screen it reaches and saves a screenshot of it. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), YindaoActivity.class);
            YindaoActivity guide = Robolectric.buildActivity(YindaoActivity.class, launcher).setup().get();
            ViewPager pager = guide.findViewById(R.id.pager);
            // Jumps straight to the last guide page.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            TestSupport.idle();
            // getLatestPopupWindow returns null when no popup was shown, so this line throws
            // unless the agreement popup is up by now.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tongyi).performClick();
            TestSupport.idle();
            View lastPage = ((ViewGroup) pager).getChildAt(pager.getChildCount() - 1);
            lastPage.performClick();
            TestSupport.idle();

            // Robolectric does not launch the next screen, so the intent the guide started is used
            // to build MainActivity.
            Intent next = shadowOf(guide).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // For two seconds, queued work runs every 50 ms so the server's answers can fill the
            // screen before capture.
            long until = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < until) {
                TestSupport.idle();
                Thread.sleep(50);
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            printTexts(root);
            // The qualifiers fix the size: 360dp by 640dp at xhdpi, scaled 2x, gives 720 by 1280
            // pixels; NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screenshot.dir system property sets the folder, and target is used by default.
            File out = new File(System.getProperty("screenshot.dir", "target"), "start.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            TestSupport.stopServer(server);
        }
    }

    /**
     * Walks the tree depth first in child order; an invisible or gone view skips its whole
     * subtree, and buttons print too, being TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
