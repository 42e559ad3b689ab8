/*
 * Sends every WebView file-chooser request to the shared WebCameraHelper. Each entry point stores
 * the page's callback on the singleton, then opens the camera-or-gallery dialog on the held
 * Activity. That Activity must later pass its onActivityResult to the helper so the page gets its
 * answer.
 */
package com.evvetor.puke.fuzia.ChromeClient;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HappyWebChromeClient extends WebChromeClient {
    Activity context;
   public HappyWebChromeClient(Activity context){
       this.context=context;
   }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
        WebCameraHelper.getInstance().showOptions(context);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,String capture) {
        WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
        WebCameraHelper.getInstance().showOptions(context);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        WebCameraHelper.getInstance().mUploadCallbackAboveL = uploadMsg;
        WebCameraHelper.getInstance().showOptions(context);
        // Returning true tells WebView that the app will invoke uploadMsg itself, either through
        // the helper's result handling or through its cancel path.
        return true;
    }

}
