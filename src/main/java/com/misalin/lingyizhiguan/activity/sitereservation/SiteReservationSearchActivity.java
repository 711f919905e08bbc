/*
 * Shows a search screen with a text field, a clear button and two tag lists, hot and history,
 * filled from fixed labels in initData. onCreate binds views and fills the lists, then
 * initListeners applies shadows, attaches the text watcher and focus listener and hands the lists
 * to the tag layouts. The clear button's visibility is kept in step by three paths:
 * SearchTextWatcher while the field has focus, onFocusChange when focus arrives, and the clear
 * click. onWindowFocusChanged shifts the content below the status bar once the window has focus.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteReservationSearchActivity extends BaseActivity implements View.OnFocusChangeListener{

    @BindView(R.id.back_linearlayout)
    LinearLayout backLinearlayout;
    @BindView(R.id.clear_imagebutton)
    AppCompatImageButton clearImagebutton;
    @BindView(R.id.search_linearlayout)
    LinearLayout searchLinearlayout;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.delete_linearlayout)
    LinearLayoutCompat deleteLinearlayout;
    @BindView(R.id.history_taglayout)
    TagLayout historyTaglayout;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.hot_taglayout)
    TagLayout hotTaglayout;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;

    /**
     * Fixed labels added in initData; they must be filled before initListeners passes them to the
     * tag layouts.
     */
    private List<String> hotTags = new ArrayList<>();
    private List<String> historyTags = new ArrayList<>();

    /**
     * Last text seen by SearchTextWatcher, updated on every edit.
     */
    private String searchText;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onMessage(Message msg) {
        super.onMessage(msg);
        int msgWhat = msg.what;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setTranslucentStatusBar(this);
        setContentView(R.layout.activity_site_reservation_search);
        ButterKnife.bind(this);
        // initData must run before initListeners, which passes hotTags and historyTags to setTags.
        initData();
        initListeners();
    }

    private void initData() {
        hotTags.add("足球场");
        hotTags.add("篮球场");
        hotTags.add("羽毛球馆");
        hotTags.add("乒乓球馆");
        historyTags.add("足球场");
        historyTags.add("篮球场");
        historyTags.add("羽毛球馆");
        historyTags.add("乒乓球馆");
    }

    private void initListeners() {
        applyBackShadow(backLinearlayout);
        applyBackShadow(searchLinearlayout);
        applySearchShadow(searchEdittext);
        searchEdittext.addTextChangedListener(new SearchTextWatcher());
        searchEdittext.setOnFocusChangeListener(this);
        hotTaglayout.setTags(hotTags);
        // Tag clicks only show the tag text in a toast; they do not fill the search field.
        hotTaglayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int id) {
                Toast.makeText(SiteReservationSearchActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
        historyTaglayout.setTags(historyTags);
        historyTaglayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int id) {
                Toast.makeText(SiteReservationSearchActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same shadow as applySearchShadow (no x offset, 5 dp y offset, 5 dp shadow radius) except the
     * shape radius, 1000 dp here against 30 dp for the search field.
     */
    private void applyBackShadow(View view) {
        new ShadowBuilder()
                .setShadowStartColor(ContextCompat.getColor(this,R.color.shadow_start))
                .setOffsetX(DensityUtil.dip2px(this,0))
                .setShapeRadius(DensityUtil.dip2px(this,1000))
                .setShadowRadius(DensityUtil.dip2px(this,5))
                .setShadowEndColor(ContextCompat.getColor(this,R.color.shadow_end))
                .setOffsetY(DensityUtil.dip2px(this,5))
                .setView(view)
                .build();
    }

    private void applySearchShadow(View view) {
        new ShadowBuilder()
                .setShadowStartColor(ContextCompat.getColor(this,R.color.shadow_start))
                .setOffsetX(DensityUtil.dip2px(this,0))
                .setShapeRadius(DensityUtil.dip2px(this,30))
                .setShadowRadius(DensityUtil.dip2px(this,5))
                .setShadowEndColor(ContextCompat.getColor(this,R.color.shadow_end))
                .setOffsetY(DensityUtil.dip2px(this,5))
                .setView(view)
                .build();
    }

    /**
     * Runs every time the window gains focus, not only once, and sets the same values each time,
     * so repeats give the same layout. It moves relativelayout down by the status bar height and
     * sets imageview's height to getStatusBarImageHeight.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            int statusBarHeight = CommonUtils.getStatusBarHeight(this);
            int height = CommonUtils.getStatusBarImageHeight(this);
            // With a navigation bar the change needs API 21 or later, without one API 19, so on
            // API 19 and 20 it is skipped when a navigation bar is present.
            if (CommonUtils.hasNavigationBar(this,getWindowManager())){
                LogUtils.logInfo("有显示虚拟按键");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The casts require both views to sit inside a RelativeLayout parent; any
                    // other parent type would throw ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativelayout.getLayoutParams();
                    layoutParams.topMargin = statusBarHeight;
                    relativelayout.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                    layoutParams1.height = height;
                    imageview.setLayoutParams(layoutParams1);
                }
            }else{
                if (Build.VERSION.SDK_INT >= 19) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativelayout.getLayoutParams();
                    layoutParams.topMargin = statusBarHeight;
                    relativelayout.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                    layoutParams1.height = height;
                    imageview.setLayoutParams(layoutParams1);
                }
            }
        }
    }

    @OnClick({R.id.back_linearlayout, R.id.clear_imagebutton, 2131297171, 2131296526})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_linearlayout:
                finish();
                break;
            case R.id.clear_imagebutton:
                // setText fires afterTextChanged, which hides the button only when the field has
                // focus; the explicit INVISIBLE covers the unfocused case.
                searchEdittext.setText("");
                clearImagebutton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.search_edittext:
                // Shows the clear button when focus returns to a field that already has text;
                // losing focus does not hide it.
                if (hasFocus && !TextUtils.isEmpty(searchEdittext.getText().toString()) && (clearImagebutton.getVisibility() == View.INVISIBLE || clearImagebutton.getVisibility() == View.GONE)) {
                    clearImagebutton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Keeps the clear button visible only while the focused field holds text; edits made without
     * focus only record searchText.
     */
    private class SearchTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchText = s.toString();
            // Without focus the button is left as it was, so text changed while the field is
            // unfocused does not show or hide it.
            if (searchEdittext.hasFocus()) {
                if (!TextUtils.isEmpty(searchText)) {
                    if (clearImagebutton.getVisibility() == View.INVISIBLE || clearImagebutton.getVisibility() == View.GONE) {
                        clearImagebutton.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearImagebutton.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

}
