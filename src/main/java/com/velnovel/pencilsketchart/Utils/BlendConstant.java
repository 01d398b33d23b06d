package com.velnovel.pencilsketchart.Utils;

/**
 * Holds one drawable resource id: a blend texture, a shape mask or a shape preview.
 */
public class BlendConstant {

    /**
     * A resource id such as R.drawable.prev3. It is not checked to be a drawable.
     */
    int image;

    public BlendConstant(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
