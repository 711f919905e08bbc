/*
 * Turns a JSON string passed in the fragment arguments into a list of bill rows and shows them in
 * a RecyclerView. onCreate reads the "result" argument, and parseBills fills the bills list with
 * year header rows (type "1") and bill rows (type "2") that carry a summed fee. It then sends
 * message 0 whether parsing finished or failed. onMessage handles message 0 by attaching a
 * BillFeeAdapter over that same list, or by swapping the list for the no-record text when no rows
 * were built. Because onMessage uses both views, onCreateView must have bound them before message
 * 0 is handled.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BillDetail2Activity;
import com.misalin.lingyizhiguan.adapter.BillFeeAdapter;
import com.misalin.lingyizhiguan.entity.BillData2;
import com.misalin.lingyizhiguan.util.DecimalUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageFeeBillFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private BillFeeAdapter adapter;
    private TextView emptyText;

    /**
     * Shared by parseBills, which appends rows, and by the adapter, which reads them; the position
     * passed to a click is an index into this list.
     */
    private List<BillData2> bills = new ArrayList<>();

    /**
     * Year of the last header row added; starting as an empty string means the first bill with a
     * non-empty year always gets a header.
     */
    private String lastYear = "";

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                adapter = new BillFeeAdapter(getActivity(), bills);
                adapter.setOnItemClickListener(new BillFeeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Header rows have type "1" and ignore taps; only bill rows open the
                        // detail screen, passing their id.
                        if (bills.get(position).getType().equals("2")) {
                            Intent intent = new Intent(getActivity(), BillDetail2Activity.class);
                            intent.putExtra("id", bills.get(position).getId());
                            startActivity(intent);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                // An empty list means no header or bill row was parsed, so the list is hidden and
                // the no-record text is shown instead.
                if (bills.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
     }

    private void loadArguments() {
        // Read in onCreate, so whoever creates this fragment must put a "result" string into its
        // arguments before it is added.
        String result = getArguments().getString("result");
        LogUtils.logInfo("fragment" + result);
        parseBills(result);
    }

    private void parseBills(String result) {
        try {
            // Any missing key or wrong type stops parsing; rows already added stay in the list and
            // message 0 is still sent.
            JSONArray wuyefeiArray = new JSONObject(result).getJSONArray("wuyefei");
            LogUtils.logInfo(String.valueOf(wuyefeiArray.length()));
            for(int i = 0; i < wuyefeiArray.length(); i++) {
                // Of all entries in the outer array, only the one at index 2 is read, through its
                // "yijiaoqing" array; with fewer than three entries no rows are added.
                if (i == 2) {
                    JSONArray yijiaoqingArray = ((JSONObject) wuyefeiArray.get(i)).getJSONArray("yijiaoqing");
                    for (int j = 0; j < yijiaoqingArray.length(); j++) {
                        JSONObject obj1 = (JSONObject) yijiaoqingArray.get(j);
                        BillData2 data = new BillData2();
                        String id = obj1.getString("id");
                        LogUtils.logInfo("id" + id);
                        String nianfen = obj1.getString("nianfen");
                        // A year header row is inserted whenever the year changes
                        if (!nianfen.equals(lastYear)) {
                            BillData2 nian = new BillData2();
                            nian.setType("1");
                            nian.setNianfen(nianfen);
                            // Rows of one year must arrive together: years 2017, 2017, 2018 give
                            // header 2017, two bills, header 2018, one bill, while 2017, 2018,
                            // 2017 give three headers.
                            lastYear = nianfen;
                            bills.add(nian);
                        }
                        String yuefen = obj1.getString("yuefen");
                        String addtime = obj1.getString("addtime");
                        String wuyefee = obj1.getString("wuyefei");
                        String shuifei = obj1.getString("shuifei");
                        String dianfei = obj1.getString("dianfei");
                        String ranqifei = obj1.getString("ranqifei");
                        // Decimals such as "12.5" are kept and an empty fee counts as zero.
                        BigDecimal dingfei = DecimalUtils.parseAmount(wuyefee).add(DecimalUtils.parseAmount(shuifei)).add(DecimalUtils.parseAmount(dianfei));
                        // The gas fee is added to the other three, and toPlainString writes the
                        // sum without exponent notation; fees "10.5", "20", "30.25" and "5" give a
                        // stored total of "65.75".
                        String totalfee  = DecimalUtils.parseAmount(ranqifei).add(dingfei).toPlainString();
                        data.setType("2");
                        data.setId(id);
                        data.setNianfen(nianfen);
                        data.setYuefen(yuefen);
                        data.setAddtime(addtime);
                        data.setTotalfee(totalfee);
                        bills.add(data);
                    }
                }
            }

            // This runs from onCreate, before onCreateView has bound recyclerView and emptyText,
            // so the views are only touched later in onMessage.
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manage_fee_unpay_or_paid, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.mRecyclerView);
        emptyText = (TextView) v.findViewById(R.id.without_record_textview);
    }

}
