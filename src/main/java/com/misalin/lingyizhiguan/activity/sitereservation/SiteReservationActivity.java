/*
 * Hosts a booking screen with four tabs (homepage, unpaid, undone, done) that share one container,
 * R.id.content_layout3. onCreate binds the views and puts the homepage fragment in the container.
 * After that, clicks on the tab layouts and the "tag" extra of intents passed to onNewIntent both
 * lead to one of the four show*Tab methods. Each of those recolours all four tab icons and labels
 * and hides the other fragments. It then shows its own fragment, or adds it on first use, all in
 * one transaction, so hidden fragments keep their state. Back, from the title bar or the system
 * key, starts MainActivity.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.activity.MainActivity;
import com.misalin.lingyizhiguan.fragment.DoneReservationFragment;
import com.misalin.lingyizhiguan.fragment.SiteReservationHomepageFragment;
import com.misalin.lingyizhiguan.fragment.UndoneReservationFragment;
import com.misalin.lingyizhiguan.fragment.UnpaidReservationFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class SiteReservationActivity extends BaseActivity {

    /**
     * Fields filled by ButterKnife.bind in onCreate. They have package access so the binding class
     * in this package can assign them. They are null before binding and again after unbind.
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    /**
     * Although named as image views, the tab icons are TextViews, and each show*Tab method swaps
     * their background resource between a plain and a _sel drawable.
     */
    @BindView(R.id.homepage_image_view)
    TextView homepageImageView;
    @BindView(R.id.homepage_textview)
    TextView homepageTextview;
    @BindView(R.id.homepage_layout_view)
    RelativeLayout homepageLayoutView;
    @BindView(R.id.unpay_image_view)
    TextView unpayImageView;
    @BindView(R.id.unpay_textview)
    TextView unpayTextview;
    @BindView(R.id.unpay_layout_view)
    RelativeLayout unpayLayoutView;
    @BindView(R.id.undone_image_view)
    TextView undoneImageView;
    @BindView(R.id.undone_textview)
    TextView undoneTextview;
    @BindView(R.id.undone_layout_view)
    RelativeLayout undoneLayoutView;
    @BindView(R.id.done_image_view)
    TextView doneImageView;
    @BindView(R.id.done_textview)
    TextView doneTextview;
    @BindView(R.id.done_layout_view)
    RelativeLayout doneLayoutView;

    /**
     * Tab fragments are each created at most once and afterwards only hidden or shown. A null
     * field means that tab has not been opened yet, and hideFragment skips it.
     */
    private SiteReservationHomepageFragment homepageFragment;
    private UnpaidReservationFragment unpayFragment;
    private UndoneReservationFragment undoneFragment;
    private DoneReservationFragment doneFragment;
    /**
     * Framework (android.app) fragment manager, set in initViews. Every show*Tab method begins a
     * transaction on it, so none of them may run before onCreate has finished.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setStatusBarColor(this, R.color.site_reservation_titlebar_bg);

        setContentView(R.layout.activity_sitereservation);

        // Binding must come after setContentView, because the views are looked up in the layout it
        // installs, and initViews then uses the bound title views.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        titleTextview.setText(getString(R.string.club_house_booking));

        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.site_reservation_titlebar_bg));

        // The fields are not saved with the instance state, so after recreation they start null
        // again. replace then removes any fragments the manager restored into content_layout3 and
        // starts over from the homepage fragment, tagged "home". The tab icons are not recoloured
        // here.
        homepageFragment = new SiteReservationHomepageFragment();
        fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_layout3, homepageFragment, "home");
        transaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the tag would still be read
        // from the intent that first started the activity.
        setIntent(intent);
        // A missing extra reads as 0 and opens the homepage tab. For example, tag 2 shows the
        // undone tab, and any value outside 0..3 falls to default and leaves the current tab as it
        // is.
        int tag = getIntent().getIntExtra("tag", 0);
        switch (tag) {
            case 0:
                showHomepageTab();
                break;
            case 1:
                showUnpayTab();
                break;
            case 2:
                showUndoneTab();
                break;
            case 3:
                showDoneTab();
                break;
            default:
                break;
        }
    }

    /**
     * Queues a hide on the caller's pending transaction. Nothing is committed here, and a tab
     * whose fragment was never created is null and is skipped.
     */
    private void hideFragment(Fragment fragment, FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Receives clicks from the title-bar back area and the four tab layouts; the binding class
     * forwards each of them here. Back starts MainActivity and does not finish this activity.
     */
    @OnClick({R.id.back_relativelayout, R.id.homepage_layout_view, R.id.unpay_layout_view, R.id.undone_layout_view, R.id.done_layout_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.homepage_layout_view:
                showHomepageTab();
                break;
            case R.id.unpay_layout_view:
                showUnpayTab();
                break;
            case R.id.undone_layout_view:
                showUndoneTab();
                break;
            case R.id.done_layout_view:
                showDoneTab();
                break;
            default:
                break;
        }
    }

    /**
     * Selects the done tab. The done icon and label get the _sel drawable and the
     * site_reservation_sel colour, and the other three go back to plain icons and white text. Then
     * the other fragments are hidden and the done fragment is added on first use or shown again,
     * all in one transaction, so the change appears as a single step.
     */
    private void showDoneTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homepageImageView.setBackgroundResource(R.mipmap.home_1);
        homepageTextview.setTextColor(getResources().getColor(R.color.white));
        unpayImageView.setBackgroundResource(R.mipmap.unpay_2);
        unpayTextview.setTextColor(getResources().getColor(R.color.white));
        undoneImageView.setBackgroundResource(R.mipmap.undone_3);
        undoneTextview.setTextColor(getResources().getColor(R.color.white));
        doneImageView.setBackgroundResource(R.mipmap.done_sel_4);
        doneTextview.setTextColor(getResources().getColor(R.color.site_reservation_sel));

        hideFragment(homepageFragment, transaction);
        hideFragment(unpayFragment, transaction);
        hideFragment(undoneFragment, transaction);
        // On the first visit the fragment is created and added. The hides queued above still
        // apply, because they belong to the same transaction.
        if (doneFragment == null) {
            doneFragment = new DoneReservationFragment();
            transaction.add(R.id.content_layout3, doneFragment, "mine");
        } else {
            transaction.show(doneFragment);
        }
        transaction.commit();
    }

    /**
     * Same pattern as showDoneTab, with the undone tab selected. The four show methods differ only
     * in which icon is marked selected and which fragment is shown, so any change to the tab
     * scheme has to be made in all four.
     */
    private void showUndoneTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homepageImageView.setBackgroundResource(R.mipmap.home_1);
        homepageTextview.setTextColor(getResources().getColor(R.color.white));
        unpayImageView.setBackgroundResource(R.mipmap.unpay_2);
        unpayTextview.setTextColor(getResources().getColor(R.color.white));
        undoneImageView.setBackgroundResource(R.mipmap.undone_sel_3);
        undoneTextview.setTextColor(getResources().getColor(R.color.site_reservation_sel));
        doneImageView.setBackgroundResource(R.mipmap.done_4);
        doneTextview.setTextColor(getResources().getColor(R.color.white));

        hideFragment(homepageFragment, transaction);
        hideFragment(unpayFragment, transaction);
        hideFragment(doneFragment, transaction);
        if (undoneFragment == null) {
            undoneFragment = new UndoneReservationFragment();
            transaction.add(R.id.content_layout3, undoneFragment, "mine");
        } else {
            transaction.show(undoneFragment);
        }
        transaction.commit();
    }

    /**
     * Selects the unpaid tab: its icon and label are highlighted, the others reset, and the unpaid
     * fragment is shown or added while the rest are hidden.
     */
    private void showUnpayTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homepageImageView.setBackgroundResource(R.mipmap.home_1);
        homepageTextview.setTextColor(getResources().getColor(R.color.white));
        unpayImageView.setBackgroundResource(R.mipmap.unpay_sel_2);
        unpayTextview.setTextColor(getResources().getColor(R.color.site_reservation_sel));
        undoneImageView.setBackgroundResource(R.mipmap.undone_3);
        undoneTextview.setTextColor(getResources().getColor(R.color.white));
        doneImageView.setBackgroundResource(R.mipmap.done_4);
        doneTextview.setTextColor(getResources().getColor(R.color.white));

        hideFragment(homepageFragment, transaction);
        hideFragment(undoneFragment, transaction);
        hideFragment(doneFragment, transaction);
        if (unpayFragment == null) {
            unpayFragment = new UnpaidReservationFragment();
            transaction.add(R.id.content_layout3, unpayFragment, "mine");
        } else {
            transaction.show(unpayFragment);
        }
        transaction.commit();

    }

    /**
     * Selects the homepage tab, using the same recolour, hide and show-or-add steps as the other
     * three tab methods.
     */
    private void showHomepageTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homepageImageView.setBackgroundResource(R.mipmap.home_sel_1);
        homepageTextview.setTextColor(getResources().getColor(R.color.site_reservation_sel));
        unpayImageView.setBackgroundResource(R.mipmap.unpay_2);
        unpayTextview.setTextColor(getResources().getColor(R.color.white));
        undoneImageView.setBackgroundResource(R.mipmap.undone_3);
        undoneTextview.setTextColor(getResources().getColor(R.color.white));
        doneImageView.setBackgroundResource(R.mipmap.done_4);
        doneTextview.setTextColor(getResources().getColor(R.color.white));

        hideFragment(unpayFragment, transaction);
        hideFragment(undoneFragment, transaction);
        hideFragment(doneFragment, transaction);
        if (homepageFragment == null) {
            homepageFragment = new SiteReservationHomepageFragment();
            transaction.add(R.id.content_layout3, homepageFragment, "mine");
        } else {
            transaction.show(homepageFragment);
        }
        transaction.commit();
    }

    /**
     * super is not called, so the back key does not finish this activity. It starts MainActivity
     * on top instead, the same as the title-bar back area.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

}
