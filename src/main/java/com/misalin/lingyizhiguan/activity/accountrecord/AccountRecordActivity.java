/*
 * Shows a ledger of income and expense records grouped under sticky month headers, with delete and
 * month-picker actions. onCreate fills recordList and monthList with sample data, then hands
 * recordList, monthTitles, headerPositions and the activity's handler to an AccountRecordAdapter.
 * A message with what 0 opens a delete confirmation; confirming removes the record, rebuilds the
 * month grouping from recordList and refreshes the adapter. As the list scrolls, the sticky
 * header's id is looked up in monthList to update the month label, and the date picker also writes
 * that label.
 */
package com.misalin.lingyizhiguan.activity.accountrecord;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.adapter.accountrecord.AccountRecordAdapter;
import com.misalin.lingyizhiguan.entity.accountrecord.AccountRecordData;
import com.misalin.lingyizhiguan.entity.accountrecord.AccountRecordMonthData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AccountRecordActivity extends BaseActivity
        implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener {

    @BindView(R.id.statusbar_view)
    View statusbarView;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.titlebar_relativelayout)
    RelativeLayout titlebarRelativelayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.month_sel_linearlayout)
    LinearLayout monthSelLinearlayout;
    @BindView(R.id.expend_textview)
    TextView expendTextview;
    @BindView(R.id.income_textview)
    TextView incomeTextview;
    @BindView(R.id.month_textview)
    TextView monthTextview;
    @BindView(R.id.mListView)
    StickyListHeadersListView mListView;

    /**
     * Created once in setupListView; deleteRecord calls notifyDataSetChanged on it, so it must
     * exist before any delete message is handled.
     */
    private AccountRecordAdapter adapter;
    /**
     * Kept in display order; rebuildMonthGroups relies on records of one month sitting next to
     * each other.
     */
    private List<AccountRecordData> recordList = new ArrayList<>();
    /**
     * One entry per header, whose headerId is its index; onStickyHeaderChanged matches the list's
     * header id against it.
     */
    private List<AccountRecordMonthData> monthList = new ArrayList<>();
    private String[] monthTitles;
    /**
     * Index in recordList where each month group begins.
     */
    private int[] headerPositions;
    /**
     * year, month and day seed the date picker; month is 0-based, as returned by Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Source of the sample record ids; after initSampleData it holds 15, the number of records
     * made.
     */
    private int recordIdCounter = 0;

    /**
     * Message 0 must carry the target record id as the string extra "id"; any other what value is
     * ignored here.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                Bundle data = msg.getData();
                String recordId = data.getString("id");
                showDeleteDialog(recordId);
                break;
            default:
                break;
        }
    }

    /**
     * The negative button only closes the dialog; only the positive button reaches deleteRecord.
     */
    private void showDeleteDialog(final String recordId) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_delete)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteRecord(recordId);
                    }
                })
                .show();
    }

    /**
     * A null or empty id does nothing, not even a refresh.
     */
    private void deleteRecord(String recordId) {
        if (!TextUtils.isEmpty(recordId)) {
            int size = recordList.size();
            int position = -1;
            // The loop does not stop at a match, so if ids repeat, the last matching record is the
            // one removed; no match leaves the list unchanged but still rebuilds and refreshes.
            for (int i = 0; i < size; i++) {
                if (recordList.get(i).getId().equals(recordId)) {
                    position = i;
                }
            }
            if (position != -1) {
                recordList.remove(position);
            }
            // The grouping is rebuilt before notifying, so a month emptied by this delete loses
            // its header.
            rebuildMonthGroups();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.initStatusBar(this);
        setContentView(R.layout.activity_account_record);
        ButterKnife.bind(this);

        // The sample data must exist before setupListView, which passes these lists and arrays to
        // the adapter.
        initSampleData();
        setupListView();
    }

    /**
     * Builds three months (2018-03, 2018-02, 2018-01) of five records each: j = 0, 2, 4 give type
     * "1" at -100.00, and j = 1, 3 give type "2" at +100.00. headIds run 0 to 2 and record ids "1"
     * to "15".
     */
    private void initSampleData() {
        List<Integer> headerIds = new ArrayList<>();
        List<String> monthTitleList = new ArrayList<>();
        // With the leading 0 and one entry added after each month, headerIds ends as 0, 5, 10, 15:
        // four values for three months.
        headerIds.add(0);
        for (int i = 0; i < 3; i++) {
            AccountRecordMonthData monthData = new AccountRecordMonthData();
            for (int j = 0; j < 5; j++) {
                AccountRecordData recordData = new AccountRecordData();
                // Ids start at "1", so id "n" is the record at list index n - 1 until something is
                // removed.
                recordData.setId(String.valueOf(recordIdCounter + 1));
                if (j % 2 == 0) {
                    recordData.setType("1");
                    recordData.setPrice("-100.00");
                    recordData.setTitle("青禾水果店");
                } else {
                    recordData.setType("2");
                    recordData.setPrice("+100.00");
                    recordData.setTitle("星河社区积分充值");
                }
                if (i == 0) {
                    recordData.setMonth("2018-03");
                } else if (i == 1) {
                    recordData.setMonth("2018-02");
                } else {
                    recordData.setMonth("2018-01");
                }
                recordData.setDate("30日-星期五");
                recordData.setHeadId(i);
                recordList.add(recordData);
                recordIdCounter++;
            }
            if (i == 0) {
                monthTitleList.add("2018-03");
            } else if (i == 1) {
                monthTitleList.add("2018-02");
            } else {
                monthTitleList.add("2018-01");
            }
            headerIds.add(recordIdCounter);
            if (i == 0) {
                monthData.setMonth("2018-03");
            } else if (i == 1) {
                monthData.setMonth("2018-02");
            } else {
                monthData.setMonth("2018-01");
            }
            monthData.setHeaderId(i);
            monthList.add(monthData);
        }
        monthTitles = new String[monthList.size()];
        for (int i = 0; i < monthList.size(); i++) {
            monthTitles[i] = monthTitleList.get(i);
        }
        // Copies the boxed list into the int array the adapter takes.
        headerPositions = new int[headerIds.size()];
        for (int i = 0; i < headerIds.size(); i++) {
            headerPositions[i] = headerIds.get(i);
        }
        // Today's date becomes the date picker's starting value.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Recomputes monthList, monthTitles and headerPositions from recordList alone; an empty list
     * leaves all three empty.
     */
    private void rebuildMonthGroups() {
        monthList.clear();
        monthTitles = new String[0];
        headerPositions = new int[0];
        if (recordList.isEmpty()) {
            return;
        }
        List<Integer> headerIds = new ArrayList<>();
        String month = recordList.get(0).getMonth();
        headerIds.add(0);
        // a new header starts wherever the month changes
        for (int i = 1; i < recordList.size(); i++) {
            if (!recordList.get(i).getMonth().equals(month)) {
                month = recordList.get(i).getMonth();
                headerIds.add(i);
            }
        }
        headerPositions = new int[headerIds.size()];
        for (int i = 0; i < headerIds.size(); i++) {
            headerPositions[i] = headerIds.get(i);
        }
        // Each title is the month of the record at the start of its group, e.g. months [03, 03,
        // 02] give positions [0, 2] and titles ["2018-03", "2018-02"]. A month that shows up again
        // after another month gets a second header.
        monthTitles = new String[headerPositions.length];
        for (int i = 0; i < headerPositions.length; i++) {
            monthTitles[i] = recordList.get(headerPositions[i]).getMonth();
        }
        // The header id is the group's index, matching the ids onStickyHeaderChanged looks up.
        for (int i = 0; i < headerPositions.length; i++) {
            AccountRecordMonthData monthData = new AccountRecordMonthData();
            monthData.setMonth(monthTitles[i]);
            monthData.setHeaderId(i);
            monthList.add(monthData);
        }
    }

    private void setupListView() {
        // The adapter gets the handler so its rows can post message 0 back to onMessage.
        adapter = new AccountRecordAdapter(this, handler, monthTitles,
                recordList, headerPositions);
        mListView.setOnItemClickListener(this);
        mListView.setOnHeaderClickListener(this);
        mListView.setOnStickyHeaderChangedListener(this);
        mListView.setOnStickyHeaderOffsetChangedListener(this);
        mListView.setAdapter(adapter);
    }

    /**
     * Measured sizes are read when the window gains focus, after layout has run. Runs again on
     * every focus gain, always to the same heights.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int measuredHeight = titlebarRelativelayout.getMeasuredHeight();
            int statusbarHeight = CommonUtils.getStatusBarHeight(this);
            boolean hasNavigationBar = CommonUtils.hasNavigationBar(this, getWindowManager());
            // With a navigation bar the resize needs Lollipop (API 21); without one, KitKat (API
            // 19). Below those levels the layout keeps its XML heights.
            if (hasNavigationBar) {
                LogUtils.logDebug("有显示虚拟按键");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    // The header block grows to title bar plus status bar, e.g. 144 px + 72 px =
                    // 216 px, so the title sits below the status bar.
                    params2.height = measuredHeight + statusbarHeight;
                    linearlayout.setLayoutParams(params2);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    params2.height = measuredHeight + statusbarHeight;
                    linearlayout.setLayoutParams(params2);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView listView, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    /**
     * Walks all of monthList instead of indexing by headerId; an id with no match leaves the month
     * label unchanged.
     */
    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView listView, View header, int itemPosition, long headerId) {
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).getHeaderId() == headerId) {
                monthTextview.setText(monthList.get(i).getMonth());
            }
        }
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView listView, View header, int offset) {

    }

    @OnClick({R.id.back_relativelayout, R.id.month_sel_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.month_sel_linearlayout:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Only the month label and the stored date change; recordList and the list view are not
     * filtered.
     */
    private void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                AccountRecordActivity.this.year = year;
                AccountRecordActivity.this.month = month;
                AccountRecordActivity.this.day = day;
                // month is 0-based, so 0..8 (Jan to Sep) get a leading zero: year 2018, month 2
                // shows "2018-03", month 10 shows "2018-11".
                if (AccountRecordActivity.this.month < 9) {
                    monthTextview.setText(AccountRecordActivity.this.year +
                            "-0" + (AccountRecordActivity.this.month + 1));
                } else {
                    monthTextview.setText(AccountRecordActivity.this.year +
                            "-" + (AccountRecordActivity.this.month + 1));
                }
            }
        }, year, month, day);
        dialog.show();
    }
}
