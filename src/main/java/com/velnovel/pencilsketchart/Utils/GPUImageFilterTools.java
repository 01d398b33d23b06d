package com.velnovel.pencilsketchart.Utils;

public class GPUImageFilterTools {

    /**
     * NORMAL, and one ACV_ type for each tone curve preset.
     */
    public enum FilterType {
        /**
         * Keep this order. FilterConstantTest matches values()[i] to the i-th preset, so a new
         * type shifts every later one.
         */
        NORMAL, ACV_afterglow, ACV_alice_in_wonderland, ACV_ambers, ACV_august_march, ACV_aurora,
        ACV_blood_orange, ACV_blue_poppies, ACV_carousel, ACV_cold_desert, ACV_cold_heart,
        ACV_digital_film, ACV_documentary, ACV_electric, ACV_ghosts_in_your_head,
        ACV_good_luck_charm, ACV_green_envy, ACV_humming_bees, ACV_hummingbirds
    }
}
