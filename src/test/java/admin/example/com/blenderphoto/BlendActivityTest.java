/*
 * Robolectric tests drive BlendActivity through its views and through the static fields it shares
 * with the tests. Before each test, start() resets that static state, gives the activity a 200×100
 * solid red base photo and lays its window out at 320×470, so touches and pixel reads hit views of
 * known size. Layers live in relSave: each is a RelativeLayout whose child 0 shows the photo and
 * child 1 the overlay. The tests cover loading backgrounds through Picasso, adding layers, drag
 * and pinch, both seek bars, saving and sharing, and the confirmation before leaving.
 */
package admin.example.com.blenderphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * The RealMediaStore shadow lets the activity decode the PNG that TestImages registers with the
 * content resolver when a gallery photo is picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestImages.RealMediaStore.class)
public class BlendActivityTest {
    private BlendActivity activity;
    private RelativeLayout relSave;

    @Before
    public void start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Without this, the share test would build its Uri against a root cached by an earlier
        // test.
        TestImages.forgetFileProviderRoots();
        // Static fields outlive each test, so the bitmap that a touch selected in an earlier test
        // is cleared here.
        BlendActivity.effectBitmap = null;
        // The activity takes its base photo from this static field, and one solid colour makes the
        // centre-pixel checks exact.
        BgBlendActivity.bitmap = TestImages.photo(Color.RED, 200, 100);
        activity = Robolectric.buildActivity(BlendActivity.class).setup().get();
        relSave = (RelativeLayout) activity.findViewById(R.id.relSave);
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
    }

    /**
     * Decodes an asset image and returns its centre pixel, which is the value the frame's centre
     * must reach once Picasso has loaded that asset.
     */
    private int assetColour(String name) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(name));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private RelativeLayout layer(int index) {
        return (RelativeLayout) relSave.getChildAt(index);
    }

    private ImageView overlay(int index) {
        return (ImageView) layer(index).getChildAt(1);
    }

    /**
     * Builds an event with one pointer for each (x, y) pair, with pointer ids counting from 0; for
     * example, touch(ACTION_MOVE, 40, 25, 80, 25) gives two pointers on the line y=25.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Answers the picker intent that add-photo started for a result with RESULT_OK and a Uri that
     * serves a 100×100 PNG of the colour.
     */
    private void addPhoto(int colour) {
        activity.findViewById(R.id.txtaddphto).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(TestImages.galleryUri(colour, 100, 100)));
    }

    @Test
    public void showsBackgroundOneAndATappedThumbnailLoadsItsBackground() throws Exception {
        final ImageView frame = (ImageView) activity.findViewById(R.id.frameImage);
        final int first = assetColour("bg/background1.jpg");
        TestImages.waitUntil(() -> frame.getDrawable() != null && TestImages.centre(frame) == first);
        assertEquals(first, TestImages.centre(frame));

        RecyclerView strip = (RecyclerView) activity.findViewById(R.id.rvControl);
        assertEquals(20, strip.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, strip.getVisibility());
        strip.getChildAt(2).performClick();
        final int third = assetColour("bg/background3.jpg");
        assertNotEquals(first, third);
        TestImages.waitUntil(() -> frame.getDrawable() != null && TestImages.centre(frame) == third);
        assertEquals(third, TestImages.centre(frame));
    }

    @Test
    public void addPhotoAddsAnotherLayerWithThePickedPhoto() {
        assertEquals(1, relSave.getChildCount());
        addPhoto(Color.GREEN);
        assertEquals(2, relSave.getChildCount());
        assertEquals(Color.GREEN, TestImages.centre((ImageView) layer(1).getChildAt(0)));
        assertSame(overlay(1), BlendActivity.selectedImageView);
    }

    @Test
    public void touchSelectsALayerDragMovesItAndPinchScalesIt() {
        addPhoto(Color.GREEN);
        RelativeLayout first = layer(0);
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        assertSame(overlay(0), BlendActivity.selectedImageView);
        assertSame(((BitmapDrawable) ((ImageView) first.getChildAt(0)).getDrawable()).getBitmap(), BlendActivity.effectBitmap);

        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 25));
        assertEquals(30, first.getTranslationX(), 0.01);
        assertEquals(15, first.getTranslationY(), 0.01);

        first.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 25, 60, 25));
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 25, 80, 25));
        assertEquals(2, first.getScaleX(), 0.01);
        assertEquals(2, first.getScaleY(), 0.01);
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 25));
    }

    @Test
    public void transparencyBarSetsTheSelectedOverlaysAlpha() {
        assertEquals(125, overlay(0).getImageAlpha());
        BlendActivity.borderSeekbar.setProgress(200);
        assertEquals(255 - 200, overlay(0).getImageAlpha());
    }

    @Test
    public void blurBarAsksForATouchFirstThenReblursTheSelectedLayer() {
        BlendActivity.opacitySeekbar.setProgress(10);
        assertEquals("Please touch on image first.", ShadowToast.getTextOfLatestToast());
        assertFalse(BlendActivity.opacitySeekbar.isEnabled());

        layer(0).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        assertTrue(BlendActivity.opacitySeekbar.isEnabled());
        assertEquals(overlay(0).getContentDescription().toString(), "" + BlendActivity.opacitySeekbar.getProgress());

        BlendActivity.opacitySeekbar.setProgress(10);
        assertEquals("10", overlay(0).getContentDescription().toString());
        Bitmap blurred = ((BitmapDrawable) overlay(0).getDrawable()).getBitmap();
        int middle = blurred.getHeight() / 2;
        assertEquals(0, Color.alpha(blurred.getPixel(0, middle)));
        assertEquals(127, Color.alpha(blurred.getPixel(5, middle)), 1);
        assertEquals(255, Color.alpha(blurred.getPixel(10, middle)));
        assertEquals(Color.RED | 0xFF000000, blurred.getPixel(blurred.getWidth() / 2, middle));
    }

    /**
     * Grants storage write permission and points the public directory at this test's external
     * storage before clicking Next, then returns the activity that Next started.
     */
    private Intent clickNext() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        activity.findViewById(R.id.txtNext).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextSavesTheScaledPictureAndOpensTheShareScreen() throws Exception {
        Intent next = clickNext();
        assertEquals(1000, Math.max(Global.bitmap.getWidth(), Global.bitmap.getHeight()));
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("path"));
        assertEquals("BlendPhoto_1.jpg", saved.getName());
        assertEquals(Global.bitmap.getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved)).getWidth());
    }

    @Test
    public void shareScreenShowsTheResultAndSharesItsFile() {
        Intent next = clickNext();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        ImageView result = (ImageView) share.findViewById(R.id.imgResult);
        assertSame(Global.bitmap, ((BitmapDrawable) result.getDrawable()).getBitmap());

        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("admin.example.com.blenderphoto.provider", stream.getAuthority());
        assertEquals("BlendPhoto_1.jpg", stream.getLastPathSegment());
    }

    @Test
    public void backAndTheToolbarArrowAskBeforeLeaving() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit without save changes?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
