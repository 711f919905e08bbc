/*
 * Shows a member center screen with a pull-to-refresh container, two badges and ten tappable
 * entries. onCreateView inflates the layout, binds the annotated fields through ButterKnife and
 * then configures them, so initViews has to run after binding or its fields are still null. A pull
 * calls onRefresh, which posts message 0 on the handler with a two-second delay, and onMessage
 * handles that message by ending the refresh animation. onDestroyView releases the bindings, which
 * nulls every bound field, so late callbacks must null-check.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.BaseFragment;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import q.rorbin.badgeview.QBadgeView;

public class DecorateServiceMemberCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head_picture_imageview)
    CircleImageView headPictureImageview;
    @BindView(R.id.name_textview)
    AppCompatTextView nameTextview;
    @BindView(R.id.my_appointment_linearlayout)
    LinearLayoutCompat myAppointmentLinearlayout;
    @BindView(R.id.my_collection_linearlayout)
    LinearLayoutCompat myCollectionLinearlayout;
    @BindView(R.id.message_notification_linearlayout)
    LinearLayoutCompat messageNotificationLinearlayout;
    @BindView(R.id.decoration_gift_package_linearlayout)
    LinearLayoutCompat decorationGiftPackageLinearlayout;
    @BindView(R.id.free_design_relativelayout)
    RelativeLayout freeDesignRelativelayout;
    @BindView(R.id.free_quote_relativelayout)
    RelativeLayout freeQuoteRelativelayout;
    @BindView(R.id.decorate_company_relativelayout)
    RelativeLayout decorateCompanyRelativelayout;
    @BindView(R.id.decorate_strategy_relativelayout)
    RelativeLayout decorateStrategyRelativelayout;
    @BindView(R.id.contact_customer_service_linearlayout)
    LinearLayoutCompat contactCustomerServiceLinearlayout;
    @BindView(R.id.feedback_linearlayout)
    LinearLayoutCompat feedbackLinearlayout;
    @BindView(R.id.swiperefreshlayout)
    MySwipeRefreshLayout swiperefreshlayout;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the bindings made for
     * the current view.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_service_member_center, container, false);
        // Binding must come before initViews, which dereferences the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        swiperefreshlayout.setOnRefreshListener(this);
        swiperefreshlayout.setColorSchemeResources(R.color.theme);
        // Badges carry fixed content: the appointment entry shows the number 5 and the gift
        // package entry a text label. The offsets are in dp because the last argument is true.
        new QBadgeView(getActivity()).bindTarget(myAppointmentLinearlayout).setBadgeNumber(5).setGravityOffset(10, 3, true);
        new QBadgeView(getActivity()).bindTarget(decorationGiftPackageLinearlayout).setBadgeText("未领取").setGravityOffset(0, 3, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // The delayed message can arrive after onDestroyView has unbound the view and left
                // this field null.
                if (swiperefreshlayout != null) {
                    swiperefreshlayout.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only ends the refresh indicator 2000 ms after the pull, through message 0; nothing is
        // reloaded here.
        handler.sendEmptyMessageDelayed(0, 2000);
    }



    /**
     * Each of the ten ids gets a click listener that forwards here, and the switch branches on the
     * clicked view's id.
     */
    @OnClick({R.id.my_appointment_linearlayout, R.id.my_collection_linearlayout, R.id.message_notification_linearlayout, R.id.decoration_gift_package_linearlayout, R.id.free_design_relativelayout, R.id.free_quote_relativelayout, R.id.decorate_company_relativelayout, R.id.decorate_strategy_relativelayout, R.id.contact_customer_service_linearlayout, R.id.feedback_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_appointment_linearlayout: {

                break;
            }
            case R.id.my_collection_linearlayout: {

                break;
            }
            case R.id.message_notification_linearlayout: {

                break;
            }
            case R.id.decoration_gift_package_linearlayout: {

                break;
            }
            case R.id.free_design_relativelayout: {

                break;
            }
            case R.id.free_quote_relativelayout: {

                break;
            }
            case R.id.decorate_company_relativelayout: {

                break;
            }
            case R.id.decorate_strategy_relativelayout: {

                break;
            }
            case R.id.contact_customer_service_linearlayout: {

                break;
            }
            case R.id.feedback_linearlayout: {

                break;
            }
        }
    }
}
