// Stand-in for the constants of the carousel library Banner 1.4 (com.youth.banner); only those the app uses.
package com.youth.banner;

public class BannerConfig {

    /** Style: dot indicator */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator position: centre */
    public static final int CENTER = 6;

    /** Indicator position: right */
    public static final int RIGHT = 7;
}
