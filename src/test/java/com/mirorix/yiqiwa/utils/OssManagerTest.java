/*
 * Tests that OssManager uploads a picked image file to the local server's object store and reports
 * the result to its listener. The endpoint and URL prefix are static fields aimed at the test
 * server before each test. The upload is asynchronous, so a latch holds the test until either
 * callback fires. The test then checks the reported position and path, the key format, and that
 * prefix plus key serves the same bytes the server stored.
 */
package com.mirorix.yiqiwa.utils;

import com.mirorix.yiqiwa.TestSupport;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OssManagerTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        OssManager.endpoint = server.ossEndpoint();
        OssManager.prefix = server.ossPrefix();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j125_uploadsPickedImageAndCallerGetsItsUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The picked image: a 64x48 picture in a file, as the picker hands it over.
        File picked = new File(context.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real PNG on disk, since upload takes a file path rather than a bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Callbacks can run on another thread, so results go into AtomicReferences and a latch
        // signals when the upload ends.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> key = new AtomicReference<>();
        AtomicReference<String> path = new AtomicReference<>();
        OssManager.getInstance().upload(context, 3, picked.getAbsolutePath(), new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                path.set(position + ":" + uploadFilePath);
                key.set(objectKey);
                done.countDown();
            }

            @Override
            public void onFailure(int position) {
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));

        assertNotNull("upload failed", key.get());
        assertEquals("3:" + picked.getAbsolutePath(), path.get());
        // The key is "dev/", then 32 letters or digits, then the ".png" extension of the picked
        // file.
        assertTrue(key.get().matches("dev/[A-Za-z0-9]{32}\\.png"));
        byte[] stored = server.object(key.get());
        assertNotNull(stored);
        assertTrue(stored.length > 0);

        // The picture's URL, as the callers build it, serves the stored bytes.
        HttpURLConnection conn = (HttpURLConnection) new URL(OssManager.prefix + key.get()).openConnection();
        assertEquals(200, conn.getResponseCode());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at end of stream, so the loop stops there.
            while ((n = in.read(buf)) > 0) {
                got.write(buf, 0, n);
            }
        }
        assertArrayEquals(stored, got.toByteArray());
    }
}
