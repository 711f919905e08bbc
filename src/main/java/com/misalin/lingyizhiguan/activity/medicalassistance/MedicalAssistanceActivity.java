/*
 * Shows medical assistance entries in tabs: an "全部" tab with every entry, then one tab per
 * category name from the response. onCreate binds the views, calls requestData, then runs
 * setupViews. The callback onSuccess passes the returned string to parseData, which collects category
 * titles and entries, builds one fragment per title in setupFragments, and posts message 0. The
 * handler holds the activity weakly; it attaches a pager adapter over titles and fragments and
 * shows the content container.
 */
package com.misalin.lingyizhiguan.activity.medicalassistance;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;
import com.misalin.lingyizhiguan.fragment.medicalassistance.MedicalAssistanceListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: [医疗救助Activity]
 **/
public class MedicalAssistanceActivity extends AppCompatActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    private Dialog loadingDialog;

    /**
     * Filled in parseData and read by getPageTitle. Its length decides how many fragments
     * setupFragments creates.
     */
    private List<String> titles = new ArrayList<>();// 标题
    private List<Fragment> fragments = new ArrayList<>();// 内容
    /**
     * Every parsed entry. Tab 0 is given this list itself; the other tabs get filtered lists.
     */
    private ArrayList<MedicalAssistanceData> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.changeStatusBar(this, R.color.medical_assistance);
        setContentView(R.layout.activity_medical_assistance);
        ButterKnife.bind(this);
        requestData();
        setupViews();
    }

    /**
     * Passes ApiUrls.productUrl and the common parameters through the OkGo call chain with a
     * callback. onSuccess dismisses the dialog and parses the string from response.body(). onError
     * calls its super method and dismisses the dialog, leaving the tabs unbuilt.
     */
    private void requestData() {
        OkGo.<String>post(ApiUrls.productUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        String json = response.body();
                        LogUtils.logInfo("OkGo医疗救助返回数据:" + json);
                        parseData(json);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismissDialog(loadingDialog);
                    }
                });
    }

    /**
     * Expects "yiliaopro" to hold, by index, two objects. At 0 is an object whose "ylleibie" array
     * gives category names under "s_name"; at 1 is an object whose "ylxiangxi" array gives the
     * entries. Later elements are ignored. "全部" is added before parsing, so a failed parse still
     * leaves it in titles, but no fragments are then built.
     */
    private void parseData(String json) {
        titles.add("全部");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonResultArray = jsonObject.getJSONArray("yiliaopro");
            for (int i = 0; i < jsonResultArray.length(); i++) {
                if (i == 0) {
                    JSONArray jsonArray = ((JSONObject) jsonResultArray.get(i)).getJSONArray("ylleibie");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObjectName = (JSONObject) jsonArray.get(j);
                        String name = jsonObjectName.getString("s_name");
                        LogUtils.logInfo("s_name:" + name);
                        titles.add(name);
                    }
                }
                if (i == 1) {
                    JSONArray jsonArray = ((JSONObject) jsonResultArray.get(i)).getJSONArray("ylxiangxi");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(j);
                        MedicalAssistanceData data = new MedicalAssistanceData();
                        data.setId(jsonObject1.getString("id"));
                        data.setS_name(jsonObject1.getString("s_name"));
                        data.setZhiwei(jsonObject1.getString("zhiwei"));
                        LogUtils.logInfo("zhiwei:" + jsonObject1.getString("zhiwei"));
                        data.setKemu(jsonObject1.getString("kemu"));
                        data.setS_tel(jsonObject1.getString("s_tel"));
                        data.setS_content(jsonObject1.getString("s_content"));
                        data.setImg(jsonObject1.getString("img"));
                        // Every field is required. A missing key throws JSONException and stops
                        // the parse, so no tabs appear.
                        data.setS_content1(jsonObject1.getString("s_content1"));

                        dataList.add(data);
                    }
                }
            }
            // Runs only once both arrays are read. Fragments are built on the calling thread; only
            // the pager wiring goes through the handler.
            setupFragments();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab 0 gets all entries; tab i gets the entries whose kemu equals titles[i] exactly. Example:
     * titles 全部, A, B and entries with kemu A, B, A give tab A two entries and tab B one. An entry
     * whose kemu matches no category appears only under 全部. A repeated category name gives two
     * tabs with the same entries.
     */
    private void setupFragments() {
        // 内容
        LogUtils.logInfo("mTitles.size():" + titles.size());
        for (int i = 0; i < titles.size(); i++) {
            ArrayList<MedicalAssistanceData> newDataList = new ArrayList<>();
            MedicalAssistanceListFragment fragment = new MedicalAssistanceListFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                newDataList = dataList;
            } else {
                LogUtils.logInfo("dataList.size():" + dataList.size());
                for (int j = 0; j < dataList.size(); j++) {
                    MedicalAssistanceData data = dataList.get(j);
                    if (data.getKemu().equals(titles.get(i))) {
                        newDataList.add(data);
                    }
                }
            }
            bundle.putParcelableArrayList("data", newDataList);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        LogUtils.logInfo("mFragments.size():" + fragments.size());
        // Posts to the handler so that the adapter is attached on the main thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * Created while the activity is constructed, so the default Handler constructor binds it to
     * the main thread's looper.
     */
    public MedicalAssistanceHandler handler = new MedicalAssistanceHandler(this);

    /**
     * Static, with a weak reference, so a pending message cannot keep a finished activity alive.
     * If the activity has been collected, the message does nothing.
     */
    public static class MedicalAssistanceHandler extends Handler {
        WeakReference<MedicalAssistanceActivity> activityRef;

        public MedicalAssistanceHandler(MedicalAssistanceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MedicalAssistanceActivity activity = activityRef.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 0:
                    // The adapter reads the activity's lists on every call, so titles and
                    // fragments must not change after it is attached without the adapter being
                    // notified.
                    activity.mViewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return activity.fragments.get(position);
                        }

                        @Override
                        public int getCount() {
                            return activity.fragments.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return activity.titles.get(position);
                        }
                    });
                    // Set after the adapter, since the tab strip takes its tabs from the pager's
                    // adapter.
                    activity.mSlidingTabLayout.setViewPager(activity.mViewPager);
                    activity.linearlayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Creates loadingDialog, which both request callbacks dismiss. Also hides the container and
     * colours the title bar.
     */
    private void setupViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        linearlayout.setVisibility(View.GONE);

        titleTextview.setText(R.string.medical_assistance);// 标题
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.medical_assistance));
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
