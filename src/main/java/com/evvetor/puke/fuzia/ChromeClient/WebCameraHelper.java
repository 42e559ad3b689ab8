/*
 * Runs one image pick for a web page from start to finish, using a single shared instance. A
 * chrome client stores the page's callback in one of the two public callback fields and calls
 * showOptions. The dialog then starts either the camera or the gallery, and the host Activity must
 * route its result to onActivityResult. That method, or the cancel listener, answers the pending
 * callback once and clears it to null. Since all of this state is shared, a new request that
 * arrives before the old one is answered overwrites the stored callback.
 */
package com.evvetor.puke.fuzia.ChromeClient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class WebCameraHelper {


    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;
    public static final int TYPE_REQUEST_PERMISSION = 3;
    public ValueCallback<Uri> mUploadMessage;// 表單的数据信息
    /**
     * Array form of the callback, set by onShowFileChooser. Where both fields are set, the camera
     * and gallery results answer this one in preference to mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Written by toCamera just before the camera starts, and read back on a successful camera
     * result. It must survive until onActivityResult runs.
     */
    public Uri fileUri;// 表單的圖片文件

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily, and Java class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        static final WebCameraHelper INSTANCE = new WebCameraHelper();
    }

    public static WebCameraHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /*弹出的照片选择框*/
    public void showOptions(final Activity activity) {
        //获取用户决定图片来源的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Fires on back press or an outside tap. Choosing a list item dismisses the dialog instead
        // of cancelling it, so in that case the callback stays pending until onActivityResult.
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("เลือก");

        //设置菜单项
        builder.setItems(new CharSequence[]{"กล้อง", "อัลบั้มรูป"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Index 0 is the first menu item, the camera. Every other index falls
                            // to the gallery branch.
                            case 0:
                                //调用相机

                                if (XXPermissions.isHasPermission(activity, android.Manifest.permission.CAMERA) || Build.VERSION.SDK_INT <Build.VERSION_CODES.M) {
                                    toCamera(activity);

                                }else {
                                    XXPermissions.with(activity)
                                            .permission(android.Manifest.permission.CAMERA)
                                            .request(new OnPermission() {
                                                @Override
                                                public void hasPermission(List<String> granted, boolean isAll) {
                                                    toCamera(activity);
                                                }

                                                @Override
                                                public void noPermission(List<String> denied, boolean quick) {
                                                    // Without the camera the choice counts as cancelled, so the page still gets its answer.
                                                    new ReOnCancelListener().onCancel(null);
                                                }
                                            });

                                }


                                break;

                            default:

                                // The gallery result comes back under TYPE_GALLERY. The Activity
                                // has to forward it, or the page's callback is never answered.
                                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                activity.startActivityForResult(i, TYPE_GALLERY);
                                break;
                        }
                    }
                });

        builder.show();
    }

    /*打开相机拍照*/
    public void toCamera(Activity activity) {
        Intent pictureIntent = new Intent();
        pictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //获取文件
        File imgFile = FileUtil.getImgFile(activity.getApplicationContext());
        //将文件转换成Uri
        fileUri = FileUtil.getFileUri(activity, imgFile);
        // From API 24 (N) the capture app reads fileUri only if this read grant is added to the
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上授予相机读取该Uri的权限

            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        //设置系统相机拍摄照片完成后图片文件的存放地址
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri );
        // The photo is written to fileUri, so on success the result intent is not used.
        // onActivityResult delivers fileUri directly.
        activity.startActivityForResult(pictureIntent, TYPE_CAMERA);
    }

    /*回调结果*/
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        //当是打开相机时
        if (requestCode == TYPE_CAMERA) {
            // On success the stored fileUri goes to whichever callback is set, wrapped in a
            // one-element array for the array form.
            if (resultCode == Activity.RESULT_OK) {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{fileUri});
                    // Each callback is cleared after its single answer, so a later result cannot
                    // reach an old page request.
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(fileUri);
                    mUploadMessage = null;
                }
            } else {
                // A non-OK camera result gives the array callback whatever parseResult makes of
                // the result, and gives the single callback null.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
        if (requestCode == TYPE_GALLERY) {
            // In this example, requestCode 2 arrives with RESULT_CANCELED and only mUploadMessage
            // set. result stays null, so null is delivered and the field is cleared.
            Uri result = null;
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode,intent));
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                // The single-Uri callback gets the picked Uri only when the result is OK and an
                // intent came back. Otherwise it gets null.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /*用来监听取消事件，避免弹框关闭后，无法继续获取数据*/
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Both callbacks are answered with null here, not just one, so any pending page
            // request is released. dialog may be null when this is called from the
            // denied-permission path.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

}
