/*
 * Screen tests for the points feature that involve no server calls in the test itself.
 * MyIntegralActivity shows the balance passed in its "jifen" extra, and its recharge and details
 * buttons only toast. IntegralDetailActivity's list is read row by row through its adapter.
 * IntegralRechargeActivity marks one payment option at a time by swapping background drawables.
 * background compares those drawables by the resource ID Robolectric recorded when it loaded them.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.click;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Points: my points (balance from "jifen"), the points history list, the payment choice for topping up. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    @Test
    public void myPointsShowBalanceAndDetailsListRows() {
        // The balance arrives as the string "128" in the intent and is shown as given. The title
        // and balance are joined with a space to compare both in one assertion.
        MyIntegralActivity mine = Robolectric.buildActivity(MyIntegralActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MyIntegralActivity.class).putExtra("jifen", "128")).setup().get();
        assertEquals("我的积分 128", text(mine, R.id.title_textview) + " " + text(mine, R.id.integral_textview));
        click(mine, R.id.recharge_button);
        // Both buttons are present, but for now each only shows a toast; no screen is started.
        assertEquals("暂未提供充值功能", ShadowToast.getTextOfLatestToast());
        click(mine, R.id.integral_details_linearlayout);
        assertEquals("暂未提供积分明细查看", ShadowToast.getTextOfLatestToast());

        IntegralDetailActivity detail = Robolectric.setupActivity(IntegralDetailActivity.class);
        ListView list = detail.findViewById(R.id.integral_detail_listview);
        assertEquals(5, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row, so row 0 can be read without
        // relying on the ListView's layout.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("充值 2017-07-26 +5.8 微信支付", ((TextView) row.findViewById(R.id.recharge_type_textview)).getText()
                + " " + ((TextView) row.findViewById(R.id.recharge_time_textview)).getText()
                + " " + ((TextView) row.findViewById(R.id.point_change_textview)).getText()
                + " " + ((TextView) row.findViewById(R.id.pay_mode_textview)).getText());
        // The empty-record text stays hidden while the list has rows.
        assertEquals(View.GONE, detail.findViewById(R.id.without_record_textview).getVisibility());
    }

    @Test
    public void rechargeMarksTheChosenPayment() {
        IntegralRechargeActivity activity = Robolectric.setupActivity(IntegralRechargeActivity.class);
        click(activity, R.id.alipay_linearlayout);
        // Tapping one option's layout selects that option's text view and deselects the other. The
        // selection is exclusive and switches back when the other option is tapped.
        assertEquals(R.mipmap.credit_charge_unselected, background(activity, R.id.wechat_textview));
        assertEquals(R.mipmap.credit_charge_selected, background(activity, R.id.alipay_textview));
        click(activity, R.id.wechat_pay_linearlayout);
        assertEquals(R.mipmap.credit_charge_selected, background(activity, R.id.wechat_textview));
        assertEquals(R.mipmap.credit_charge_unselected, background(activity, R.id.alipay_textview));
    }

    private static int background(Activity activity, int id) {
        // getCreatedFromResId returns the mipmap ID the drawable was created from. This lets the
        // test tell selected from unselected without comparing pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
