/*
 * Binds one shop's group in the shopping cart: a shadowed card with a shop checkbox, the shop
 * name, a nested list of its products, the total price and a checkout button. setData casts to
 * NearbyStoreShoppingCartData and calls bindShoppingCart, which uses the views found in
 * onInitializeView. When the user checks the shop box by hand, the holder posts a
 * ShopCheckedBundleWrapper on the default EventBus with the shop id, the new checked value and the
 * row's adapter position; a subscriber elsewhere makes the change. The checkout button is enabled
 * only when at least one product has product_checked equal to 1.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.wrapper.ShopCheckedBundleWrapper;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChildData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.CustomLinearLayoutManager;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 购物车ViewHolder
 */
public class ShoppingCartHolder extends BaseViewHolder {

    private Context context;

    private LinearLayoutCompat container;
    private CheckBox checkBox;
    private AppCompatTextView nameTextView;
    private RefreshRecyclerView recyclerView;
    private AppCompatTextView totalPriceTextView;
    private AppCompatButton payButton;

    public ShoppingCartHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store_shopping_cart);
        this.context = context;
    }

    @Override
    public void setData(Object data) {
        NearbyStoreShoppingCartData shoppingCartData = (NearbyStoreShoppingCartData) data;
        bindShoppingCart(shoppingCartData);
    }

    public void bindShoppingCart(final NearbyStoreShoppingCartData data) {
        super.setData(data);

        // Read once at bind time, and both the checkbox event and the child adapter get this
        // value, so both refer to the position the row had when last bound. RecyclerView returns
        // NO_POSITION (-1) when the holder has no adapter position.
        final int adapterPosition = getAdapterPosition();
        LogUtils.logInfo("adapterPosition:" + adapterPosition + ",shop_id:" + data.getShop_id());

        // The shadow background is rebuilt on every bind: no horizontal offset, a 3 dp downward
        // offset, a 5 dp blur and a 5 dp corner radius, each converted to pixels for the screen
        // density.
        new ShadowBuilder().setShadowColor(ContextCompat.getColor(context, R.color.nearby_store_shopping_cart_shadow_1))
                .setOffsetX(DensityUtil.dip2px(context, 0f)).setOffsetY(DensityUtil.dip2px(context, 3f))
                .setShadowRadius(DensityUtil.dip2px(context, 5f)).setBackgroundColor(ContextCompat.getColor(context, R.color
                .nearby_store_shopping_cart_shadow_2)).setCornerRadius(DensityUtil.dip2px(context, 5f)).setTarget(container).apply();

        /*复选框*/
        if (data.getShop_checked() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // setChecked above runs while the previous bind's listener is still attached, so that
        // listener can fire for this recycled view; the isPressed check below keeps such changes
        // from posting an event.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change made by a user press counts; a setChecked call during binding
                // leaves the view unpressed, so nothing is posted.
                if (buttonView.isPressed()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shop_id", data.getShop_id());
                    if (isChecked) {
                        // Binding treats every shop_checked value other than 1 as unchecked, and
                        // the event sends only 0 or 1.
                        bundle.putInt("shop_checked", 1);
                    } else {
                        bundle.putInt("shop_checked", 0);
                    }
                    bundle.putInt("position", adapterPosition);
                    EventBus.getDefault().post(new ShopCheckedBundleWrapper(bundle));
                }
            }
        });

        /*名称*/
        nameTextView.setText(data.getShop_title());

        /*商品*/
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) recyclerView
                .getLayoutParams();
        // The nested list gets a fixed height of 57 dp per product. Three products give 171 dp,
        // converted to pixels; an empty product list gives height 0. The height is correct only if
        // each child row is 57 dp tall.
        int height = data.getProducts().size() * CommonUtils.dip2px(context, 57f);
        layoutParams.height = height;
        recyclerView.setLayoutParams(layoutParams);
        // A new child adapter is built on every bind and also receives the parent row's position.
        NearbyStoreShoppingCartChildAdapter adapter = new NearbyStoreShoppingCartChildAdapter(this.context, data
                .getProducts(), adapterPosition);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        /*结算*/
        totalPriceTextView.setText("¥" + data.getTotal_price());

        /*判断是否有商品选中,以设置按钮是否可结算*/
        List<NearbyStoreShoppingCartChildData> childDatas = data.getProducts();
        // Checkout is allowed if any product is checked. For example, product flags 0, 1, 0 set
        // flag to 1. The loop keeps going after a match, which does not change the result.
        int size1 = childDatas.size();
        int flag = 0;
        for (int i = 0; i < size1; i++) {
            if (childDatas.get(i).getProduct_checked() == 1) {
                flag = 1;
            }
        }
        if (flag == 1) {
            payButton.setBackgroundResource(R.drawable.bg_item_nearby_store_shopping_cart_button_1);
            // Text color, background and clickability are set in both branches, because a recycled
            // row may arrive in the other state.
            payButton.setTextColor(this.context.getResources().getColor(R.color.white));
            payButton.setClickable(true);
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "去结算", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            payButton.setBackgroundResource(R.drawable.bg_item_nearby_store_shopping_cart_button_2);
            payButton.setTextColor(this.context.getResources().getColor(R.color.tab_color_unsel));
            // A listener set by an earlier enabled bind stays on the button; setting clickable to
            // false is what stops it from being called.
            payButton.setClickable(false);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        container = (LinearLayoutCompat) findViewById(R.id.linearlayout);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        nameTextView = (AppCompatTextView) findViewById(R.id.name_textview);
        recyclerView = (RefreshRecyclerView) findViewById(R.id.recyclerView);
        totalPriceTextView = (AppCompatTextView) findViewById(R.id.total_price_textview);
        payButton = (AppCompatButton) findViewById(R.id.pay_button);
    }
}
