/*
 * Lists frame previews in a RecyclerView and starts a gallery pick when one is tapped. Each row
 * shows the preview of the Utility at its position. A tap stores that position through MaskPip and
 * sets MainActivity's static Cat and counter. Only then does it call MainActivity.pickFromGallery,
 * so those values are already in place when the pick starts.
 */
package com.velnovel.pencilsketchart.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.Frame.MaskPip;
import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.activities.MainActivity;

import java.util.ArrayList;

public class FrameListFragment extends RecyclerView.Adapter<FrameListFragment.MyViewHolder> {

    ArrayList<Utility> filesModelsArrayList;
    private Context mContext;
    MaskPip appPrefs;

    public FrameListFragment(Context context, ArrayList<Utility> results) {
        mContext = context;
        // Keeps the caller's list itself rather than a copy, so the rows follow whatever that list
        // holds.
        filesModelsArrayList = results;
        appPrefs = new MaskPip(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.preview_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        try {

            // The preview value is used as a drawable resource id for the row's image.
            myViewHolder.imageViewIcon.setImageResource(filesModelsArrayList.get(position).getPreview());
            myViewHolder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position is saved as text; the fourth row, for example, stores "3".
                        appPrefs.setPipId("" + position);
                        MainActivity.Cat = 4;
                        MainActivity.counter = 1;
                        // Exceptions from any of these steps are caught and only printed.
                        MainActivity.pickFromGallery();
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
        return filesModelsArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewIcon;

        public MyViewHolder(View view) {
            super(view);
            imageViewIcon = (ImageView) view.findViewById(R.id.AddIcon);
        }
    }
}
