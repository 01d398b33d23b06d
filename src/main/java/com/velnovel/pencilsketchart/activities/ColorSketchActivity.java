package com.velnovel.pencilsketchart.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnovel.pencilsketchart.Fragments.BlendSketchFragment;
import com.velnovel.pencilsketchart.Fragments.ColorSketchFragment;
import com.velnovel.pencilsketchart.R;

/**
 * The editor for the picked image: the blend strip for the Blend tile (Cat 5), else the sketch
 * with its blend tiles.
 */
public class ColorSketchActivity extends AppCompatActivity {

    /**
     * Static reference to the running editor, set on each creation.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_container);
        activity = this;
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            // Cat is read at creation: 5 gives the texture strip, anything else the sketch editor.
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainerframe,
                    MainActivity.Cat == 5 ? new BlendSketchFragment() : new ColorSketchFragment()).commit();
        }
    }
}
