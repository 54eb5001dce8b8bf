/*
 * Finds the app's launcher activity by asking the package manager for MAIN/LAUNCHER activities in
 * this package, builds the first match with Robolectric and renders its decor view into a bitmap
 * saved as a PNG. The window is measured and laid out at the display size the qualifiers give,
 * because drawing needs views that have a size.
 */
package admin.example.com.blenderphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, with Robolectric as its host, and writes what the first
 * screen shows to target/start.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // An app with no launcher activity makes get(0) throw, which fails the test.
        ResolveInfo entry = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, entry.activityInfo.name);
        // asSubclass throws ClassCastException if the manifest entry is not an Activity.
        Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The pixel size follows the qualifiers; for example, 360dp at xhdpi's 2× density gives
        // 720 pixels of width.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File out = new File("target/start.png").getAbsoluteFile();
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + entry.activityInfo.name + "; its screen: " + out);
    }
}
