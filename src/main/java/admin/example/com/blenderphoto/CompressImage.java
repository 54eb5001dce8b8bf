package admin.example.com.blenderphoto;

import android.graphics.Bitmap;

public class CompressImage {

    /**
     * Scales the photo to fit within width x height, keeping its proportions.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int newWidth = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int newHeight = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Returns a copy of the photo whose sides fade out into transparency over amount pixels from
     * each edge. The bitmap passed in is left as it is.
     */
    public static Bitmap sideBlur(Bitmap bitmap, int amount) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int edge = Math.min(Math.min(x, w - 1 - x), Math.min(y, h - 1 - y));
                if (edge < amount) {
                    int i = y * w + x;
                    int alpha = (pixels[i] >>> 24) * edge / amount;
                    pixels[i] = (alpha << 24) | (pixels[i] & 0x00FFFFFF);
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
