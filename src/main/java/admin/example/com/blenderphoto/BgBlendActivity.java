/*
 * Lets the user choose a source photo, either from the gallery or from the camera, then hands it
 * to BlendActivity and closes. The gallery button checks read-storage permission first. The camera
 * button checks both camera and write-storage permission first. When a permission is missing, it
 * is requested and the user has to tap the button again. onActivityResult tells the two results
 * apart by request code and puts the photo in the static bitmap and seletedUri fields. A camera
 * shot is also written as a JPEG into the public pictures directory. BlendActivity reads
 * BgBlendActivity.bitmap while it sets up, so that field must be assigned before startActivity is
 * called.
 */
package admin.example.com.blenderphoto;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;

public class BgBlendActivity extends AppCompatActivity {
    private Button btnselectimage,btncamera;
    /**
     * Request code for the read-storage request; onRequestPermissionsResult only looks at this
     * code, so the camera request, which uses 1, gets no toast on denial.
     */
    private int STORAGE_PERMISSION_CODE = 23;
    /**
     * Static so that BlendActivity can read it after this activity finishes; it holds whichever
     * photo was picked or shot last.
     */
    public static Bitmap bitmap = null;
    public static Uri seletedUri;
    /**
     * PICK_IMAGE and CAMERA_PIC_REQUEST are the request codes that route each result in
     * onActivityResult.
     */
    public static final int PICK_IMAGE = 1;
    public static final int CAMERA_PIC_REQUEST = 2;
    ImageView mainImage;
    private RelativeLayout amNative;
    ImageView frameImageView;
    public static String path;
    Base_am_interstial_new base_am_interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_blend);
        base_am_interstial_new = new Base_am_interstial_new(BgBlendActivity.this);
        amNative = (RelativeLayout) findViewById(R.id.amNative);
        Native.Admob(this, amNative, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(this.getResources().getColor(R.color.status_bar_color));
        }
        btnselectimage = (Button) findViewById(R.id.btn_selectimage);
        btncamera = (Button) findViewById(R.id.btn_camera);

        btnselectimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts only when permission is already held; otherwise the request is
                // made and the user must tap again once it is granted.
                if (isReadStorageAllowed()) {
                    Intent photoPickerIntent = new Intent();
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(photoPickerIntent,
                            "Select Picture"), PICK_IMAGE);
                } else {
                    requestStoragePermission();
                }
            }
        });

        btncamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns false and asks for both permissions when either one is missing, so the
                // capture intent starts only on a tap made after both were granted.
                boolean allowed = checkAndRequestPermissions();
                Log.e("permission", "onClick: " + allowed);
                    if (allowed) {
                        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(camera, CAMERA_PIC_REQUEST);
                    }

            }
        });
    }
    /**
     * Checks camera and write-storage together; a single request for both uses request code 1, and
     * the result is not waited for, so the method reports only the state at the moment of the
     * call.
     */
    public  boolean checkAndRequestPermissions() {
        int camerapermission = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        int extrenalpermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(camerapermission == PackageManager.PERMISSION_GRANTED
                && extrenalpermission == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Decodes the full-size image from the picked content URI. On IOException a toast says so
        // and this screen stays, so BlendActivity never opens with an earlier photo.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            // The content URI is kept in the static field alongside the decoded bitmap.
            seletedUri = data.getData();
            Uri selectedImageUri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),selectedImageUri);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Image could not be opened.", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent=new Intent(BgBlendActivity.this, BlendActivity.class);

            startActivity(intent);
            finish();
        }
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            // A capture intent started without an output URI returns only a small thumbnail bitmap
            // in the "data" extra, and that thumbnail is what gets blended and saved.
            bitmap = (Bitmap) data.getExtras().get("data");
            Log.e("uri", "onActivityResult: " + data.getData());
            final File Gallerydirectory = new File("" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            if (!Gallerydirectory.exists()) {
                Gallerydirectory.mkdir();
            }
            // The name is built from year, month, day, an underscore, then hours, minutes and
            // seconds, so two shots taken in the same second share a name and the later write
            // replaces the earlier file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "IMG_" + timeStamp + ".jpg";
            File saveFile = new File(Gallerydirectory.getPath() + File.separator + imageFileName);
            // The URI is built before the file is written; on API 22 and above it comes from the
            // FileProvider authority named after the package plus ".provider".
            seletedUri=getOutputMediaFileUri(BgBlendActivity.this,saveFile);
            Log.e("camerauri", "onClick: " + seletedUri);
            try {
                // Quality 100 is the highest JPEG setting. Write failures are only logged, and
                // BlendActivity still opens because the bitmap is already in memory.
                FileOutputStream out = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (FileNotFoundException e) {
                Log.d("F", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("IO", "Error accessing file: " + e.getMessage());
            }
            Intent intent=new Intent(BgBlendActivity.this, BlendActivity.class);
            startActivity(intent);
            finish();
        }

    }

    public static Uri getOutputMediaFileUri(Context context, File file) {
        // Strictly greater than 21, so API 22 and up get a content URI, while API 21 and below get
        // a plain file URI.
        if (Build.VERSION.SDK_INT > 21) { //use this if Lollipop_Mr1 (API 22) or above
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
    //We are calling this method to check the permission status
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }



    //Requesting permission
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {
            //If permission is not granted
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //Displaying a toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }



}
