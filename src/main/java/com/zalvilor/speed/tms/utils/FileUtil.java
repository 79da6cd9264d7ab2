package com.zalvilor.speed.tms.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zalvilor.speed.tms.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * describe: 缓存大小与清理
 * The app's cache is its internal and external cache folders; Glide keeps its image disk cache in
 * a folder inside the internal one.
 */
public class FileUtil {

    /**
     * 缓存大小, formatted as "0KB", "12KB", "1.2MB" or "1.2GB".
     */
    public static String getCacheSize() {
        Context context = BaseApplication.getContext();
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 清除 Glide 的图片磁盘缓存. Glide only allows this off the main thread, so from the main
     * thread it runs on a new thread.
     */
    public static void clearDiskCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * 清除其余缓存文件: everything in the internal and external cache folders except Glide's disk
     * cache folder, which clearDiskCache empties.
     */
    public static void cleanAll(Context context) {
        File glideDir = Glide.getPhotoCacheDir(context);
        deleteContents(context.getCacheDir(), glideDir);
        deleteContents(context.getExternalCacheDir(), glideDir);
    }

    private static void deleteContents(File dir, File keep) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.equals(keep)) {
                continue;
            }
            if (file.isDirectory()) {
                deleteContents(file, keep);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return BigDecimal.valueOf(kb).setScale(0, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return BigDecimal.valueOf(mb).setScale(1, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(mb / 1024d).setScale(1, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
