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
     * 把拍照得到的图片存为 jpg 文件，供上传
     *
     * @param name 文件名（不含扩展名）
     * @return 文件路径，保存失败时为空字符串
     */
    public static String saveBitmap(Bitmap bitmap, String name)
    {
        File dir = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs()))
        {
            return "";
        }
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return "";
        }
        finally
        {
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
