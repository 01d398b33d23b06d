/*
 * Despite its name, a RecyclerView adapter that shows one image per BlendConstant in the given
 * list and turns a tap into a gallery pick. A tap stores the row's position through MaskPip, sets
 * MainActivity's static Cat to 3 and counter to 1, and then opens the gallery.
 */
package com.velnovel.pencilsketchart.Frame;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.BlendConstant;
import com.velnovel.pencilsketchart.activities.MainActivity;

import java.util.ArrayList;

public class ShapeListFragment extends RecyclerView.Adapter<ShapeListFragment.MyViewHolder> {

    ArrayList<BlendConstant> filesModelsArrayList;
    MaskPip appPrefs;
    private Context mContext;

    public ShapeListFragment(Context mContext, ArrayList<BlendConstant> filesModelsArrayList) {
        this.mContext = mContext;
        this.filesModelsArrayList = filesModelsArrayList;
        // One MaskPip is created per adapter and shared by every row's click listener.
        appPrefs = new MaskPip(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the item layout
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.preview_list_item, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            //BindData and ClickListerner On IMG.
            holder.imageViewIcon.setImageResource(filesModelsArrayList.get(position).getImage());
            holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {
                        // Stores the position captured when the row was bound, as a string, so
                        // tapping the third row stores "2".
                        appPrefs.setPipId("" + position);
                        MainActivity.Cat = 3;
                        MainActivity.counter = 1;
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

    // return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so an empty list shows no
        // rows.
        return filesModelsArrayList.size();
    }

    // Inner class to initialize the views of rows
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {

            super(itemView);

            imageViewIcon = (ImageView) itemView.findViewById(R.id.AddIcon);


        }
    }

}
