/*
 * Robolectric tests for the entry screen. They check its two buttons, and that gallery and camera
 * each request permissions before starting anything. They also check that a returned photo ends up
 * in BgBlendActivity.bitmap or in the Pictures folder before BlendActivity is launched. TestImages
 * supplies the bitmaps, the gallery URI and the pixel check, and every test starts from a freshly
 * set-up activity.
 */
package admin.example.com.blenderphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * Installs the TestImages.RealMediaStore shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestImages.RealMediaStore.class)
public class BgBlendActivityTest {
    private BgBlendActivity activity;

    @Before
    public void start() {
        // The field is static and outlives each test, so it is cleared first; otherwise a photo
        // from an earlier test could satisfy the width check after a gallery pick.
        BgBlendActivity.bitmap = null;
        // Picasso.get() gets its context from this provider, and Robolectric does not start the
        // provider on its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestImages.forgetFileProviderRoots();
        // setup() drives the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        activity = Robolectric.buildActivity(BgBlendActivity.class).setup().get();
    }

    @Test
    public void entryScreenShowsTwoButtonsAndAnEmptyAdSlot() {
        assertEquals("Select Image", ((Button) activity.findViewById(R.id.btn_selectimage)).getText().toString());
        assertEquals("Camera", ((Button) activity.findViewById(R.id.btn_camera)).getText().toString());
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.amNative)).getChildCount());
    }

    @Test
    public void galleryAsksForStorageAndToastsOnDenial() {
        // No permission is granted yet, so the click should request storage access instead of
        // opening the picker.
        activity.findViewById(R.id.btn_selectimage).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNotEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Feeding a denial back to the activity triggers the toast checked on the next line.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPhotoOpensTheEditorWithItAsALayer() {
        // With the permission granted beforehand, the click goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_selectimage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser wraps the real request in EXTRA_INTENT, so the pick action is read from
        // there.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Delivers the URI of a 60 x 40 red image as the pick result, which runs the activity's
        // result handling.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(TestImages.galleryUri(Color.RED, 60, 40)));
        assertEquals(60, BgBlendActivity.bitmap.getWidth());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlendActivity.class.getName(), next.getComponent().getClassName());

        // The editor is built from the exact intent the entry screen sent, as the system would
        // start it.
        BlendActivity editor = Robolectric.buildActivity(BlendActivity.class, next).setup().get();
        // The first child of relSave is the first layer, whose first child holds the photo;
        // MultiTouchListener1.select expects the same layout.
        RelativeLayout layer = (RelativeLayout) ((RelativeLayout) editor.findViewById(R.id.relSave)).getChildAt(0);
        assertEquals(Color.RED, TestImages.centre((android.widget.ImageView) layer.getChildAt(0)));
    }

    @Test
    public void cameraAsksForItsPermissionsThenSavesThePreview() throws Exception {
        activity.findViewById(R.id.btn_camera).performClick();
        // Both permissions are requested together, camera first.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Points the public storage folders at Robolectric's external storage, so the saved file
        // lands where the test can list it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        activity.findViewById(R.id.btn_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        Bitmap preview = TestImages.photo(Color.BLUE, 32, 24);
        // The result carries the preview bitmap in the "data" extra, the form a capture returns
        // without an output URI.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", preview));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The name is IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        // A decoded width of 32 shows that the preview was written at its own size.
        assertEquals(32, BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());
        // The URI handed on uses the app's provider authority, so the file travels as a content
        // URI rather than a plain file path.
        assertEquals("admin.example.com.blenderphoto.provider", BgBlendActivity.seletedUri.getAuthority());
        assertEquals(BlendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
