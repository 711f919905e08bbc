// 替身：代替轮播图库 Banner 1.4（com.youth.banner）的常量，只有本应用用到的几个。
package com.youth.banner;

public class BannerConfig {

    /** 样式：圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;

    /** 指示器位置：居中 */
    public static final int CENTER = 6;

    /** 指示器位置：靠右 */
    public static final int RIGHT = 7;
}
