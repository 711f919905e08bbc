// Stand-in for the Badge interface of the badge library QBadgeView (q.rorbin.badgeview); only the methods the app chains.
package q.rorbin.badgeview;

public interface Badge {

    /** Shows a number; over 99 shows "99+", 0 hides */
    Badge setBadgeNumber(int badgeNumber);

    /** Shows text; null hides */
    Badge setBadgeText(String badgeText);

    /** Badge distance from the target's top-right corner; in dp if isDpValue is true, else px */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
