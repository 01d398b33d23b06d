/*
 * Lists the .jpg files found in PencilSketch/PhotoEditor on external storage, each decoded into a
 * grid cell. The file list is read once in onCreate, so pictures saved later appear only in a
 * newly created activity.
 */
package com.velnovel.pencilsketchart.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My creations: a grid of the JPEGs saved in the folder ColorSketchFragment writes to.
 */
public class CreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_activity);

        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/PencilSketch/PhotoEditor/");
        File[] files = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The suffix test is case-sensitive, so files ending in ".JPG" or ".jpeg" are left
                // out.
                return name.endsWith(".jpg");
            }
        });
        // listFiles returns null when the folder is missing or unreadable; the empty list then
        // gives a grid with zero items.
        List<File> images = files == null ? new ArrayList<File>() : Arrays.asList(files);

        GridView grid_mask = (GridView) findViewById(R.id.grid_mask);
        grid_mask.setAdapter(new ArrayAdapter<File>(this, R.layout.preview_list_item, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when there is one; the cast requires preview_list_item's root
                // to be an ImageView.
                ImageView imageView = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.preview_list_item, parent, false));
                // Decodes the whole file on each call; decodeFile returns null for an unreadable
                // file, which leaves the cell empty.
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return imageView;
            }
        });
    }
}
