package admin.example.com.blenderphoto;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Put on each layer by BlendActivity.addImage: a drag moves the layer, a two-finger pinch scales
 * it, and a touch selects it for the transparency and blur bars.
 */
public class MultiTouchListener1 implements View.OnTouchListener {
    private float lastX, lastY, startDistance, startScale;
    private boolean anchored;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select((ViewGroup) view);
                lastX = event.getRawX();
                lastY = event.getRawY();
                anchored = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event) * view.getScaleX();
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left behind takes up the drag from where it is
                anchored = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startDistance > 0) {
                        float scale = startScale * distance(event) * view.getScaleX() / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    if (anchored) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    anchored = true;
                }
                break;
        }
        return true;
    }

    // The layer's first child holds the photo, the second the blurred overlay with its blur
    // amount as content description.
    private void select(ViewGroup layer) {
        ImageView overlay = (ImageView) layer.getChildAt(1);
        BlendActivity.selectedImageView = overlay;
        BlendActivity.effectBitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
        BlendActivity.opacitySeekbar.setEnabled(true);
        BlendActivity.opacitySeekbar.setProgress(Integer.parseInt(overlay.getContentDescription().toString()));
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
