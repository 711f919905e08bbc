/*
 * Binds one saved address into a row and routes its interactions. Binding fills the check mark,
 * name, gender, phone and address text, and makes the edit area open the modify-address screen
 * with the address id. A tap on the row posts the address on EventBus in a BundleEvent and then
 * sends message 1 to the shared Handler.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreModifyAddressActivity;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreAddressData;
import com.misalin.lingyizhiguan.wrapper.BundleEvent;
import com.misalin.lingyizhiguan.util.SafeClickListener;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class NearbyStoreAddressViewHolder extends BaseViewHolder<NearbyStoreAddressData> {

    private CheckBox checkBox;
    private AppCompatTextView nameTextView,sexTextView,phoneTextView,addressTextView;
    private LinearLayoutCompat editLayout;

    private Context context;
    private Handler handler;

    public NearbyStoreAddressViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_nearby_store_address);

        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        nameTextView = (AppCompatTextView) findViewById(R.id.name_textview);
        sexTextView = (AppCompatTextView) findViewById(R.id.sex_textview);
        phoneTextView = (AppCompatTextView) findViewById(R.id.phone_textview);
        addressTextView = (AppCompatTextView) findViewById(R.id.address_textview);
        editLayout = (LinearLayoutCompat) findViewById(R.id.edit_linearlayout);
    }

    /**
     * Calls super.setData rather than setData, because the override of setData routes back here
     * and would recurse.
     */
    public void bindAddress(final NearbyStoreAddressData data) {
        super.setData(data);
        // The check mark shows only where isUaid is true and is made non-clickable there, so it
        // marks the item rather than selecting it; otherwise INVISIBLE keeps its space in the
        // layout.
        if(data.isUaid()){
            checkBox.setClickable(false);
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.INVISIBLE);
        }

        nameTextView.setText(data.getName());
        // Gender 0 shows the man string; any other value shows woman.
        if(data.getGender()==0){
            sexTextView.setText(R.string.man);
        }else{
            sexTextView.setText(R.string.woman);
        }
        phoneTextView.setText(data.getPhone());
        // City and address are joined with no separator, so city A and address B1 display as AB1.
        addressTextView.setText(data.getCity()+data.getAddress());

        // A new listener replaces the old one on each bind, so a recycled row opens the id of the
        // address it now shows.
        editLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent(context, NearbyStoreModifyAddressActivity.class);
                intent.putExtra("id",data.getAid());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The whole address travels as a Parcelable under the key data, and the event is posted before
     * message 1 is queued on the Handler.
     */
    public void postEditEvent(NearbyStoreAddressData data) {
        super.onItemViewClick(data);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",data);
        EventBus.getDefault().post(new BundleEvent(bundle));
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onItemViewClick(NearbyStoreAddressData data) {
        postEditEvent(data);
    }

    /**
     * Overridden so that every bind from the adapter goes through bindAddress.
     */
    @Override
    public void setData(NearbyStoreAddressData data) {
        bindAddress(data);
    }
}
