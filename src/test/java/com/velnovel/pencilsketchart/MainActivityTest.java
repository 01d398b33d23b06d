package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.velnovel.pencilsketchart.Fragments.MainFragment;
import com.velnovel.pencilsketchart.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeTilesAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof MainFragment);
        for (int id : new int[]{R.id.img_sketch, R.id.img_colorSketch, R.id.img_Shape, R.id.img_frame, R.id.img_blend, R.id.Creation}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }
}
