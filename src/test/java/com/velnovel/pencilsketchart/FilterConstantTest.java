/*
 * Checks the nineteen local tone-curve presets: each one's title is its 1-based position, its type
 * is the FilterType at the same index, and its raw curve file matches the expected table.
 */
package com.velnovel.pencilsketchart;

import static org.junit.Assert.assertEquals;

import com.velnovel.pencilsketchart.Frame.Filter;
import com.velnovel.pencilsketchart.Frame.FilterConstant;
import com.velnovel.pencilsketchart.Utils.GPUImageFilterTools.FilterType;

import org.junit.Test;

import java.util.List;

public class FilterConstantTest {

    @Test
    public void nineteenPresetsInOrder() {
        // afterglow appears twice because NORMAL and ACV_afterglow share it, which keeps index i
        // aligned with FilterType.values()[i].
        int[] curves = {R.raw.afterglow, R.raw.afterglow, R.raw.brannan, R.raw.country, R.raw.crossprocess,
                R.raw.curve_1977, R.raw.curve_null, R.raw.desert, R.raw.gotham, R.raw.hefe, R.raw.lord_kelvin,
                R.raw.lumo, R.raw.nashville, R.raw.negative, R.raw.portraesque, R.raw.proviaesque,
                R.raw.tone_cuver_sample, R.raw.velviaesque, R.raw.x_pro_2};
        List<Filter> filters = FilterConstant.getInst().getLocalFilters();
        assertEquals(19, filters.size());
        assertEquals(FilterType.NORMAL, filters.get(0).getType());
        for (int i = 0; i < filters.size(); i++) {
            assertEquals("" + (i + 1), filters.get(i).getTitle());
            // Depends on the enum's declaration order, so inserting or reordering a FilterType
            // constant breaks this check.
            assertEquals(FilterType.values()[i], filters.get(i).getType());
            assertEquals(curves[i], filters.get(i).getFilterfileRaw());
        }
    }
}
