/*
 * Shows a list of maintenance service orders passed in through the fragment arguments and answers
 * row actions with dialogs. The adapter receives the inherited handler, and the messages it sends
 * arrive in onMessage, where the what code picks a delete confirmation, a finish dialog or a
 * bottom pay dialog. The dialogs are built in initViews, which runs from onCreateView, so a
 * message must not be handled before the view exists. The pay dialog's price views are reused from
 * one show to the next.
 */
package com.misalin.lingyizhiguan.fragment.maintenanceservice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.maintenanceservice.MaintenanceServiceOrderAdapter;
import com.misalin.lingyizhiguan.entity.maintenanceservice.MaintenanceServiceOrderData;
import com.misalin.lingyizhiguan.fragment.BaseFragment;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;

public class MaintenanceServiceOrderListFragment extends BaseFragment implements View.OnClickListener{

    private ArrayList<MaintenanceServiceOrderData> orders = new ArrayList<>();
    private RefreshRecyclerView recyclerView;
    private MaintenanceServiceOrderAdapter adapter;
    /**
     * Built once in initViews; cancelButton and confirmButton are looked up inside its layout and
     * get new listeners each time the dialog is shown.
     */
    private CustomDialog finishDialog;
    private Button      cancelButton;
    private Button      confirmButton;
    //pay dialog components
    private CustomDialog payDialog;
    private LinearLayoutCompat deleteLayout;
    private AppCompatTextView priceIntegerView;//价格整数部分
    private AppCompatTextView priceDecimalView;//价格小数部分（精确到分）
    private AppCompatButton   payButton;

    /**
     * Dispatches adapter messages by what: 0 carries an order id for deletion, 1 an order id for
     * finishing, and 2 an id plus a price string for payment. Other codes do nothing here once the
     * base class has seen the message.
     */
    @Override
    public void onMessage(Message message) {
        super.onMessage(message);
        switch (message.what){
            case 0:
                String orderId = message.getData().getString("id");
                //show delete dialog
                showDeleteConfirmDialog(orderId);
                break;
            case 1:
                //show finish dialog
                String oderId = message.getData().getString("id");
                showFinishDialog(oderId);
                break;
            case 2:
                //show pay dialog
                Bundle bundle = message.getData();
                String payId  = bundle.getString("id");
                String price  = bundle.getString("price");

                // Splits the price at its first dot so the integer and decimal parts can be styled
                // apart. For example, "358.00" gives "358" and ".00", and a price without a dot
                // such as "70" shows as "70" and ".00". An empty price or the literal "------"
                // leaves both views with the text they last held.
                if(!TextUtils.isEmpty(price)){
                    if(!price.equals("------") && price.contains(".")){
                        String priceInteger = price.substring(0, price.indexOf("."));
                        String priceDecimal = price.substring(price.indexOf("."));
                        priceIntegerView.setText(priceInteger);
                        priceDecimalView.setText(priceDecimal);
                    }
                    if(!price.equals("------") && !price.contains(".")){
                        priceIntegerView.setText(price);
                        priceDecimalView.setText(".00");
                    }
                }
                // Shown in every case, even when the price views were not updated above.
                payDialog.show();
                break;
        }
    }

    /**
     * 显示完工弹出框
     */
    private void showFinishDialog(String id) {
        // Each call sets new listeners that replace the ones from the previous show; both buttons
        // only dismiss the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishDialog.dismiss();;
            }
        });

        finishDialog.show();
    }

    /**
     * 删除对话框
     */
    private void showDeleteConfirmDialog(String id){
        // A new builder is made on each call; AlertDialog closes itself when either button is
        // pressed, so the empty handlers still leave the dialog dismissed.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()).setMessage(R.string.confirm_delete).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertDialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before onCreateView, so the adapter made in initViews gets
        // the passed list.
        loadOrders();
    }

    private void loadOrders() {
        //Get the arrayList we passed to the fragment
        orders = getArguments().getParcelableArrayList("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_maintenance_service_order_list, container, false);
        initViews(root);
        return root;
    }

    private void initViews(View root) {
        recyclerView = (RefreshRecyclerView) root.findViewById(R.id.recyclerView);
        adapter = new MaintenanceServiceOrderAdapter(getActivity(),orders, handler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // With no orders, the list shows its no-more footer on a white background instead of rows.
        if(orders.size() == 0){
            //show no more
            recyclerView.getNoMoreView().setBackgroundColor(getResources().getColor(R.color.white));
            recyclerView.showNoMore();
        }

        //初始化各种弹出框
        //完工确认弹出框
        finishDialog = new CustomDialog(getActivity(), R.layout.dialog_maintenance_order_finish, R.style.Theme_dialog, Gravity.CENTER);
        cancelButton = (Button) finishDialog.findViewById(R.id.cancel_button);
        confirmButton= (Button) finishDialog.findViewById(R.id.confirm_button);
        //支付弹出框
        initPayDialog();
    }

    /**
     * 初始化支付弹出框
     */
    private void initPayDialog() {

        // Spans the full display width and is anchored to the bottom with the pop animation style.
        payDialog = new CustomDialog(getActivity(),
                 getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                -2,
                R.layout.dialog_maintenance_service_pay,
                R.style.Theme_dialog,
                Gravity.BOTTOM,
                R.style.pop_anim_style);

        // Not cancelable, so a back press or an outside tap does not close it; the delete layout
        // click handled in onClick dismisses it.
        payDialog.setCancelable(false);
        deleteLayout = (LinearLayoutCompat) payDialog.findViewById(R.id.delete_linearlayout);
        deleteLayout.setOnClickListener(this);
        priceIntegerView = (AppCompatTextView)payDialog.findViewById(R.id.price_integer_textview);
        priceDecimalView = (AppCompatTextView)payDialog.findViewById(R.id.price_decimal_textview);
        payButton        = (AppCompatButton)payDialog.findViewById(R.id.pay_button);
        payButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.delete_linearlayout:
                payDialog.dismiss();
                break;
        }
    }
}
