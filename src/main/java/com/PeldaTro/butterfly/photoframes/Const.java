package com.PeldaTro.butterfly.photoframes;

import android.graphics.Bitmap;

/**
 * Holds the background picked in a gallery for the screen that shows it.
 */
public class Const {
    public static Bitmap background_view;
}
