/*
 * Shows CommonUtilities.FinalBitmap, read once in onCreate, so whatever that static holds at that
 * moment is what appears.
 */
package com.velnovel.pencilsketchart.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.CommonUtilities;

/**
 * Shows the picture that was just saved.
 */
public class FinalImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_image);
        ImageView final_image = (ImageView) findViewById(R.id.final_image);
        final_image.setImageBitmap(CommonUtilities.FinalBitmap);
    }
}
