/*
 * Drives a store search screen with three panels shown one at a time: a scroll view of hot and
 * history keyword tags, a list of typed-ahead hints, and a refreshable list of results. onCreate
 * requests the keyword page and then wires the search box. Each request posts a signed parameter
 * map whose method is search or clear_search; its callback parses the reply and replaces a list
 * field. The parse methods then send an empty message through handler with code 0 (keywords), 1
 * (hints), 2 (results) or 3 (no results). onMessage switches on that code to build adapters and
 * choose the visible panel, and clearing history re-requests the keyword page so the tags refresh.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreSearchAdapter;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreSearchHintAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreKeywordData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchHintData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchHintObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchListObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchObject;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周边店铺搜索页面
 * <p>
 * search：获取热门搜索和搜索历史、搜索框输入提示、搜索结果（type=1）
 * <p>
 * clear_search：清除搜索历史
 */

public class NearbyStoreSearchActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_relativelayout)
    RelativeLayout searchRelativelayout;
    @BindView(R.id.hot_taglayout)
    TagLayout hotTaglayout;
    @BindView(R.id.delete_linearlayout)
    LinearLayoutCompat deleteLinearlayout;
    @BindView(R.id.history_taglayout)
    TagLayout historyTaglayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.refreshRecyclerView)
    RefreshRecyclerView refreshRecyclerView;
    @BindView(R.id.clear_imagebutton)
    AppCompatImageButton clearImagebutton;
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * Raw hot and history entries, each replaced wholesale by parseSearchPage. The two String
     * lists below hold only their keyword texts, rebuilt by collectKeywords for the tag layouts.
     */
    private List<NearbyStoreKeywordData> hotKeywords = new ArrayList<>();
    private List<NearbyStoreKeywordData> historyKeywords = new ArrayList<>();
    private List<String> hotKeywordTexts = new ArrayList<>();
    private List<String> historyKeywordTexts = new ArrayList<>();
    /**
     * Latest text of the search box, set by afterTextChanged on every edit, including programmatic
     * setText calls. It is the keywords parameter for hint requests and the query sent when the
     * search button is clicked.
     */
    private String searchKeyword;
    /**
     * Replaced by parseSearchHints on each non-empty reply. The hint adapter is rebuilt in
     * onMessage because the list reference changes, and item clicks read this field at click time.
     */
    private List<NearbyStoreSearchHintData> searchHints = new ArrayList<>();
    private NearbyStoreSearchHintAdapter searchHintAdapter;
    /**
     * Replaced by parseSearchResults only when a reply carries at least one item. onMessage case 2
     * then builds a new adapter around it.
     */
    private List<NearbyStoreSearchData> searchResults = new ArrayList<>();
    private NearbyStoreSearchAdapter searchResultAdapter;

    /**
     * Runs the screen side of each reply, keyed on the code the parse methods send through
     * handler. Every case builds its adapter from the current field, so a new reply never reuses
     * the previous list object.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // Both string lists are cleared and refilled before setTags. A second page load,
                // such as the one after history is cleared, therefore replaces the tags instead of
                // appending to them.
                collectKeywords(hotKeywords, hotKeywordTexts);
                collectKeywords(historyKeywords, historyKeywordTexts);
                //填充热门搜索
                hotTaglayout.setTags(hotKeywordTexts);
                hotTaglayout.setTagClickListener(new TagView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String text, int checked) {
                        // Focus is dropped first because afterTextChanged only acts while the box
                        // has focus. The setText below then fills the box without requesting
                        // hints, and the tag goes straight to a result search.
                        if (searchEdittext.hasFocus()) {
                            searchEdittext.clearFocus();
                        }
                        searchEdittext.setText(text);
                        requestSearchResults(text);
                    }
                });
                //填充搜索历史
                historyTaglayout.setTags(historyKeywordTexts);
                // History tags follow the same sequence as hot tags: clear focus, fill the box,
                // request results for the tag text.
                historyTaglayout.setTagClickListener(new TagView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String text, int checked) {
                        if (searchEdittext.hasFocus()) {
                            searchEdittext.clearFocus();
                        }
                        searchEdittext.setText(text);
                        requestSearchResults(text);
                    }
                });
                break;
            case 1:
                //搜索提示
                searchHintAdapter = new NearbyStoreSearchHintAdapter(this, searchHints);
                mListView.setAdapter(searchHintAdapter);
                // The clicked position indexes searchHints as it stands at click time. The detail
                // screen receives that hint's shop id under the id extra.
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(NearbyStoreSearchActivity.this, NearbyStoreDetailActivity.class);
                        intent.putExtra("id", searchHints.get(position).getShop_id());
                        startActivity(intent);
                    }
                });
                // Only the hint list is left visible. Case 2 and the empty-text path choose their
                // panel the same way, so exactly one panel shows.
                scrollView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                refreshRecyclerView.setVisibility(View.GONE);
                break;
            case 2:
                //搜索结果
                searchResultAdapter = new NearbyStoreSearchAdapter(this, searchResults);
                // A new layout manager and adapter are attached on every result reply, replacing
                // any earlier results.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                refreshRecyclerView.setLayoutManager(manager);
                refreshRecyclerView.setAdapter(searchResultAdapter);
                scrollView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                refreshRecyclerView.setVisibility(View.VISIBLE);
                break;
            // Sent when a results reply is ok but its list is empty. The visible panel is left
            // unchanged and only a toast appears.
            case 3:
                //搜索结果中无商品
                Toast.makeText(NearbyStoreSearchActivity.this, "您搜索的商品不存在", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 从热门搜索和搜索历史中采集搜索字符串，存入相应的List
     *
     * @param list              热门搜索或者搜索历史的列表
     * @param keywordStringList 热门搜索或者搜索历史的字符串列表
     */
    private void collectKeywords(List<NearbyStoreKeywordData> list, List<String> keywordStringList) {
        // Clearing first makes the output mirror the input exactly, and an empty input leaves it
        // empty. For example, two entries whose keywords are tea and rice give [tea, rice] in that
        // order.
        keywordStringList.clear();
        if (list.size() > 0) {
            for (int i = 0, iMax = list.size(); i < iMax; i++) {
                keywordStringList.add(list.get(i).getKeywords());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_search);
        // Binding must come after setContentView and before any use of the view fields.
        ButterKnife.bind(this);
        // The keyword request goes out before the listeners are attached. Its reply arrives later
        // through onMessage, so the tags fill in after the layout is shown.
        requestSearchPage();
        setUpSearchListeners();
    }

    /**
     * 搜索框的监听器
     */
    private void setUpSearchListeners() {
        //监听搜索框输入变化
        searchEdittext.addTextChangedListener(new TextWatcher() {
            //输入前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入时
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //输入后
            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is stored on every change, even without focus. A tag tap's setText
                // therefore still updates searchKeyword for a later search-button click.
                searchKeyword = editable.toString();
                // Edits made while the box lacks focus only update searchKeyword and change
                // nothing on screen.
                if (searchEdittext.hasFocus()) {
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        //有输入内容且点击了搜索框时，请求搜索框输入提示接口
                        if (clearImagebutton.getVisibility() == View.INVISIBLE || clearImagebutton.getVisibility() == View.GONE) {
                            clearImagebutton.setVisibility(View.VISIBLE);
                        }
                        // A request goes out on every non-empty edit. Whichever reply is parsed
                        // last sets searchHints and the hint list.
                        requestSearchHints();
                    } else {
                        //没有输入内容时，隐藏清除按钮
                        clearImagebutton.setVisibility(View.INVISIBLE);
                        //没有搜索字符串时显示ScrollView（热门搜索和搜索历史），隐藏两个列表
                        scrollView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        refreshRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Covers returning to the box after a search. No text change happens then, so
        // afterTextChanged would not fire. Tapping in while results are shown and text is present
        // brings back hints for the current text.
        searchEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                //click了搜索框（focus），且搜索框有内容&当前显示的是搜索结果列表
                if (hasFocus && refreshRecyclerView.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(searchEdittext.getText().toString())) {
                        //click了搜索框，有输入内容时，请求搜索框输入提示接口
                        if (clearImagebutton.getVisibility() == View.INVISIBLE || clearImagebutton.getVisibility() == View.GONE) {
                            clearImagebutton.setVisibility(View.VISIBLE);
                        }
                        requestSearchHints();
                    }
                }
            }
        });
    }

    /**
     * 根据搜索关键词请求搜索框输入提示接口
     */
    private void requestSearchHints() {
        // Differs from requestSearchPage only by adding keywords, and from requestSearchResults by
        // omitting type. Its reply is parsed as a hint list.
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "search");
        params.put("uid", JsonUtils.buildCommonParams(this));
        params.put("keywords", searchKeyword);
        // postSigned builds the request from the map. Both overrides of the anonymous StringCallback
        // log the string from response.body(), and only onSuccess passes it on to parsing.
        ApiRequest.postSigned(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺搜索页面提示返回数据:"+response.body());
                String responseData = response.body();
                parseSearchHints(responseData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("OkGo周边店铺搜索页面提示错误数据:"+response.body());
            }
        });
    }

    /**
     * 根据搜索框输入提示接口返回的数据，解析搜索框输入提示
     *
     * @param dataString 搜索框输入提示接口返回的数据
     */
    private void parseSearchHints(String dataString) {
        // Replies without an ok status are dropped, and the current panel stays as it is.
        if (JsonUtils.isStatusOk(dataString)) {
            NearbyStoreSearchHintObject searchHintObject = gson.fromJson(dataString, NearbyStoreSearchHintObject.class);
            List<NearbyStoreSearchHintData> data = searchHintObject.getList();
            // An ok reply with a null or empty list sends no message, so the previous hints and
            // panel remain shown.
            if (data != null && data.size() > 0 && searchEdittext.hasFocus() && !TextUtils.isEmpty(searchKeyword)) {
                searchHints = data;
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 请求搜索页（热门搜索和搜索历史）
     */
    private void requestSearchPage() {
        // Called from onCreate and again after history is cleared. Only method and uid are set,
        // which distinguishes the keyword page from the hint and result requests.
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "search");
        params.put("uid", JsonUtils.buildCommonParams(this));
        LogUtils.logInfo("已发送请求");
        ApiRequest.postSigned(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺搜索页面返回数据:"+response.body());
                String responseData = response.body();
                parseSearchPage(responseData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("OkGo周边店铺搜索页面错误数据:"+response.body());
            }
        });
    }

    /**
     * 根据搜索页面返回的数据，解析搜索关键词
     *
     * @param dataString 搜索页面返回的数据
     */
    private void parseSearchPage(String dataString) {
        if (JsonUtils.isStatusOk(dataString)) {
            NearbyStoreSearchObject nearbyStoreSearchObject = gson.fromJson(dataString, NearbyStoreSearchObject.class);
            List<NearbyStoreKeywordData> hotData = nearbyStoreSearchObject.getHot();
            List<NearbyStoreKeywordData> historyData = nearbyStoreSearchObject.getHistory();
            // Both fields take the parsed lists as returned. onMessage case 0 then copies their
            // keyword strings into the tag lists.
            hotKeywords = hotData != null ? hotData : new ArrayList<NearbyStoreKeywordData>();
            historyKeywords = historyData != null ? historyData : new ArrayList<NearbyStoreKeywordData>();
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * One handler serves the four bound clickables. The binding class routes each of their clicks
     * here through a debouncing listener.
     */
    @OnClick({R.id.back_relativelayout, R.id.clear_imagebutton, R.id.search_relativelayout, R.id.delete_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.clear_imagebutton:
                //清空搜索框文字，隐藏搜索提示和搜索结果，恢复显示全部关键词
                searchEdittext.setText("");
                clearImagebutton.setVisibility(View.INVISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                refreshRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.delete_linearlayout:
                //从服务器清空搜索历史，成功后重新请求搜索页
                clearSearchHistory();
                break;
            case R.id.search_relativelayout:
                // A click does nothing when searchKeyword is empty or was never set, because
                // TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    //根据搜索字符串请求搜索结果
                    requestSearchResults(searchKeyword);
                    // Focus is cleared after the request starts. Later programmatic text changes
                    // then fetch no hints, and a tap back into the box goes through the focus
                    // listener.
                    searchEdittext.clearFocus();
                    //隐藏清除按钮
                    if (clearImagebutton.getVisibility() == View.VISIBLE) {
                        clearImagebutton.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * 从服务器清空搜索历史
     */
    private void clearSearchHistory() {
        // Uses method clear_search with only uid. handleClearHistoryResponse checks the reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "clear_search");
        params.put("uid", JsonUtils.buildCommonParams(this));
        ApiRequest.postSigned(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺搜索页面清空搜索历史返回数据:"+response.body());
                String responseData = response.body();
                handleClearHistoryResponse(responseData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("OkGo周边店铺搜索页面清空搜索历史返回错误数据:"+response.body());
            }
        });
    }

    /**
     * 处理清空搜索历史的返回消息，成功后重新请求搜索页
     *
     * @param clearHistoryResponse 清空搜索历史的返回消息
     */
    private void handleClearHistoryResponse(String clearHistoryResponse) {
        // On a status that is not ok nothing is refreshed, and the old history tags stay visible.
        if (JsonUtils.isStatusOk(clearHistoryResponse)) {
            requestSearchPage();
        }
    }

    /**
     * 根据关键词请求搜索结果
     *
     * @param keyword 搜索的关键词
     */
    private void requestSearchResults(String keyword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "search");
        params.put("uid", JsonUtils.buildCommonParams(this));
        params.put("keywords", keyword);
        // type is sent as the string 1, which marks this search as a results request.
        // parseSearchResults handles the reply.
        params.put("type", String.valueOf(1));
        ApiRequest.postSigned(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺搜索结果返回数据:"+response.body());
                String responseData = response.body();
                parseSearchResults(responseData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("OkGo周边店铺搜索结果返回错误数据:"+response.body());
            }
        });
    }

    /**
     * 解析搜索结果信息
     *
     * @param dataString 搜索结果信息
     */
    private void parseSearchResults(String dataString) {
        if (JsonUtils.isStatusOk(dataString)) {
            NearbyStoreSearchListObject listObject = gson.fromJson(dataString, NearbyStoreSearchListObject.class);
            List<NearbyStoreSearchData> data = listObject.getList();
            // A null list sends no message at all, while an empty list sends code 3. For example,
            // a reply whose list is [] yields only the toast and leaves the prior panel in place.
            if (data != null) {
                if (data.size() > 0) {
                    //有搜索结果
                    searchResults = data;
                    handler.sendEmptyMessage(2);
                } else {
                    //没有找到搜索结果
                    handler.sendEmptyMessage(3);
                }
            }
        }
    }
}
