package com.velnovel.pencilsketchart.Frame;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the index of the chosen shape or frame, as text, from the list's tap until the gallery's
 * answer.
 */
public class MaskPip {

    private static final String PIP_ID = "pip_id";
    private SharedPreferences preferences;

    public MaskPip(Context context) {
        preferences = context.getSharedPreferences("MaskPip", Context.MODE_PRIVATE);
    }

    /**
     * Stored as text, but MainActivity parses it with Integer.parseInt, so only a decimal index
     * may be stored.
     */
    public void setPipId(String pipId) {
        preferences.edit().putString(PIP_ID, pipId).apply();
    }

    public String getPipId() {
        // "0", the first shape or frame, when nothing was stored yet.
        return preferences.getString(PIP_ID, "0");
    }
}
