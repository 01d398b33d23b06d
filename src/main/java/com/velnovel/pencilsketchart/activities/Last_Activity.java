/*
 * Screen that shows a grid of fourteen other apps and loads a full-screen Facebook interstitial
 * ad. onCreate starts the ad load and then fills the grid with Last_Adapter. The adapter reads the
 * static name, desc and pkg arrays at the same position as icon. The activity is its own ad
 * listener: the ad is shown as soon as onAdLoaded fires, and the other callbacks do nothing.
 */
package com.velnovel.pencilsketchart.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velnovel.pencilsketchart.R;

public class Last_Activity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * icon, name, desc and pkg each hold 14 entries and must keep the same length and order,
     * because the adapter indexes all four with one position.
     */
    int[] icon = {R.drawable.l_1, R.drawable.l_2, R.drawable.l_3, R.drawable.l_4,
            R.drawable.l_5, R.drawable.l_6, R.drawable.l_7, R.drawable.l_8,
            R.drawable.l_9, R.drawable.l_10, R.drawable.l_11, R.drawable.l_12,
            R.drawable.l_13, R.drawable.l_14};

    public static String[] name = { "HD MX Player", "Audio Video Mixer", "My Name Ringtone Maker", "Blend Me", "Photo Mixer Collage", "Slow Video Maker", "InstaGrid Photo Collage Maker", "Love Movie Maker with Music", "3D Mirror Pic-Photo Editor", "Village Photo Frame", "Photo Color Splash Effect", "Wedding Movie Maker", "Stylish Name Maker", "Honeymoon Photo Frame"};
    public static String[] desc = { "New HD MX Player", "Audio Video Mixer", "Create My Name Ringtone Maker", "Blend Me", "Photo Mixer Collage", "Slow Motion Video Crate", "Multipal Photo Collage Maker", "Love Movie Maker with Music", "3D Mirror Pic-Photo Editor", "Village Photo Frame & Editor", "Photo Color Splash Effect", "Wedding Movie Maker with Music", "Stylish Name Maker", "Honeymoon Photo Frame"};
    /**
     * Each package name is used both to check whether that app is installed and to build its Play
     * Store link.
     */
    public static String[] pkg = { "com.fotoglobal.hdmxplayer", "foto.audiovideomixer", "com.foto.global.mynameringtonemaker", "com.foto.blendme", "com.foto.photomix", "foto.slowmotionvideo", "com.foto.instagridcollagemaker", "foto.lovemoviemaker", "com.foto.threedmirrorphoto", "com.foto.villagephotoframe", "com.foto.photocolorsplash", "foto.weddingmoviemaker", "com.foto.stylishnamemaker", "com.foto.hoynemmonphotoframe"};


    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_activity);

        // The ad request starts before the grid is filled; its result arrives later through the
        // listener callbacks.
        showFBFull();

        GridView grid_mask = (GridView) findViewById(R.id.grid_mask);
        grid_mask.setAdapter(new Last_Adapter(Last_Activity.this, icon));
        grid_mask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a toast happens here; opening or installing an app is handled by the click
                // listener that Last_Adapter sets on each row's card.
                Toast.makeText(getApplicationContext(), "click", Toast.LENGTH_SHORT).show();

            }
        });
    }

    void showFBFull() {
        // The placement id comes from the fb_interstitial string resource.
        interstitial = new InterstitialAd(Last_Activity.this, getString(R.string.fb_interstitial));
        // Set the adListener
        interstitial.setAdListener(Last_Activity.this);
        interstitial.loadAd();

    }

    @Override
    protected void onDestroy() {
        // A destroyed interstitial no longer loads or calls back into this finished screen.
        interstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad as soon as it is ready, so it can appear over the grid at any point after
        // onCreate.
        interstitial.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onBackPressed() {
        // finish() runs first; super.onBackPressed() then applies the default back handling to the
        // already finishing activity.
        finish();
        super.onBackPressed();
    }
}
