/*
 * Robolectric tests of the home screen. They cover the tiles and banner, back on home leading to
 * the more-apps grid with each card's install state, and the creations grid built from files saved
 * on external storage.
 */
package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.velnovel.pencilsketchart.Fragments.MainFragment;
import com.velnovel.pencilsketchart.activities.CreationActivity;
import com.velnovel.pencilsketchart.activities.Last_Activity;
import com.velnovel.pencilsketchart.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startShowsHomeTilesAndBanner() {
        // No storage permission is granted here; the test checks only that listeners exist, not
        // what the tiles do.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment commit so that findFragmentById can see MainFragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe) instanceof MainFragment);
        for (int id : new int[]{R.id.img_sketch, R.id.img_colorSketch, R.id.img_Shape, R.id.img_frame, R.id.img_blend, R.id.Creation}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void backOnHomeOpensMoreAppsWithInstallState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The back stack is empty on home, so back starts Last_Activity and finishes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent moreApps = shadowOf(main).getNextStartedActivity();
        assertEquals(Last_Activity.class.getName(), moreApps.getComponent().getClassName());

        String installed = Last_Activity.pkg[0];
        // Installs pkg[0] with a launcher activity, so its card should read "Installed" and open
        // it; pkg[1] stays uninstalled.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = installed;
        packages.installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = installed;
        launcher.activityInfo.name = installed + ".Main";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed), launcher);

        Last_Activity activity = Robolectric.buildActivity(Last_Activity.class, moreApps).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_mask);
        ListAdapter cards = grid.getAdapter();
        // One card per entry the grid was given; fourteen are expected.
        assertEquals(14, cards.getCount());

        View card = cards.getView(0, null, grid);
        assertEquals("Installed", ((TextView) card.findViewById(R.id.txt_install)).getText().toString());
        card.findViewById(R.id.card_view).performClick();
        // The installed card launches that package through the launcher entry registered above.
        assertEquals(installed, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        card = cards.getView(1, null, grid);
        assertEquals("Install", ((TextView) card.findViewById(R.id.txt_install)).getText().toString());
        card.findViewById(R.id.card_view).performClick();
        // The uninstalled card opens the store page for its own package id.
        assertEquals("http://play.google.com/store/apps/details?id=" + Last_Activity.pkg[1],
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void creationListsTheSavedPictures() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Creation).performClick();
        Intent creation = shadowOf(main).getNextStartedActivity();
        // The folder does not exist yet, so listFiles returns null and the grid is empty.
        GridView empty = (GridView) Robolectric.buildActivity(CreationActivity.class, creation).setup().get().findViewById(R.id.grid_mask);
        assertEquals(0, empty.getAdapter().getCount());

        File folder = new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor");
        folder.mkdirs();
        for (String name : new String[]{"photox_1.jpg", "photox_2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Both names end in ".jpg", so CreationActivity's filter admits them.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        // A second activity is needed because the first read its file list once in onCreate.
        GridView grid = (GridView) Robolectric.buildActivity(CreationActivity.class, creation).setup().get().findViewById(R.id.grid_mask);
        assertEquals(2, grid.getAdapter().getCount());
        ImageView picture = (ImageView) grid.getAdapter().getView(1, null, grid);
        // The cell must hold a decoded bitmap, not an empty drawable.
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }
}
