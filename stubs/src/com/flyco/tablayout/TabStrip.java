// Stand-in: the common part of the FlycoTabLayout (com.flyco.tablayout) tab bar stand-ins: a row of equal-width tabs (title, icon, badge);
// tapping a tab selects it and calls OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator line is drawn under the selected tab in this stub, unlike FlycoTabLayout's
 * CommonTabLayout and SlidingTabLayout, which draw one.
 */
abstract class TabStrip extends LinearLayout {

    /**
     * Colours are fixed here and any tl_ XML attributes are ignored, whereas FlycoTabLayout reads
     * its text and indicator colours from attributes such as tl_textSelectColor.
     */
    static final int SELECTED_COLOR = 0xFFFF7A00;
    static final int UNSELECTED_COLOR = 0xFF666666;

    final List<TextView> titleViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Clears, then builds tabs from the given titles (and selected/unselected icons, 0 for none) */
    void buildTabs(List<String> titles, List<int[]> tabIcons) {
        removeAllViews();
        titleViews.clear();
        msgViews.clear();
        icons.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(tabIcons == null ? 15 : 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            tab.addView(msg);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            titleViews.add(title);
            msgViews.add(msg);
            icons.add(tabIcons == null ? new int[2] : tabIcons.get(i));
        }
        currentTab = Math.max(0, Math.min(currentTab, titles.size() - 1));
        updateTabStyles();
    }

    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    void updateTabStyles() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titleViews.get(i);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int icon = icons.get(i)[selected ? 0 : 1];
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows a badge on the tab: the number if num > 0, else a small red dot */
    public void showMsg(int position, int num) {
        // A position past the last tab does nothing in this stub, whereas FlycoTabLayout moves it
        // to the last tab and shows the badge there.
        if (position < 0 || position >= msgViews.size()) {
            return;
        }
        MsgView msg = msgViews.get(position);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msg.getLayoutParams();
        if (num > 0) {
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
            int pad = (int) (4 * density);
            msg.setPadding(pad, 0, pad, 0);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = (int) (16 * density);
            msg.setMinWidth(params.height);
        } else {
            msg.setText("");
            params.width = params.height = (int) (8 * density);
        }
        msg.setLayoutParams(params);
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < msgViews.size()) {
            msgViews.get(position).setVisibility(GONE);
        }
    }

    /** Badge position relative to the title: leftPadding dp right of it, raised bottomPadding dp */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= msgViews.size()) {
            return;
        }
        MsgView msg = msgViews.get(position);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msg.getLayoutParams();
        params.leftMargin = (int) (leftPadding * density);
        params.bottomMargin = (int) (bottomPadding * density * 2);
        msg.setLayoutParams(params);
    }

    public MsgView getMsgView(int position) {
        return msgViews.get(position);
    }
}
