/*
 * Holds one filter choice as fixed values: a display title, a GPUImageFilterTools filter type, a
 * degree and a raw resource id. Each value is set once in the constructor and exposed by a getter.
 */
package com.velnovel.pencilsketchart.Frame;

import com.velnovel.pencilsketchart.Utils.GPUImageFilterTools;

public class Filter {

    private GPUImageFilterTools.FilterType type;

    private String title;

    private int degree;
    private int FilterfileRaw;

    public Filter(String title, GPUImageFilterTools.FilterType type, int degree, int FilterFileRaw) {
        this.type = type;
        this.degree = degree;
        this.title = title;
        this.FilterfileRaw = FilterFileRaw;
    }

    public int getFilterfileRaw() {
        return FilterfileRaw;
    }

    public GPUImageFilterTools.FilterType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDegree() {
        return degree;
    }
}
