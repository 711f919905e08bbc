/*
 * Builds a hair-salon store page: after the views are bound it fills a table with barber cards,
 * three per row, from barberIntroductions, stacks the store photos in storeImageLinearlayout, and
 * sets the title text and title bar colour. Tapping a barber card opens
 * BarberIntroductionActivity. The order button opens MakeBeautySalonAppointmentActivity. The back
 * button and the system back key both open CosmetologyHairdressingActivity, choosing its "id"
 * extra from this activity's "tag" extra. barberCount, barberIndex and the introductions array
 * together decide how many cards appear and which text each one shows.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class BeautySalonStoreDetailActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.store_detail_imageview)
    ImageView storeDetailImageview;
    @BindView(R.id.store_name_textview)
    TextView storeNameTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.service_area_textview)
    TextView serviceAreaTextview;
    @BindView(R.id.store_address_textview)
    TextView storeAddressTextview;
    @BindView(R.id.service_time_textview)
    TextView serviceTimeTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.store_introduction_textview)
    TextView storeIntroductionTextview;
    @BindView(R.id.business_licence_imageview)
    ImageView businessLicenceImageview;
    @BindView(R.id.immediately_order_button)
    Button immediatelyOrderButton;

    /**
     * Number of barber cards to build; it must not exceed barberIntroductions.length (11 here),
     * because initBarbers reads one entry per card.
     */
    private int barberCount = 11;
    /**
     * Cursor into barberIntroductions shared by both loops of initBarbers; it is never reset, so
     * initBarbers can run only once per instance without reading past the array.
     */
    private int barberIndex = 0;


    /**
     * Consumed strictly in order: entry i lands on row i / 3, column i % 3, so entry 10 is the
     * second card of the fourth row.
     */
    String[] barberIntroductions = {"首席发型设计师1",
            "首席发型设计师2",                   "首席发型设计师3",
            "首席发型设计师4",                   "首席发型设计师5",
            "首席发型设计师6",                   "首席发型设计师7",
            "首席发型设计师8",                   "首席发型设计师9",
            "首席发型设计师10",                   "首席发型设计师11"
};



    @BindView(R.id.store_image_linearlayout)
    LinearLayout storeImageLinearlayout;
/**
 * Each id yields one full-width image, stacked in array order.
 */
int[] storeImageResIds={R.mipmap.mine_background,R.mipmap.mine_background};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(BeautySalonStoreDetailActivity.this, R.color.cosmetology_hairdressing);
        setContentView(R.layout.activity_beautysalonstoredetail);
        // Binding must come before the init calls below, since they write to tableLayout,
        // storeImageLinearlayout, titleTextview and layoutTitlebar.
        ButterKnife.bind(this);
        initBarbers();
        addStoreImages();
        initTitle();
    }
    private void initTitle() {
        titleTextview.setText(getResources().getString(R.string.cosmetology_hairdressing)
        );
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.cosmetology_hairdressing));
    }

    @OnClick({R.id.back_relativelayout, R.id.immediately_order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                // A missing "tag" extra reads as 0, so it leads to id 0; any non-zero tag leads to
                // id 2, the same mapping onBackPressed uses.
                if (getIntent().getIntExtra("tag",0)==0)
                {
                    Intent intent1=new Intent(BeautySalonStoreDetailActivity.this, CosmetologyHairdressingActivity.class);
                    intent1.putExtra("id",0);
                    startActivity(intent1);
                }else{

                    Intent intent1=new Intent(BeautySalonStoreDetailActivity.this, CosmetologyHairdressingActivity.class);
                    intent1.putExtra("id",2);
                    startActivity(intent1);

                }

                break;
            case R.id.immediately_order_button:

                Intent intent = new Intent(this, MakeBeautySalonAppointmentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 添加理髮店的店铺照片
     */
    private void addStoreImages() {
        for (int i = 0; i < storeImageResIds.length; i++) {
            ImageView imageView = new ImageView(BeautySalonStoreDetailActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(storeImageResIds[i]);
            // The view is added before its params are read: a child added without params gets
            // LinearLayout's default params, so the cast below has a LinearLayout.LayoutParams to
            // modify rather than null.
            storeImageLinearlayout.addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Each photo has a fixed height of dipToPx(200) and a bottom margin of dipToPx(10)
            // separating it from the next one.
            layoutParams.height = CommonUtils.dipToPx(200.0F);
            layoutParams.setMargins(0, 0, 0, CommonUtils.dipToPx(10.0F));
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 美容美发店的理发师动态添加到页面上
     */
    private void initBarbers() {
        // Screen width in pixels; each card gets a third of it, for example 1080 / 3 = 360.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // barberCount / 3 is already integer division, so the floor changes nothing: 11 gives row
        // = 3 and last = 2, meaning cards 0–8 fill three full rows and cards 9–10 the final row.
        int row = (int) Math.floor(barberCount / 3);
        int last = barberCount % 3;
        for (int i = 0; i < row; i++) {

            TableRow tableRow = new TableRow(BeautySalonStoreDetailActivity.this);

            for (int j = 0; j < 3; j++) {
                // Inflated with a null root, the card has no layout params until the TableRow adds
                // it and supplies TableRow.LayoutParams, which is why the cast comes after
                // addView.
                View barberView = LayoutInflater.from(BeautySalonStoreDetailActivity.this).inflate(R.layout.item_barber, null);

                ImageView barberImageView = barberView.findViewById(R.id.barber_imageview);
                TextView barberNameTextView = barberView.findViewById(R.id.barber_name_textview);
                TextView barberIntroductionTextview = barberView.findViewById(R.id.barber_introduction_textview);
                barberIntroductionTextview.setText(barberIntroductions[barberIndex]);
                tableRow.addView(barberView);
                TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) barberView.getLayoutParams();
                layoutParams.width = screenWidth / 3;
                barberView.setLayoutParams(layoutParams);
                // Cards in full rows open BarberIntroductionActivity and pass no extras.
                barberView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), BarberIntroductionActivity.class);
                        startActivity(intent);
                    }
                });
                barberIndex++;
            }
            tableLayout.addView(tableRow);
        }

        // This remainder row is added to the table even when last is 0, and then it holds no
        // cards.
        TableRow tableRow = new TableRow(BeautySalonStoreDetailActivity.this);

        // Remainder cards get the same one-third width and click listener.
        for (int i = 0; i < last; i++) {
            View barberView = LayoutInflater.from(BeautySalonStoreDetailActivity.this).inflate(R.layout.item_barber, null);

            ImageView barberImageView = barberView.findViewById(R.id.barber_imageview);
            TextView barberNameTextView = barberView.findViewById(R.id.barber_name_textview);
            TextView barberIntroductionTextview = barberView.findViewById(R.id.barber_introduction_textview);
            barberIntroductionTextview.setText(barberIntroductions[barberIndex]);
            tableRow.addView(barberView);
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) barberView.getLayoutParams();
            layoutParams.width = screenWidth / 3;
            barberView.setLayoutParams(layoutParams);
            barberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), BarberIntroductionActivity.class));
                }
            });
            barberIndex++;
        }
        tableLayout.addView(tableRow);
    }
    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra("tag",0)==0)
        {
            Intent intent1=new Intent(BeautySalonStoreDetailActivity.this, CosmetologyHairdressingActivity.class);
            intent1.putExtra("id",0);
            startActivity(intent1);
        }else{

            Intent intent1=new Intent(BeautySalonStoreDetailActivity.this, CosmetologyHairdressingActivity.class);
            intent1.putExtra("id",2);
            startActivity(intent1);

        }
    }
}
