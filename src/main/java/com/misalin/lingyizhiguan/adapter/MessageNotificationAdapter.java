/*
 * Feeds message notifications to a ListView, choosing an icon and a type label per item and
 * showing its time and trimmed content. Type "1" maps to the system-message icon and label, and
 * any other type value maps to the community ones. Rows are recycled through a holder kept in the
 * view's tag.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.MessageNotificationData;

import java.util.List;

public class MessageNotificationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MessageNotificationData> notifications;
    /**
     * Reassigned on every getView call, so it holds only the notification bound most recently.
     */
    private MessageNotificationData currentNotification;

    public MessageNotificationAdapter(Context context, List<MessageNotificationData> notifications){
        this.context=context;
        this.notifications=notifications;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder messageViewHolder = null;
        if (convertView == null) {
            messageViewHolder = new MessageViewHolder();
            convertView = inflater.inflate(R.layout.item_message, null);
            messageViewHolder.logoTextView=(TextView)convertView.findViewById(R.id.logo_textview);
            messageViewHolder.messageTypeTextView=(TextView)convertView.findViewById(R.id.message_type_textview);
            messageViewHolder.messageTimeTextView=(TextView)convertView.findViewById(R.id.message_time_textview);
            messageViewHolder.messageTitleTextView=(TextView)convertView.findViewById(R.id.message_title_textview);
            convertView.setTag(messageViewHolder);
        } else {
            messageViewHolder = (MessageViewHolder) convertView.getTag();
        }
        currentNotification=notifications.get(position);
        // Calling equals on getType means a null type throws NullPointerException. Both branches
        // set icon and label, so a recycled row never keeps the previous item's type.
        if(currentNotification.getType().equals("1")){
            // The icon is applied as the text view's background drawable, not as its text.
            messageViewHolder.logoTextView.setBackgroundResource(R.mipmap.message_system);
            // setText with a resource id looks the string up in the current locale's resources.
            messageViewHolder.messageTypeTextView.setText(R.string.system_messages);
        }else {
            messageViewHolder.logoTextView.setBackgroundResource(R.mipmap.message_community);
            messageViewHolder.messageTypeTextView.setText(R.string.community_notifications);
        }
        messageViewHolder.messageTimeTextView.setText(currentNotification.getAddtime());
        // trim drops leading and trailing whitespace, so "  Notice \n" is shown as "Notice". A
        // null content throws here.
        messageViewHolder.messageTitleTextView.setText(currentNotification.getS_content().trim());
        return convertView;
    }

    private class MessageViewHolder{
        private TextView logoTextView;
        private TextView messageTypeTextView;
        private TextView messageTimeTextView;
        private TextView messageTitleTextView;
    }
}
