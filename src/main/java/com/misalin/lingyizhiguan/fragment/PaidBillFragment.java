/*
 * Shows the paid bills found in the JSON passed in the "result" argument as a ListView. onCreate
 * parses element 2 of the "wuyefei" array into BillData rows and then sends message 0. The static
 * handler, holding only a weak reference, builds the adapter, wires row taps to the bill detail
 * screen and shows the empty text when nothing was read. initViews sends the message again when a
 * view is created after the adapter already exists, so the new ListView is bound too.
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
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BillDetailActivity;
import com.misalin.lingyizhiguan.adapter.BillAdapter;
import com.misalin.lingyizhiguan.entity.BillData;
import com.misalin.lingyizhiguan.util.DecimalUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaidBillFragment extends Fragment{

    private TextView emptyText;
    private ListView listView;

    private BillAdapter adapter;
    /**
     * The handler reads and writes this fragment's fields directly, which a nested class may do
     * even for private ones.
     */
    private PaidBillHandler handler = new PaidBillHandler(this);
    /**
     * Filled only by parseJson and handed to the adapter, so a row position indexes this list
     * directly.
     */
    List<BillData> bills = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        initViews(view);
        return view;
    }


    private void loadData(){
        // Requires arguments holding a "result" string; parsing runs in onCreate, before the view
        // exists.
        Bundle bundle = getArguments();
        String result = bundle.getString("result");
        parseJson(result);

        LogUtils.logInfo("parseJson2"+result);
    }

    private void parseJson(String result){
        try {
            JSONObject root = new JSONObject(result);
            JSONArray data = root.getJSONArray("wuyefei");
            LogUtils.logInfo(String.valueOf(data.length()));
            for (int i=0; i<data.length(); i++){
                // Only the element at index 2, and within it only its "yijiaoqing" array, is read.
                // With fewer than three elements nothing is added, and the empty text is shown.
                if(i==2){
                    JSONObject object = (JSONObject) data.get(i);
                    JSONArray array = object.getJSONArray("yijiaoqing");
                    for (int j=0; j<array.length();j++){
                        JSONObject item = (JSONObject) array.get(j);
                        BillData billData = new BillData();
                        String id = item.getString("id");
                        LogUtils.logInfo("id"+id);
                        String nianfen = item.getString("nianfen");
                        String addtime = item.getString("addtime");
                        String wuyefei = item.getString("wuyefei");
                        String shuifei = item.getString("shuifei");
                        String dianfei = item.getString("dianfei");
                        String ranqifei = item.getString("ranqifei");
                        // Decimals are kept and an empty fee counts as zero; a fee that is not a
                        // number throws NumberFormatException and parsing stops at this entry.
                        BigDecimal total = DecimalUtils.parseAmount(wuyefei).add(DecimalUtils.parseAmount(shuifei)).add(DecimalUtils.parseAmount(dianfei));
                        // Example: fees 60, 15.25, an empty fee and 4 give a totalfee of "79.25".
                        String totalfee = total.add(DecimalUtils.parseAmount(ranqifei)).toPlainString();

                        billData.setId(id);
                        billData.setNianfen(nianfen);
                        billData.setAddtime(addtime);
                        billData.setTotalfee(totalfee);
                        bills.add(billData);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The adapter is bound later on the main thread, once onCreateView has run, also when
        // parsing stopped early.
        handler.sendEmptyMessage(0);
    }

    private void initViews(View view){
        emptyText = (TextView) view.findViewById(R.id.without_record_textview);
        listView = (ListView) view.findViewById(R.id.mListView);
        // adapter is set only by the handler, so a non-null value means this view is being created
        // after an earlier bind, and the new ListView needs its adapter set again.
        if (adapter != null) {
            handler.sendEmptyMessage(0);
        }

    }

    /**
     * Static, with a weak reference, so pending messages do not keep the fragment alive. If the
     * fragment has been collected, the message is ignored.
     */
    private static class PaidBillHandler extends Handler{
        WeakReference<PaidBillFragment> fragment;

        public PaidBillHandler(PaidBillFragment paidBillFragment) {
            this.fragment = new WeakReference<PaidBillFragment>(paidBillFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaidBillFragment innerFragment = fragment.get();
            if(innerFragment !=null){
                switch (msg.what){
                    case 0:
                        // A fresh adapter over the same bills list is created on every message 0,
                        // so a repeated message rebinds the list rather than adding rows.
                        innerFragment.adapter = new BillAdapter(innerFragment.getActivity(), innerFragment.bills, 1);
                        innerFragment.listView.setAdapter(innerFragment.adapter);
                        innerFragment.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Passes the id of the tapped bill; the position matches because
                                // the adapter is built over the same list.
                                Intent intent = new Intent(innerFragment.getActivity(), BillDetailActivity.class);
                                intent.putExtra("id", innerFragment.bills.get(position).getId());
                                innerFragment.startActivity(intent);
                            }
                        });
                        // The empty text is only ever made visible here; when bills exist, its
                        // layout visibility is left unchanged.
                        if (innerFragment.bills.size()==0){
                            innerFragment.emptyText.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

        }
    }
}
