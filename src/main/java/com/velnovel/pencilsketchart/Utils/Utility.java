/*
 * Holds three int values for one frame entry: preview, frame and mask. FrameListFragment passes
 * preview to setImageResource, so preview is a drawable resource id.
 */
package com.velnovel.pencilsketchart.Utils;

public class Utility {
    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    int preview,frame,mask;

    public Utility(int preview, int frame, int mask){
        this.preview = preview;
        this.frame = frame;
        this.mask  =mask;
    }

}
