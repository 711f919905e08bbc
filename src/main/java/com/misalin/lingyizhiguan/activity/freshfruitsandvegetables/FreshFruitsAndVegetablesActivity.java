/*
 * Hosts the four-tab fresh produce section: a CommonTabLayout and one fragment container,
 * R.id.content_layout5, which shows home, category, shopping cart or my orders. initViews builds
 * the tab entries from three parallel arrays, puts the home fragment in the container, then wires
 * the tab listener. Each show method runs its own transaction. That transaction hides every other
 * fragment already created and either adds its own fragment on first use or shows the existing
 * one. Fragments are therefore created lazily and kept alive, with their state, while hidden.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.TabEntity;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.FreshCategoryFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.FreshFruitsAndVegetablesShoppingcartFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.FreshFruitsHomeFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.MyOrdersFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;

public class FreshFruitsAndVegetablesActivity extends FragmentActivity
{
    private CommonTabLayout tabLayout;

    /**
     * Titles and both icon arrays are read by the same index, so all three must keep the same
     * length and order. The index of each entry is also the tab position handled in onTabSelect.
     */
    private String[] tabTitles = {"生鲜首页","商品分类","购物车","我的订单"};
    private int[] unselectedIcons = {R.mipmap.fresh_home_unselected,R.mipmap.fresh_category_unselected,R.mipmap.fresh_shoppingcart_unselected,R.mipmap.fresh_my_orders_unselected};
    private int[] selectedIcons = {R.mipmap.fresh_home_selected,R.mipmap.fresh_category_selected,R.mipmap.fresh_shoppingcart_selected,R.mipmap.fresh_my_orders_selected};
    /**
     * One TabEntity per tab, built in initViews and passed to setTabData.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private FragmentManager fragmentManager;
    /**
     * This and the three fields below stay null until their tab is first shown; the show methods
     * take null to mean not yet added.
     */
    private FreshFruitsHomeFragment homeFragment;
    private FreshCategoryFragment categoryFragment;
    private FreshFruitsAndVegetablesShoppingcartFragment shoppingCartFragment;
    private MyOrdersFragment myOrdersFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.fresh_selected);//修改状态栏颜色
        setContentView(R.layout.activity_fresh_fruits_and_vegetables);
        initViews();
    }

    private void initViews()
    {
        for (int i=0;i<tabTitles.length;i++)
        {
            tabEntities.add(new TabEntity(tabTitles[i],selectedIcons[i],unselectedIcons[i]));
        }
        // The home fragment is created and added here, so showHomeFragment finds it non-null and
        // only shows it. Its tag here is "homepage", while the add branch in showHomeFragment uses
        // "home".
        homeFragment = new FreshFruitsHomeFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever is already in the container before adding the home fragment.
        fragmentTransaction.replace(R.id.content_layout5,homeFragment,"homepage");
        fragmentTransaction.commit();
        tabLayout = (CommonTabLayout) findViewById(R.id.commonTabLayout);
        // initTabs needs tabEntities filled and tabLayout found, so it must come after both.
        initTabs();
        // Puts a badge with the number 3 on tab index 2, the shopping cart tab; setMsgMargin then
        // offsets that badge by -5 and 5.
        tabLayout.showMsg(2,3);
        tabLayout.setMsgMargin(2,-5,5);
    }

    private void initTabs()
    {
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // Positions follow the array order: 0 home, 1 category, 2 shopping cart, 3 my
                // orders; any other value does nothing.
                switch (position)
                {
                    case 0:
                        showHomeFragment();
                        break;

                    case 1:
                        showCategoryFragment();
                        break;

                    case 2:
                        showShoppingCartFragment();
                        break;

                    case 3:
                        showMyOrdersFragment();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position)
            {

            }
        });
        tabLayout.setCurrentTab(0);
    }

    //隐藏指定的界面
    private void hideFragment(Fragment fragment, FragmentTransaction fragmentTransaction)
    {
        // Fragments not yet created are null and are skipped, since there is nothing to hide.
        if (fragment != null)
        {
            fragmentTransaction.hide(fragment);
        }
    }

    //显示首页界面
    private void showHomeFragment()
    {
        // All hides and the add or show go into one transaction, so the switch is applied in a
        // single commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(categoryFragment,fragmentTransaction);
        hideFragment(shoppingCartFragment,fragmentTransaction);
        hideFragment(myOrdersFragment,fragmentTransaction);
        if (homeFragment == null)
        {
            homeFragment = new FreshFruitsHomeFragment();
            fragmentTransaction.add(R.id.content_layout5,homeFragment,"home");
        }
        else
        {
            fragmentTransaction.show(homeFragment);
        }
        fragmentTransaction.commit();
    }

    //显示分类界面
    private void showCategoryFragment()
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(homeFragment,fragmentTransaction);
        hideFragment(shoppingCartFragment,fragmentTransaction);
        hideFragment(myOrdersFragment,fragmentTransaction);
        // On the first tap on the category tab, categoryFragment is null, so it is created and
        // added under "category". Later taps find it set and only show it, so its state is kept.
        if (categoryFragment == null)
        {
            categoryFragment = new FreshCategoryFragment();
            fragmentTransaction.add(R.id.content_layout5,categoryFragment,"category");
        }
        else
        {
            fragmentTransaction.show(categoryFragment);
        }
        fragmentTransaction.commit();
    }

    //显示购物车界面
    private void showShoppingCartFragment()
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(homeFragment,fragmentTransaction);
        hideFragment(categoryFragment,fragmentTransaction);
        hideFragment(myOrdersFragment,fragmentTransaction);
        // Same pattern as the other show methods: the cart fragment is added once under
        // "shoppingcart" and only shown after that.
        if(shoppingCartFragment == null)
        {
            shoppingCartFragment = new FreshFruitsAndVegetablesShoppingcartFragment();
            fragmentTransaction.add(R.id.content_layout5, shoppingCartFragment,"shoppingcart");
        }
        else
        {
            fragmentTransaction.show(shoppingCartFragment);
        }
        fragmentTransaction.commit();
    }

    //显示我的订单界面
    private void showMyOrdersFragment()
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(homeFragment,fragmentTransaction);
        hideFragment(categoryFragment,fragmentTransaction);
        hideFragment(shoppingCartFragment,fragmentTransaction);
        // The orders fragment is added once under "myorders"; later selections only show it.
        if(myOrdersFragment == null)
        {
            myOrdersFragment = new MyOrdersFragment();
            fragmentTransaction.add(R.id.content_layout5, myOrdersFragment,"myorders");
        }
        else
        {
            fragmentTransaction.show(myOrdersFragment);
        }
        fragmentTransaction.commit();
    }
}
