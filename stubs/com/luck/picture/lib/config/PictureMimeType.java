// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureMimeType: the choose modes.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
