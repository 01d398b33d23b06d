/*
 * Drives the Shape and Frame tiles. Each test opens a list from home, taps a preview, confirms
 * that MaskPip stored its position, and answers the gallery with a blue 40x30 photo. It then
 * inspects CommonUtilities.bitmap, which applyMask produced. A final test checks that back leaves
 * the list without finishing the activity.
 */
package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.velnovel.pencilsketchart.Fragments.FrameFragment;
import com.velnovel.pencilsketchart.Fragments.MainFragment;
import com.velnovel.pencilsketchart.Fragments.Shape;
import com.velnovel.pencilsketchart.Frame.MaskPip;
import com.velnovel.pencilsketchart.Utils.CommonUtilities;
import com.velnovel.pencilsketchart.activities.ColorSketchActivity;
import com.velnovel.pencilsketchart.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeFrameTest {

    /** Taps a home tile, checks the list it opens, taps its preview at position and answers the gallery. */
    private Intent pickFromList(MainActivity main, int tile, Class<?> list, int count, int position) throws Exception {
        main.findViewById(tile).performClick();
        // Lets the tile's fragment transaction commit before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list, main.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe).getClass());
        RecyclerView previews = (RecyclerView) main.findViewById(R.id.preview_list);
        assertEquals(count, previews.getAdapter().getItemCount());
        previews.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The position is stored as its decimal text, for example "4", which applyMask parses
        // back.
        assertEquals("" + position, new MaskPip(main).getPipId());
        return Gallery.pick(main, Color.BLUE);
    }

    @Test
    public void shapeCutsThePhotoToTheChosenMask() throws Exception {
        MainActivity main = Gallery.startApp();
        // Fifteen shapes; position 4 selects shape5.
        Intent editor = pickFromList(main, R.id.img_Shape, Shape.class, 15, 4);
        assertEquals(ColorSketchActivity.class.getName(), editor.getComponent().getClassName());

        Bitmap mask = BitmapFactory.decodeResource(main.getResources(), R.drawable.shape5);
        Bitmap shaped = CommonUtilities.bitmap;
        // The shaped image takes the mask's size, not the photo's 40x30.
        assertEquals(mask.getWidth(), shaped.getWidth());
        assertEquals(mask.getHeight(), shaped.getHeight());
        // The mask is opaque at the centre, so the stretched photo's blue survives there.
        assertEquals(Color.BLUE, shaped.getPixel(shaped.getWidth() / 2, shaped.getHeight() / 2));
        // The corner is transparent in shape5, so DST_IN clears it.
        assertEquals(Color.TRANSPARENT, shaped.getPixel(0, 0));
    }

    @Test
    public void frameIsDrawnOverThePhoto() throws Exception {
        MainActivity main = Gallery.startApp();
        // Forty frames; position 1 selects f2.
        pickFromList(main, R.id.img_frame, FrameFragment.class, 40, 1);

        Bitmap frame = BitmapFactory.decodeResource(main.getResources(), R.drawable.f2);
        Bitmap framed = CommonUtilities.bitmap;
        // Near the left edge the frame, drawn last, shows through; comparing at the same
        // coordinates assumes f2 is as large as its mask.
        assertEquals(frame.getPixel(2, framed.getHeight() / 2), framed.getPixel(2, framed.getHeight() / 2));
        // The middle of the frame leaves the photo visible.
        assertEquals(Color.BLUE, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
    }

    @Test
    public void backFromTheShapeListReturnsHome() {
        MainActivity main = Gallery.startApp();
        main.findViewById(R.id.img_Shape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tile's list went onto the back stack, so back pops it rather than leaving for
        // Last_Activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof MainFragment);
        assertFalse(main.isFinishing());
    }
}
