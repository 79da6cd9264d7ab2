package com.zalvilor.speed.tms.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a Bitmap (the image pager passes the ImageView's drawing cache) as a JPEG in the app's
 * pictures folder, or its cache folder when there is no external storage, and toasts where it
 * went. The ImageView's drawing cache is switched off again once the file is written.
 */
public class SaveImageTask extends AsyncTask<Bitmap, Void, String> {

    private final Activity mActivity;
    private final ImageView mImageView;

    public SaveImageTask(Activity activity, ImageView imageView) {
        this.mActivity = activity;
        this.mImageView = imageView;
    }

    /**
     * Returns the file's path, or null when it could not be written.
     */
    @Override
    protected String doInBackground(Bitmap... params) {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            params[0].compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // The bitmap was the view's drawing cache; switching the cache off frees it now that it
        // is written.
        mImageView.setDrawingCacheEnabled(false);
        if (path == null) {
            Toast.makeText(mActivity, "图片保存失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, "图片已保存至" + path, Toast.LENGTH_SHORT).show();
        }
    }
}
