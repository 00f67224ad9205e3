// Stand-in for PictureSelector v2's com.luck.picture.lib.PictureSelectionModel: the builder the app
// configures. Choosing from the gallery or taking a picture is a device here: forResult picks the
// image files found in the folder named by the system property "yiqiwa.picker.dir" (in name order,
// up to the maximum the chain allows: 1 for SINGLE or the camera, maxSelectNum otherwise), crops
// them to the aspect ratio when crop is on and compresses them when compress is on (JPEG copies in
// the cache dir, a new file each), and hands them back through the activity's onActivityResult
// (RESULT_OK, read with PictureSelector.obtainMultipleResult), or RESULT_CANCELED when the folder
// holds too few images.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class PictureSelectionModel {

    /** The system property naming the folder whose images the gallery and the camera return. */
    public static final String FOLDER_PROPERTY = "yiqiwa.picker.dir";

    private static final List<String> IMAGE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp");

    private final Activity activity;
    private final int chooseMode;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private boolean compress;
    private int minimumCompressSize = 100;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private List<LocalMedia> selectionMedia = new ArrayList<>();
    private ImageEngine imageEngine;
    private PictureParameterStyle style;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Ignores its argument, unlike the library, which switches the picker to its WeChat-style
     * screen.
     */
    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        minSelectNum = min;
        return this;
    }

    /**
     * Ignored here, as are the rotation, camera-tile, zoom-animation, Glide sizing,
     * size-multiplier and sync settings below; the library keeps each of them for its picker
     * screen.
     */
    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    /** Images under this size (KB) are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    /** The media already chosen; the picker's answer replaces them. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selectionMedia = media == null ? new ArrayList<LocalMedia>() : media;
        return this;
    }

    public void forResult(final int requestCode) {
        // Unlike the library, no picker screen opens. Files are read, cropped and compressed on
        // the calling thread. The answer is then posted to the main thread and passed to the
        // activity's onActivityResult by reflection, not through startActivityForResult.
        final List<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (picked.isEmpty() || picked.size() < minSelectNum) {
                    deliver(requestCode, Activity.RESULT_CANCELED, null);
                } else {
                    Intent data = new Intent();
                    data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(picked));
                    deliver(requestCode, Activity.RESULT_OK, data);
                }
            }
        });
    }

    private List<LocalMedia> pick() {
        List<LocalMedia> picked = new ArrayList<>();
        String folder = System.getProperty(FOLDER_PROPERTY);
        File[] files = folder == null || folder.isEmpty() ? null : new File(folder).listFiles();
        if (files == null) {
            return picked;
        }
        Arrays.sort(files);
        int max = camera || selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
        for (File file : files) {
            if (picked.size() >= max) {
                break;
            }
            if (!file.isFile() || !isImage(file)) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath());
            String source = media.getPath();
            if (enableCrop) {
                String cut = crop(file);
                if (cut != null) {
                    media.setCutPath(cut);
                    source = cut;
                }
            }
            if (compress) {
                File from = new File(source);
                String compressed = from.length() < minimumCompressSize * 1024L ? source : compress(from);
                media.setCompressPath(compressed != null ? compressed : source);
            }
            picked.add(media);
        }
        return picked;
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** The centre of the image cut to aspectRatioX:aspectRatioY (the whole image without a ratio). */
    private String crop(File file) {
        // The crop is taken from the centre with no user input, where the library opens a crop
        // screen for the user to frame it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) w * aspectRatioY > (long) h * aspectRatioX) {
                w = Math.max(1, (int) ((long) h * aspectRatioX / aspectRatioY));
            } else {
                h = Math.max(1, (int) ((long) w * aspectRatioY / aspectRatioX));
            }
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        return write(cut, "cut_" + baseName(file), 100);
    }

    private String compress(File file) {
        // A plain JPEG re-encode at quality 80, not the library's Luban compression.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? null : write(bitmap, "compress_" + baseName(file), 80);
    }

    private String write(Bitmap bitmap, String name, int quality) {
        File out = new File(activity.getCacheDir(), name + "_" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Activity.onActivityResult, as the platform calls it when a started picker returns. */
    private void deliver(int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't hand the picked images back", e);
        }
    }
}
