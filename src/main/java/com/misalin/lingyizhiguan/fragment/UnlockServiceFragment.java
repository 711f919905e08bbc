/*
 * Shows two tabs as a RadioGroup that switch between an introduction image and a price-standard
 * image, plus an order button. Checking one radio button colours its text with the theme colour,
 * greys the other, and makes only its matching image visible. The tab shown at first comes from
 * the layout, since the listener reacts only to later changes. ButterKnife binds the views and
 * routes order-button clicks to onViewClicked.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;

/**
 * Extends the support-library Fragment, unlike the site reservation fragment, which extends the
 * framework Fragment.
 */
public class UnlockServiceFragment extends Fragment {


    @BindView(R.id.preferential_price_textview)
    TextView preferentialPriceTextview;
    @BindView(R.id.immediately_order_button)
    Button immediatelyOrderButton;
    @BindView(R.id.unlock_service_introduction_radiobutton)
    RadioButton unlockServiceIntroductionRadiobutton;
    @BindView(R.id.unlock_service_price_standard_radiobutton)
    RadioButton unlockServicePriceStandardRadiobutton;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.unlock_service_introduction_imageview)
    ImageView unlockServiceIntroductionImageview;
    @BindView(R.id.unlock_service_price_standard_imageview)
    ImageView unlockServicePriceStandardImageview;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_unlockservice, container, false);
        // Binding must precede initRadioGroup, which needs radioGroup and the four views it
        // toggles to be non-null.
        unbinder = ButterKnife.bind(this, contentView);

        initRadioGroup();
        return contentView;
    }

    private void initRadioGroup() {
        // The listener fires only when the checked button changes, so the layout alone decides
        // which image shows before the first tap.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A cleared group passes -1 as checkedId, which falls to default and leaves
                // colours and images unchanged.
                switch (checkedId) {
                    case R.id.unlock_service_introduction_radiobutton:
                        // The two cases mirror each other: in each, exactly one image is visible
                        // and one radio label has the theme colour.
                        unlockServiceIntroductionRadiobutton.setTextColor(getResources().getColor(R.color.theme));
                        unlockServicePriceStandardRadiobutton.setTextColor(getResources().getColor(R.color.color_333333));
                        unlockServiceIntroductionImageview.setVisibility(View.VISIBLE);
                        unlockServicePriceStandardImageview.setVisibility(View.GONE);
                        break;
                    case R.id.unlock_service_price_standard_radiobutton:
                        unlockServiceIntroductionRadiobutton.setTextColor(getResources().getColor(R.color.color_333333));
                        unlockServicePriceStandardRadiobutton.setTextColor(getResources().getColor(R.color.theme));
                        unlockServiceIntroductionImageview.setVisibility(View.GONE);
                        unlockServicePriceStandardImageview.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Besides nulling the fields, unbind also detaches the order button's click listener.
        unbinder.unbind();
    }


    /**
     * Called through the binding's click listener on immediately_order_button, not by a listener
     * set in this class.
     */
    @OnClick(R.id.immediately_order_button)
    public void onViewClicked() {
    }
}
