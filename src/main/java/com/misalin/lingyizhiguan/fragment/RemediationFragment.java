/*
 * Shows a list of records from the server in a ListView inside a pull-to-refresh layout, plus two
 * buttons that open other screens. onCreate starts loadData. Its OkGo POST callback parses the
 * JSON body into informationList and posts a code to RemediationHandler. If the fragment still has
 * a view, the handler either builds the adapter and item-click listener or switches the layout to
 * its empty or error state. informationList is shared by parseData, the handler and the item-click
 * listener. parseData only appends, so refresh and clickErrorView clear the list before loading
 * again.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.AnnounceRemediationInformationActivity;
import com.misalin.lingyizhiguan.activity.MyRemediationInformationActivity;
import com.misalin.lingyizhiguan.activity.RemediationDetailActivity;
import com.misalin.lingyizhiguan.adapter.RemediationListAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.RemediationInformationData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemediationFragment extends Fragment implements BaseRefreshListener, MyPullToRefreshLayout.OnEmptyOrErrorClickListener {


    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.my_remediation_information_button)
    Button myRemediationInformationButton;
    @BindView(R.id.announce_remediation_information_button)
    Button announceRemediationInformationButton;
    @BindView(R.id.remediation_pulltorefreshlayout)
    MyPullToRefreshLayout pullToRefreshLayout;
    /**
     * Set in onCreateView. onDestroyView uses it to null the bound fields and detach the button
     * listeners.
     */
    Unbinder unbinder;
    /**
     * A new adapter is made on each successful non-empty load. refresh detaches it from the list
     * before loading again.
     */
    private RemediationListAdapter adapter;


    private List<RemediationInformationData> informationList = new ArrayList<>();//数据列表

    private RemediationHandler handler = new RemediationHandler(this);//静态内部类并获取外部类弱引用


    /**
     * Message codes: 0 means the load finished (an empty list shows the empty view), 1 means
     * the request failed with no network (shows the error view), and 2 means it failed for
     * another reason (shows the error view).
     */
    private static class RemediationHandler extends Handler {

        /**
         * A weak reference, so a pending message does not keep the fragment reachable. get()
         * returns null once the fragment has been collected.
         */
        WeakReference<RemediationFragment> fragmentRef;

        public RemediationHandler(RemediationFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final RemediationFragment fragment = fragmentRef.get();
            // A message is ignored when the fragment is gone or has no view. This covers a
            // response that arrives before onCreateView or after onDestroyView has unbound the
            // views.
            if (fragment != null && fragment.getView() != null) {
                switch (msg.what) {
                    case 0://成功
                        // An empty list covers both an empty "shuju" array and a body that failed
                        // to parse at its first entry, because a parse failure still sends code 0.
                        if (fragment.informationList.size()==0){
                            // showView(2) is the empty state. showView(0) at the end of the else
                            // branch shows the filled list, 3 is the error state, and 1 is the
                            // state this class sets before each load.
                            fragment.pullToRefreshLayout.showView(2);
                        }else {
                            fragment.adapter = new RemediationListAdapter(fragment.getActivity(), fragment.informationList);
                            fragment.mListView.setAdapter(fragment.adapter);
                            fragment.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                                    Intent intent=new Intent(fragment.getActivity(),RemediationDetailActivity.class);
                                    intent.putExtra("title",fragment.informationList.get(i).getTitle());
                                    intent.putExtra("s_content",fragment.informationList.get(i).getS_content());
                                    intent.putExtra("tel",fragment.informationList.get(i).getTel());
                                    intent.putExtra("yezhuname",fragment.informationList.get(i).getYezhuname());
                                    intent.putExtra("s_leixing",fragment.informationList.get(i).getS_leixing());
                                    intent.putExtra("addtime",fragment.informationList.get(i).getAddtime());
                                    fragment.startActivity(intent);
                                }
                            });
                            fragment.pullToRefreshLayout.showView(0);
                        }
                        break;
                    case 1:
                        // Code 1 shows a toast, then the same error state as code 2.
                        Toast.makeText(fragment.getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        fragment.pullToRefreshLayout.showView(3);
                        break;
                    case 2:
                        fragment.pullToRefreshLayout.showView(3);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before any view exists. If the response comes first, the handler's
        // getView() check drops the message.
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remediation, container, false);
        // ButterKnife.bind builds RemediationFragment_ViewBinding. Binding must come before
        // initRefreshLayout, which uses pullToRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        return view;
    }


    //获取补习信息列表
    private void loadData() {
        // Asynchronous: this returns at once, and the results reach the UI only through handler
        // messages.
        OkGo.<String>post(ApiUrls.trainingListUrl).params(CommonUtils.getRequestParams(getActivity()), new boolean[0])
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> stringD) {
                String data = stringD.body();
                LogUtils.logInfo("补习页面返回数据" + data);
                // Parsing runs before the message is sent, so the handler sees the filled list.
                // Code 0 is sent even when parseData caught a JSONException.
                parseData(data);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Response<String> stringD) {
                super.onError(stringD);
                // Message 1 is sent when the device reports no network. Other failures send
                // message 2, which shows the error view.
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }


    //解析补习信息列表数据
    private void parseData(String data) {
        // Appends to informationList without clearing it, so two loads with no clear in between
        // would repeat the entries. A JSONException ends the loop and is only printed. For
        // example, if the third object has no "title", the first two entries stay and are shown.
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Entries come from the top-level "shuju" array. getString throws when a key is absent
            // and turns numeric values into text.
            JSONArray jsonArray = jsonObject.getJSONArray("shuju");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject remediationJson = (JSONObject) jsonArray.get(i);
                RemediationInformationData remediationData = new RemediationInformationData();
                remediationData.setYezhuname(remediationJson.getString("yezhuname"));
                remediationData.setTel(remediationJson.getString("tel"));
                remediationData.setSex(remediationJson.getString("sex"));
                remediationData.setId(remediationJson.getString("id"));
                remediationData.setTitle(remediationJson.getString("title"));
                remediationData.setS_content(remediationJson.getString("s_content"));
                remediationData.setS_leixing(remediationJson.getString("s_leixing"));
                remediationData.setAddtime(remediationJson.getString("addtime"));
                informationList.add(remediationData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Load-more is turned off, so only a pull-down refresh reloads. Starting in state 1 matches
     * the load that onCreate has already begun.
     */
    private void initRefreshLayout(){
        pullToRefreshLayout.setRefreshListener(this);
        pullToRefreshLayout.setOnEmptyOrErrorClickListener(this);
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.showView(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null. That is why the handler checks getView() before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        // The list is cleared and the adapter detached before the new request, so old rows are not
        // shown and parseData does not append to old entries. finishRefresh runs right away rather
        // than when the response arrives.
        informationList.clear();
        mListView.setAdapter(null);
        loadData();
        pullToRefreshLayout.finishRefresh();
    }

    /**
     * Left empty; initRefreshLayout calls setCanLoadMore(false).
     */
    @Override
    public void loadMore() {

    }

    /**
     * Reached through the debouncing listeners in RemediationFragment_ViewBinding, with the
     * clicked button passed in.
     */
    @OnClick({R.id.my_remediation_information_button, R.id.announce_remediation_information_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_remediation_information_button:
                startActivity(new Intent(getActivity(), MyRemediationInformationActivity.class));
                break;
            case R.id.announce_remediation_information_button:
                startActivity(new Intent(getActivity(), AnnounceRemediationInformationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void clickEmptyView() {
        // No clear is needed here, because state 2 is shown only when informationList is empty.
        pullToRefreshLayout.showView(1);
        loadData();
    }

    @Override
    public void clickErrorView() {
        // Cleared before loading again so the new response is never appended to earlier entries.
        informationList.clear();
        pullToRefreshLayout.showView(1);
        loadData();
    }
}
