/*
 * Shows a fixed strip of fifteen preview drawables in a RecyclerView and turns a tap into a blend.
 * Each row takes its drawable from the adapter's own list. A tap decodes the drawable at the same
 * position in BlendSketchFragment's static list into BlendSketchFragment.blendImage. It then calls
 * ApplyFilter with the fragment's current Value, so the bitmap is already set when the filter
 * runs.
 */
package com.velnovel.pencilsketchart.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.Fragments.BlendSketchFragment;
import com.velnovel.pencilsketchart.R;

import java.util.ArrayList;

public class BlendUtils extends RecyclerView.Adapter<BlendUtils.MyViewHolder> {

    Context mContext;
    /**
     * Array order sets row order: position 0 shows prev1 and position 14 shows prev15.
     */
    int[] img = {R.drawable.prev1, R.drawable.prev2, R.drawable.prev3,
            R.drawable.prev4, R.drawable.prev5, R.drawable.prev6,
            R.drawable.prev7, R.drawable.prev8, R.drawable.prev9,
            R.drawable.prev10, R.drawable.prev11, R.drawable.prev12,
            R.drawable.prev13, R.drawable.prev14, R.drawable.prev15};
    ArrayList<BlendConstant> arrayList;

    /**
     * Fills arrayList with one BlendConstant per img entry, in array order, so the adapter starts
     * with fifteen rows.
     */
    public BlendUtils(ArrayList<BlendConstant> arr, Context context) {
        mContext = context;
        arrayList = new ArrayList<>();

        for (int anImg : img) {
            arrayList.add(new BlendConstant(anImg));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.xpro_sticker_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        try {
            // Position 2, for example, shows the drawable held by the third BlendConstant, which
            // is prev3.
            myViewHolder.imageViewIcon.setImageResource(arrayList.get(position).getImage());
            myViewHolder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The resource is decoded again on each tap; any failure here, such as a
                        // position outside the fragment's list, is caught and only printed.
                        BlendSketchFragment.blendImage = BitmapFactory.decodeResource(mContext.getResources(), BlendSketchFragment.arrayList.get(position).getImage());
                        BlendSketchFragment.ApplyFilter(BlendSketchFragment.Value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewIcon;

        public MyViewHolder(View view) {
            super(view);
            imageViewIcon = (ImageView) view.findViewById(R.id.imgStickerIcon);
        }
    }
}
