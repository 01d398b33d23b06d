/*
 * Builds the blend screen and re-filters it on each texture tap. onCreateView fills the static
 * arrayList with one BlendConstant per entry of img and shows CommonUtilities.bitmap in the static
 * MainGPUImageView under a fresh sketch filter. It then hands that list to a horizontal BlendUtils
 * strip. ApplyFilter replaces the view's filter with a group of that same sketchFilter followed by
 * a two-input blend fed blendImage. The statics are shared state: ApplyFilter needs onCreateView
 * to have run first, and it reads blendImage as it stands at the call.
 */
package com.velnovel.pencilsketchart.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.BlendConstant;
import com.velnovel.pencilsketchart.Utils.BlendUtils;
import com.velnovel.pencilsketchart.Utils.CommonUtilities;

import java.util.ArrayList;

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
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Shows the picked image under the sketch filter with a strip of textures; BlendUtils sets
 * blendImage to the tapped texture and blends it in under the current mode, Value.
 */
public class BlendSketchFragment extends Fragment {

    /**
     * Second input of the blend, read once when ApplyFilter builds a group; reassigning it later
     * reaches the view only through another ApplyFilter call.
     */
    public static Bitmap blendImage;
    /**
     * Rebuilt on every onCreateView, so its order always matches img and the strip's positions.
     */
    public static ArrayList<BlendConstant> arrayList;
    /**
     * Defaults to a name that ApplyFilter's switch knows, so a tap before any mode is chosen gives
     * a multiply blend.
     */
    public static String Value = "MultiplyBlend";
    /**
     * Static and overwritten by each onCreateView, so ApplyFilter always draws into the most
     * recently created view.
     */
    static GPUImageView MainGPUImageView;
    /**
     * The one instance placed first in every group that ApplyFilter builds.
     */
    static GPUImageSketchFilter sketchFilter;

    /**
     * Strip position i shows img[i]; for example, position 2 is prev3, which BlendSketchTest
     * checks.
     */
    int[] img = {R.drawable.prev1, R.drawable.prev2, R.drawable.prev3,
            R.drawable.prev4, R.drawable.prev5, R.drawable.prev6,
            R.drawable.prev7, R.drawable.prev8, R.drawable.prev9,
            R.drawable.prev10, R.drawable.prev11, R.drawable.prev12,
            R.drawable.prev13, R.drawable.prev14, R.drawable.prev15};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blend_sketch_fragment, container, false);

        // A new list, not a cleared one, so re-creating the view never appends a second set of 15
        // entries.
        arrayList = new ArrayList<>();
        for (int anImg : img) {
            arrayList.add(new BlendConstant(anImg));
        }

        // Set before the view's first setFilter; until a texture is tapped, the screen shows the
        // plain sketch.
        sketchFilter = new GPUImageSketchFilter();
        MainGPUImageView = (GPUImageView) view.findViewById(R.id.MainGPUImageView);
        // MainActivity.onActivityResult fills this field before ColorSketchActivity starts.
        MainGPUImageView.setImage(CommonUtilities.bitmap);
        MainGPUImageView.setFilter(sketchFilter);

        RecyclerView preview_list = (RecyclerView) view.findViewById(R.id.preview_list);
        preview_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same static list that the field holds, not a copy.
        preview_list.setAdapter(new BlendUtils(arrayList, getActivity()));
        return view;
    }

    /**
     * Sets a new group of the sketch filter and the named blend, fed blendImage; a name with no
     * blend, as in ColorSketchFragment, leaves the filter as it was.
     */
    public static void ApplyFilter(String Value) {
        GPUImageTwoInputFilter blendFilter;
        // A String switch compares with equals; a null Value throws NullPointerException here.
        switch (Value) {
            case "LightenBlend": blendFilter = new GPUImageLightenBlendFilter(); break;
            case "OverlayBlend": blendFilter = new GPUImageOverlayBlendFilter(); break;
            case "SoftLightBlend": blendFilter = new GPUImageSoftLightBlendFilter(); break;
            case "ExclusionBlend": blendFilter = new GPUImageExclusionBlendFilter(); break;
            case "SubtractBlend": blendFilter = new GPUImageSubtractBlendFilter(); break;
            case "ColorBlend": blendFilter = new GPUImageColorBlendFilter(); break;
            case "DifferenceBlend": blendFilter = new GPUImageDifferenceBlendFilter(); break;
            case "MultiplyBlend": blendFilter = new GPUImageMultiplyBlendFilter(); break;
            case "ColorBurnBlend": blendFilter = new GPUImageColorBurnBlendFilter(); break;
            case "ScreenBlend": blendFilter = new GPUImageScreenBlendFilter(); break;
            case "ColorDodgeBlend": blendFilter = new GPUImageColorDodgeBlendFilter(); break;
            default: return;
        }
        blendFilter.setBitmap(blendImage);
        // The group runs its filters in the order they are added, so the sketch output becomes the
        // blend's first input and blendImage its second.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(sketchFilter);
        filterGroup.addFilter(blendFilter);
        // Each call installs a new group that replaces the previous one, so blends never stack on
        // one another.
        MainGPUImageView.setFilter(filterGroup);
    }
}
