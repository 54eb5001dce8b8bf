/*
 * Shows the picture left in Global.bitmap and reads the saved file's path from the "path" intent
 * extra. On the share button it turns that path into a URI with
 * BgBlendActivity.getOutputMediaFileUri and offers it as a JPEG through a chooser.
 */
package admin.example.com.blenderphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the saved result (Global.bitmap) and shares its file through the system's share sheet.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.imgResult)).setImageBitmap(Global.bitmap);
        // Declared final so the click handler can read it; the extra is only used when the button
        // is pressed.
        final String path = getIntent().getStringExtra("path");
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = BgBlendActivity.getOutputMediaFileUri(ShareActivity.this, new File(path));
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets whichever app is picked in the chooser open the URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
    }
}
