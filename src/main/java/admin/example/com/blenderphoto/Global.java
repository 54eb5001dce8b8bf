package admin.example.com.blenderphoto;

import android.graphics.Bitmap;

/**
 * Hands the flattened picture from BlendActivity to ShareActivity.
 */
public class Global {
    public static Bitmap bitmap;
}
