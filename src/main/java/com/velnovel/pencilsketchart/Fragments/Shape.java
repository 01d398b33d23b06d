/*
 * Shows the shape previews in a three-column grid. onCreateView prepares Constant and then asks
 * createAdapter for the adapter, which FrameFragment overrides to list frames in the same grid.
 */
package com.velnovel.pencilsketchart.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovel.pencilsketchart.Frame.Constant;
import com.velnovel.pencilsketchart.Frame.ShapeListFragment;
import com.velnovel.pencilsketchart.R;

/**
 * Lists the shape previews; a tap picks a photo to cut to that shape.
 */
public class Shape extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preview_list, container, false);
        // Runs before createAdapter, which reads Constant's static lists; the instance itself is
        // discarded.
        new Constant(getActivity());
        RecyclerView preview_list = (RecyclerView) view.findViewById(R.id.preview_list);
        preview_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        preview_list.setAdapter(createAdapter());
        return view;
    }

    RecyclerView.Adapter createAdapter() {
        return new ShapeListFragment(getActivity(), Constant.shapepreview);
    }
}
