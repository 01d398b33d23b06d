/*
 * Shows the home screen of tiles with a banner ad and routes each tile tap. onCreateView inflates
 * the layout, starts the banner load, stores the host activity in the static field and wires the
 * tiles to this fragment through FindControls. onClick then does one of three things: it asks for
 * storage permission or sets MainActivity's static Cat and counter and opens the gallery, it swaps
 * in another fragment, or it starts CreationActivity. Every tap path ends in ShowFullAds, which
 * loads a fresh interstitial and shows it once it has loaded.
 */
package com.velnovel.pencilsketchart.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.activities.CreationActivity;
import com.velnovel.pencilsketchart.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainFragment extends Fragment implements View.OnClickListener {
    /**
     * Replaced on every ShowFullAds call, so only the most recent interstitial can be shown by
     * showInterstitial.
     */
    private InterstitialAd mInterstitialAd;
    ImageView img_sketch, img_colorSketch, img_frame, img_blend, img_Shape;
    ImageView Creation;
    /**
     * Static so click handlers and other classes can reach the host; it is reassigned on every
     * onCreateView and cleared when the view is destroyed.
     */
    public static Activity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_main, container, false);

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);

        // The request marks the emulator and one listed device as test devices; other devices get
        // a normal request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CC5F2C72DF2B356BBF0DA198").build();
        mAdView.loadAd(adRequest);

        // Set before FindControls so the static reference is in place before any tile can be
        // tapped; the permission checks in onClick read it.
        activity = getActivity();


        // A failure while wiring tiles is only logged. The layout is still returned, and tiles
        // after the failing lookup get no click listener.
        try {
            FindControls(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;

    }


    private void FindControls(View v) {


        img_sketch = (ImageView) v.findViewById(R.id.img_sketch);
        img_sketch.setOnClickListener(this);

        img_colorSketch = (ImageView) v.findViewById(R.id.img_colorSketch);
        img_colorSketch.setOnClickListener(this);

        img_Shape = (ImageView) v.findViewById(R.id.img_Shape);
        img_Shape.setOnClickListener(this);

        img_frame = (ImageView) v.findViewById(R.id.img_frame);
        img_frame.setOnClickListener(this);

        img_blend = (ImageView) v.findViewById(R.id.img_blend);
        img_blend.setOnClickListener(this);

        Creation = (ImageView) v.findViewById(R.id.Creation);
        Creation.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so the static field does not keep the activity after the view is gone; the
        // next onCreateView sets it again.
        activity = null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_sketch:

            	         // Without write permission the tap only asks for it, with request code
            	         // 11, and does not open the gallery, so the user must tap again after
            	         // granting. With permission, Cat is set to 1 for this tile before the
            	         // gallery opens.
            	         if (ContextCompat.checkSelfPermission(activity
                         ,
                         Manifest.permission.WRITE_EXTERNAL_STORAGE)
                         != PackageManager.PERMISSION_GRANTED) {

                  ActivityCompat.requestPermissions(activity, MainActivity.PERMISSIONS_STORAGE,11);

            } else {
            	MainActivity.Cat = 1;
                MainActivity.counter = 1;
                MainActivity.pickFromGallery();
            }
            
                ShowFullAds();
                
                break;

            case R.id.img_colorSketch:

            	        if (ContextCompat.checkSelfPermission(activity
                        ,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                 ActivityCompat.requestPermissions(activity, MainActivity.PERMISSIONS_STORAGE,11);

           } else {
        	   // Same flow as the sketch tile, but Cat 2 marks the pick as coming from this tile.
        	   MainActivity.Cat = 2;
               MainActivity.counter = 1;
               MainActivity.pickFromGallery();
           }

               ShowFullAds();

                break;

            case R.id.img_Shape:

                // addToBackStack lets Back return to this screen from the Shape fragment.
                getFragmentManager().beginTransaction().replace(R.id.MainContainerframe, new Shape()).addToBackStack(null).commit();

                ShowFullAds();
                break;
            case R.id.img_frame:

                getFragmentManager().beginTransaction().replace(R.id.MainContainerframe, new FrameFragment()).addToBackStack(null).commit();

                ShowFullAds();
                break;
            case R.id.img_blend:

            	       if (ContextCompat.checkSelfPermission(activity
                       ,
                       Manifest.permission.WRITE_EXTERNAL_STORAGE)
                       != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, MainActivity.PERMISSIONS_STORAGE,11);

          } else {
        	  // Cat 5 marks a pick started from the blend tile.
        	  MainActivity.Cat = 5;
              MainActivity.counter = 1;
              MainActivity.pickFromGallery();
          }

              ShowFullAds();
                break;
                
             case R.id.Creation:

                  startActivity(new Intent(getActivity(), CreationActivity.class));
                  // The transition is applied through MainActivity's static activity reference,
                  // not through this fragment's host.
                  MainActivity.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);

                  ShowFullAds();
                  break;

        }
    }

    public void ShowFullAds() {

        // The listener is attached after loadAd, and showInterstitial still checks isLoaded before
        // calling show.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }


    /**
     * Does nothing if the ad has not finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
