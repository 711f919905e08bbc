/*
 * Shows a sample shopping cart in a RecyclerView and keeps a running total in priceTextview. Cart
 * data is built in onCreate. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView. The adapter gets a Handler through which it posts price changes, and the Handler
 * adds the posted amount to, or subtracts it from, the number currently shown. Tapping the pay
 * area opens FreshOrderPayActivity.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.freshadapter.FreshShoppingCartAdapter;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshOrderPayActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartTwoChildData;
import com.misalin.lingyizhiguan.util.DecimalUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FreshFruitsAndVegetablesShoppingcartFragment extends Fragment {

    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.instant_pay_linearlayout)
    LinearLayout instantPayLinearlayout;
    private FreshShoppingCartAdapter adapter;
    private List<FreshShoppingCartData> cartItems=new ArrayList<>();
    private List<FreshShoppingCartTwoChildData> childItems=new ArrayList<>();

    /**
     * Created with the fragment, so it is tied to the looper of the thread that constructs the
     * fragment. It is passed to the adapter so that row actions can report price changes back
     * here.
     */
    private FragmentHandler handler=new FragmentHandler(this);
    // Updates the total price shown when the adapter reports quantity changes
    private static class FragmentHandler extends Handler{
        /**
         * The weak reference keeps a queued message from holding the fragment in memory. If the
         * fragment has already been collected, the message is dropped.
         */
        WeakReference<FreshFruitsAndVegetablesShoppingcartFragment> fragmentRef;
        public FragmentHandler(FreshFruitsAndVegetablesShoppingcartFragment fragment) {
            this.fragmentRef=new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FreshFruitsAndVegetablesShoppingcartFragment fragment=fragmentRef.get();
            if(fragment!=null){
                // Codes 2 and 4 add and codes 3 and 5 subtract. Codes 2 and 3 read the amount from
                // the "price" key, and 4 and 5 read it from "price2". The total is parsed again
                // from the text view each time, so its text must always be a plain number. For
                // example, with "25.2" shown and what=3 carrying "12.6", the view is set to
                // DecimalUtils.format(12.6). Any other code is ignored.
                switch (msg.what){
                    case 2:
                        Double add= Double.parseDouble(msg.getData().getString("price"));

                        Double price=Double.parseDouble(fragment.priceTextview.getText().toString())+add;
                        fragment.priceTextview.setText(DecimalUtils.format(price));

                        break;
                    case 3:
                        Double remove= Double.parseDouble(msg.getData().getString("price"));
                        Double re=Double.parseDouble(fragment.priceTextview.getText().toString())-remove;
                        fragment.priceTextview.setText(DecimalUtils.format(re));
                        break;
                    case 4:
                        Double add2 = Double.parseDouble(msg.getData().getString("price2"));
                        Double price22=Double.parseDouble(fragment.priceTextview.getText().toString())+add2;
                        fragment.priceTextview.setText(DecimalUtils.format(price22));
                        break;
                    case 5:
                        Double remove2 = Double.parseDouble(msg.getData().getString("price2"));
                        Double re2=Double.parseDouble(fragment.priceTextview.getText().toString())-remove2;
                        fragment.priceTextview.setText(DecimalUtils.format(re2));
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    private void initData() {
        // Two identical children at 12.6 each, both shared by the grouped row built below.
        for (int i=0;i<2;i++){
            FreshShoppingCartTwoChildData data1=new FreshShoppingCartTwoChildData();
            data1.setImgUrl(ApiUrls.HOST + "fresh/pro_2.jpg");
            data1.setName("精品农家有机长茄精品农家有机长茄精品农家有机长茄");
            data1.setPrice("12.6");
            data1.setQuantity("1");
            childItems.add(data1);
        }
        for (int i=0;i<5;i++){
            // Position 0 is a type "2" row that wraps both children, with totals set to match
            // them: 2 items and 2 × 12.6 = 25.2. Positions 1 to 4 are type "1" single items whose
            // quantity equals their position.
            if(i==0){
                FreshShoppingCartData data3=new FreshShoppingCartData();
                data3.setType("2");
                data3.setShoppingCartTwoChildDataList(childItems);
                data3.setTotalQuantity("2");
                data3.setTotalPrice("25.2");
                cartItems.add(data3);
            }else{
                FreshShoppingCartData data2=new FreshShoppingCartData();
                data2.setType("1");
                data2.setImgUrl(ApiUrls.HOST + "fresh/pro_2.jpg");
                data2.setName("精品农家有机长茄精品农家有机长茄精品农家有机长茄");
                data2.setPrice("12.6");
                switch (i){
                    case 1:
                        data2.setQuantity("1");
                        break;
                    case 2:
                        data2.setQuantity("2");
                        break;
                    case 3:
                        data2.setQuantity("3");
                        break;
                    case 4:
                        data2.setQuantity("4");
                        break;
                }
                cartItems.add(data2);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_fruits_and_vegetables_shoppingcart, container,
                false);
        // Binding must come before initRecyclerView, which uses the injected recyclerView. The
        // returned Unbinder is kept for onDestroyView.
        unbinder=ButterKnife.bind(this,view);
        initRecyclerView();

        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same cartItems list and the handler, so its price messages come
        // back to this fragment's total.
        adapter=new FreshShoppingCartAdapter(getActivity(),handler,cartItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the injected view fields, and the next onCreateView binds again. Calling unbind a
        // second time on the same Unbinder throws.
        unbinder.unbind();
    }
    @OnClick(R.id.instant_pay_linearlayout)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(),FreshOrderPayActivity.class));
    }
}
