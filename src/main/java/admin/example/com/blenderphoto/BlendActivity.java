/*
 * Builds the blended picture: a photo is layered over a background image taken from the assets,
 * and the framed area is then captured and saved. The starting photo comes from
 * BgBlendActivity.bitmap, and txtaddphto adds more photos from the gallery. Each photo goes
 * through addImage. That method wraps an invisible copy, which sets the size, and a
 * half-transparent, side-blurred copy in a touch-handled RelativeLayout inside relSave.
 * selectedImageView is the latest blurred copy, and the border and opacity seekbars change its
 * alpha and blur. txtNext captures captureLayout, scales small captures, and saves through
 * ImageOperation.takeScreenshot. It then opens ShareActivity once ShowInterstial reports close or
 * failure.
 */
package admin.example.com.blenderphoto;

import admin.example.com.blenderphoto.Adapetr.CategoryAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class BlendActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    LinearLayout captureLayout;
    LinearLayout stickerCross, stickerCheck;
    TextView stickerCount;
    LinearLayout textFullLayout;
    EditText addTxtEditText;
    RelativeLayout stickerFullLayout;
    InputMethodManager inputMethodManager;
    LinearLayoutManager linearLayoutManager, linearLayoutManager_overlay;
    public static final int REQUEST_CODE_GALLERY = 1, REQUEST_CODE_GALLERY_BACKGROUND = 4, REQUEST_CODE_GALLERY_BACKGROUND_IMAGE = 6, REQUEST_CODE_BLEND = 7;
    /**
     * Static and shared; addImage sets the range and start value of alphaSeekbar, while
     * borderSeekbar and opacitySeekbar report to onProgressChanged.
     */
    public static SeekBar alphaSeekbar, borderSeekbar, opacitySeekbar;
    LinearLayout mainLayout, btnLibrary, btnLibraryOverlay, seekbarDisplay, filterDisplay, backgroundDisplay;
    LinearLayoutManager llmControls;
    int height, width;
    String savedImgPath, BGImagePath;
    String BGSelectCatName;
    Toolbar toolbar;
    ViewPager viewPager;
    public int PERMISSION_CODE = 23;
    String[] PERMISSION_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    Activity activity = this;
    TextView txtNext, txtaddphto;
    RecyclerView rvControls;
    public static Bitmap effectBitmap;
    /**
     * Points to the blurred overlay most recently added by addImage; the seekbar handlers change
     * only this view, never earlier layers.
     */
    public static ImageView selectedImageView;
    RecyclerView recyclerView, recyclerView_overlay;
    ImageView imageViewOverlay, frameImage;
    String positionVal = "1", sharePath;
    ArrayList<String> subBGArrayList = new ArrayList<>();
    RelativeLayout relSave;
    TextView textView;
    int seekbarProgress;
    RelativeLayout ambanner;
    /**
     * Full-size asset paths, indexed by the same position as the thumbnail array below.
     * CategoryAdapter reports a thumbnail position, so both arrays must keep the same order and
     * the same length, 20 each.
     */
    String subcategiesbackground[] = {
            "bg/background1.jpg",
            "bg/background2.jpg",
            "bg/background3.jpg",
            "bg/background4.jpg",
            "bg/background5.jpg",
            "bg/background6.jpg",
            "bg/background7.jpg",
            "bg/background8.jpg",
            "bg/background9.jpg",
            "bg/background10.jpg",
            "bg/background11.jpg",
            "bg/background12.jpg",
            "bg/background13.jpg",
            "bg/background14.jpg",
            "bg/background15.jpg",
            "bg/background16.jpg",
            "bg/background17.jpg",
            "bg/background18.jpg",
            "bg/background19.jpg",
            "bg/background20.jpg"
    };
    Base_am_interstial_new base_am_interstial_new;
    String subcategiesbackgroundthumb[] = {
            "bg/backgroundthumb1.png",
            "bg/backgroundthumb2.png",
            "bg/backgroundthumb3.png",
            "bg/backgroundthumb4.png",
            "bg/backgroundthumb5.png",
            "bg/backgroundthumb6.png",
            "bg/backgroundthumb7.png",
            "bg/backgroundthumb8.png",
            "bg/backgroundthumb9.png",
            "bg/backgroundthumb10.png",
            "bg/backgroundthumb11.png",
            "bg/backgroundthumb12.png",
            "bg/backgroundthumb13.png",
            "bg/backgroundthumb14.png",
            "bg/backgroundthumb15.png",
            "bg/backgroundthumb16.png",
            "bg/backgroundthumb17.png",
            "bg/backgroundthumb18.png",
            "bg/backgroundthumb19.png",
            "bg/backgroundthumb20.png"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blend);
        base_am_interstial_new = new Base_am_interstial_new(BlendActivity.this);
        // Order matters: bindControls needs the layout set, and it adds the starting photo before
        // the permission request is made.
        bindToolbar();
        bindControls();
        clickEvent();
        requestPermissionWrite();
    }

    private void clickEvent() {
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getDrawingCache can return null for a view with no size. That failure, like
                    // any other in this block, ends in the catch: a toast says so, and nothing is
                    // saved or opened.
                    captureLayout.setDrawingCacheEnabled(true);
                    // Returns the cache enabled on the line before; for a view with no size it can
                    // be null.
                    Bitmap bitmap = captureLayout.getDrawingCache();
                    // Width over height, used to keep the aspect ratio when the capture is scaled.
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();

                    // Captures 1000 pixels wide or more are kept at their own size.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (bitmap.getWidth() < 1000) {
                        width = 1000;
                    } else {
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                    }
                    // small captures are scaled so that their longer side becomes 1000
                    if (bitmap.getWidth() < 1000) {
                        // Examples: 800x600 has ratio 1.333, giving 1000x750; 600x800 has ratio
                        // 0.75, giving 750x1000; 720x1280 has ratio 0.5625, giving 563x1000, which
                        // is smaller than the capture.
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            width = Math.round(1000 * ratio);
                            height = 1000;
                        } else {
                            height = Math.round(1000 / ratio);
                        }

                    }
                    Matrix m = new Matrix();
                    int width1 = bitmap.getWidth();
                    int height1 = bitmap.getHeight();
                    // Per-axis scale factors from the capture size to the target size; they are
                    // equal, apart from rounding, because the target keeps the ratio.
                    m.postScale((float) width / (float) width1, (float) height / (float) height1);

                    // Filtering is on (true), so resampling smooths the result.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    // The saved file path is passed to ShareActivity as the "path" extra, while
                    // the bitmap itself travels through the static Global.bitmap.
                    savedImgPath = ImageOperation.takeScreenshot(activity, bitmap, getResources().getString(R.string.save_image_name1));
                    final Intent intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("path", savedImgPath);
                    Global.bitmap = bitmap;
                    // The intent is final so the listener can start it; onAdInstallClick starts
                    // nothing, so ShareActivity opens only on close or failure.
                    base_am_interstial_new.ShowInterstial(new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedClick() {
                            startActivity(intent);
                        }

                        @Override
                        public void onAdInstallClick() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image could not be saved.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true below API 23, when context or the array is null, or when every listed
     * permission is granted; it returns false at the first missing one.
     */
    public boolean hasPermissionWrite(Context context, String... permissionWrite) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissionWrite != null) {
            for (String permission : permissionWrite) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for write storage only when it is missing; no result handler exists here, so a denial
     * changes nothing in this activity.
     */
    private void requestPermissionWrite() {
        if (!hasPermissionWrite(this, PERMISSION_WRITE)) {
            ActivityCompat.requestPermissions(BlendActivity.this, PERMISSION_WRITE, PERMISSION_CODE);
        }
    }

    private void bindControls() {

        txtNext = (TextView) findViewById(R.id.txtNext);
        txtaddphto = (TextView) findViewById(R.id.txtaddphto);
        // Copied from a static field of BgBlendActivity and only logged here.
        BGImagePath = BgBlendActivity.path;
        Log.e("BGImagePath", BGImagePath + ".....:");
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        btnLibrary = (LinearLayout) findViewById(R.id.btnLibrary);
        btnLibraryOverlay = (LinearLayout) findViewById(R.id.btnLibraryOverlay);
        rvControls = (RecyclerView) findViewById(R.id.rvControl);
        borderSeekbar = (SeekBar) findViewById(R.id.borderSeekbar);
        opacitySeekbar = (SeekBar) findViewById(R.id.opacitySeekbar);
        alphaSeekbar = (SeekBar) findViewById(R.id.alphaSeekbar);
        // Only these two seekbars report to onProgressChanged; alphaSeekbar only has its range and
        // position set in addImage.
        borderSeekbar.setOnSeekBarChangeListener(this);
        opacitySeekbar.setOnSeekBarChangeListener(this);
        frameImage = (ImageView) findViewById(R.id.frameImage);
        imageViewOverlay = (ImageView) findViewById(R.id.imageViewOverlay);
        relSave = (RelativeLayout) findViewById(R.id.relSave);
        recyclerView_overlay = (RecyclerView) findViewById(R.id.recyclerView_overlay);
        linearLayoutManager_overlay = new LinearLayoutManager(BlendActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_overlay.setLayoutManager(linearLayoutManager_overlay);
        seekbarDisplay = (LinearLayout) findViewById(R.id.seekbarDisplay);
        filterDisplay = (LinearLayout) findViewById(R.id.filterDisplay);
        backgroundDisplay = (LinearLayout) findViewById(R.id.backgroundDisplay);
        captureLayout = (LinearLayout) findViewById(R.id.captureLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(BlendActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        llmControls = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvControls.setLayoutManager(llmControls);
        ambanner = (RelativeLayout) findViewById(R.id.ambanner);

        Banner.Admob(this, ambanner);
        mainLayout.setVisibility(View.VISIBLE);
        // A tap on a thumbnail loads the matching full-size asset through Picasso into frameImage,
        // replacing the background.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, subcategiesbackgroundthumb, new CategoryAdapter.ClickViewListener() {
            @Override
            public void ViewClicked(View v, int position) {
                Picasso.get().load("file:///android_asset/" + subcategiesbackground[position]).into(frameImage);
            }
        });
        rvControls.setAdapter(categoryAdapter);

        // 0 is View.VISIBLE, so this briefly shows the background panel; the call further down
        // then shows only the seekbar panel.
        changeVisibility(0, View.GONE, View.GONE);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Screen width and height are read before addImage runs below, because addImage resizes
        // each photo to them.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = displaymetrics.heightPixels;
        width = displaymetrics.widthPixels;


        txtaddphto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenGallery();
            }
        });
        // Null when no photo reached this screen; in that case nothing is layered until one is
        // picked.
        Bitmap bi = BgBlendActivity.bitmap;
        Log.e("bi", bi + "::");
        if (bi != null) {
            addImage(bi);
        }
        // Background index 0 is shown by default until a thumbnail is tapped.
        Picasso.get().load("file:///android_asset/" + subcategiesbackground[0]).into(frameImage);
        changeVisibility(View.GONE, View.VISIBLE, View.GONE);
        // After 2000 ms, relSave is sized once to frameImage's laid-out size, so the overlays and
        // the capture cover the same area as the background.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                relSave.setLayoutParams(new FrameLayout.LayoutParams(frameImage.getWidth(), frameImage.getHeight()));
            }
        }, 2000);
    }

    /**
     * Adds one photo layer and makes its blurred copy the target of the seekbars; each call adds a
     * new layer and leaves earlier ones in place.
     */
    public void addImage(Bitmap bitmap1) {
        bitmap1 = CompressImage.resize(bitmap1, width, height);
        final RelativeLayout layout = new RelativeLayout(getApplicationContext());
        ImageView imageView = new ImageView(getApplicationContext());

        imageView.setImageBitmap(bitmap1);
        // INVISIBLE still takes up layout space, so this copy gives the wrapper the photo's size
        // without being drawn.
        imageView.setVisibility(View.INVISIBLE);
        layout.addView(imageView);

        imageView = new ImageView(getApplicationContext());
        alphaSeekbar.setOnSeekBarChangeListener(null);
        // The blur range is one third of the shorter side, and the start is half of that. Example:
        // 900x600 gives max 200 and progress 100. A square photo uses the width.
        int w1 = bitmap1.getWidth(), h1 = bitmap1.getHeight();
        if (h1 < w1) {
            alphaSeekbar.setMax(h1 / 3);
            alphaSeekbar.setProgress((h1 / 3) / 2);
            seekbarProgress = (h1 / 3) / 2;
        } else if (w1 < h1) {
            alphaSeekbar.setMax(w1 / 3);
            alphaSeekbar.setProgress((w1 / 3) / 2);
            seekbarProgress = (w1 / 3) / 2;
        } else {
            alphaSeekbar.setMax(w1 / 3);
            alphaSeekbar.setProgress((w1 / 3) / 2);
            seekbarProgress = (w1 / 3) / 2;
        }

        imageView.setImageBitmap(CompressImage.sideBlur(bitmap1, seekbarProgress));
        // The current blur amount is stored as text on the view.
        imageView.setContentDescription("" + seekbarProgress);
        // Alpha 125 out of 255 makes the blurred copy roughly half transparent, so the background
        // shows through. API 16 and below use setAlpha(int); later versions use setImageAlpha.
        if (Build.VERSION.SDK_INT <= 16) {
            imageView.setAlpha(125);
        } else {
            imageView.setImageAlpha(125);
        }
        layout.addView(imageView);

        // The touch listener sits on the wrapper, so both stacked copies are handled as one.
        layout.setOnTouchListener(new MultiTouchListener1());
        relSave.addView(layout);
        selectedImageView = imageView;
    }


    private void OpenGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // A photo picked here is added as another layer on top of the earlier ones.
            if (requestCode == REQUEST_CODE_GALLERY) {
                Uri selectedImageUri = data.getData();
                try {
                    Bitmap takenPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    addImage(takenPhoto);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image could not be opened.", Toast.LENGTH_SHORT).show();
                }
            }
            // The superclass is only called for successful results.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void changeVisibility(int visibleBackground, int visibleSeekbar, int visibleFilter) {
        backgroundDisplay.setVisibility(visibleBackground);
        seekbarDisplay.setVisibility(visibleSeekbar);
        filterDisplay.setVisibility(visibleFilter);
    }

    private void bindToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.status_bar_color));
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Background Blend");
        textView.setTextColor(getResources().getColor(R.color.action_bar_text_color));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_color)));
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.borderSeekbar:

                try {
                    // The value is inverted, so moving the bar right lowers opacity: with a max of
                    // 100, progress 30 gives alpha 70. Any exception, such as a null
                    // selectedImageView, is printed and ignored.
                    int alpha = borderSeekbar.getMax() - progress;
                    if (Build.VERSION.SDK_INT <= 16) {
                        selectedImageView.setAlpha(alpha);
                    } else {
                        selectedImageView.setImageAlpha(alpha);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.opacitySeekbar:
                // Progress 0 is treated as a blur of 1, and seekbarProgress records 1.
                if (progress == 0) {
                    selectedImageView.setImageBitmap(CompressImage.sideBlur(effectBitmap, 1));
                    selectedImageView.setContentDescription("1");
                    seekbarProgress = 1;
                } else {

                    // Nonzero blur needs effectBitmap. Without it, the bar is disabled and a toast
                    // asks for a touch on the image.
                    if (effectBitmap != null) {
                        opacitySeekbar.setEnabled(true);
                        selectedImageView.setImageBitmap(CompressImage.sideBlur(effectBitmap, progress));
                        selectedImageView.setContentDescription("" + progress);

                        seekbarProgress = progress;
                    } else {
                        opacitySeekbar.setEnabled(false);
                        Toast.makeText(getApplicationContext(), "Please touch on image first.", Toast.LENGTH_SHORT).show();
                    }


                }
                break;
        }
    }

    public void ControlMethod(int position) {
        switch (-1) {

            case 0:

                break;
            case 1:

                changeVisibility(View.GONE, View.VISIBLE, View.GONE);
                break;
            case 2:

                changeVisibility(View.VISIBLE, View.GONE, View.GONE);
                break;
            case 3:

                changeVisibility(View.GONE, View.GONE, View.VISIBLE);
                break;
            case 4:

                break;
            case 5:

                break;
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar arrow goes through the same exit confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BlendActivity.this);
        alertDialogBuilder
                .setMessage("Are you sure you want to exit without save changes?");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        BlendActivity.this.finish();
                    }
                });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so only Yes or No closes the dialog; Yes finishes without saving
        // anything.
        alertDialogBuilder.setCancelable(false);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }


}
