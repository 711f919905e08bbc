/*
 * Builds a booking form for a site: a header image, several shadowed cards, two groups of
 * selectable options, text fields and a detail section with a web view. onCreate binds the views
 * and fills the two option lists. It then builds the screen from those lists: it loads the site
 * image, puts shadows on the top bar and each card, and inflates one radio button per option into
 * each RadioGroupEx. Both groups report changes to onOptionChecked, which stores the checked
 * button's text in a single field and shows it in a toast. When the window gains focus, the top
 * bar and header image are resized, and the back bar finishes the activity.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.RadioGroupEx;

import java.util.ArrayList;
import java.util.List;

public class SiteReservationBespeakActivity extends BaseActivity {

    @BindView(R.id.back_linearlayout)
    LinearLayout backLinearlayout;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.unit_textview)
    TextView unitTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.key_1_textview)
    TextView key1Textview;
    @BindView(R.id.value_1_textview)
    TextView value1Textview;
    @BindView(R.id.key_2_textview)
    TextView key2Textview;
    @BindView(R.id.value_2_textview)
    TextView value2Textview;
    @BindView(R.id.key_3_textview)
    TextView key3Textview;
    @BindView(R.id.value_3_textview)
    TextView value3Textview;
    @BindView(R.id.information_linearlayout)
    LinearLayout informationLinearlayout;
    @BindView(R.id.type_radiogroup)
    RadioGroupEx typeRadiogroup;
    @BindView(R.id.type_select_linearlayout)
    LinearLayout typeSelectLinearlayout;
    @BindView(R.id.quantity_edittext)
    EditText quantityEdittext;
    @BindView(R.id.quantity_bespeak_linearlayout)
    LinearLayout quantityBespeakLinearlayout;
    @BindView(R.id.hour_radiogroup)
    RadioGroupEx hourRadiogroup;
    @BindView(R.id.bespeak_time_linearlayout)
    LinearLayout bespeakTimeLinearlayout;
    @BindView(R.id.bespeak_edittext)
    EditText bespeakEdittext;
    @BindView(R.id.usage_time_linearlayout)
    LinearLayout usageTimeLinearlayout;
    @BindView(R.id.site_imageview)
    ImageView siteImageview;
    @BindView(R.id.standard_textview)
    TextView standardTextview;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.site_detail_linearlayout)
    LinearLayout siteDetailLinearlayout;
    @BindView(R.id.service_illustration_textview)
    TextView serviceIllustrationTextview;
    @BindView(R.id.illustration_textview)
    TextView illustrationTextview;
    @BindView(R.id.service_illustration_linearlayout)
    LinearLayout serviceIllustrationLinearlayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.order_button)
    Button orderButton;

    /**
     * Labels for the two radio groups. initOptions fills them once, before setupViews reads their
     * sizes, and setupViews creates exactly one button per entry.
     */
    private List<String> sessionOptions = new ArrayList<>();
    private List<String> hourOptions = new ArrayList<>();
    /**
     * Text of the button checked most recently in either group. Both groups write here, so a
     * change in one replaces the other's choice. It stays null until the first check.
     */
    private String selectedOption;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setTransparentStatusBar(this);

        setContentView(R.layout.activity_site_reservation_bespeak);

        ButterKnife.bind(this);

        initOptions();

        setupViews();
    }

    /**
     * Builds three session labels, using i + 1 so numbering starts at 第1场, and six hour labels
     * that start at 0 because i is used unchanged.
     */
    private void initOptions() {
        for (int i = 0; i < 3; i++) {
            sessionOptions.add("第" + (i + 1) + "场");
        }
        for (int i = 0; i < 6; i++) {
            hourOptions.add(i + "小时");
        }
    }

    private void setupViews() {
        //图片
        ImageLoader2.with(this).displayImage(siteImageview, ApiUrls.HOST + "xb/appointment/images/img0.jpg");

        // The top bar gets its own shadow helper, while every card container gets the same card
        // shadow.
        applyTopBarShadow(backLinearlayout);
        applyCardShadow(informationLinearlayout);
        applyCardShadow(typeSelectLinearlayout);
        applyCardShadow(quantityBespeakLinearlayout);
        applyCardShadow(bespeakTimeLinearlayout);
        applyCardShadow(usageTimeLinearlayout);
        applyCardShadow(siteDetailLinearlayout);
        applyCardShadow(serviceIllustrationLinearlayout);

        //第 X 场
        int width = (CommonUtils.getScreenWidth(this) - CommonUtils.dp2px(73)) / 2;
        // width splits the screen width, minus 73 dp, into two columns using integer division. For
        // example, if dp2px(73) returned 219 on a screen 1080 px wide, each button would be (1080
        // - 219) / 2 = 430 px wide.
        int count = sessionOptions.size();
        for (int i = 0; i < count; i++) {
            // The button is inflated with a null parent, so the layout_ attributes on its root in
            // the XML are not applied; the params below set them instead.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton_site_reservation_duration, null);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // 6.5 dp of margin on every side puts 13 dp between neighbouring buttons.
            layoutParams.setMargins(CommonUtils.dp2px(6.5f), CommonUtils.dp2px(6.5f),
                    CommonUtils.dp2px(6.5f), CommonUtils.dp2px(6.5f));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setWidth(width);
            radioButton.setHeight(CommonUtils.dp2px(45));
            radioButton.setText(sessionOptions.get(i));
            // Buttons are added in list order, so the first label appears first in the group.
            typeRadiogroup.addView(radioButton);
        }
        // The listener is registered after the buttons are added, so adding them does not trigger
        // it. The checked-id argument is not used, because onOptionChecked reads the id from the
        // group again.
        typeRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                onOptionChecked(radioGroup);
            }
        });

        //0小时 ~ 5小时
        int width2 = (CommonUtils.getScreenWidth(this) - CommonUtils.dp2px(99)) / 4;
        // width2 works the same way with four columns and 99 dp. With the earlier example, and if
        // dp2px(99) returned 297, that gives (1080 - 297) / 4 = 783 / 4 = 195 px after integer
        // division.
        int count2 = hourOptions.size();
        for (int i = 0; i < count2; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton_site_reservation_duration, null);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtils.dp2px(6.5f), CommonUtils.dp2px(6.5f),
                    CommonUtils.dp2px(6.5f), CommonUtils.dp2px(6.5f));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setWidth(width2);
            radioButton.setHeight(CommonUtils.dp2px(45));
            radioButton.setText(hourOptions.get(i));
            hourRadiogroup.addView(radioButton);
        }
        hourRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                onOptionChecked(radioGroup);
            }
        });
    }

    /**
     * Looks up the checked button by id in the activity's view tree rather than in the group. It
     * copies the button's text into selectedOption and shows that text in a short toast.
     */
    private void onOptionChecked(RadioGroup radioGroup) {
        RadioButton radioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
        selectedOption = radioButton.getText().toString();
        Toast.makeText(this, selectedOption, Toast.LENGTH_SHORT).show();
    }

    //阴影
    private void applyTopBarShadow(View view) {
        // Top-bar shadow: no X offset, 5 dp down, a 5 dp shadow radius, and a fade from
        // shadow_start to shadow_end. Its 1000 dp shape radius is the only value that differs from
        // applyCardShadow.
        new ShadowBuilder()
                .setShadowStartColor(ContextCompat.getColor(this, R.color.shadow_start))
                .setOffsetX(DensityUtil.dip2px(this, 0))
                .setShapeRadius(DensityUtil.dip2px(this, 1000))
                .setShadowRadius(DensityUtil.dip2px(this, 5))
                .setShadowEndColor(ContextCompat.getColor(this, R.color.shadow_end))
                .setOffsetY(DensityUtil.dip2px(this, 5))
                .attachTo(view)
                .build();
    }

    /**
     * Card shadow with a 5 dp shape radius. DensityUtil.dip2px converts each dp value to pixels
     * for this context before it is passed to the builder.
     */
    private void applyCardShadow(View view) {
        new ShadowBuilder()
                .setShadowStartColor(ContextCompat.getColor(this, R.color.shadow_start))
                .setOffsetX(DensityUtil.dip2px(this, 0))
                .setShapeRadius(DensityUtil.dip2px(this, 5))
                .setShadowRadius(DensityUtil.dip2px(this, 5))
                .setShadowEndColor(ContextCompat.getColor(this, R.color.shadow_end))
                .setOffsetY(DensityUtil.dip2px(this, 5))
                .attachTo(view)
                .build();
    }

    /**
     * Runs on every focus change, but the layouts are adjusted only when focus is gained. Values
     * are assigned rather than added to, so repeating this on each refocus gives the same result.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int statusBarHeight = CommonUtils.getStatusBarHeight(this);
            int screenHeight = CommonUtils.getScreenWidth(this);
            // Both branches make the same change. They differ only in the minimum API level,
            // LOLLIPOP when a navigation bar is present and KITKAT when not, and below that level
            // nothing is changed.
            if (CommonUtils.hasNavigationBar(this, getWindowManager())) {
                LogUtils.logInfo("有显示虚拟按键");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The cast requires the parents of backLinearlayout and imageview to be
                    // RelativeLayouts; otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backLinearlayout.getLayoutParams();
                    // A top margin equal to the status bar height moves the back bar down by that
                    // many pixels, so it is not drawn over the status bar area.
                    layoutParams.topMargin = statusBarHeight;
                    backLinearlayout.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                    imgLayoutParams.height = screenHeight;
                    imageview.setLayoutParams(imgLayoutParams);
                }
            } else {
                //底部无虚拟按键
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backLinearlayout.getLayoutParams();
                    layoutParams.topMargin = statusBarHeight;
                    backLinearlayout.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                    imgLayoutParams.height = screenHeight;
                    imageview.setLayoutParams(imgLayoutParams);
                }
            }
        }
    }

    /**
     * The back bar calls finish, which ends only this activity, unlike SiteReservationActivity,
     * where back starts MainActivity.
     */
    @OnClick({R.id.back_linearlayout, R.id.order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_linearlayout:
                finish();
                break;
            default:
                break;
        }
    }

}
