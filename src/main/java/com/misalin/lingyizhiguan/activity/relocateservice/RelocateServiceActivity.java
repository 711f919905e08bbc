/*
 * Hosts a four-tab relocation screen: a title bar tinted with the relocate colour, one shared
 * container content_layout4, and four tab layouts that each choose which fragment is visible in
 * that container. onCreate binds the views and commits a RelocateSetFragment as the first page.
 * Each tab click goes through onViewClicked to one show method, which recolours all four icons and
 * labels, hides the other three fragments and then shows or adds its own, all in a single
 * transaction. The other three fragment fields start null and are created only the first time
 * their tab is chosen; after that they are hidden and shown, so each keeps its view state while
 * the activity lives.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.GiftCouponFragment;
import com.misalin.lingyizhiguan.fragment.MyRelocateOrdersFragment;
import com.misalin.lingyizhiguan.fragment.PackRestoreServiceFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateSetFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class RelocateServiceActivity extends FragmentActivity {
    /**
     *homeFragment，首页碎片
     */
    private RelocateSetFragment homeFragment;
    /**
     *packRestoreServiceFragment，打包还原服务碎片
     */
    private PackRestoreServiceFragment packRestoreServiceFragment;
    /**
     *giftCouponAreaFragment，礼券专区碎片
     */
    private GiftCouponFragment giftCouponAreaFragment;
    /**
     *myOrdersFragment，我的订单碎片
     */
    private MyRelocateOrdersFragment myOrdersFragment;

    /**
     * fragmentManager，碎片管理者
     */
    private FragmentManager fragmentManager;

    /**
     * relocateSetImageView，搬家设置图标
     */
    @BindView(R.id.relocate_set_image_view)
    TextView relocateSetImageView;
    /**
     * relocateSetTextview，搬家设置文字
     */
    @BindView(R.id.relocate_set_textview)
    TextView relocateSetTextview;
    /**
     * relocateSetLayoutView，搬家设置布局
     */
    @BindView(R.id.relocate_set_layout_view)
    RelativeLayout relocateSetLayoutView;
    /**
     * packRestoreServiceImageView，打包还原图标
     */
    @BindView(R.id.pack_restore_service_image_view)
    TextView packRestoreServiceImageView;
    /**
     * packRestoreServiceTextview，打包还原文字
     */
    @BindView(R.id.pack_restore_service_textview)
    TextView packRestoreServiceTextview;
    /**
     * packRestoreServiceLayoutView，打包还原布局
     */
    @BindView(R.id.pack_restore_service_layout_view)
    RelativeLayout packRestoreServiceLayoutView;
    /**
     * giftCouponAreaImageView，礼券图标
     */
    @BindView(R.id.gift_coupon_area_image_view)
    TextView giftCouponAreaImageView;
    /**
     * giftCouponAreaTextview，礼券文字
     */
    @BindView(R.id.gift_coupon_area_textview)
    TextView giftCouponAreaTextview;
    /**
     * giftCouponAreaLayoutView，礼券专区布局
     */
    @BindView(R.id.gift_coupon_area_layout_view)
    RelativeLayout giftCouponAreaLayoutView;
    /**
     * myOrdersImageView，我的订单图标
     */
    @BindView(R.id.my_orders_image_view)
    TextView myOrdersImageView;
    /**
     * myOrdersTextview，我的订单文字
     */
    @BindView(R.id.my_orders_textview)
    TextView myOrdersTextview;
    /**
     * myOrdersLayoutView，我的订单布局
     */
    @BindView(R.id.my_orders_layout_view)
    RelativeLayout myOrdersLayoutView;

    /**
     * backRelativelayout，返回按钮
     */
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    /**
     * titleTextview，标题
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;

    /**
     * layoutTitleBar，Title布局
     */
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.relocate);
        setContentView(R.layout.activity_relocate_service);
        // bind must follow setContentView because it looks up the annotated ids in the inflated
        // layout. initHomeFragment dereferences titleTextview and layoutTitlebar, so it has to
        // come after the bind.
        ButterKnife.bind(this);
        initHomeFragment();
    }

    /**
     * 初始化主界面碎片
     */
    private void initHomeFragment() {
        titleTextview.setText(R.string.relocate_service);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        // Unlike the other three fragments, homeFragment is created here, so it is non-null from
        // onCreate onward. showRelocateSetFragment therefore normally takes its show branch rather
        // than its add branch.
        homeFragment = new RelocateSetFragment();
        // fragmentManager is stored here and reused by every show method, so those methods depend
        // on this running first. They are reached only through onViewClicked.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already added to content_layout4 before adding the home
        // fragment under tag "home". The later show methods use add and show instead, so the other
        // pages stack in the same container.
        fragmentTransaction.replace(R.id.content_layout4,homeFragment,"home");
        // commit schedules the transaction on the main thread instead of applying it at once.
        fragmentTransaction.commit();
    }
    /**
     * Reached through the debouncing listeners that the binding installs on these five views. The
     * back layout finishes the activity and each tab layout goes to its own show method; any other
     * id falls into the empty default.
     */
    @OnClick({R.id.back_relativelayout, R.id.relocate_set_layout_view, R.id.pack_restore_service_layout_view, R.id.gift_coupon_area_layout_view, R.id.my_orders_layout_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.relocate_set_layout_view:
                showRelocateSetFragment();
                break;
            case R.id.pack_restore_service_layout_view:
                showPackRestoreServiceFragment();
                break;
            case R.id.gift_coupon_area_layout_view:
                showGiftCouponAreaFragment();
                break;
            case R.id.my_orders_layout_view:
                showMyOrdersFragment();
                break;
            default:
                break;
        }
    }
    /**
     * 显示搬家设置碎片
     */
    private void showRelocateSetFragment() {
        // One transaction gathers all the hides plus the show or add, so the page switch takes
        // effect together on commit.
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        // The chosen tab gets its _sel mipmap and the relocate_service_sel colour, and the other
        // three get their plain mipmap and relocate_service_unsel. All four are set every time, so
        // exactly one tab looks active whichever tab was active before.
        relocateSetImageView.setBackgroundResource(R.mipmap.relocate_homepage_1_sel);
        relocateSetTextview.setTextColor(getResources().getColor(R.color.relocate_service_sel));
        packRestoreServiceImageView.setBackgroundResource(R.mipmap.relocate_homepage_2);
        packRestoreServiceTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        giftCouponAreaImageView.setBackgroundResource(R.mipmap.relocate_homepage_3);
        giftCouponAreaTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        myOrdersImageView.setBackgroundResource(R.mipmap.relocate_homepage_4);
        myOrdersTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));

        // hideFragment skips any tab never opened, because its field is still null.
        hideFragment(packRestoreServiceFragment, transaction);
        hideFragment(giftCouponAreaFragment, transaction);
        hideFragment(myOrdersFragment, transaction);

        // homeFragment was assigned in initHomeFragment, so this normally just shows that
        // instance. A new one is added under "home" only if the field is null.
        if (homeFragment == null) {
            homeFragment = new RelocateSetFragment();
            transaction.add(R.id.content_layout4, homeFragment, "home");
        } else {
            transaction.show(homeFragment);
        }
        transaction.commit();
    }
    /**
     * 显示打包还原碎片
     */
    private void showPackRestoreServiceFragment(){
        // Same steps as showRelocateSetFragment, but the second tab is selected and the home, gift
        // coupon and orders fragments are hidden.
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        relocateSetImageView.setBackgroundResource(R.mipmap.relocate_homepage_1);
        relocateSetTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        packRestoreServiceImageView.setBackgroundResource(R.mipmap.relocate_homepage_2_sel);
        packRestoreServiceTextview.setTextColor(getResources().getColor(R.color.relocate_service_sel));
        giftCouponAreaImageView.setBackgroundResource(R.mipmap.relocate_homepage_3);
        giftCouponAreaTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        myOrdersImageView.setBackgroundResource(R.mipmap.relocate_homepage_4);
        myOrdersTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));

        hideFragment(homeFragment, transaction);
        hideFragment(giftCouponAreaFragment, transaction);
        hideFragment(myOrdersFragment, transaction);

        // The first visit creates the fragment and adds it under tag "pack_restore_service" above
        // the hidden pages. Later visits only show it again, so its state survives switches.
        if (packRestoreServiceFragment == null) {
            packRestoreServiceFragment = new PackRestoreServiceFragment();
            transaction.add(R.id.content_layout4, packRestoreServiceFragment, "pack_restore_service");
        } else {
            transaction.show(packRestoreServiceFragment);
        }
        transaction.commit();
    }
    /**
     * 显示礼券专区碎片
     */
    private void showGiftCouponAreaFragment(){
        // Same pattern with the third tab selected: its _sel icon and colour, and the other three
        // pages hidden.
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        relocateSetImageView.setBackgroundResource(R.mipmap.relocate_homepage_1);
        relocateSetTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        packRestoreServiceImageView.setBackgroundResource(R.mipmap.relocate_homepage_2);
        packRestoreServiceTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        giftCouponAreaImageView.setBackgroundResource(R.mipmap.relocate_homepage_3_sel);
        giftCouponAreaTextview.setTextColor(getResources().getColor(R.color.relocate_service_sel));
        myOrdersImageView.setBackgroundResource(R.mipmap.relocate_homepage_4);
        myOrdersTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));

        hideFragment(homeFragment, transaction);
        hideFragment(packRestoreServiceFragment, transaction);
        hideFragment(myOrdersFragment, transaction);

        // Created lazily on the first visit under tag "gift_coupon_area". Afterwards it is only
        // shown again.
        if (giftCouponAreaFragment == null) {
            giftCouponAreaFragment = new GiftCouponFragment();
            transaction.add(R.id.content_layout4, giftCouponAreaFragment, "gift_coupon_area");
        } else {
            transaction.show(giftCouponAreaFragment);
        }
        transaction.commit();
    }
    /**
     * 显示我的订单碎片
     */
    private void showMyOrdersFragment(){
        // Same pattern with the fourth tab selected and the other three pages hidden.
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        relocateSetImageView.setBackgroundResource(R.mipmap.relocate_homepage_1);
        relocateSetTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        packRestoreServiceImageView.setBackgroundResource(R.mipmap.relocate_homepage_2);
        packRestoreServiceTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        giftCouponAreaImageView.setBackgroundResource(R.mipmap.relocate_homepage_3);
        giftCouponAreaTextview.setTextColor(getResources().getColor(R.color.relocate_service_unsel));
        myOrdersImageView.setBackgroundResource(R.mipmap.relocate_homepage_4_sel);
        myOrdersTextview.setTextColor(getResources().getColor(R.color.relocate_service_sel));

        hideFragment(homeFragment, transaction);
        hideFragment(packRestoreServiceFragment, transaction);
        hideFragment(giftCouponAreaFragment, transaction);

        // Created lazily on the first visit. Later switches reach it through the myOrdersFragment
        // field, not by looking up its tag.
        if (myOrdersFragment == null) {
            myOrdersFragment = new MyRelocateOrdersFragment();
            transaction.add(R.id.content_layout4, myOrdersFragment, "gift_coupon_area");
        } else {
            transaction.show(myOrdersFragment);
        }
        transaction.commit();
    }

    /**
     * 隐藏碎片
     * @param fragment 要隐藏的碎片，可为空
     * @param transaction 当前的碎片事务
     */
    private void hideFragment(Fragment fragment , FragmentTransaction transaction){
        // The null guard lets every show method pass all three other fragment fields, whether or
        // not those tabs have been opened yet.
        if (fragment != null){
            transaction.hide(fragment);
        }
    }
}
