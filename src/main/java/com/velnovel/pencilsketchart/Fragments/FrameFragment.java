package com.velnovel.pencilsketchart.Fragments;

import android.support.v7.widget.RecyclerView;

import com.velnovel.pencilsketchart.Frame.Constant;
import com.velnovel.pencilsketchart.Utils.FrameListFragment;

/**
 * Lists the frame previews, as Shape lists the shapes; a tap picks a photo to set in that frame.
 */
public class FrameFragment extends Shape {

    /**
     * Called from Shape.onCreateView after it has constructed Constant. Only the listed data
     * differs from Shape.
     */
    @Override
    RecyclerView.Adapter createAdapter() {
        return new FrameListFragment(getActivity(), Constant.arrayList);
    }
}
