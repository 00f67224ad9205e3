/*
 * Measures and empties the app's internal cache directory, and its external cache directory when
 * external storage is mounted. Sizes are summed by walking each tree recursively, then turned into
 * a short label with two decimals. Clearing deletes every file and subdirectory but keeps the
 * cache directories themselves.
 */
package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtil {

    /** Total size of the cache directories, formatted like "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** Deletes everything below the cache directories. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Returns false at the first item that cannot be deleted, and the remaining siblings are left
     * in place. A null directory counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File f = new File(dir, child);
                    // For a subdirectory, the recursive call empties it and returns true without
                    // deleting it, so the caller deletes the now-empty directory here. A plain
                    // file is deleted inside the recursive call.
                    if (!deleteDir(f) || (f.isDirectory() && !f.delete())) {
                        return false;
                    }
                }
            }
            return true;   // the cache directory itself stays
        }
        return dir.delete();
    }

    /**
     * A missing or null path counts as 0. A folder that cannot be listed also adds nothing.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024 and the first unit below 1 stops the climb. For example, 1310720
     * bytes is 1280 KB and 1.25 MB, so the result is "1.25MB". Anything under 1024 bytes returns
     * "0K".
     */
    public static String getFormatSize(double size) {
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            return new BigDecimal(kilo).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return new BigDecimal(mega).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(giga).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
