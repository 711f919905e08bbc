// 替身：代替角标库 QBadgeView（q.rorbin.badgeview）的 Badge 接口，只有本应用链式调用到的方法。
package q.rorbin.badgeview;

public interface Badge {

    /** 显示数字；大于 99 显示 "99+"，0 隐藏 */
    Badge setBadgeNumber(int badgeNumber);

    /** 显示文字，null 隐藏 */
    Badge setBadgeText(String badgeText);

    /** 角标离目标右上角的距离；isDpValue 为 true 时以 dp 计，否则为像素 */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
