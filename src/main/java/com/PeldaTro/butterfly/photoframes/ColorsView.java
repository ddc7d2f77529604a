/*
 * Shows Const.background_view in one ImageView, built in code and stretched with FIT_XY to fill
 * the window.
 */
package com.PeldaTro.butterfly.photoframes;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the background picked in Tab1, Const.background_view, filling the screen.
 */
public class ColorsView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView background = new ImageView(this);
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        // The static bitmap is read once here, so it must be set before this activity is created.
        background.setImageBitmap(Const.background_view);
        setContentView(background);
    }
}
