/*
 * Fills a list of doors, one row per door, showing the door name, a permission status and an open
 * button. getView reuses rows through a ViewHolder kept in the view's tag. A door whose quanxian
 * value is exactly "-1" shows the unverified status and a button with no listener. Any other value
 * shows the effective status and a button that sends message what=1, with the door's key_name in
 * its data bundle, to the handler passed to the constructor. The screen that owns that handler
 * performs the opening.
 */
package com.misalin.lingyizhiguan.opendoor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.OpenDoorData;

import java.util.List;

/**
 * 开门
 */
public class OpenDoorAdapter extends BaseAdapter {

    private Context context;
    private List<OpenDoorData> doors;
    private LayoutInflater inflater;
    /**
     * Receives open requests; each message is handled on the thread that owns this handler's
     * looper.
     */
    private Handler handler;

    /**
     * Points at the row being bound only during getView. Click listeners capture the local keyName
     * instead, because this field is overwritten by the next getView call.
     */
    private OpenDoorData currentItem;//存放当前的这个元素

    public OpenDoorAdapter(Context context, List<OpenDoorData> doors, Handler handler) {
        this.context = context;
        this.doors = doors;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.doors.size();
    }

    @Override
    public Object getItem(int position) {
        return this.doors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OpenDoorAdapter.ViewHolder vh = null;
        if (convertView == null) {
            vh = new OpenDoorAdapter.ViewHolder();
            // Inflating with a null parent means the layout params on the row layout's root
            // element are not applied.
            convertView = inflater.inflate(R.layout.item_open_door, null);
            vh.openDoorButton = (AppCompatImageButton) convertView.findViewById(R.id.open_door_button);
            vh.doorNameTextView = (AppCompatTextView) convertView.findViewById(R.id.door_name_textview);
            vh.statusTextView = (AppCompatTextView) convertView.findViewById(R.id.status_textview);
            convertView.setTag(vh);
        } else {
            vh = (OpenDoorAdapter.ViewHolder) convertView.getTag();
        }

        currentItem = doors.get(position);
        final String keyName = currentItem.getKey_name();
        String doorName = currentItem.getDoor_name();
        vh.doorNameTextView.setText(doorName);

        // getQuanxian must not return null, because equals is called on it.
        if (currentItem.getQuanxian().equals("-1")) {
            vh.statusTextView.setText(R.string.unverified);
            vh.statusTextView.setTextColor(Color.parseColor("#e43737"));
            // The button's background changes, and a listener set when this view was bound to a
            // usable door is removed.
            vh.openDoorButton.setBackgroundResource(R.mipmap.open_the_door_unclickable);
            vh.openDoorButton.setOnClickListener(null);
        } else {
            vh.statusTextView.setText(R.string.effective);
            vh.statusTextView.setTextColor(Color.parseColor("#1bc81f"));
            vh.openDoorButton.setBackgroundResource(R.mipmap.open_the_door_clickable);
            vh.openDoorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Message.obtain sets the target handler and what=1 in one step, so
                    // sendToTarget delivers to that handler. The receiver tells open requests
                    // apart by what=1 and reads key_name from the bundle.
                    Message message = Message.obtain(handler, 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("key_name", keyName);
                    message.setData(bundle);
                    message.sendToTarget();
                }
            });
        }
        return convertView;
    }

    private class ViewHolder {
        private AppCompatImageButton openDoorButton;
        private AppCompatTextView doorNameTextView;
        private AppCompatTextView statusTextView;
    }
}
