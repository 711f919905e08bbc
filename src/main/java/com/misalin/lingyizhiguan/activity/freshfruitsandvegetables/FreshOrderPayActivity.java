/*
 * Order payment screen for fresh goods. onCreate binds the views, fills an in-memory list of five
 * goods and three cash coupons, and then builds the goods list, coupon drop-down and address radio
 * group from them. The goods list shows either the first two items or all items, tracked by
 * isCollapsed, and the extend/collapse row swaps between the two by building a new adapter.
 * Deletion and scrolling go through OrderPayHandler messages: what 0 asks for confirmation, the
 * dialog then posts what 1 to remove the good, and what 2 scrolls to the address section. The area
 * picker writes a space-separated province, city and district into its text view, and the next
 * opening parses that text to preselect the picker.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.adapter.CouponSpinnerAdapter;
import com.misalin.lingyizhiguan.freshadapter.FreshOrderPayAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.SiteReservationSpinnerPopWindowData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderPayData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.MyRadioButton;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.AbstractSpinnerAdapter;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.SpinnerPopWindow;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 生鲜蔬果订单支付页面
 */
public class FreshOrderPayActivity extends BaseActivity implements AbstractSpinnerAdapter.IOnItemSelectListener {
    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.extend_or_collapse_textview)
    TextView extendOrCollapseTextview;
    @BindView(R.id.extend_or_collapse_imageview)
    ImageView extendOrCollapseImageview;
    @BindView(R.id.extend_or_collapse_linearlayout)
    LinearLayout extendOrCollapseLinearlayout;
    @BindView(R.id.default_address_radiobutton)
    MyRadioButton defaultAddressRadiobutton;
    @BindView(R.id.new_address_radiobutton)
    MyRadioButton newAddressRadiobutton;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.new_address_linearlayout)
    LinearLayout newAddressLinearlayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.phone_edittext)
    EditText phoneEdittext;
    @BindView(R.id.select_area_textview)
    TextView selectAreaTextview;
    @BindView(R.id.select_area_relativelayout)
    RelativeLayout selectAreaRelativelayout;
    @BindView(R.id.detailed_address_edittext)
    EditText detailedAddressEdittext;
    @BindView(R.id.remark_linearlayout)
    LinearLayout remarkLinearlayout;
    @BindView(R.id.remark_edittext)
    EditText remarkEdittext;
    @BindView(R.id.quantity_textview)
    TextView quantityTextview;
    @BindView(R.id.total_price_textview)
    TextView totalPriceTextview;
    @BindView(R.id.selected_coupon_textview)
    TextView selectedCouponTextview;
    @BindView(R.id.select_coupon_relativelayout)
    RelativeLayout selectCouponRelativelayout;
    @BindView(R.id.pay_price_textview)
    TextView payPriceTextview;
    @BindView(R.id.instant_pay_textview)
    TextView instantPayTextview;
    /**
     * True when the adapter is backed by the full goodsList, false when it is backed by
     * visibleGoodsList with only the first two goods. Handler case 1 picks its removal strategy
     * from this flag. It is also true when there are two or fewer goods and no toggle row is
     * shown.
     */
    private boolean isCollapsed = false;
    private FreshOrderPayAdapter goodsAdapter;
    private List<FreshOrderPayData> goodsList = new ArrayList<>();
    /**
     * While the list is collapsed, holds the first two entries of goodsList; these are the same
     * objects, not copies.
     */
    private List<FreshOrderPayData> visibleGoodsList = new ArrayList<>();
    private List<SiteReservationSpinnerPopWindowData> couponList = new ArrayList<>();
    private AbstractSpinnerAdapter couponAdapter;
    private SpinnerPopWindow couponPopWindow;
    /**
     * Refreshed in onWindowFocusChanged and used by handler case 2 as the scroll target.
     */
    private int radioGroupTop;//获取radioGroup距顶部的距离，以便滑动到底部
    private OrderPayHandler handler = new OrderPayHandler(this);
    /**
     * These three fields start null and are filled by parsing the area text in showAreaPicker, so
     * the picker can reopen on the previous choice.
     */
    private String province = null;
    private String city = null;
    private String district = null;

    CityPickerView cityPicker = new CityPickerView();//地址选择器

    /**
     * Cancel only dismisses the dialog. Confirm passes the same id and position to
     * sendDeleteMessage, so the removal runs later in the handler, not inside the dialog callback.
     */
    private void showDeleteConfirmDialog(final String goodsId, final int position) {
        new AlertDialog.Builder(this).setMessage(R.string.confirm_delete)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendDeleteMessage(goodsId, position);
            }
        }).show();
    }

    private void sendDeleteMessage(final String goodsId, final int position) {
        // 1: 删除商品
        Message message = Message.obtain(handler, 1);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putInt("position", position);
        message.setData(bundle);
        message.sendToTarget();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initViews touches them, and loadData must fill
        // goodsList before initViews decides from its size whether to collapse.
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_order_pay);
        ButterKnife.bind(this);
        loadData();
        initViews();
        cityPicker.init(this);
    }

    private void loadData() {
        // Builds five goods with ids "1" to "5", each priced "12.6" with quantity "1", so
        // initViews takes the more-than-two branch.
        for (int i = 0; i < 5; i++) {
            FreshOrderPayData freshOrderPayData = new FreshOrderPayData();
            freshOrderPayData.setGoodsId("" + (i + 1));
            freshOrderPayData.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_2.jpg");
            freshOrderPayData.setName("精品农家有机长茄精品农家有机长茄500g_" + (i + 1) + "精品农家有机长茄精品农家有机长茄500g_" + (i + 1));
            freshOrderPayData.setPrice("" + 12.6);
            freshOrderPayData.setQuantity("1");
            goodsList.add(freshOrderPayData);
        }
        // Three coupons with ids 1 to 3 and amounts 5, 10 and 15, computed as 5 * (j + 1).
        for (int j = 0; j < 3; j++) {
            SiteReservationSpinnerPopWindowData siteReservationSpinnerPopWindowData = new SiteReservationSpinnerPopWindowData();
            siteReservationSpinnerPopWindowData.setId("" + (j + 1));
            siteReservationSpinnerPopWindowData.serviceName = 5 * (j + 1) + "元现金券";
            couponList.add(siteReservationSpinnerPopWindowData);
        }
    }

    private void initViews() {
        titleNameTextview.setText("订单支付");
        // With more than two goods, only the first two are shown, the row is labelled for
        // expanding and isCollapsed is false. With two or fewer, all goods are shown, the toggle
        // row is hidden and isCollapsed is true, the state that handler case 1 treats as the full
        // list.
        if (goodsList.size() > 2) {
            visibleGoodsList.add(goodsList.get(0));
            visibleGoodsList.add(goodsList.get(1));
            // The adapter also receives the handler, the one whose cases 0 and 1 drive deletion.
            goodsAdapter = new FreshOrderPayAdapter(FreshOrderPayActivity.this, visibleGoodsList, handler, true);
            mListView.setAdapter(goodsAdapter);
            extendOrCollapseTextview.setText("展示商品");
            extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
            isCollapsed = false;
        } else {
            goodsAdapter = new FreshOrderPayAdapter(FreshOrderPayActivity.this, goodsList, handler, true);
            mListView.setAdapter(goodsAdapter);
            extendOrCollapseLinearlayout.setVisibility(View.GONE);
            isCollapsed = true;
        }
        couponAdapter = new CouponSpinnerAdapter(FreshOrderPayActivity.this);
        couponAdapter.refreshData(couponList, 0);
        couponPopWindow = new SpinnerPopWindow(this);
        couponPopWindow.setAdatper(couponAdapter);
        // Coupon picks come back through onItemClick because this activity is the pop-up's item
        // listener.
        couponPopWindow.setItemListener(FreshOrderPayActivity.this);
        newAddressLinearlayout.setVisibility(View.GONE);
        remarkLinearlayout.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.default_address_radiobutton:
                        newAddressLinearlayout.setVisibility(View.GONE);
                        remarkLinearlayout.setVisibility(View.VISIBLE);

                        remarkEdittext.setFocusable(true);
                        remarkEdittext.setFocusableInTouchMode(true);
                        remarkEdittext.requestFocus();
                        break;
                    case R.id.new_address_radiobutton:
                        newAddressLinearlayout.setVisibility(View.VISIBLE);
                        remarkLinearlayout.setVisibility(View.VISIBLE);
                        //滑动到radioGroup的位置
                        onWindowFocusChanged(true);
                        // 2: 滚动
                        handler.sendEmptyMessage(2);

                        nameEdittext.setFocusable(true);
                        nameEdittext.setFocusableInTouchMode(true);
                        nameEdittext.requestFocus();
                        break;
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        radioGroupTop = radioGroup.getTop();
    }

    @OnClick({R.id.fresh_back_linearlayout, R.id.extend_or_collapse_linearlayout, R.id.select_area_relativelayout,
            R.id.select_coupon_relativelayout, R.id.instant_pay_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
            case R.id.select_area_relativelayout:
                showAreaPicker();
                break;
            case R.id.select_coupon_relativelayout:
                showCouponDropDown();
                break;
            case R.id.extend_or_collapse_linearlayout: {
                // Toggling only applies with more than two goods. Collapsing clears
                // visibleGoodsList and refills it from the current goodsList, so deletions made
                // while expanded carry over. Expanding rebinds straight to goodsList. The label
                // and icon show the action the next tap will perform.
                if (goodsList.size() > 2) {
                    if (isCollapsed) {
                        visibleGoodsList.clear();
                        visibleGoodsList.add(goodsList.get(0));
                        visibleGoodsList.add(goodsList.get(1));
                        goodsAdapter = new FreshOrderPayAdapter(FreshOrderPayActivity.this, visibleGoodsList, handler, true);
                        mListView.setAdapter(goodsAdapter);
                        extendOrCollapseTextview.setText("展示商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
                        isCollapsed = false;
                    } else {
                        goodsAdapter = new FreshOrderPayAdapter(FreshOrderPayActivity.this, goodsList, handler, true);
                        mListView.setAdapter(goodsAdapter);
                        extendOrCollapseTextview.setText("收起商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_foldthelist);
                        isCollapsed = true;
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 省市区三级联动城市选择器
     */
    private void showAreaPicker() {
        // The text is either the initial prompt or a string written by onSelected below, split on
        // single spaces: for example "A B C" gives province A, city B and district C.
        String areaString = selectAreaTextview.getText().toString();
        if (!areaString.equals("选择地区")) {
            String[] addressArray = areaString.split(" ");
            province = addressArray[0];
            city = addressArray[1];
            district = addressArray[2];
        }
        CityConfig cityConfig = null;
        // The picker opens preselected only when all three parts are non-empty; otherwise it uses
        // the default configuration. Both branches set an empty title.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
            cityConfig = new CityConfig.Builder().province(province).city(city).district(district)
                    .title("").build();//默认显示地址
        } else {
            cityConfig = new CityConfig.Builder().title("").build();
        }
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean prov, CityBean city, DistrictBean district) {
                super.onSelected(prov, city, district);
                // Joins the parts with single spaces, the same format the parsing above splits on.
                String address = prov.getName() + " " + city.getName() + " " + district;
                selectAreaTextview.setText(address);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * 选择优惠券下拉框
     */
    private void showCouponDropDown() {
        // Sizing the pop-up to the row before showing it makes the drop-down exactly as wide as
        // the anchor it hangs below.
        couponPopWindow.setWidth(selectCouponRelativelayout.getWidth());
        couponPopWindow.showAsDropDown(selectCouponRelativelayout);
    }

    @Override
    public void onItemClick(int pos) {
        // Shows the chosen coupon's toString in the coupon row; negative positions are ignored.
        if (pos >= 0 && pos <= couponList.size()) {
            selectedCouponTextview.setText(couponList.get(pos).toString());
        }
    }

    /**
     * Static, with a WeakReference, so queued messages do not keep a finished activity alive; once
     * the activity has been collected, handleMessage drops the message.
     */
    private static class OrderPayHandler extends Handler {
        WeakReference<FreshOrderPayActivity> activityRef;

        public OrderPayHandler(FreshOrderPayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FreshOrderPayActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0://请求删除商品，弹出确认框
                        // An order must keep at least one good, so with one left the request is
                        // refused with a toast and no dialog appears.
                        if (activity.goodsList.size() == 1) {
                            Toast.makeText(activity, "订单不能少于一个商品", Toast.LENGTH_SHORT).show();
                        } else {
                            String id = msg.getData().getString("id");
                            int position = msg.getData().getInt("position");
                            activity.showDeleteConfirmDialog(id, position);
                        }
                        break;
                    case 1://确认删除商品
                        // Here the adapter shows goodsList itself, so position indexes goodsList
                        // directly. Example: with five goods expanded, deleting position 4 leaves
                        // four. Once only two remain the toggle row is hidden, but isCollapsed
                        // stays true, so later deletes keep using this branch.
                        if (activity.isCollapsed) {//大于2个商品，伸开状态
                            int position = msg.getData().getInt("position");
                            activity.goodsList.remove(position);
                            activity.goodsAdapter.notifyDataSetChanged();
                            Toast.makeText(activity, R.string.delete_success, Toast.LENGTH_SHORT).show();
                            if (activity.goodsList.size() == 2) {
                                activity.extendOrCollapseLinearlayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Here position refers to visibleGoodsList, so the good is removed
                            // from goodsList by matching id and the visible list is refilled.
                            // Example: with five goods collapsed, deleting position 1 removes id
                            // "2", which leaves four goods and two visible rows.
                            String id = msg.getData().getString("id");
                            for (int i = 0; i < activity.goodsList.size(); i++) {
                                if (activity.goodsList.get(i).getGoodsId().equals(id)) {
                                    activity.goodsList.remove(i);
                                }
                            }
                            activity.visibleGoodsList.clear();
                            if (activity.goodsList.size() > 2) {
                                activity.visibleGoodsList.add(activity.goodsList.get(0));
                                activity.visibleGoodsList.add(activity.goodsList.get(1));
                                activity.goodsAdapter.notifyDataSetChanged();
                            } else {
                                activity.goodsAdapter = new FreshOrderPayAdapter(activity, activity.goodsList, activity.handler, true);
                                activity.mListView.setAdapter(activity.goodsAdapter);
                                activity.extendOrCollapseLinearlayout.setVisibility(View.GONE);
                                activity.isCollapsed = true;
                            }
                            Toast.makeText(activity, R.string.delete_success, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2://滚动到radioGroup的位置
                        // Scrolls to the cached offset, which the radio listener refreshed just
                        // before posting this message.
                        activity.scrollView.smoothScrollTo(0, activity.radioGroupTop);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
