/*
 * Lists the user's own remediation notices in a ListView, each row with title, type label, date
 * and modify and delete buttons. Modify starts ModifyAnnounceRemediationInformationActivity with
 * the item's id, title, content and type as intent extras. Delete does not change the list here.
 * Instead it sends a Message with what = 1 to the Handler given at construction, carrying the id
 * and row position in a Bundle, and the handler's owner does the removal. The type label reads "1"
 * as one kind of announcement and any other value as the other.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.ModifyAnnounceRemediationInformationActivity;
import com.misalin.lingyizhiguan.entity.MyRemediationInformationData;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.util.List;

public class MyRemediationInformationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private MyRemediationInformationData currentRemediation;
    private List<MyRemediationInformationData> remediations;
    /**
     * Receives delete requests. Its owner must handle what = 1 and read "id" and "position" from
     * the message data.
     */
    private Handler handler;

    public MyRemediationInformationAdapter(Context context, List<MyRemediationInformationData> remediations, Handler handler) {
        this.context = context;
        this.remediations = remediations;
        this.handler = handler;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return remediations.size();
    }

    @Override
    public Object getItem(int position) {
        return remediations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item's fields are copied into final locals so the listeners bound below keep this
        // item's values after currentRemediation moves on to a later row.
        currentRemediation = remediations.get(position);
        final String id = currentRemediation.getId();
        final String title = currentRemediation.getTitle();
        final String content = currentRemediation.getS_content();
        final String type = currentRemediation.getS_leixing();
        MyRemediationViewHolder myRemediationViewHolder = null;
        if (convertView == null) {
            myRemediationViewHolder = new MyRemediationViewHolder();
            convertView = inflater.inflate(R.layout.item_my_remediation_information, null);
            myRemediationViewHolder.titleTextView = (TextView) convertView.findViewById(R.id.remediation_title_textview);
            myRemediationViewHolder.typeTextView = (TextView) convertView.findViewById(R.id.remediation_type_textview);
            myRemediationViewHolder.dateTextView = (TextView) convertView.findViewById(R.id.date_textview);
            myRemediationViewHolder.modifyButton = (Button) convertView.findViewById(R.id.modify_button);
            myRemediationViewHolder.deleteButton = (Button) convertView.findViewById(R.id.delete_button);
            convertView.setTag(myRemediationViewHolder);
        } else {
            myRemediationViewHolder = (MyRemediationViewHolder) convertView.getTag();
        }
        // bound on every call so a recycled row acts on its current item
        myRemediationViewHolder.modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModifyAnnounceRemediationInformationActivity.class);
                // The four extras carry the item as it was at bind time, and the started activity
                // must read them under these same keys.
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("s_content", content);
                intent.putExtra("s_leixing", type);
                context.startActivity(intent);
            }
        });
        myRemediationViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logInfo(id);
                // Message.obtain(handler, 1) sets both target and what, so sendToTarget queues the
                // message on that handler and the click returns at once.
                Message message = Message.obtain(handler, 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // This is the position captured at bind time. For example, pressing delete on row
                // 3 sends 3, and the receiver uses it to pick the list entry to drop.
                bundle.putInt("position", position);
                message.setData(bundle);
                message.sendToTarget();
            }
        });
        myRemediationViewHolder.titleTextView.setText(currentRemediation.getTitle());
        // Uses the live item, not the captured type local. A null type makes equals throw.
        if(currentRemediation.getS_leixing().equals("1")){
            myRemediationViewHolder.typeTextView.setText(context.getString(R.string.parent_announce));
        }else{
            myRemediationViewHolder.typeTextView.setText(context.getString(R.string.college_student_announce));
        }
        myRemediationViewHolder.dateTextView.setText(currentRemediation.getAddtime());
        return convertView;
    }

    /**
     * Caches the row's text views and buttons; the button listeners are replaced on each bind.
     */
    private class MyRemediationViewHolder {
        private TextView titleTextView;
        private TextView typeTextView;
        private TextView dateTextView;
        private Button modifyButton;
        private Button deleteButton;
    }
}
