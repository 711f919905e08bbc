/*
 * Shows a property fee screen: it requests fee data from ApiUrls.propertyFeeUrl, reads a total
 * amount from the reply, and shows unpaid and paid bill tabs built from that same reply. The
 * request callback stores the raw reply in result and parses fee from it. It then queues messages
 * to a handler that builds the tab pages and writes the total into the view. The handler runs on
 * the thread that created it, so all view changes happen there rather than inside the callback.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.fragment.UnpaidBillFragment;
import com.misalin.lingyizhiguan.fragment.PaidBillFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyManagementFeeActivity extends AppCompatActivity {

  @BindView(R.id.title_textview)
  TextView titleTextview;
  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.layout_titlebar)
  RelativeLayout layoutTitlebar;
  @BindView(R.id.fee_textview)
  TextView feeTextview;
  @BindView(R.id.linearlayout)
  LinearLayout linearlayout;

  private List<String> feeTitles;//物业费标题（未缴费、已缴费）
  private List<Fragment> feeFragments;//物业费内容
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private Dialog loadingDialog;
  /**
   * The raw response string, shared by parseFee and by both bill fragments, which receive it in
   * their arguments.
   */
  private String result;
  /**
   * Created during construction, so the handler is tied to the looper of the thread that
   * constructs the activity.
   */
  private PropertyManagementFeeHandler handler = new PropertyManagementFeeHandler(this);
  /**
   * Stays 0 until parseFee succeeds. If parsing fails, 0 is what gets displayed.
   */
  private int fee;//总费用

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.setStatusBarColor(this, R.color.property_management_fee);
    setContentView(R.layout.activity_propertymanagementfee);
    ButterKnife.bind(this);
    // The request starts before initView. loadingDialog is assigned in initView, so the callbacks
    // dismiss whatever dialog that field holds when they run.
    loadFee();
    initView();
  }

  /**
   * 加载费用数据
   */
  private void loadFee() {
    OkGo.<String>post(ApiUrls.propertyFeeUrl).params(CommonUtils.getRequestParams(this), new boolean[0])
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            DialogUtils.dismissDialog(loadingDialog);
            // Saved in a field because the handler's case 0 reads it later, from the activity, and
            // not from this callback.
            result = response.body();
            LogUtils.logInfo("物业缴费返回数据" + result);
            // Message 0 builds the tabs from result. Message 1 is sent only after parseFee has set
            // fee, so case 1 displays the parsed amount rather than the initial 0.
            handler.sendEmptyMessage(0);
            parseFee(result);
            handler.sendEmptyMessage(1);
          }

          @Override
          public void onError(Response<String> response) {
            DialogUtils.dismissDialog(loadingDialog);
            super.onError(response);
            // Every failure shows the connect_network_fail toast.
            handler.sendEmptyMessage(2);
          }
        });
  }


  /**
   * 解析物业费
   *
   * @param result 返回数据
   */
  private void parseFee(String result) {
    // The total is read along the path wuyefei[0].zongfeiyong.jiaofei. For example,
    // {"wuyefei":[{"zongfeiyong":{"jiaofei":120}}]} sets fee to 120. A missing key, an empty array
    // or malformed JSON is caught below and leaves fee unchanged.
    try {
      JSONObject jsonObject = new JSONObject(result);
      JSONArray jsonArray = jsonObject.getJSONArray("wuyefei");
      jsonObject = (JSONObject) jsonArray.get(0);
      jsonObject = jsonObject.getJSONObject("zongfeiyong");
      fee = jsonObject.getInt("jiaofei");
      LogUtils.logInfo(String.valueOf(fee));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void initView() {
    // The loading dialog stays up until one of the request callbacks dismisses it.
    loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));

    // The fee area stays hidden until handler case 0 has attached the pager adapter and makes it
    // visible.
    linearlayout.setVisibility(View.GONE);

    titleTextview.setText(getResources().getString(R.string.property_management_fee));
    layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.property_management_fee));

    // These two views are not bound by ButterKnife, so they are looked up by hand. They must be
    // set before message 0 is handled, because case 0 uses both.
    tabLayout = (TabLayout) findViewById(R.id.mTabLayout);
    viewPager = (ViewPager) findViewById(R.id.mViewPager);

  }

  @OnClick(R.id.back_relativelayout)
  public void onViewClicked() {
    finish();
  }

  /**
   * The activity is held through a weak reference, so a queued message cannot keep a finished
   * activity alive. If the activity has already been collected, the message is ignored.
   */
  private static class PropertyManagementFeeHandler extends Handler {
    WeakReference<PropertyManagementFeeActivity> activityRef;

    public PropertyManagementFeeHandler(PropertyManagementFeeActivity activity) {
      activityRef = new WeakReference<PropertyManagementFeeActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      final PropertyManagementFeeActivity activity = activityRef.get();
      if (activity == null) return;
      switch (msg.what) {
        case 0:
          // Titles and fragments are added in the same order, so index 0 pairs the unpaid title
          // with UnpaidBillFragment and index 1 pairs the paid title with PaidBillFragment.
          activity.feeTitles = new ArrayList<String>();
          activity.feeTitles.add(activity.getString(R.string.un_pay));
          activity.feeTitles.add(activity.getString(R.string.paid));
          activity.feeFragments = new ArrayList<Fragment>();
          UnpaidBillFragment unpaidBillFragment = new UnpaidBillFragment();
          Bundle bundle = new Bundle();
          // A single bundle holding the whole response goes to both fragments, so each one works
          // from the full reply.
          bundle.putString("result", activity.result);
          unpaidBillFragment.setArguments(bundle);
          activity.feeFragments.add(unpaidBillFragment);
          PaidBillFragment paidBillFragment = new PaidBillFragment();
          paidBillFragment.setArguments(bundle);
          activity.feeFragments.add(paidBillFragment);
          activity.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
              return activity.feeFragments.get(position);
            }

            @Override
            public int getCount() {
              return activity.feeFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
              return activity.feeTitles.get(position);
            }

          });
          activity.tabLayout.setupWithViewPager(activity.viewPager);
          activity.linearlayout.setVisibility(View.VISIBLE);
          break;
        case 1:
          // The total is shown as a plain integer with no formatting, for example "120".
          activity.feeTextview.setText(String.valueOf(activity.fee));
          break;
        case 2:
          Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
          break;
      }
    }
  }
}
