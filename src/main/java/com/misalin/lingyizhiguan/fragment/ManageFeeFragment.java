/*
 * Turns the JSON passed in the "result" argument into a list of unpaid bills, grouped by year, and
 * shows it in a RecyclerView. onCreate parses the string into bills and then sends message 0
 * through the inherited handler. onMessage builds the adapter and shows the empty-record text when
 * no rows were read. Rows of type "1" are year headers and rows of type "2" are bills; only bills
 * open the detail screen when tapped.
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

public class ManageFeeFragment extends BaseFragment {

    private TextView emptyText;

    private RecyclerView recyclerView;
    private BillFeeAdapter adapter;
    private List<BillData2> bills = new ArrayList<>();
    /**
     * Holds the year of the most recent header, compared against each entry in input order.
     */
    private String lastYear = "";

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        // Only what == 0 is handled. parseJson sends it both after success and after a
        // JSONException.
        switch (msg.what){
            case 0:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                adapter = new BillFeeAdapter(getActivity(), bills);
                // Headers and bills share one list, so the position indexes it directly; tapping a
                // header row (type "1") does nothing.
                adapter.setOnItemClickListener(new BillFeeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (bills.get(position).getType().equals("2")) {
                            Intent intent = new Intent(getActivity(), BillDetail2Activity.class);
                            intent.putExtra("id", bills.get(position).getId());
                            startActivity(intent);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                // With no rows at all, the list is hidden and the empty-record text shown;
                // otherwise the layout's own visibility is left as it is.
                if (bills.size()==0){
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    private void loadData(){
        // Requires arguments holding a "result" string. This runs in onCreate, before any view
        // exists.
        Bundle bundle = getArguments();
        String result = bundle.getString("result");
        LogUtils.logInfo("fragment"+result);
        parseJson(result);
    }

    private void parseJson(String result){
        try {
            JSONObject root = new JSONObject(result);

            JSONArray data = root.getJSONArray("wuyefei");
            // Only the element at index 1 of "wuyefei" is read, and from it only its "weijiaoqing"
            // array; other elements are skipped.
            for (int i=0; i<data.length(); i++){
                if(i==1){
                    JSONObject object = (JSONObject) data.get(i);
                    JSONArray array = object.getJSONArray("weijiaoqing");
                    for (int j=0; j<array.length();j++){
                        JSONObject item = (JSONObject) array.get(j);
                        BillData2 billData = new BillData2();
                        String id = item.getString("id");

                        // Example: entries with years 2016, 2016, 2017 produce header 2016, bill,
                        // bill, header 2017, bill. Years are compared as strings in input order,
                        // so a later return to 2016 adds a second 2016 header.
                        String nianfen = item.getString("nianfen");
                        // Type "1" rows are year headers inserted whenever the year changes
                        if (!nianfen.equals(lastYear)){
                            BillData2 billData2 = new BillData2();
                            billData2.setType("1");
                            billData2.setNianfen(nianfen);
                            lastYear = nianfen;
                            bills.add(billData2);
                        }
                        String yuefen = item.getString("yuefen");
                        String addtime = item.getString("addtime");
                        String wuyefei = item.getString("wuyefei");
                        String shuifei = item.getString("shuifei");
                        String dianfei = item.getString("dianfei");
                        String ranqifei = item.getString("ranqifei");
                        // Adds four fee strings; decimals are kept and an empty fee counts as zero.
                        BigDecimal total = DecimalUtils.parseAmount(wuyefei).add(DecimalUtils.parseAmount(shuifei)).add(DecimalUtils.parseAmount(dianfei));
                        // Example: fees 80, 12.5, 45 and an empty fee give the plain string
                        // "137.5" with no exponent notation.
                        String totalfee = total.add(DecimalUtils.parseAmount(ranqifei)).toPlainString();

                        // Type "2" marks a bill row; its id is what the click listener passes to
                        // the detail screen.
                        billData.setType("2");
                        billData.setId(id);
                        billData.setNianfen(nianfen);
                        billData.setYuefen(yuefen);
                        billData.setAddtime(addtime);
                        billData.setTotalfee(totalfee);
                        bills.add(billData);
                    }
                }
            }
            // Sent even when no entries were read, so the empty-record state still gets shown.
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            // Rows added before the failing entry are kept and still shown.
            handler.sendEmptyMessage(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_fee_unpay_or_paid, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        // onMessage uses both views, so they must be bound before message 0 is handled.
        recyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        emptyText = (TextView) view.findViewById(R.id.without_record_textview);
    }

}
