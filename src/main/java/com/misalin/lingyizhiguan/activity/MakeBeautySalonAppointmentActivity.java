/*
 * Sets up a beauty-salon appointment screen: it colors the status bar and title bar, strikes
 * through the two original-price labels, and sizes nine radio buttons so three fit across the
 * screen. All work happens once in initViews, called from onCreate after setContentView, since
 * every lookup needs the inflated layout.
 */
package com.misalin.lingyizhiguan.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeBeautySalonAppointmentActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTextview;             //标题
    private RelativeLayout titleBarLayout;      //标题栏
    private TextView previousPriceTextview1;    //原价
    private TextView previousPriceTextview2;    //原价
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private RadioButton radioButton6;
    private RadioButton radioButton7;
    private RadioButton radioButton8;
    private RadioButton radioButton9;
    private RadioGroup dayRadioGroup;

    /**
     * Holds the nine buttons in rb1 to rb9 order so a single loop can set their widths.
     */
    List<RadioButton> radioButtonList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.cosmetology_hairdressing);
        setContentView(R.layout.activity_makebeautysalonappointment);
        initViews();
    }

    private void initViews() {
        radioButton1 = (RadioButton) findViewById(R.id.rb1);
        radioButton2 = (RadioButton) findViewById(R.id.rb2);
        radioButton3 = (RadioButton) findViewById(R.id.rb3);
        radioButton4 = (RadioButton) findViewById(R.id.rb4);
        radioButton5 = (RadioButton) findViewById(R.id.rb5);
        radioButton6 = (RadioButton) findViewById(R.id.rb6);
        radioButton7 = (RadioButton) findViewById(R.id.rb7);
        radioButton8 = (RadioButton) findViewById(R.id.rb8);
        radioButton9 = (RadioButton) findViewById(R.id.rb9);

        previousPriceTextview1 = (TextView) findViewById(R.id.previous_price_textview1);
        previousPriceTextview2 = (TextView) findViewById(R.id.previous_price_textview2);
        // setFlags replaces every paint flag, so anti-aliasing has to be passed again along with
        // strike-through.
        previousPriceTextview1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        previousPriceTextview2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getString(R.string.cosmetology_hairdressing));
        titleBarLayout = (RelativeLayout) findViewById(R.id.layout_titlebar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.cosmetology_hairdressing));
        findViewById(R.id.back_relativelayout).setOnClickListener(this);
        dayRadioGroup = (RadioGroup) findViewById(R.id.sel_day_radiogroup);


        radioButtonList.add(radioButton1);
        radioButtonList.add(radioButton2);
        radioButtonList.add(radioButton3);
        radioButtonList.add(radioButton4);
        radioButtonList.add(radioButton5);
        radioButtonList.add(radioButton6);
        radioButtonList.add(radioButton7);
        radioButtonList.add(radioButton8);
        radioButtonList.add(radioButton9);
        // Each button gets a third of the screen width minus a 40 dp margin. Example: on a 1080 px
        // screen where dp2px returns 120, the width is (1080 - 120) / 3 = 320 px, and integer
        // division drops any remainder.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int dp = CommonUtils.dp2px(40.0F);
        // The bound of 9 must match the list size, and the cast requires each button's parent to
        // be a RadioGroup.
        for (int i = 0; i < 9; i++) {
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButtonList.get(i).getLayoutParams();
            layoutParams.width = (width - dp) /3;
            radioButtonList.get(i).setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }
}
