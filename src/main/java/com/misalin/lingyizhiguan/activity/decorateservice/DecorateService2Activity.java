/*
 * Hosts four decorate-service pages in one container, content_layout7, and switches them from a
 * bottom CommonTabLayout. onCreate sets the status bar color and the layout, then initViews builds
 * one TabEntity per title and icon pair, commits the homepage fragment with replace and hands the
 * entries to the tab layout. A tab selection is routed by position to a show method. That method
 * hides the other three fragments and either shows its own or, on first use, creates it and adds
 * it under a fixed tag. The four fragment fields are the shared state: once created, a fragment is
 * kept and only hidden, so its views survive tab switches.
 */
package com.misalin.lingyizhiguan.activity.decorateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.TabEntity;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.fragment.decorateservice.DecorateServiceCompanyFragment;
import com.misalin.lingyizhiguan.fragment.decorateservice.DecorateServiceHomepageFragment;
import com.misalin.lingyizhiguan.fragment.decorateservice.DecorateServiceMemberCenterFragment;
import com.misalin.lingyizhiguan.fragment.decorateservice.DecorateServiceStrategyFragment;

import java.util.ArrayList;

/**
 * 装修服务
 */

public class DecorateService2Activity extends FragmentActivity {
    private CommonTabLayout tabLayout;
    /**
     * Tab titles in display order. Index i pairs with selectedIcons[i] and unselectedIcons[i], and
     * the listener's position indexes the same order, so all three arrays must keep the same
     * length and sequence.
     */
    private String[] tabTitles = {"\u88c5\u4fee\u9996\u9875", "\u88c5\u4fee\u516c\u53f8", "\u88c5\u4fee\u7b56\u7565", "\u4f1a\u5458\u4e2d\u5fc3"};
    private int[] unselectedIcons = {R.mipmap.decoration_homepage_tabbar_home_unselected,
            R.mipmap.decoration_homepage_tabbar_company_unselected,
            R.mipmap.decoration_homepage_tabbar_strategy_unselected,
            R.mipmap.decoration_homepage_tabbar_me_unselected};
    private int[] selectedIcons = {R.mipmap.decoration_homepage_tabbar_home_selected,
            R.mipmap.decoration_homepage_tabbar_company_selected,
            R.mipmap.decoration_homepage_tabbar_strategy_selected,
            R.mipmap.decoration_homepage_tabbar_me_selected};
    /**
     * Filled once in initViews, which appends to this list; another run of that loop would add
     * duplicate tabs.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Created in initViews; the other three fields stay null until their tab is first picked, and
     * the show methods use that null to choose between creating a fragment and showing one.
     */
    private DecorateServiceHomepageFragment homepageFragment;
    private DecorateServiceCompanyFragment companyFragment;
    private DecorateServiceStrategyFragment strategyFragment;
    private DecorateServiceMemberCenterFragment memberCenterFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏颜色为本页面的主题色
        CommonUtils.setStatusBarColor(this, R.color.decorate_service_2);
        setContentView(R.layout.activity_decorate_service_2);
        initViews();
    }

    private void initViews() {
        // Builds one entry per title, e.g. i = 2 pairs the third title with the strategy selected
        // and unselected icons.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        // The homepage is the only fragment added up front, under tag "homepage", so the container
        // has content before any tab event.
        homepageFragment = new DecorateServiceHomepageFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace clears whatever the container already holds before adding. Later tabs use add,
        // so all four fragments can sit in the container at once with three of them hidden.
        fragmentTransaction.replace(R.id.content_layout7, homepageFragment, "homepage");
        fragmentTransaction.commit();
        // The cast requires the commonTabLayout view in activity_decorate_service_2 to be a
        // CommonTabLayout.
        tabLayout = (CommonTabLayout) findViewById(R.id.commonTabLayout);
        initTabLayout();
    }

    /**
     * Must run after tabEntities is filled, because setTabData builds the tabs from that list.
     */
    private void initTabLayout() {
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions follow tabTitles order: 0 homepage, 1 company, 2 strategy, 3 member
                // center. Any other position does nothing.
                switch (position) {
                    case 0:
                        showHomepage();
                        break;
                    case 1:
                        showCompany();
                        break;
                    case 2:
                        showStrategy();
                        break;
                    case 3:
                        showMemberCenter();
                        break;
                }
            }

            // Tapping the tab that is already selected is ignored, so no transaction is made.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts on the first tab, which matches the homepage fragment already committed in
        // initViews.
        tabLayout.setCurrentTab(0);
    }

    /**
     * 显示会员中心页面
     */
    private void showMemberCenter() {
        // One transaction per switch: hide the three others, then show or add this one, and commit
        // once, so the hides and the show apply together. Fragments that are still null are passed
        // to hideFragment unchanged.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CommonUtils.hideFragment(homepageFragment, fragmentTransaction);
        CommonUtils.hideFragment(companyFragment, fragmentTransaction);
        CommonUtils.hideFragment(strategyFragment, fragmentTransaction);
        // The first visit creates the fragment and adds it with tag "membercenter"; later visits
        // only show the kept instance, so it is never added twice.
        if (memberCenterFragment == null) {
            memberCenterFragment = new DecorateServiceMemberCenterFragment();
            fragmentTransaction.add(R.id.content_layout7, memberCenterFragment, "membercenter");
        } else {
            fragmentTransaction.show(memberCenterFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示装修策略页面
     */
    private void showStrategy() {
        // Same hide-then-show-or-add pattern as showMemberCenter, for the strategy fragment under
        // tag "strategy".
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CommonUtils.hideFragment(homepageFragment, fragmentTransaction);
        CommonUtils.hideFragment(companyFragment, fragmentTransaction);
        CommonUtils.hideFragment(memberCenterFragment, fragmentTransaction);
        if (strategyFragment == null) {
            strategyFragment = new DecorateServiceStrategyFragment();
            fragmentTransaction.add(R.id.content_layout7, strategyFragment, "strategy");
        } else {
            fragmentTransaction.show(strategyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示装修公司页面
     */
    private void showCompany() {
        // Same hide-then-show-or-add pattern, for the company fragment under tag "company".
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CommonUtils.hideFragment(homepageFragment, fragmentTransaction);
        CommonUtils.hideFragment(strategyFragment, fragmentTransaction);
        CommonUtils.hideFragment(memberCenterFragment, fragmentTransaction);
        if (companyFragment == null) {
            companyFragment = new DecorateServiceCompanyFragment();
            fragmentTransaction.add(R.id.content_layout7, companyFragment, "company");
        } else {
            fragmentTransaction.show(companyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示装修首页页面
     */
    private void showHomepage() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CommonUtils.hideFragment(companyFragment, fragmentTransaction);
        CommonUtils.hideFragment(strategyFragment, fragmentTransaction);
        CommonUtils.hideFragment(memberCenterFragment, fragmentTransaction);
        // homepageFragment is already set by initViews and nothing here resets it, so on this path
        // the existing fragment is shown rather than added again.
        if (homepageFragment == null) {
            homepageFragment = new DecorateServiceHomepageFragment();
            fragmentTransaction.add(R.id.content_layout7, homepageFragment, "homepage");
        } else {
            fragmentTransaction.show(homepageFragment);
        }
        fragmentTransaction.commit();
    }

}
