/*
 * Supplies the built-in filter list through one shared instance. getInst creates that instance
 * lazily, and getLocalFilters builds a new list of Filter values on each call.
 */
package com.velnovel.pencilsketchart.Frame;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.GPUImageFilterTools;

import java.util.ArrayList;
import java.util.List;

public class FilterConstant {
    private static FilterConstant mInstance;

    /**
     * Checks for null once without the lock and again inside it. Threads racing on the first call
     * therefore create only one instance, and later calls skip the lock.
     */
    public static FilterConstant getInst() {
        if (null == mInstance) {
            synchronized (FilterConstant.class) {
                if (null == mInstance) {
                    mInstance = new FilterConstant();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInst is the only way to obtain an instance.
     */
    private FilterConstant() {

    }

    /**
     * Returns a new list of 19 filters on every call, so a caller can change its list without
     * affecting others. Titles are the 1-based positions as strings, "1" to "19", and every degree
     * is 0. The first entry pairs the NORMAL type with the same raw resource as the second entry.
     */
    public List<Filter> getLocalFilters() {
        List<Filter> filters = new ArrayList<Filter>();
        filters.add(new Filter("1", GPUImageFilterTools.FilterType.NORMAL, 0, R.raw.afterglow));
        filters.add(new Filter("2", GPUImageFilterTools.FilterType.ACV_afterglow, 0, R.raw.afterglow));
        filters.add(new Filter("3", GPUImageFilterTools.FilterType.ACV_alice_in_wonderland, 0, R.raw.brannan));
        filters.add(new Filter("4", GPUImageFilterTools.FilterType.ACV_ambers, 0, R.raw.country));
        filters.add(new Filter("5", GPUImageFilterTools.FilterType.ACV_august_march, 0, R.raw.crossprocess));
        filters.add(new Filter("6", GPUImageFilterTools.FilterType.ACV_aurora, 0, R.raw.curve_1977));
        filters.add(new Filter("7", GPUImageFilterTools.FilterType.ACV_blood_orange, 0, R.raw.curve_null));
        filters.add(new Filter("8", GPUImageFilterTools.FilterType.ACV_blue_poppies, 0, R.raw.desert));
        filters.add(new Filter("9", GPUImageFilterTools.FilterType.ACV_carousel, 0, R.raw.gotham));
        filters.add(new Filter("10", GPUImageFilterTools.FilterType.ACV_cold_desert, 0, R.raw.hefe));
        filters.add(new Filter("11", GPUImageFilterTools.FilterType.ACV_cold_heart, 0, R.raw.lord_kelvin));
        filters.add(new Filter("12", GPUImageFilterTools.FilterType.ACV_digital_film, 0, R.raw.lumo));
        filters.add(new Filter("13", GPUImageFilterTools.FilterType.ACV_documentary, 0, R.raw.nashville));
        filters.add(new Filter("14", GPUImageFilterTools.FilterType.ACV_electric, 0, R.raw.negative));
        filters.add(new Filter("15", GPUImageFilterTools.FilterType.ACV_ghosts_in_your_head, 0, R.raw.portraesque));
        filters.add(new Filter("16", GPUImageFilterTools.FilterType.ACV_good_luck_charm, 0, R.raw.proviaesque));
        filters.add(new Filter("17", GPUImageFilterTools.FilterType.ACV_green_envy, 0, R.raw.tone_cuver_sample));
        filters.add(new Filter("18", GPUImageFilterTools.FilterType.ACV_humming_bees, 0, R.raw.velviaesque));
        filters.add(new Filter("19", GPUImageFilterTools.FilterType.ACV_hummingbirds, 0, R.raw.x_pro_2));
        return filters;
    }
}
