package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velnovel.pencilsketchart.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the app with storage granted and plays the gallery: answers its pick with a solid photo. */
final class Gallery {

    static MainActivity startApp() {
        // Granted before start so tiles open the gallery instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Answers the gallery request just made with a 40x30 photo of one colour; returns what starts next. */
    static Intent pick(MainActivity main, int color) throws IOException {
        ShadowActivity shadow = shadowOf(main);
        // The pick the tile just made. It is null, and this line fails, if no request was started.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // A 40x30 photo. SketchTest expects the saved JPEG to be 40 wide.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the single colour survives decoding exactly.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the answer to onActivityResult as the gallery would.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The editor intent, or null when nothing was started.
        return shadow.getNextStartedActivity();
    }
}
