/*
 * Shows a screen listing every service the app offers and opens the matching screen when a tile is
 * tapped. onCreate inflates the layout, binds the views with ButterKnife, reads the localized
 * titles, and then runs setupViews. setupViews scans the titles array to find where four featured
 * services sit, copies their icon and text into the four top slots, and stores their positions. A
 * tap on a featured slot hands the stored position to ActivityLauncher, while each other tile
 * starts its own activity directly. Site reservation is gated by a stored consent value, and an
 * English locale shrinks all fifteen labels.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.environmentalpublicwelfare.EnvironmentalPublicWelfare2Activity;
import com.misalin.lingyizhiguan.activity.expresslogistics.ExpressLogisticsActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshFruitsAndVegetablesActivity;
import com.misalin.lingyizhiguan.activity.maintenanceservice.MaintenanceService2Activity;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceActivity;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreActivity;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationPrivacyClauseActivity;
import com.misalin.lingyizhiguan.util.ActivityLauncher;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;

/**
 * The four index fields are written only in setupViews and read only in onViewClicked, so a click
 * relies on onCreate having finished first.
 */
public class WholeModulesActivity extends BaseActivity {

    //[/1.定义变量,属性]
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    /**
     * imageview1/textview1 through imageview4/textview4 form the four featured-service slots that
     * setupViews fills from the titles array; textview5 to textview15 are touched here only for
     * the English font size.
     */
    @BindView(R.id.imageview_1)
    ImageView imageview1;
    @BindView(R.id.textview_1)
    TextView textview1;
    @BindView(R.id.opendoor_linearlayout)
    LinearLayout opendoorLinearlayout;
    @BindView(R.id.imageview_2)
    ImageView imageview2;
    @BindView(R.id.textview_2)
    TextView textview2;
    @BindView(R.id.property_management_fee_linearlayout)
    LinearLayout propertyManagementFeeLinearlayout;
    @BindView(R.id.intelligent_park_linearlayout)
    LinearLayout intelligentParkLinearlayout;
    @BindView(R.id.imageview_3)
    ImageView imageview3;
    @BindView(R.id.textview_3)
    TextView textview3;
    @BindView(R.id.emergency_alarm_system_linearlayout)
    LinearLayout emergencyAlarmSystemLinearlayout;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.maintenance_service_linearlayout)
    LinearLayout maintenanceServiceLinearlayout;
    @BindView(R.id.decorate_service_linearlayout)
    LinearLayout decorateServiceLinearlayout;
    @BindView(R.id.relocate_service_linearlayout)
    LinearLayout relocateServiceLinearlayout;
    @BindView(R.id.educational_training_linearlayout)
    LinearLayout educationalTrainingLinearlayout;
    @BindView(R.id.fresh_fruits_and_vegetables_linearlayout)
    LinearLayout freshFruitsAndVegetablesLinearlayout;
    @BindView(R.id.environmental_public_welfare_linearlayout)
    LinearLayout environmentalPublicWelfareLinearlayout;
    @BindView(R.id.children_care_manage_linearlayout)
    LinearLayout childCareManagerLinearlayout;
    @BindView(R.id.site_reservation_linearlayout)
    LinearLayout siteReservationLinearlayout;
    @BindView(R.id.express_logistics_linearlayout)
    LinearLayout expressLogisticsLinearlayout;
    @BindView(R.id.medical_assistance_linearlayout)
    LinearLayout medicalAssistanceLinearlayout;
    @BindView(R.id.nearby_store_linearlayout)
    LinearLayout nearbyStoreLinearlayout;
    @BindView(R.id.imageview_4)
    ImageView imageview4;
    @BindView(R.id.textview_4)
    TextView textview4;
    @BindView(R.id.textview_5)
    TextView textview5;
    @BindView(R.id.textview_6)
    TextView textview6;
    @BindView(R.id.textview_7)
    TextView textview7;
    @BindView(R.id.textview_8)
    TextView textview8;
    @BindView(R.id.textview_9)
    TextView textview9;
    @BindView(R.id.textview_10)
    TextView textview10;
    @BindView(R.id.textview_11)
    TextView textview11;
    @BindView(R.id.textview_12)
    TextView textview12;
    @BindView(R.id.textview_13)
    TextView textview13;
    @BindView(R.id.textview_14)
    TextView textview14;
    @BindView(R.id.textview_15)
    TextView textview15;
    /**
     * These four layouts are the tap targets for the featured slots, and their clicks resolve
     * through the stored indices rather than through a fixed activity class.
     */
    @BindView(R.id.regular_service_1_linearlayout)
    LinearLayout regularService1Linearlayout;
    @BindView(R.id.regular_service_2_linearlayout)
    LinearLayout regularService2Linearlayout;
    @BindView(R.id.regular_service_3_linearlayout)
    LinearLayout regularService3Linearlayout;
    @BindView(R.id.regular_service_4_linearlayout)
    LinearLayout regularService4Linearlayout;

    /**
     * Localized service names from R.array.titles. Position i here must match iconResIds[i],
     * because setupViews uses the same index for both arrays.
     */
    private String[] titles;

    /**
     * Fifteen icons listed in the order the titles array is expected to follow. A matched title at
     * position 15 or higher would read past the end of this array and throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = new int[]{
            R.mipmap.homepage_openthedoor,
            R.mipmap.homepage_park,
            R.mipmap.homepage_propertypayment,
            R.mipmap.homepage_safetyalarm,
            R.mipmap.homepage_repairservice,
            R.mipmap.homepage_decorationservice,
            R.mipmap.homepage_movingservice,
            R.mipmap.homepage_training,
            R.mipmap.homepage_fruit,
            R.mipmap.homepage_environmentalprotection,
            R.mipmap.homepage_nersery,
            R.mipmap.homepage_placeapointment,
            R.mipmap.homepage_delivery,
            R.mipmap.homepage_aid,
            R.mipmap.all_service_nearby_store
    };

    /**
     * Each Title string is the exact text searched for in titles, and each Index is the position
     * where it was found. An index keeps its default of 0 when no entry matches, for example when
     * the single string differs from every array entry in the current locale.
     */
    private String communityDoorTitle;
    private int communityDoorIndex;
    private String propertyFeeTitle;
    private int propertyFeeIndex;
    private String emergencyAlarmTitle;
    private int emergencyAlarmIndex;
    private String siteReservationTitle;
    private int siteReservationIndex;

    //[]定义变量,属性/

    //[/2.onCreate()]
    //系统自动调用
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before the layout is inflated, and it uses the same
        // complaint_advice colour that setupViews later applies to the title bar.
        super.onCreate(savedInstanceState);

        //[/设置全局沉浸式状态栏]
        CommonUtils.setStatusBarColor(this, R.color.complaint_advice);
        //[]设置全局沉浸式状态栏/

        setContentView(R.layout.activity_whole_modules);

        // Binding has to follow setContentView so that the ids exist, and it has to precede
        // setupViews, which dereferences every bound field.
        ButterKnife.bind(this);//绑定界面布局

        //加载要显示的文字
        loadStrings();

        //配置控件
        setupViews();

    }
    //[]onCreate(Bundle savedInstanceState)/

    //[/3.加载要显示的文字]
    private void loadStrings() {
        // The array and the four single strings come from the same locale resources, which is what
        // lets the equals checks in setupViews match.
        titles = getResources().getStringArray(R.array.titles);
        communityDoorTitle = getResources().getString(R.string.community_door);
        propertyFeeTitle = getResources().getString(R.string.property_management_fee);
        emergencyAlarmTitle = getResources().getString(R.string.emergency_alarm_system);
        siteReservationTitle = getResources().getString(R.string.site_reservation);
    }
    //[]加载要显示的文字/

    //[/4.配置控件]
    private void setupViews() {

        //设置标题文字内容
        titleTextview.setText(R.string.whole_functions);
        //设置标题栏背景颜色
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.complaint_advice));

        //设置图片和文字内容
        if (titles != null) {
            // Example: if titles[2] equals propertyFeeTitle, imageview2 gets iconResIds[2]
            // (homepage_propertypayment), textview2 shows that title, and propertyFeeIndex becomes
            // 2.
            int length = titles.length;
            for (int i = 0; i < length; i++) {
                String title = titles[i];

                // Because of the else-if chain, a title fills at most one slot. If the array holds
                // the same title twice, the later occurrence overwrites both the slot and the
                // index.
                if (title.equals(communityDoorTitle)) {
                    imageview1.setImageResource(iconResIds[i]);
                    textview1.setText(title);
                    communityDoorIndex = i;
                } else if (title.equals(propertyFeeTitle)) {
                    imageview2.setImageResource(iconResIds[i]);
                    textview2.setText(title);
                    propertyFeeIndex = i;
                } else if (title.equals(emergencyAlarmTitle)) {
                    imageview3.setImageResource(iconResIds[i]);
                    textview3.setText(title);
                    emergencyAlarmIndex = i;
                } else if (title.equals(siteReservationTitle)) {
                    imageview4.setImageResource(iconResIds[i]);
                    textview4.setText(title);
                    siteReservationIndex = i;
                }

            }
        }

        //[/适配英文,字体太长,需要缩小字体]
        String localeTag = LocaleUtils.getLocaleTag();//获取当前语言
        // The tag is logged before the comparison so the value actually tested can be seen in the
        // log.
        LogUtils.logInfo("当前语言:" + localeTag);
        // The tag must equal "USen" exactly; any other value leaves the sizes from the layout
        // unchanged.
        if (localeTag.equals("USen")) {//如果是英文
            // SP units are used, so the reduced 12.1 size still scales with the user's system font
            // setting.
            textview1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview13.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview14.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview15.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
        }
        //[]适配英文,字体太长,需要缩小字体/


    }

    //[]4.配置控件/

    //[/功能部分]
    @OnClick({R.id.back_relativelayout, R.id.opendoor_linearlayout, R.id.property_management_fee_linearlayout, R.id.maintenance_service_linearlayout, R.id.decorate_service_linearlayout, R.id.relocate_service_linearlayout, R.id.nearby_store_linearlayout, R.id.express_logistics_linearlayout, R.id.medical_assistance_linearlayout, R.id.environmental_public_welfare_linearlayout, R.id.children_care_manage_linearlayout, R.id.educational_training_linearlayout, R.id.fresh_fruits_and_vegetables_linearlayout, R.id.site_reservation_linearlayout, R.id.emergency_alarm_system_linearlayout, R.id.intelligent_park_linearlayout, R.id.regular_service_1_linearlayout, R.id.regular_service_2_linearlayout, R.id.regular_service_3_linearlayout, R.id.regular_service_4_linearlayout})
    public void onViewClicked(View view) {
        // One Intent variable is shared by the cases, since each click runs only one case.
        Intent intent;
        // Every id listed in @OnClick has a case here. The featured slots go through the stored
        // indices, and the rest start fixed activity classes.
        switch (view.getId()) {
            case R.id.back_relativelayout: //返回
                // Closing this activity returns the user to whatever screen launched it.
                finish();
                break;
            case R.id.opendoor_linearlayout://社区门禁
                startActivity(new Intent(this, OpenDoor2Activity.class));
                break;
            case R.id.property_management_fee_linearlayout://物业费用
                startActivity(new Intent(this, PropertyManagementFee2Activity.class));
                break;
            case R.id.maintenance_service_linearlayout://维修服务
                intent = new Intent(this, MaintenanceService2Activity.class);
                startActivity(intent);
                break;
            case R.id.decorate_service_linearlayout://装修搬运
                intent = new Intent(this, DecorateServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.relocate_service_linearlayout://搬家
                intent = new Intent(this, RelocateServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.nearby_store_linearlayout://附近门店
                intent = new Intent(this, NearbyStoreActivity.class);
                startActivity(intent);
                break;
            case R.id.express_logistics_linearlayout://快递物流
                intent = new Intent(this, ExpressLogisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.medical_assistance_linearlayout://医疗辅助
                intent = new Intent(this, MedicalAssistanceActivity.class);
                startActivity(intent);
                break;
            case R.id.environmental_public_welfare_linearlayout://环境公益
                intent = new Intent(this, EnvironmentalPublicWelfare2Activity.class);
                startActivity(intent);
                break;
            case R.id.children_care_manage_linearlayout://儿童看护
                intent = new Intent(this, ChildCareManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.educational_training_linearlayout://教育培训
                intent = new Intent(this, EducationalTrainingActivity.class);
                startActivity(intent);
                break;
            case R.id.fresh_fruits_and_vegetables_linearlayout://生鲜果蔬
                intent = new Intent(this, FreshFruitsAndVegetablesActivity.class);
                startActivity(intent);
                break;
            case R.id.emergency_alarm_system_linearlayout://应急报警系统
                intent = new Intent(this, EmergencyAlarmSystemActivity.class);
                startActivity(intent);
                break;
            case R.id.intelligent_park_linearlayout://智能停车
                startActivity(new Intent(this, OrderParkActivity.class));
                break;
            case R.id.site_reservation_linearlayout://场地预约
                //从缓存中获取判断用户是否同意隐私条款
                String isAgree = PrefsUtils.getString2(this, "isAgree", "");
                if (TextUtils.isEmpty(isAgree)) {//未同意
                    intent = new Intent(this, SiteReservationPrivacyClauseActivity.class);
                    startActivity(intent);
                } else {//已有缓存值
                    // Only the exact stored text "同意" counts as consent. Any other non-empty value
                    // sends the user to the privacy clause screen again.
                    if (isAgree.equals("同意")) {
                        intent = new Intent(this, SiteReservationActivity.class);
                        // The extra named "tag" carries the integer 1 into
                        // SiteReservationActivity; how it is used is decided in that activity.
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, SiteReservationPrivacyClauseActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.regular_service_1_linearlayout://第一个常用服务
                // Passes the position of communityDoorTitle that setupViews found. This number is
                // the only service-specific data given to ActivityLauncher, so the order of the
                // titles array links this slot to its screen.
                ActivityLauncher.startActivityByIndex(this, communityDoorIndex);//传递惟一标识符
                break;
            case R.id.regular_service_2_linearlayout://第二个常用服务
                // If propertyFeeTitle was never found, this still passes 0, the same value the
                // first slot passes when its title matched at position 0.
                ActivityLauncher.startActivityByIndex(this, propertyFeeIndex);//传递惟一标识符
                break;
            case R.id.regular_service_3_linearlayout://第三个常用服务
                // The value comes from the most recent setupViews scan, so it follows the locale
                // in use when the activity was created.
                ActivityLauncher.startActivityByIndex(this, emergencyAlarmIndex);//传递惟一标识符
                break;
            case R.id.regular_service_4_linearlayout://第四个常用服务
                // Unlike the site_reservation tile above, this path does no isAgree check here; it
                // only forwards the stored index.
                ActivityLauncher.startActivityByIndex(this, siteReservationIndex);//传递惟一标识符
                break;
        }
    }
    //[]功能部分/

}
