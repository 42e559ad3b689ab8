/*
 * Gives the camera a new jpg in the app's own files directory and a Uri for it: a FileProvider
 * content Uri on Android 7.0 and up, a file Uri below.
 */
package com.evvetor.puke.fuzia.ChromeClient;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtil {

    /*相机拍照存放的文件, 在应用自己的目录里*/
    public static File getImgFile(Context context) {
        // Two calls in the same millisecond get the same name.
        return new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /*7.0以上通过FileProvider给出content Uri*/
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
