/*
 * Drives HappyWebChromeClient's file chooser from a WebView in a small host activity, whose
 * results go to WebCameraHelper to be answered to the page. choose() asks for a file as a page
 * would, then picks a dialog item (0 is the camera and 1 the gallery in these tests) or cancels,
 * and returns the intent started for a result. Each answer the page gets is appended to answers.
 * The tests cover the gallery and camera Uris, a cancelled dialog, the camera permission asked
 * through XXPermissions and then granted or denied, and the older single-Uri callback.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.evvetor.puke.fuzia.ChromeClient.HappyWebChromeClient;
import com.evvetor.puke.fuzia.ChromeClient.WebCameraHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebChooserTest {

    /** A page host as the helper asks for: it hands its results to WebCameraHelper. */
    public static class Host extends Activity {
        /**
         * Kept so tests can reach the client installed on it through its shadow.
         */
        WebView web;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            web = new WebView(this);
            web.setWebChromeClient(new HappyWebChromeClient(this));
            setContentView(web);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Pick and shot results go through the process-wide helper, which answers the pending
            // page callback.
            WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    Host host;
    /**
     * Page answers in arrival order: a List of Uris or null, or in the single-Uri test a Uri or
     * the string "null".
     */
    List<Object> answers = new ArrayList<>();

    @Before
    public void open() {
        // FileProvider keeps each authority's roots in a static map; each test has its own files dir.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The helper is one for the whole process: no answer left pending by another test.
        WebCameraHelper.getInstance().mUploadCallbackAboveL = null;
        WebCameraHelper.getInstance().mUploadMessage = null;
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Asks for a file as the page would and picks the dialog's item, or cancels it when -1. */
    ShadowActivity.IntentForResult choose(int item) {
        // The array becomes a List so answers compare by value; a null array stays null.
        ValueCallback<Uri[]> callback = uris -> answers.add(uris == null ? null : List.of(uris));
        // Calls the client the WebView holds, with null chooser params.
        shadowOf(host.web).getWebChromeClient().onShowFileChooser(host.web, callback, null);
        if (item < 0) {
            // Cancel, not dismiss, so the dialog's cancel path runs; the tests expect the page to
            // get null.
            ShadowAlertDialog.getLatestAlertDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Idling runs the work the click posted, so the next activity is started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivityForResult();
    }

    @Test
    public void galleryAndCameraAnswerThePageWithTheChosenUri() {
        // Item 1 is the gallery pick.
        ShadowActivity.IntentForResult pick = choose(1);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked Uri comes back as the result's data and reaches the page as a one-item array.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(picked), answers.get(0));

        // With the permission granted ahead, the camera starts with no permission screen.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult shot = choose(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // EXTRA_OUTPUT is where the camera writes; this content Uri under the fileprovider
        // authority is what the page later gets.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.evvetor.puke.fuzia.fileprovider", output.getAuthority());
        assertTrue(output.getLastPathSegment().endsWith(".jpg"));
        // The camera result carries no data; the page is answered with the saved output Uri.
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(List.of(output), answers.get(1));
    }

    @Test
    public void cancellingTheDialogOrRefusingTheCameraAnswersNull() {
        // A cancelled dialog still answers once, with null.
        choose(-1);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        // Without the permission, item 0 opens the permission request first.
        ShadowActivity.IntentForResult ask = choose(0);
        Intent denied = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied camera answers the page with null instead of opening the camera.
        shadowOf(host).receiveResult(ask.intent, Activity.RESULT_OK, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void withoutCameraPermissionItIsAskedThroughXXPermissionsFirst() {
        ShadowActivity.IntentForResult ask = choose(0);
        // The first started intent is the system permission request, not the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Nothing else has been started while the permission is still pending.
        assertNull(shadowOf(host).peekNextStartedActivityForResult());

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent granted = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the camera capture follows.
        shadowOf(host).receiveResult(ask.intent, Activity.RESULT_OK, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(host).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aCancelledShotAnswersTheSingleUriFormWithNull() {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HappyWebChromeClient client = (HappyWebChromeClient) shadowOf(host.web).getWebChromeClient();
        // openFileChooser is the single-Uri form; null is recorded as the string "null" because
        // List.of rejects null elements.
        client.openFileChooser(uri -> answers.add(uri == null ? "null" : uri));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent shot = shadowOf(host).getNextStartedActivityForResult().intent;
        // A cancelled shot answers this form exactly once, with null.
        shadowOf(host).receiveResult(shot, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("null"), answers);
    }
}
