/*
 * Drives the Blend tile end to end under Robolectric with native graphics. It taps img_blend,
 * answers the gallery with a blue photo, and builds the editor from the intent that MainActivity
 * started. It then taps a texture and checks both the stored texture and the filter group on the
 * view.
 */
package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.velnovel.pencilsketchart.Fragments.BlendSketchFragment;
import com.velnovel.pencilsketchart.activities.ColorSketchActivity;
import com.velnovel.pencilsketchart.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendSketchTest {

    @Test
    public void tappedTextureIsBlendedUnderTheCurrentMode() throws Exception {
        MainActivity main = Gallery.startApp();
        main.findViewById(R.id.img_blend).performClick();
        ColorSketchActivity activity = Robolectric.buildActivity(ColorSketchActivity.class, Gallery.pick(main, Color.BLUE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cat 5 set by the tile makes ColorSketchActivity host BlendSketchFragment; idle first
        // lets the fragment commit run.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof BlendSketchFragment);

        RecyclerView strip = (RecyclerView) activity.findViewById(R.id.preview_list);
        // Position 2 holds img[2], which is prev3.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();

        // sameAs compares pixels, so the check holds even when blendImage is a different bitmap
        // object.
        assertTrue(BlendSketchFragment.blendImage.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.prev3)));
        GPUImageView view = (GPUImageView) activity.findViewById(R.id.MainGPUImageView);
        List<GPUImageFilter> filters = ((GPUImageFilterGroup) view.getFilter()).getFilters();
        assertTrue(filters.get(0) instanceof GPUImageSketchFilter);
        // Multiply is expected because Value still has its default; assertSame shows the filter
        // holds the exact object stored in blendImage.
        assertSame(BlendSketchFragment.blendImage, ((GPUImageMultiplyBlendFilter) filters.get(1)).getBitmap());
    }
}
