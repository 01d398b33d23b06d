/*
 * Shows a pencil-sketch version of the shared CommonUtilities.bitmap in a square GPUImageView and
 * lets tile taps blend that sketch with CommonUtilities.Original under different blend modes. When
 * the view first lays out, the ApplyFilter task renders the sketch and captures it into
 * CommonUtilities.BlurBitmapTemp, which becomes the view's image. Later filter groups work on that
 * captured image. The header button starts an interstitial ad load and a SaveImage task at the
 * same time. SaveImage captures the view, writes a JPEG to external storage, opens
 * FinalImageActivity with its path and adds a MediaStore record. The blend filters, mContext and
 * progressDialog are static, so they are shared with any other instance of this fragment.
 */
package com.velnovel.pencilsketchart.Fragments;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.CommonUtilities;
import com.velnovel.pencilsketchart.activities.ColorSketchActivity;
import com.velnovel.pencilsketchart.activities.FinalImageActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * One onClick serves the header button and every blend tile, and it picks the action by view id.
 */
public class ColorSketchFragment extends Fragment implements View.OnClickListener {

    RelativeLayout drawing_view_container;
    GPUImageView MainGPUImageView;
    /**
     * Read from the default display in findControls, and only DisplayWidth is used, to size the
     * square preview.
     */
    int DisplayWidth, DisplayHeight;
    public static Bitmap blendImage = null;
    /**
     * Static blend filters are recreated by AllBlendFilters on each fragment creation, so every
     * instance shares the latest set.
     */
    static GPUImageLightenBlendFilter lightenBlendFilter;
    static GPUImageOverlayBlendFilter overlayBlendFilter;
    static GPUImageSoftLightBlendFilter softLightBlendFilter;
    static GPUImageExclusionBlendFilter exclusionBlendFilter;
    static GPUImageSubtractBlendFilter subtractBlendFilter;
    static GPUImageColorBlendFilter colorBlendFilter;
    static GPUImageDifferenceBlendFilter differenceBlendFilter;
    static GPUImageMultiplyBlendFilter multiplyBlendFilter;
    static GPUImageColorBurnBlendFilter colorBurnBlendFilter;
    static GPUImageScreenBlendFilter screenBlendFilter;
    static GPUImageColorDodgeBlendFilter colorDodgeBlendFilter;

    FrameLayout FL_Multiply,FL_Color_Burn,FL_Lighten,FL_Screen,FL_Color_Dodge,FL_Linear_Dodge;
    FrameLayout FL_Lighten_Color,FL_Overlay,FL_Soft_light,FL_Exclusion,FL_Subtract,FL_Color,FL_Difference;

    ImageView imgButtonImage;
    GPUImageFilterGroup filterGroup;

    ProgressDialog dia;
    /**
     * Static so that the static ShowProgress can build a dialog, and set in onCreateView before
     * anything else runs.
     */
    static Context mContext;

    private InterstitialAd mInterstitialAd;

    GPUImageSketchFilter sketchFilter;
    /**
     * Dialog of the startup ApplyFilter task, created in ShowProgress and dismissed in that task's
     * onPostExecute.
     */
    static ProgressDialog progressDialog;

