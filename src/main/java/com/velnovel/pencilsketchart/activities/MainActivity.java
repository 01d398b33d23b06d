/*
 * Hosts the home fragment and turns a gallery pick into the editor's input. pickFromGallery starts
 * the pick through the static activity. onActivityResult decodes the photo, cuts it with applyMask
 * when Cat is 3 or 4, stores it in CommonUtilities, and opens ColorSketchActivity. Cat and the
 * index held by MaskPip choose the mask, so both must be set before the gallery answers.
 */
package com.velnovel.pencilsketchart.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.velnovel.pencilsketchart.Fragments.MainFragment;
import com.velnovel.pencilsketchart.Frame.Constant;
import com.velnovel.pencilsketchart.Frame.MaskPip;
import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.CommonUtilities;

import java.io.FileNotFoundException;

/**
 * Launcher: hosts MainFragment, opens the gallery for the tiles and lists, and hands the picked
 * image, cut to the chosen shape or frame for Cat 3 and 4, to ColorSketchActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Null between onDestroy and the next onCreate; pickFromGallery throws a NullPointerException
     * in that gap.
     */
    public static Activity activity;
    /**
     * Read here as 3 for a shape and 4 for a frame; ColorSketchActivity reads 5 as the blend tile.
     */
    public static int Cat;
    public static int counter;
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * onActivityResult never compares requestCode with this, so any OK result that carries data is
     * handled as a pick.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_container);
        activity = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainerframe, new MainFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data returns here, leaving the user on the home screen.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            if (Cat == 3 || Cat == 4) {
                image = applyMask(image);
            }
            CommonUtilities.bitmap = image;
            // Both fields point at the same bitmap object, so the blends' Original is the masked
            // image too.
            CommonUtilities.Original = image;
            startActivity(new Intent(this, ColorSketchActivity.class));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the photo to the chosen mask and keeps it only where the mask is opaque; for a frame
     * (Cat 4) the frame is drawn over it.
     */
    private Bitmap applyMask(Bitmap photo) {
        new Constant(this);
        // The index is stored as text and parsed here; with nothing stored, MaskPip yields "0",
        // the first entry.
        int pip = Integer.parseInt(new MaskPip(this).getPipId());
        Bitmap frame = null;
        Bitmap mask;
        if (Cat == 3) {
            // Cat 3 indexes the shape list; any other Cat reaching here uses the frame list,
            // taking both a mask and a frame.
            mask = BitmapFactory.decodeResource(getResources(), Constant.shapeArrayList.get(pip).getImage());
        } else {
            mask = BitmapFactory.decodeResource(getResources(), Constant.arrayList.get(pip).getMask());
            frame = BitmapFactory.decodeResource(getResources(), Constant.arrayList.get(pip).getFrame());
        }
        // The result takes the mask's size, not the photo's; a 40x30 photo is stretched to the
        // full mask bounds, so its aspect ratio is not kept.
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());
        canvas.drawBitmap(photo, null, bounds, null);
        Paint paint = new Paint();
        // DST_IN keeps what is already drawn, scaled by the mask's alpha, so pixels where the mask
        // is transparent become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The mask is drawn unscaled at 0,0, which matches bounds because the result was sized
        // from it.
        canvas.drawBitmap(mask, 0, 0, paint);
        if (frame != null) {
            // Drawn last and with a plain paint, so the frame sits on top of the photo and is not
            // cut by the mask.
            canvas.drawBitmap(frame, null, bounds, null);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Open lists such as Shape are popped first; only an empty back stack leads to
        // Last_Activity and finishing.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            startActivity(new Intent(this, Last_Activity.class));
            finish();
        }
    }
}
