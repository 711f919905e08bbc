/*
 * Writes a bitmap into the app's external pictures directory as a full-quality JPEG named after
 * the given name, and returns the absolute path. Every failure, including a null bitmap, no
 * directory or an I/O error, yields an empty string instead of an exception, so callers test for
 * an empty result.
 */
package com.misalin.lingyizhiguan.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.misalin.lingyizhiguan.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil
{
    /**
     * Saves a camera photo as a jpg file for upload
     *
     * @param name file name without extension
     * @return file path, or an empty string if saving failed
     */
    public static String saveBitmap(Bitmap bitmap, String name)
    {
        // getExternalFilesDir can return null when external storage is unavailable, and the next
        // check catches that.
        File dir = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The directory is created when missing; if mkdirs fails the method returns early instead
        // of failing later on the stream.
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs()))
        {
            return "";
        }
        // The same name overwrites any earlier file, e.g. name "a" always writes a.jpg in that
        // directory.
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(file);
            // Quality 100 keeps the most detail and gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The path is returned before the finally block runs, and the stream is still closed
            // afterwards.
            return file.getAbsolutePath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return "";
        }
        finally
        {
            // out stays null when the FileOutputStream constructor throws, so there is nothing to
            // close.
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
