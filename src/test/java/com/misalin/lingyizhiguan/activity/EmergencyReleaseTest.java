/*
 * Robolectric tests for EmergencyReleaseActivity, where a described emergency with an optional
 * photo is posted to the test server. setUp logs in owner 13800000001, empties the server's
 * recorded notices and creates a fresh activity, so each test begins on an unused screen with a
 * zero count. choosePhotoBy opens the photo-source chooser and taps one of its buttons. Tests then
 * hand a camera or album result back through ShadowActivity.receiveResult. publish taps the
 * publish button and returns the text of the toast that follows. Permissions are granted or denied
 * before choosePhotoBy, because the chooser tap is what makes the activity request them, as the
 * refused-camera test shows.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DoorsEndpoints;

/** Emergency post: a photo taken or picked from the album goes with the description as multipart to the stand-in; its status decides the toast. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyReleaseTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's own list of posted notices, which grows when a post is accepted; tests read its
     * size and fields to see what actually arrived.
     */
    private List<JsonObject> notices;
    private EmergencyReleaseActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.loginAs(app, "13800000001");
        notices = DoorsEndpoints.of(TestServer.get()).notices;
        notices.clear();
        // Created only after login and clearing, so the screen starts with the logged-in owner and
        // no notices left over from an earlier test.
        activity = Robolectric.setupActivity(EmergencyReleaseActivity.class);
    }

    /** Tap the image area, then a button in the bottom chooser */
    private void choosePhotoBy(int buttonId) {
        tap(activity.findViewById(R.id.image_linearlayout));
        // The chooser is not held by the activity under a view id, so it is taken as the most
        // recently shown dialog.
        Dialog switcher = ShadowDialog.getLatestDialog();
        tap(switcher.findViewById(buttonId));
        // The chooser must close itself once a source is picked; a test that chose twice would
        // otherwise be tapping a stale dialog.
        assertEquals(false, switcher.isShowing());
    }

    private String publish() throws Exception {
        // Clearing the toast is required. Without it, a second publish in the same test would
        // satisfy the wait at once and return the previous result.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.publish_immediately_button));
        // The post goes over the network off the main thread, so the result toast appears only
        // after polling.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cameraPhotoAndTextArePublished() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((EditText) activity.findViewById(R.id.detail_describe_edittext)).setText("3栋电梯困人，请速来");
        // Text alone is not enough: with no picture chosen, publishing shows hint_4 and nothing is
        // sent.
        assertEquals(app.getString(R.string.emergency_release_hint_4), publish());

        choosePhotoBy(R.id.photograph);
        // Robolectric records the camera intent instead of launching a camera, so the test
        // supplies the result itself.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The bitmap travels in the "data" extra, the way a camera returns a thumbnail when no
        // output file is given; the activity has to save it to a file before posting.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // The placeholder icon hides once a picture has been accepted.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.camera_placeholder_imageview).getVisibility());

        assertEquals(app.getString(R.string.emergency_release_hint_2), publish());
        assertEquals(1, notices.size());
        assertEquals("1001", notices.get(0).get("yezhu").getAsString());
        assertEquals("3栋电梯困人，请速来", notices.get(0).get("s_content").getAsString());
        // The server reports the byte size of the uploaded image. Matching it against the saved
        // file's length shows the whole file went up as multipart.
        assertEquals(new File(activity.selectedImages.get(0)).length(), notices.get(0).get("image_size").getAsLong());
    }

    /** Saving the camera photo fails (a file stands where its folder goes): nothing is sent */
    @Test
    public void cameraPhotoThatCannotBeSavedIsNotSent() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Deleting the pictures folder and creating a plain file at the same path makes any
        // attempt to save a photo inside it fail.
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.delete();
        pictures.createNewFile();
        ((EditText) activity.findViewById(R.id.detail_describe_edittext)).setText("3栋电梯困人，请速来");
        choosePhotoBy(R.id.photograph);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // A failed save leaves no picture, so publishing gives the same hint_4 as the no-picture
        // case.
        assertEquals(app.getString(R.string.emergency_release_hint_4), publish());
        assertEquals(0, notices.size());
    }

    @Test
    public void albumPictureThatArrivesEmptyGetsTheUploadHint() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choosePhotoBy(R.id.photo_album);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A zero-length file, so the album choice points at a picture with no content.
        File empty = new File(app.getCacheDir(), "empty.jpg");
        empty.createNewFile();
        // The picker is never run; its result is supplied under the "select_result" key as a
        // one-item list of file paths.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(empty.getPath()))));
        // Even an empty file is accepted as a choice and hides the placeholder; the problem only
        // surfaces at publish time.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.camera_placeholder_imageview).getVisibility());

        // No description yet, so the missing-text hint_4 comes first. Once text is entered, the
        // empty picture gives hint_3. Neither attempt reaches the server.
        assertEquals(app.getString(R.string.emergency_release_hint_4), publish());
        ((EditText) activity.findViewById(R.id.detail_describe_edittext)).setText("小区东门积水");
        assertEquals(app.getString(R.string.emergency_release_hint_3), publish());
        assertEquals(0, notices.size());
    }

    @Test
    public void refusedCameraPermissionPointsToTheSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        choosePhotoBy(R.id.photograph);
        // 2 is the request code the activity uses for the camera permission; the same code is fed
        // back in the next step.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Robolectric does not answer a permission request by itself, so the test delivers the
        // denial directly.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.authority_hint_3),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Only the system permission request showed; the camera did not open
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // After the permission-request intent nothing else was started, which proves the camera
        // was not opened.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
