/*
 * End-to-end tests of the editor and the pick path. They cover saving and showing a sketch, a save
 * that fails, the colour-sketch blend tiles, the permission request made when storage is not
 * granted, and a cancelled pick.
 */
package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.Utils.CommonUtilities;
import com.velnovel.pencilsketchart.activities.ColorSketchActivity;
import com.velnovel.pencilsketchart.activities.FinalImageActivity;
import com.velnovel.pencilsketchart.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchTest {

    private ColorSketchActivity openEditor(int tile) throws Exception {
        // Runs AsyncTasks on the calling thread, so work started by a click finishes within that
        // click and the following idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Gallery.startApp();
        main.findViewById(tile).performClick();
        // Red photo, 40x30, as Gallery.pick writes it.
        Intent editor = Gallery.pick(main, Color.RED);
        assertEquals(ColorSketchActivity.class.getName(), editor.getComponent().getClassName());
        // Builds the editor from the exact intent MainActivity started, as the app would.
        ColorSketchActivity activity = Robolectric.buildActivity(ColorSketchActivity.class, editor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sketchTileSavesJpegAndShowsIt() throws Exception {
        // The media store of the app's target SDK 28, which takes a _data path; Robolectric's own
        // refuses it, as scoped storage does.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            // Returns the given uri unchanged and records nothing itself; the resolver shadow logs
            // the insert and its values for the check below.
            public Uri insert(Uri uri, ContentValues values) { return uri; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        ColorSketchActivity activity = openEditor(R.id.img_sketch);
        // imgButtonImage saves the current picture.
        activity.findViewById(R.id.imgButtonImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent finalImage = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalImageActivity.class.getName(), finalImage.getComponent().getClassName());
        // The saved file's path is passed in the FinalURI extra.
        File saved = new File(finalImage.getStringExtra("FinalURI"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor"), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // A width of 40 shows the picture was saved at the photo's own size.
        assertEquals(40, jpeg.getWidth());
        // The first media-store insert must carry the same path in _data.
        assertEquals(saved.getPath(), shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_data"));
        assertTrue(activity.isFinishing());

        FinalImageActivity shown = Robolectric.buildActivity(FinalImageActivity.class, finalImage).setup().get();
        ImageView image = (ImageView) shown.findViewById(R.id.final_image);
        // FinalImageActivity shows the very bitmap object saved in FinalBitmap.
        assertSame(CommonUtilities.FinalBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void imageThatCannotBeWrittenShowsAnErrorAndOpensNothing() throws Exception {
        // A file stands where the pictures' folder should be, so no picture can be written there.
        File folder = new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor");
        folder.getParentFile().mkdirs();
        // Must succeed, so that a plain file really occupies the folder's path.
        assertTrue(folder.createNewFile());
        ColorSketchActivity activity = openEditor(R.id.img_sketch);
        // Clears the starts made while opening, so that only starts caused by the click are
        // checked.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.imgButtonImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed save starts nothing, shows the toast, and keeps the editor open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void colorSketchBlendTileBlendsTheOriginalAndLinearDodgeKeepsTheFilter() throws Exception {
        ColorSketchActivity activity = openEditor(R.id.img_colorSketch);
        GPUImageView view = (GPUImageView) activity.findViewById(R.id.MainGPUImageView);

        // In this editor the Multiply tile blends the sketch with CommonUtilities.Original, not
        // with a texture.
        activity.findViewById(R.id.FL_Multiply).performClick();
        List<GPUImageFilter> filters = ((GPUImageFilterGroup) view.getFilter()).getFilters();
        assertTrue(filters.get(0) instanceof GPUImageSketchFilter);
        assertSame(CommonUtilities.Original, ((GPUImageMultiplyBlendFilter) filters.get(1)).getBitmap());

        // Linear Dodge matches no case in ApplyFilter, so the installed filter object must stay
        // the same.
        GPUImageFilter before = view.getFilter();
        activity.findViewById(R.id.FL_Linear_Dodge).performClick();
        assertSame(before, view.getFilter());
    }

    @Test
    public void withoutPermissionTheTileOnlyAsksForIt() {
        // No permission is granted, so the tile should only ask for it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_sketch).performClick();
        assertArrayEquals(MainActivity.PERMISSIONS_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Exactly one start-for-result is recorded, with request code 11, and no gallery pick
        // follows it.
        assertEquals(11, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledPickStaysOnHome() {
        MainActivity main = Gallery.startApp();
        main.findViewById(R.id.img_blend).performClick();
        // A cancelled result with no data makes onActivityResult return early, so no editor is
        // started.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
