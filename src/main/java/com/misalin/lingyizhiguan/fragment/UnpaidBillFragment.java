/*
 * Shows the unpaid bills found in the JSON passed in the "result" argument as a ListView. onCreate
 * parses element 1 of the "wuyefei" array into BillData rows and then sends message 0. The static
 * handler, through a weak reference, builds the adapter, wires row taps to the bill detail screen
 * and shows the empty text when nothing was read. initViews sends the message again if a view is
 * created after the adapter already exists.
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

public class UnpaidBillFragment extends Fragment {

    private TextView emptyText;
    private ListView listView;

    private BillAdapter adapter;
    /**
     * The nested handler reads and writes this fragment's fields directly, including private ones.
     */
    private UnpaidBillHandler handler = new UnpaidBillHandler(this);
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
        // Requires arguments holding a "result" string; this runs in onCreate, before any view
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
            for (int i=0; i<data.length(); i++){
                // Only the element at index 1 and its "weijiaoqing" array are read. With fewer
                // than two elements nothing is added, and the empty text is shown.
                if(i==1){
                    JSONObject object = (JSONObject) data.get(i);
                    JSONArray array = object.getJSONArray("weijiaoqing");
                    for (int j=0; j<array.length();j++){
                        JSONObject item = (JSONObject) array.get(j);
                        BillData billData = new BillData();
                        String id = item.getString("id");
                        String nianfen = item.getString("nianfen");
                        String addtime = item.getString("addtime");
                        String wuyefei = item.getString("wuyefei");
                        String shuifei = item.getString("shuifei");
                        String dianfei = item.getString("dianfei");
                        String ranqifei = item.getString("ranqifei");
                        // Decimals are kept and an empty fee counts as zero; a fee that is not a
                        // number throws NumberFormatException and parsing stops at this entry.
                        // Example: 100, 20.5, 30 and 15 give a total of "165.5".
                        BigDecimal total = DecimalUtils.parseAmount(wuyefei).add(DecimalUtils.parseAmount(shuifei)).add(DecimalUtils.parseAmount(dianfei));
                        String totalfee = total.add(DecimalUtils.parseAmount(ranqifei)).toPlainString();

                        // The id is read back by the row tap handler to open the matching detail
                        // screen.
                        billData.setId(id);
                        billData.setNianfen(nianfen);
                        billData.setAddtime(addtime);
                        billData.setTotalfee(totalfee);
                        bills.add(billData);
                    }
                }

            }
        } catch (JSONException e) {
            // On malformed JSON parsing stops, and the bills read so far are shown.
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // A NumberFormatException also ends parsing at that entry and keeps the earlier bills.
            e.printStackTrace();
        }
        // Sent after success and after either exception alike, so the list gets bound in every
        // case.
        handler.sendEmptyMessage(0);
    }

    private void initViews(View view){
        emptyText = (TextView) view.findViewById(R.id.without_record_textview);
        listView = (ListView) view.findViewById(R.id.mListView);
        // adapter is set only by the handler, so a non-null value means an earlier view was
        // already bound and this new ListView needs binding again.
        if (adapter != null) {
            handler.sendEmptyMessage(0);
        }

    }

    /**
     * Static, with a weak reference, so queued messages do not keep the fragment alive. A
     * collected fragment's message is ignored.
     */
    private static class UnpaidBillHandler extends Handler{

        WeakReference<UnpaidBillFragment> fragment;
        public UnpaidBillHandler(UnpaidBillFragment unpaidBillFragment) {
            this.fragment = new WeakReference<UnpaidBillFragment>(unpaidBillFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UnpaidBillFragment innerFragment = fragment.get();
            if(innerFragment !=null){
                switch (msg.what){
                    case 0:
                        // A fresh adapter over the shared bills list is created on each message 0,
                        // so a repeated message rebinds the list rather than adding rows.
                        innerFragment.adapter= new BillAdapter(innerFragment.getActivity(), innerFragment.bills, 2);
                        innerFragment.listView.setAdapter(innerFragment.adapter);
                        innerFragment.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Opens the detail screen with the tapped bill's id; positions
                                // match because the adapter shows the same list.
                                Intent intent = new Intent(innerFragment.getActivity(), BillDetailActivity.class);
                                intent.putExtra("id", innerFragment.bills.get(position).getId());
                                innerFragment.startActivity(intent);
                            }
                        });
                        // The empty text is only made visible here; when bills exist, its layout
                        // visibility is left unchanged.
                        if (innerFragment.bills.size()==0){
                            innerFragment.emptyText.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

        }
    }

}
