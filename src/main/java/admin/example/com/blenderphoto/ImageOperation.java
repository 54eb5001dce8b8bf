package admin.example.com.blenderphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageOperation {

    /**
     * Saves the picture as a new JPEG in the public Pictures folder, named name_1.jpg, name_2.jpg
     * and so on, and returns its path.
     */
    public static String takeScreenshot(Activity activity, Bitmap bitmap, String name) throws IOException {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        directory.mkdirs();
        File file;
        int number = 1;
        do {
            file = new File(directory, name + "_" + number++ + ".jpg");
        } while (file.exists());
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
        return file.getPath();
    }
}