    int Counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.blend_fragment_next, container, false);

        // Any exception while wiring controls is printed and the inflated view is still returned,
        // possibly without listeners or the startup task.
        try {
            mContext = getActivity();
            findControls(view);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    private void findControls(View v) {

        drawing_view_container = (RelativeLayout)v.findViewById(R.id.drawing_view_container);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();
        // The container is made square at the display width, e.g. a 1080-pixel-wide display gives
        // a 1080 by 1080 preview.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
        drawing_view_container.setLayoutParams(layoutParams);
        MainGPUImageView = (GPUImageView)v.findViewById(R.id.MainGPUImageView);

        // BottomMenuControl only wires the tiles, and HeaderControl creates the filters. Both must
        // finish before ApplyFilter runs, because its onPreExecute uses sketchFilter.
        BottomMenuControl(v);
        HeaderControl(v);

        // ApplyFilter captures the view, so it starts only once the view is laid out.
        MainGPUImageView.post(new Runnable() {
            @Override
            public void run() {
                new  ApplyFilter().execute();
            }
        });
    }

    public void BottomMenuControl(View v) {

        FL_Multiply = (FrameLayout) v.findViewById(R.id.FL_Multiply);
        FL_Color_Burn = (FrameLayout) v.findViewById(R.id.FL_Color_Burn);
        FL_Lighten = (FrameLayout) v.findViewById(R.id.FL_Lighten);
        FL_Screen = (FrameLayout) v.findViewById(R.id.FL_Screen);
        FL_Color_Dodge = (FrameLayout) v.findViewById(R.id.FL_Color_Dodge);
        FL_Linear_Dodge = (FrameLayout) v.findViewById(R.id.FL_Linear_Dodge);

        FL_Lighten_Color = (FrameLayout) v.findViewById(R.id.FL_Lighten_Color);
        FL_Overlay = (FrameLayout) v.findViewById(R.id.FL_Overlay);
        FL_Soft_light = (FrameLayout) v.findViewById(R.id.FL_Soft_light);
        FL_Exclusion = (FrameLayout) v.findViewById(R.id.FL_Exclusion);
        FL_Subtract = (FrameLayout) v.findViewById(R.id.FL_Subtract);
        FL_Color = (FrameLayout) v.findViewById(R.id.FL_Color);
        FL_Difference = (FrameLayout) v.findViewById(R.id.FL_Difference);

        // INVISIBLE hides these three tiles but keeps their layout space, and their click
        // listeners are still attached below.
        FL_Subtract.setVisibility(View.INVISIBLE);
        FL_Exclusion.setVisibility(View.INVISIBLE);
        FL_Difference.setVisibility(View.INVISIBLE);

        FL_Multiply.setOnClickListener(this);
        FL_Color_Burn.setOnClickListener(this);
        FL_Lighten.setOnClickListener(this);
        FL_Screen.setOnClickListener(this);
        FL_Color_Dodge.setOnClickListener(this);

        FL_Linear_Dodge.setOnClickListener(this);
        FL_Lighten_Color.setOnClickListener(this);
        FL_Overlay.setOnClickListener(this);
        FL_Soft_light.setOnClickListener(this);
        FL_Exclusion.setOnClickListener(this);

        FL_Subtract.setOnClickListener(this);
        FL_Color.setOnClickListener(this);
        FL_Difference.setOnClickListener(this);
    }

    public void HeaderControl(View v) {
        imgButtonImage = (ImageView) v.findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.VISIBLE);
        imgButtonImage.setOnClickListener(this);
        imgButtonImage.setImageResource(R.drawable.ic_next);
        // Filters are built here, so a view wired without HeaderControl would have a null
        // sketchFilter when the startup task sets it.
        AllBlendFilters();
    }

    public void AllBlendFilters() {

        // Unlike the blend filters, the sketch filter belongs to this instance, and every filter
        // group adds this same object first.
        sketchFilter = new GPUImageSketchFilter();

        lightenBlendFilter = new GPUImageLightenBlendFilter();
        overlayBlendFilter = new GPUImageOverlayBlendFilter();
        softLightBlendFilter = new GPUImageSoftLightBlendFilter();
        exclusionBlendFilter = new GPUImageExclusionBlendFilter();
        subtractBlendFilter = new GPUImageSubtractBlendFilter();
        colorBlendFilter = new GPUImageColorBlendFilter();
        differenceBlendFilter = new GPUImageDifferenceBlendFilter();
        multiplyBlendFilter = new GPUImageMultiplyBlendFilter();
        colorBurnBlendFilter = new GPUImageColorBurnBlendFilter();
        screenBlendFilter = new GPUImageScreenBlendFilter();
        colorDodgeBlendFilter = new GPUImageColorDodgeBlendFilter();
    }

    /**
     * Each call builds a fresh filter group: the sketch filter first, then one blend filter, with
     * CommonUtilities.Original as the blend's second input. The filter instances themselves are
     * static and come from AllBlendFilters, so every group reuses the same objects. A Value with
     * no matching case leaves the view's current filter unchanged.
     */
    public void ApplyFilter(String Value) {

        // The blend input is read again on every call, so a newer CommonUtilities.Original is
        // picked up the next time a tile is tapped.
        blendImage = CommonUtilities.Original ;
        filterGroup = new GPUImageFilterGroup();

        // A switch on a String compares with equals, so a null Value would throw
        // NullPointerException here.
        switch (Value) {

            case "LightenBlend":
                lightenBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(lightenBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "OverlayBlend":
                overlayBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(overlayBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "SoftLightBlend":
                softLightBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(softLightBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "ExclusionBlend":
                exclusionBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(exclusionBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "SubtractBlend":
                subtractBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(subtractBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "ColorBlend":
                colorBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(colorBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "DifferenceBlend":
                differenceBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(differenceBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;
            case "MultiplyBlend":
                multiplyBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(multiplyBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "ColorBurnBlend":
                colorBurnBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(colorBurnBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

            case "ScreenBlend":
                screenBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(screenBlendFilter);
                MainGPUImageView.setFilter(filterGroup);

                break;

            case "ColorDodgeBlend":
                colorDodgeBlendFilter.setBitmap(blendImage);
                filterGroup.addFilter(sketchFilter);
                filterGroup.addFilter(colorDodgeBlendFilter);
                MainGPUImageView.setFilter(filterGroup);
                break;

        }
    }

    /**
     * doInBackground does nothing, so the task only splits the work: onPreExecute sets the image
     * and sketch filter, and onPostExecute captures the result in a later main-thread message.
     */
    public class ApplyFilter extends AsyncTask<Object, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowProgress();
            // CommonUtilities.bitmap is the picture that gets sketched, while
            // CommonUtilities.Original is used only as the blend input.
            MainGPUImageView.setImage(CommonUtilities.bitmap);
            MainGPUImageView.setFilter(sketchFilter);
        }

        @Override
        protected String doInBackground(Object... params) {

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // After this, the view's image is the captured sketch, so later blend groups take
                // that image as their first input and run the sketch filter on it again.
                CommonUtilities.BlurBitmapTemp = MainGPUImageView.capture();
                MainGPUImageView.setImage(CommonUtilities.BlurBitmapTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is dismissed even when capture fails, because that exception is caught
            // above.
            progressDialog.dismiss();

        }
    }

    /**
     * Each call replaces the static reference, so onPostExecute dismisses only the most recently
     * created dialog.
     */
    public static void ShowProgress() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Loading ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgButtonImage:
                // The ad loads in parallel with the save, and it is shown whenever loading
                // finishes.
                ShowFullAds();
                try {
                    new  SaveImage().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.FL_Lighten:
                ApplyFilter("LightenBlend");
                break;

            case R.id.FL_Overlay:
                ApplyFilter("OverlayBlend");
                break;

            case R.id.FL_Soft_light:
                ApplyFilter("SoftLightBlend");
                break;

            case R.id.FL_Exclusion:
                ApplyFilter("ExclusionBlend");
                break;

            case R.id.FL_Subtract:
                ApplyFilter("SubtractBlend");
                break;

            case R.id.FL_Color:
                ApplyFilter("ColorBlend");
                break;

            case R.id.FL_Difference:
                ApplyFilter("DifferenceBlend");
                break;

            case R.id.FL_Multiply:
                ApplyFilter("MultiplyBlend");
                break;

            case R.id.FL_Color_Burn:
                ApplyFilter("ColorBurnBlend");
                break;
            case R.id.FL_Screen:
                ApplyFilter("ScreenBlend");
                break;

            case R.id.FL_Color_Dodge:
                ApplyFilter("ColorDodgeBlend");
                break;

            // "LinearBornBlend" matches no case in ApplyFilter(String), so this tile leaves the
            // view's filter as it is.
            case R.id.FL_Linear_Dodge:
                ApplyFilter("LinearBornBlend");
                break;

            // This tile sends the same value as FL_Lighten, so both tiles give the same result.
            case R.id.FL_Lighten_Color:
                ApplyFilter("LightenBlend");
                break;

        }
    }

    public void ShowFullAds() {

        // A new interstitial is built on every tap, and the reference to the previous one is
        // dropped.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The listener shows the ad as soon as this request loads.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // The loaded state is checked again before show.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    // Instantiate and show the progress dialog.
    public void showProgress() {
        // Runs in SaveImage.onPreExecute on the main thread, before saveImageToSD reads
        // dia.isShowing(), so dia is set by then.
        dia = new ProgressDialog(getActivity());
        dia.setMessage("Loading ...");
        dia.setIndeterminate(false);
        dia.setCancelable(false);
        dia.setCanceledOnTouchOutside(false);
        dia.show();
    }

    public String mergeAndSave() {
        // A blank bitmap sized to the container is kept if capture is interrupted. A container
        // with zero width or height makes createBitmap throw, and SaveImage then catches it and
        // shows its failure toast.
        Bitmap overlayBitmap = Bitmap.createBitmap(drawing_view_container.getWidth(), drawing_view_container.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            overlayBitmap = MainGPUImageView.capture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The name is "photox_" plus a number from 1000000 to 5000000, e.g. photox_2718281.jpg.
        // Reusing a name overwrites that file, because the output stream truncates an existing
        // file.
        String imageName = "photox_" + generateRandomName(1000000, 5000000) + ".jpg";
        /* Save image */
        String path = saveImageToSD(overlayBitmap, imageName, Bitmap.CompressFormat.JPEG);
        Log.i("TAG", "Image Created");
        return path;

    }

    private int generateRandomName(int startVal, int finalVal) {
        Random random = new Random();
        // nextInt(bound) returns 0 to bound-1. With 1000000 and 5000000 the bound is 4000001, so
        // results run from 1000000 to 5000000 inclusive.
        return random.nextInt((finalVal - startVal) + 1) + startVal;
    }

    public String saveImageToSD(Bitmap userImage, String fileName, Bitmap.CompressFormat imageType) {

        String extr = Environment.getExternalStorageDirectory().toString();
        FileOutputStream fos = null;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole JPEG is encoded at quality 100 into memory before any file is opened.
        userImage.compress(imageType, 100, bytes);

        // The result of mkdirs is not checked, so a folder that cannot be made shows up as
        // FileNotFoundException below and the method returns "".
        File folder = new File(extr + "/PencilSketch/PhotoEditor/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File f = new File(folder, fileName);

        try {
            // createNewFile returns false when the file already exists, and an IOException here is
            // only printed, because opening the stream below decides success.
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();

        }
        try {
            fos = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An empty string signals failure to SaveImage, which then shows its toast.
            return "";
        }
        try {
            fos.write(bytes.toByteArray());
            fos.close();
            Log.e("Success", "Final Image Saved - " + fileName);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                fos.close();
            } catch (IOException ignored) {
            }
            // On a failed write the partial file is closed and deleted so no truncated JPEG is
            // left.
            f.delete();
            return "";
        }
        try {
            /* code runs in a thread */
            if (dia.isShowing()) {
                dia.dismiss();
            }
            // The next screen gets the in-memory bitmap here and the file path in the intent
            // extra.
            CommonUtilities.FinalBitmap = userImage;

            Intent intent = new Intent(getActivity(), FinalImageActivity.class);
            // The extra rebuilds the same path the file was written to, from the storage root,
            // folder and file name.
            intent.putExtra("FinalURI", "" + extr + "/PencilSketch/PhotoEditor/" + fileName);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

            // A ParseException can come only from this parse of a constant, and in that case the
            // method returns "" before the media record is inserted.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
            String inputDateStr = "04/05/2010";
            inputFormat.parse(inputDateStr);

            ContentValues image = new ContentValues();

            image.put(MediaStore.Images.Media.TITLE, fileName);
            image.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            image.put("DESCRIPTION", fileName);
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, and DATE_MODIFIED converts
            // the file's millisecond timestamp to seconds.
            image.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            image.put(MediaStore.Images.Media.DATE_MODIFIED, f.lastModified() / 1000);
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            image.put(MediaStore.Images.Media.ORIENTATION, 0);

            File parent = f.getParentFile();

            String path = parent.toString().toLowerCase();
            String name = parent.getName().toLowerCase();

            // BUCKET_ID is the hash of the lowercased folder path, so every image saved to this
            // folder gets the same bucket.
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            image.put(MediaStore.Images.Media.SIZE, f.length());
            // "_data" carries the absolute file path for the media record.
            image.put("_data", f.getAbsolutePath());

            // The previous activity, held in a static field, is finished after FinalImageActivity
            // starts and before the media record is inserted.
            ColorSketchActivity.activity.finish();
            // Add a new record for the image to the Media Store
            ContentResolver resolver = getActivity().getContentResolver();
            // The Uri returned by insert is not used, and the method's result is the file path
            // either way.
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Returns the file path; a file that could not be opened or written returns "" above.
        return f.getPath();
    }

    /**
     * Runs the save off the main thread: onPreExecute creates dia, doInBackground runs
     * mergeAndSave, and onPostExecute reports failure.
     */
    private class SaveImage extends AsyncTask<Object, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected String doInBackground(Object... arg0) {
            try {
                // Any exception from capture or the media insert is printed and swallowed here,
                // and the task returns null.
                return mergeAndSave();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dia.dismiss();
            // A null result comes from an exception caught in doInBackground, and an empty one
            // from a failed file open or write in saveImageToSD.
            if (result == null || result.isEmpty()) {
                Toast.makeText(getActivity(), "Image not saved", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
