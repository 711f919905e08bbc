/*
 * Hosts the three bottom tabs of the beauty and hairdressing section, each backed by one fragment
 * placed in content_layout2. onCreate inflates the layout, binds the views and installs the home
 * fragment with replace. After that, both the radio group's check listener and onNewIntent route
 * to showBeautySalon, showMyOrder or showQuickSearch. Each show method repaints all three tab
 * buttons, hides the other two fragments, and then either adds its own fragment on first use or
 * shows it again, so fragments are created lazily and kept alive rather than rebuilt. Back
 * navigation, from the title bar or the system key, starts MainActivity with id 0 instead of
 * finishing.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.fragment.CosmetologyHairdressingFragment;
import com.misalin.lingyizhiguan.fragment.MyBeautySalonOrderFragment;
import com.misalin.lingyizhiguan.fragment.SalonSearchFragment;
import com.misalin.lingyizhiguan.view.NotifyRadioButton;

/**
 * 美容美发界面
 */

public class CosmetologyHairdressingActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout titleBarLayout;
    private TextView titleTextview;
    private RelativeLayout backRelativeLayout;
    private RadioGroup bottomRadioGroup;
    private RadioButton beautySalonRadioButton;
    private NotifyRadioButton myOrderRadioButton;
    private RadioButton quickSearchRadioButton;
    /**
     * Obtained once in onCreate and reused by every show method to begin its transaction.
     */
    private FragmentManager fragmentManager;
    /**
     * The three fragment fields double as "already added" flags: a null field makes its show
     * method add a new instance, and a non-null one is only shown.
     */
    private CosmetologyHairdressingFragment hairdressingFragment;
    private MyBeautySalonOrderFragment beautySalonOrderFragment;
    private SalonSearchFragment quickSearchFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar in the same section colour that initViews applies to the title
        // bar.
        CommonUtils.setStatusBarColor(this, R.color.cosmetology_hairdressing);
        setContentView(R.layout.activity_cosmetologyhairdressing);
        // Must run before any show method, because those methods dereference the radio buttons
        // assigned here.
        initViews();

        // Created here so that showBeautySalon later finds the field non-null and only calls show
        // on it, instead of adding a second copy.
        hairdressingFragment = new CosmetologyHairdressingFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses replace with the same tag showBeautySalon uses, so the container starts with
        // exactly this one fragment and the other two are added beside it later.
        transaction.replace(R.id.content_layout2, hairdressingFragment, "cosmetologyHairdressing");
        transaction.commit();
    }

    private void initViews() {
        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getResources().getString(R.string.cosmetology_hairdressing));
        backRelativeLayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativeLayout.setOnClickListener(this);

        titleBarLayout = (RelativeLayout) findViewById(R.id.layout_titlebar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.cosmetology_hairdressing));
        bottomRadioGroup = (RadioGroup) findViewById(R.id.bottom_radiogroup);
        beautySalonRadioButton = (RadioButton) findViewById(R.id.beauty_salon_radiobutton);
        myOrderRadioButton = (NotifyRadioButton) findViewById(R.id.my_order_notifyradiobutton);
        quickSearchRadioButton = (RadioButton) findViewById(R.id.quick_search_radiobutton);

        // Fires only when the checked button changes, so tapping the tab that is already selected
        // does nothing.
        bottomRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.beauty_salon_radiobutton:
                        showBeautySalon();
                        break;

                    case R.id.my_order_notifyradiobutton:
                        showMyOrder();
                        break;

                    case R.id.quick_search_radiobutton:
                        showQuickSearch();
                        break;
                }
            }
        });
    }


    /**
     * Only the back layout registers this listener; instead of finishing, it launches MainActivity
     * with id 0, the same as onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_relativelayout:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * The null guard lets each show method hide fragments that have not been created yet without
     * checking them itself.
     */
    private void hideFragment(Fragment fragment, FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Runs when a new intent is delivered to this running instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, so that getIntent returns the new extras rather than the ones
        // the activity was started with.
        setIntent(intent);
        // The id extra selects the tab. A missing extra defaults to 0, the home tab, and a value
        // outside 0 to 2 leaves the current tab as it is. The radio group's checked state is moved
        // along with the content and the button styling.
        int i = this.getIntent().getIntExtra("id", 0);
        switch (i) {
            case 0:
                bottomRadioGroup.check(R.id.beauty_salon_radiobutton);
                showBeautySalon();
                break;
            case 1:
                bottomRadioGroup.check(R.id.my_order_notifyradiobutton);
                showMyOrder();
                break;
            case 2:
                bottomRadioGroup.check(R.id.quick_search_radiobutton);
                showQuickSearch();
                break;
        }
    }

    //快捷搜索界面
    private void showQuickSearch() {
        // The transaction is opened first but committed only after the hide, add or show steps
        // below, so the tab switch is applied as one unit.
        FragmentTransaction quickSearchTransaction = fragmentManager.beginTransaction();
        Drawable b = getResources().getDrawable(R.mipmap.facial_1);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is sized
        // to its minimum width and height first. The other two buttons get the same treatment,
        // giving exactly one selected icon and one accent colour across the three tabs.
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        beautySalonRadioButton.setCompoundDrawables(null, b, null, null);
        beautySalonRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        Drawable d = getResources().getDrawable(R.mipmap.facial_2);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        myOrderRadioButton.setCompoundDrawables(null, d, null, null);
        myOrderRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        Drawable f = getResources().getDrawable(R.mipmap.facial_3_sel);
        f.setBounds(0, 0, f.getMinimumWidth(), f.getMinimumHeight());
        quickSearchRadioButton.setCompoundDrawables(null, f, null, null);
        quickSearchRadioButton.setTextColor(getResources().getColor(R.color.cosmetology_hairdressing));

        hideFragment(hairdressingFragment, quickSearchTransaction);
        hideFragment(beautySalonOrderFragment, quickSearchTransaction);
        // On the first visit the search fragment is added with the tag "quickSearch"; on later
        // visits the existing instance is only shown, so it keeps its state.
        if (quickSearchFragment == null) {
            quickSearchFragment = new SalonSearchFragment();
            quickSearchTransaction.add(R.id.content_layout2, quickSearchFragment, "quickSearch");
        } else {
            quickSearchTransaction.show(quickSearchFragment);
        }
        quickSearchTransaction.commit();
    }

    //我的美发订单界面
    private void showMyOrder() {
        // Same pattern as showQuickSearch, with the order tab drawn as selected and its fragment
        // added under the tag "myBeautySalonOrder" the first time.
        FragmentTransaction orderTransaction = fragmentManager.beginTransaction();
        Drawable b = getResources().getDrawable(R.mipmap.facial_1);
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        beautySalonRadioButton.setCompoundDrawables(null, b, null, null);
        beautySalonRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        Drawable d = getResources().getDrawable(R.mipmap.facial_2_sel);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        myOrderRadioButton.setCompoundDrawables(null, d, null, null);
        myOrderRadioButton.setTextColor(getResources().getColor(R.color.cosmetology_hairdressing));

        Drawable f = getResources().getDrawable(R.mipmap.facial_3);
        f.setBounds(0, 0, f.getMinimumWidth(), f.getMinimumHeight());
        quickSearchRadioButton.setCompoundDrawables(null, f, null, null);
        quickSearchRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        hideFragment(hairdressingFragment, orderTransaction);
        hideFragment(quickSearchFragment, orderTransaction);
        // A null field means the order tab has never been opened, so a new fragment is created and
        // added.
        if (beautySalonOrderFragment == null) {
            beautySalonOrderFragment = new MyBeautySalonOrderFragment();
            orderTransaction.add(R.id.content_layout2, beautySalonOrderFragment, "myBeautySalonOrder");
        } else {
            orderTransaction.show(beautySalonOrderFragment);
        }
        orderTransaction.commit();
    }

    //美容美发首页
    private void showBeautySalon() {
        // Same pattern for the home tab, which is selected by default, so its own icon gets the
        // selected variant.
        FragmentTransaction salonTransaction = fragmentManager.beginTransaction();
        Drawable b = getResources().getDrawable(R.mipmap.facial_1_sel);
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        beautySalonRadioButton.setCompoundDrawables(null, b, null, null);
        beautySalonRadioButton.setTextColor(getResources().getColor(R.color.cosmetology_hairdressing));

        Drawable d = getResources().getDrawable(R.mipmap.facial_2);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        myOrderRadioButton.setCompoundDrawables(null, d, null, null);
        myOrderRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        Drawable f = getResources().getDrawable(R.mipmap.facial_3);
        f.setBounds(0, 0, f.getMinimumWidth(), f.getMinimumHeight());
        quickSearchRadioButton.setCompoundDrawables(null, f, null, null);
        quickSearchRadioButton.setTextColor(getResources().getColor(R.color.tab_color_unsel));

        hideFragment(beautySalonOrderFragment, salonTransaction);
        hideFragment(quickSearchFragment, salonTransaction);
        // onCreate has normally already set hairdressingFragment, so this add branch runs only if
        // the field is still null.
        if (hairdressingFragment == null) {

            hairdressingFragment = new CosmetologyHairdressingFragment();
            salonTransaction.add(R.id.content_layout2, hairdressingFragment, "cosmetologyHairdressing");
        } else {

            salonTransaction.show(hairdressingFragment);
        }
        salonTransaction.commit();
    }

    /**
     * Does not call super, so the back key never finishes this activity directly; it opens
     * MainActivity with id 0.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id", 0);
        startActivity(intent);
    }
}
