/*
 * Shows one fresh-produce order passed in through the launching intent, with its goods list, its
 * order number and a header and button set that depend on its status. onCreate inflates the
 * layout, binds the annotated views with ButterKnife and copies the order's goods into
 * payDataList. refreshStatusView then styles the page from the order's status text and fills the
 * list. For an order awaiting payment, a Runnable reposted through orderHandler every second updates a
 * countdown held in three int fields. A click on the toggle row switches the goods list between
 * its first two items and all of them by swapping adapters, and expanded records which view is
 * shown.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.freshadapter.FreshOrderPayAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderPayData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FreshOrderDetailActivity extends BaseActivity {

    /**
     * Each annotated view field is null until ButterKnife.bind runs in onCreate, after
     * setContentView has inflated the layout that holds these ids.
     */
    @BindView(R.id.address_textview)
    TextView addressTextview;
    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.order_type_textview)
    TextView orderTypeTextview;
    @BindView(R.id.order_status_textview)
    TextView orderStatusTextview;
    @BindView(R.id.arrow_textview)
    TextView arrowTextview;
    @BindView(R.id.hint_textview)
    TextView hintTextview;
    @BindView(R.id.describe_textview)
    TextView describeTextview;
    @BindView(R.id.refund_integer_price_textview)
    TextView refundIntegerPriceTextview;
    @BindView(R.id.refund_decimal_price_textview)
    TextView refundDecimalPriceTextview;
    @BindView(R.id.refund_linearlayout)
    LinearLayout refundLinearlayout;

    /**
     * Set once by loadOrderData from the intent extra, then read by refreshStatusView for the
     * status, the total price and the order number.
     */
    FreshOrderData orderData;
    @BindView(R.id.refund_reason_textview)
    TextView refundReasonTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.refund_apply_time_textview)
    TextView refundApplyTimeTextview;
    @BindView(R.id.confirm_receive_time_textview)
    TextView confirmReceiveTimeTextview;
    @BindView(R.id.deliver_time_textview)
    TextView deliverTimeTextview;
    @BindView(R.id.pay_time_textview)
    TextView payTimeTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.total_decimal_price_textview)
    TextView totalDecimalPriceTextview;
    @BindView(R.id.deliver_price_textview)
    TextView deliverPriceTextview;
    @BindView(R.id.coupon_price_textview)
    TextView couponPriceTextview;
    @BindView(R.id.total_integer_price_textview)
    TextView totalIntegerPriceTextview;
    @BindView(R.id.delete_or_check_deliver_button)
    Button deleteOrCheckDeliverButton;
    @BindView(R.id.return_of_goods_button)
    Button returnOfGoodsButton;
    @BindView(R.id.multiple_function_button)
    Button multipleFunctionButton;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.refund_explain_textview)
    TextView refundExplainTextview;
    @BindView(R.id.refund_price_linearlayout)
    LinearLayout refundPriceLinearlayout;
    @BindView(R.id.extend_or_collapse_linearlayout)
    LinearLayout extendOrCollapseLinearlayout;
    @BindView(R.id.extend_or_collapse_textview)
    TextView extendOrCollapseTextview;
    @BindView(R.id.extend_or_collapse_imageview)
    ImageView extendOrCollapseImageview;
    @BindView(R.id.service_linearlayout)
    LinearLayout serviceLinearlayout;


    /**
     * The full goods list built from orderData, one entry per goods type, in the same order as the
     * order's own list; nothing here clears it after loading.
     */
    private List<FreshOrderPayData> payDataList = new ArrayList<>();
    /**
     * Replaced with a new adapter each time the list switches between collapsed and expanded,
     * rather than updated in place.
     */
    private FreshOrderPayAdapter goodsAdapter;
    /**
     * Holds exactly the first two entries of payDataList while collapsed, and is only filled when
     * there are more than two goods.
     */
    private List<FreshOrderPayData> shownPayDataList = new ArrayList<>();
    /**
     * True when every good is listed. That is also the case with two or fewer goods, when the
     * toggle row is hidden.
     */
    private boolean expanded=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_order_detail);
        ButterKnife.bind(this);
        // loadOrderData must run before refreshStatusView, which reads both orderData and
        // payDataList; the views must already be bound when refreshStatusView runs.
        loadOrderData();
        refreshStatusView();
    }

    @Override
    protected void onDestroy() {
        orderHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Expects the intent to carry a parcelable under "order_data" with a non-null goods list,
     * since both are dereferenced without checks. Each goods item is copied into a
     * FreshOrderPayData with its image, name, price and quantity.
     */
    private void loadOrderData(){
        orderData=getIntent().getParcelableExtra("order_data");
        List<FreshSingleTypeGoodsOrderData> freshSingleTypeGoodsOrderDataList= orderData.getDataList();
        for (int i=0; i<freshSingleTypeGoodsOrderDataList.size();i++){
            FreshSingleTypeGoodsOrderData freshSingleTypeGoodsOrderData=freshSingleTypeGoodsOrderDataList.get(i);
            FreshOrderPayData  freshOrderPayData=new FreshOrderPayData();

            // The goods id is the item's 1-based position as text, so the third item gets "3"
            // rather than an id taken from the order.
            freshOrderPayData.setGoodsId(""+(i+1));
            freshOrderPayData.setImgUrl(freshSingleTypeGoodsOrderData.getImgUrl());
            freshOrderPayData.setName(freshSingleTypeGoodsOrderData.getName());
            freshOrderPayData.setPrice(freshSingleTypeGoodsOrderData.getPrice());
            freshOrderPayData.setQuantity(freshSingleTypeGoodsOrderData.getQuantity());
            payDataList.add(freshOrderPayData);
        }
    }

    /**
     * Picks the header image, status text and color, the hint and the three buttons by matching
     * the status string exactly. A status that matches none of the five cases keeps the layout's
     * defaults, but the goods list and order number are still filled.
     */
    private void refreshStatusView(){
        titleNameTextview.setText("订单详情");
        switch (orderData.getStatus()) {
            case "待付款":
                orderTypeTextview.setBackgroundResource(R.mipmap.fresh_fruit_orderdetail_waitforpaying);
                orderStatusTextview.setText("待付款");
                orderStatusTextview.setTextColor(Color.parseColor("#F31919"));
                // INVISIBLE rather than GONE keeps the space of the hidden views, so the
                // surrounding rows stay in place.
                describeTextview.setVisibility(View.INVISIBLE);
                refundPriceLinearlayout.setVisibility(View.INVISIBLE);
                // Ticks once a second, counting hours:minutes:seconds down to the automatic removal
                final Runnable countdownThread = new Runnable() {
                    @Override
                    public void run() {
                        // Each tick first decrements with borrowing: seconds count down while
                        // above zero, a zero second count borrows a minute and sets seconds to 59,
                        // and zero minutes and seconds borrow an hour and set both to 59. From
                        // 6:01:05 the ticks run 6:01:04 to 6:01:00, then 6:00:59 to 6:00:00, then
                        // 5:59:59.
                        if (countdownHours == 0 && countdownMinutes == 0 && countdownSeconds == 0) {
                            hintTextview.setText("订单已取消");
                            return;
                        } else if (countdownHours > 0 && countdownMinutes == 0 && countdownSeconds == 0) {
                            countdownHours--;
                            countdownMinutes = 59;
                            countdownSeconds = 59;
                        } else if (countdownMinutes > 0 && countdownSeconds == 0) {
                            countdownMinutes--;
                            countdownSeconds = 59;
                        } else if (countdownSeconds > 0) {
                            countdownSeconds--;
                        }
                        // The four branches cover every pair of minute and second values and
                        // zero-pad whichever is below 10, while hours are never padded; 5 h 9 min
                        // 3 s is shown as "5:09:03".
                        if (countdownMinutes >= 10 && countdownSeconds < 10){
                            hintTextview.setText(countdownHours + ":" + countdownMinutes + ":0" + countdownSeconds + "后订单将自动删除");
                        }else if (countdownMinutes < 10 && countdownSeconds >= 10){
                            hintTextview.setText(countdownHours + ":0" + countdownMinutes + ":" + countdownSeconds + "后订单将自动删除");
                        }else if (countdownMinutes < 10 && countdownSeconds < 10){
                            hintTextview.setText(countdownHours + ":0" + countdownMinutes + ":0" + countdownSeconds + "后订单将自动删除");
                        } else if (countdownMinutes >= 10 && countdownSeconds >= 10){
                            hintTextview.setText(countdownHours + ":" + countdownMinutes + ":" + countdownSeconds + "后订单将自动删除");
                        }
                        // Reposting itself through orderHandler keeps the countdown ticking once a
                        // second.
                        orderHandler.postDelayed(this, 1000);
                    }
                };
                // The first run is delayed by a second and decrements before it writes, so the
                // first value shown is 6:01:04, not the start value.
                orderHandler.postDelayed(countdownThread, 1000);

                returnOfGoodsButton.setVisibility(View.INVISIBLE);
                deleteOrCheckDeliverButton.setText("删除");
                multipleFunctionButton.setText("立即支付");
                multipleFunctionButton.setTextColor(Color.parseColor("#F31919"));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_fresh_pay);
                break;
            case "待收货":
                orderTypeTextview.setBackgroundResource(R.mipmap.fresh_fruit_orderdetail_waitforreceiving);
                orderStatusTextview.setText("待收货");
                orderStatusTextview.setTextColor(Color.parseColor("#d19410"));
                describeTextview.setText("(您的商品已经发货)");
                refundPriceLinearlayout.setVisibility(View.INVISIBLE);
                hintTextview.setText("2017-12-20 15:50:43");
                arrowTextview.setVisibility(View.VISIBLE);
                returnOfGoodsButton.setVisibility(View.INVISIBLE);
                deleteOrCheckDeliverButton.setText("查看物流");
                multipleFunctionButton.setText("确认收货");
                multipleFunctionButton.setTextColor(Color.parseColor("#d19410"));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_fresh_unreceive);
                break;
            case "待发货":
                orderTypeTextview.setBackgroundResource(R.mipmap.fresh_fruit_orderdetail_waitfordelivering);
                orderStatusTextview.setText("待发货");
                orderStatusTextview.setTextColor(Color.parseColor("#F31919"));
                describeTextview.setVisibility(View.INVISIBLE);
                refundPriceLinearlayout.setVisibility(View.INVISIBLE);
                hintTextview.setText("别着急，马上就发货啦～");
                returnOfGoodsButton.setVisibility(View.INVISIBLE);
                deleteOrCheckDeliverButton.setVisibility(View.INVISIBLE);
                multipleFunctionButton.setText("申请退款");
                multipleFunctionButton.setTextColor(Color.parseColor("#999999"));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_fresh_delete_contact_refund);
                break;
            case "待评价":
                orderTypeTextview.setBackgroundResource(R.mipmap.fresh_fruit_orderdetail_waitforappraising);
                orderStatusTextview.setText("待评价");
                orderStatusTextview.setTextColor(Color.parseColor("#149b11"));
                describeTextview.setVisibility(View.INVISIBLE);
                refundPriceLinearlayout.setVisibility(View.INVISIBLE);
                hintTextview.setText("买的东西还好不？期待您的评价哦");
                returnOfGoodsButton.setVisibility(View.INVISIBLE);
                deleteOrCheckDeliverButton.setVisibility(View.INVISIBLE);
                multipleFunctionButton.setText("评价");
                multipleFunctionButton.setTextColor(Color.parseColor("#149b11"));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_fresh_evaluate);
                break;
            case "退款中":
                orderTypeTextview.setBackgroundResource(R.mipmap.fresh_fruit_orderdetail_underrefund);
                orderStatusTextview.setText("退款中");
                orderStatusTextview.setTextColor(Color.parseColor("#333333"));
                describeTextview.setText("(退款金额:");
                // Splits the total at its first point and keeps the point with the fraction:
                // "12.50" gives "12" and ".50", shown in two separate views; a total with no
                // point goes whole into the integer part.
                String totalPrice =orderData.getTotalPrice();
                int indexOfPoint = totalPrice.indexOf(".");
                if (indexOfPoint < 0) {
                    indexOfPoint = totalPrice.length();
                }
                String integerPrice = totalPrice.substring(0, indexOfPoint);
                String decimalPrice = totalPrice.substring(indexOfPoint);
                refundIntegerPriceTextview.setText(integerPrice);
                refundDecimalPriceTextview.setText(decimalPrice);
                hintTextview.setText("退款将在3个工作日内原路返回");
                refundLinearlayout.setVisibility(View.VISIBLE);
                serviceLinearlayout.setVisibility(View.INVISIBLE);
                returnOfGoodsButton.setVisibility(View.INVISIBLE);
                deleteOrCheckDeliverButton.setVisibility(View.INVISIBLE);
                multipleFunctionButton.setText("联系客服");
                multipleFunctionButton.setTextColor(Color.parseColor("#999999"));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_fresh_delete_contact_refund);
                break;
        }

        // More than two goods: show only the first two until expanded
        if (payDataList.size()>2){
            // shownPayDataList starts empty here because this method runs once, from onCreate; the
            // click handler clears it before refilling.
            shownPayDataList.add(payDataList.get(0));
            shownPayDataList.add(payDataList.get(1));
            // The adapter receives orderHandler and false, the same arguments used for every adapter
            // built in this class.
            goodsAdapter=new FreshOrderPayAdapter(this,shownPayDataList,orderHandler,false);
            mListView.setAdapter(goodsAdapter);
            extendOrCollapseTextview.setText("展示商品");
            extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
            expanded=false;
        }else {
            goodsAdapter=new FreshOrderPayAdapter(this,payDataList,orderHandler,false);
            mListView.setAdapter(goodsAdapter);
            extendOrCollapseLinearlayout.setVisibility(View.GONE);
            // Marked expanded because everything is already listed, and the toggle row is GONE, so
            // it takes no space.
            expanded=true;
        }
        orderNumberTextview.setText(orderData.getOrderNumber());
    }
    /**
     * The countdown starts at 6 h 1 min 5 s. Instance fields are initialized when the object is
     * constructed, so these hold their values before the Runnable created in refreshStatusView
     * first reads them, even though they are declared further down.
     */
    private int countdownHours = 6;
    private int countdownMinutes = 1;
    private int countdownSeconds = 5;
    /**
     * A click on the back row closes the screen with finish, and a click on the toggle row
     * switches the goods list.
     */
    @OnClick({R.id.fresh_back_linearlayout,R.id.extend_or_collapse_linearlayout, R.id.service_linearlayout, R.id.return_of_goods_button, R.id.delete_or_check_deliver_button, R.id.multiple_function_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
            case R.id.extend_or_collapse_linearlayout:
                // This repeats the size check in refreshStatusView, so with two or fewer goods a
                // click changes nothing, and get(1) below always finds an element.
                if (payDataList.size() > 2) {
                    if (expanded) {
                        // Clearing first keeps the collapsed list at exactly two entries across
                        // repeated expand and collapse cycles.
                        shownPayDataList.clear();
                        shownPayDataList.add(payDataList.get(0));
                        shownPayDataList.add(payDataList.get(1));
                        goodsAdapter = new FreshOrderPayAdapter(FreshOrderDetailActivity.this,
                                shownPayDataList, orderHandler, false);
                        mListView.setAdapter(goodsAdapter);
                        extendOrCollapseTextview.setText("展示商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
                        expanded = false;
                    } else {
                        // Expanding hands the adapter the full payDataList, and shownPayDataList
                        // keeps its two entries until the next collapse rebuilds it.
                        goodsAdapter = new FreshOrderPayAdapter(FreshOrderDetailActivity.this,
                                payDataList, orderHandler, false);
                        mListView.setAdapter(goodsAdapter);
                        extendOrCollapseTextview.setText("收起商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_foldthelist);
                        expanded = true;
                    }
                }
                break;
        }
    }

    /**
     * As a static nested class it holds no implicit reference to the activity and reaches it only
     * through a WeakReference, so pending messages do not keep the activity reachable through this
     * handler. The no-argument Handler constructor ties it to the Looper of the thread that
     * constructs it.
     */
    private static class WeakOrderHandler extends Handler {

        WeakReference<FreshOrderDetailActivity> activityRef;

        public WeakOrderHandler(FreshOrderDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // get() returns null once the activity has been collected, and a message arriving then
            // does nothing.
            FreshOrderDetailActivity activity = activityRef.get();
            if (activity != null) {
                int what = msg.what;
            }
        }
    }

    /**
     * Created during field initialization, before onCreate runs, so it already exists when
     * refreshStatusView posts the countdown and passes it to the adapters.
     */
    private FreshOrderDetailActivity.WeakOrderHandler orderHandler = new FreshOrderDetailActivity.WeakOrderHandler(this);
}
