/*
 * Opens the decoration showcase with the zh-rCN qualifier and reads the collection count on the
 * first case row. It then clicks each bottom tab child in turn and checks the fragments. Each
 * fragment is looked up by its tag, and after every click only the fragment for that tab may be
 * visible.
 */
package com.misalin.lingyizhiguan.activity.decorateservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Decoration showcase: four bottom tabs switch home, companies, guides, member centre; each shows sample content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DecorateService2Test {

    @Test
    public void tabsSwitchTheFourPages() {
        DecorateService2Activity activity = Robolectric.setupActivity(DecorateService2Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ListView cases = activity.findViewById(R.id.decorate_case_listview);
        // Gets a fresh view for row 0 straight from the adapter, with the ListView as parent, so
        // the count can be read without laying out the list.
        TextView collection = cases.getAdapter().getView(0, null, cases).findViewById(R.id.collection_quantity_textview);
        assertEquals("999", collection.getText().toString());

        ViewGroup tabs = activity.findViewById(R.id.commonTabLayout);
        // tags[i] is the fragment expected after clicking tab child positions[i]. The walk ends at
        // position 0, which checks that the home fragment is shown again after being hidden.
        String[] tags = {"company", "strategy", "membercenter", "homepage"};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tags.length; i++) {
            tabs.getChildAt(positions[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (String tag : tags) {
                Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
                // The tag is the failure message, so a failure names the fragment that was wrong.
                // A fragment that was never added counts as not visible.
                assertEquals(tag, tag.equals(tags[i]), page != null && page.isVisible());
            }
        }
        // Back on the home tab, this view must again be found within the activity.
        assertTrue(activity.findViewById(R.id.head_picture_imageview) != null);
    }
}
