package com.velnovel.pencilsketchart.Utils;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between screens: the picked (or shaped, or framed) image, its original for the
 * blends, the captured sketch and the saved result.
 */
public class CommonUtilities {

    /**
     * Static, so shared by all screens of the process. MainActivity sets bitmap and Original to
     * the same object.
     */
    public static Bitmap bitmap;
    public static Bitmap Original;
    public static Bitmap BlurBitmapTemp;
    public static Bitmap FinalBitmap;
}
