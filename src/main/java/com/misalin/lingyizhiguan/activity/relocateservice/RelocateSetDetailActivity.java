/*
 * Shows the detail page of a moving-service package. Title, name, description and price come from
 * the launching Intent's extras, while the banner images and two comments come from fixed values
 * inside the class. onCreate must bind views before initTestData and initViews run: initViews
 * writes into the bound fields and hands the filled lists to the banner and the comment adapter.
 * Banner autoplay follows the visible lifecycle through onStart and onStop. All bound clickable
 * views route to onViewClicked, which closes the page or opens the all-comments or booking screen.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.relocate.adapter.RelocateSetCommentAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.CommentImageData;
import com.misalin.lingyizhiguan.entity.RelocateSetCommentData;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RelocateSetDetailActivity extends BaseActivity{
  @BindView(R.id.title_textview)
  TextView titleTextview;
  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.layout_titlebar)
  RelativeLayout layoutTitlebar;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.relocate_set_name_textview)
  TextView relocateSetNameTextview;
  @BindView(R.id.describe_textview)
  TextView describeTextview;
  @BindView(R.id.price_textview)
  TextView priceTextview;
  @BindView(R.id.service_describe_textview)
  TextView serviceDescribeTextview;
  @BindView(R.id.comment_amount_textview)
  TextView commentAmountTextview;
  @BindView(R.id.good_comment_percent_textview)
  TextView goodCommentPercentTextview;
  @BindView(R.id.more_linearlayout)
  LinearLayout moreLinearlayout;
  @BindView(R.id.mListView)
  WrapperListView mListView;
  @BindView(R.id.check_all_comment_button)
  Button checkAllCommentButton;
  @BindView(R.id.relocate_set_name_textview_2)
  TextView relocateSetNameTextview2;
  @BindView(R.id.price_textview_2)
  TextView priceTextview2;
  @BindView(R.id.consult_linearlayout)
  LinearLayout consultLinearlayout;
  @BindView(R.id.booking_button)
  Button bookingButton;
  /**
   * Image sources for the banner. initTestData fills this list before initViews passes it to
   * banner.setImages.
   */
  private List<String> bannerUrls = new ArrayList<>();
  /**
   * Rows for the comment list. initViews builds the adapter over this list.
   */
  private List<RelocateSetCommentData> commentDataList = new ArrayList<>();
  private RelocateSetCommentAdapter commentAdapter;
  /**
   * Three image entries that all use the same address. Only the first comment receives them.
   */
  private List<CommentImageData> commentImageDataList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.setStatusBarColor(this, R.color.relocate);
    setContentView(R.layout.activity_relocate_set_detail);
    // Must come after setContentView, because the lookups search the layout that call just
    // inflated.
    ButterKnife.bind(this);
    // Order matters: initTestData fills bannerUrls and commentDataList, which initViews then hands
    // to the banner and the adapter.
    initTestData();
    initViews();
  }

  private void initTestData(){
    bannerUrls.add("http://cdn.example/images/banner_1.jpg");
    bannerUrls.add("http://cdn.example/images/banner_2.jpg");
    bannerUrls.add("http://cdn.example/images/banner_3.jpg");
    bannerUrls.add("http://cdn.example/images/banner_5.jpg");
    for(int i = 0; i < 3; i++){
      CommentImageData imageData = new CommentImageData();
      imageData.setImageUrl("http://cdn.example/images/banner_2.jpg");
      commentImageDataList.add(imageData);
    }

    // The first comment carries the image list and a long text. The second comment below has no
    // image list set.
    RelocateSetCommentData imageCommentData = new RelocateSetCommentData();
    imageCommentData.setHeadImageUrl("http://cdn.example/images/banner_1.jpg");
    imageCommentData.setNickName("不喜欢吃鱼的猫");
    imageCommentData.setContent("服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，" +
            "中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞");
    imageCommentData.setType("好评");
    imageCommentData.setCommentImageDataList(commentImageDataList);
    // Logs the image count, which is 3 at this point.
    LogUtils.logInfo("commentImageDataList:" + commentImageDataList.size());
    commentDataList.add(imageCommentData);

    RelocateSetCommentData commentData = new RelocateSetCommentData();
    commentData.setHeadImageUrl("http://cdn.example/images/banner_1.jpg");
    commentData.setNickName("不喜欢吃鱼的猫");
    commentData.setContent("服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞");
    commentData.setType("好评");
    commentDataList.add(commentData);
  }

  private void initViews(){
    // The set name keeps all but the last two characters of the service_name extra and appends a
    // fixed suffix. For example, a four-character name keeps its first two characters. The extra
    // must therefore be present and at least two characters long, or substring throws.
    String serviceName = getIntent().getStringExtra("service_name");
    String setName = serviceName.substring(0, serviceName.length() - 2) + "搬家套餐";
    // Joins the two description extras with a full-width comma. A missing extra appears as the
    // text "null", because that is what string concatenation produces for a null value.
    String describe = getIntent().getStringExtra("describe_1") + "，" + getIntent().getStringExtra("describe_2");
    titleTextview.setText(serviceName);
    layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
    relocateSetNameTextview.setText(setName);
    relocateSetNameTextview2.setText(serviceName);
    describeTextview.setText(describe);
    // The same price extra fills both the upper price and the bottom bar price.
    priceTextview.setText(getIntent().getStringExtra("price"));
    priceTextview2.setText(getIntent().getStringExtra("price"));

    // The style, loader, images, 2000 ms delay and indicator position are all set before start(),
    // so start runs with them.
    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
    banner.setImageLoader(new BannerImageLoader());
//设置图片集合
    banner.setImages(bannerUrls);
//设置轮播时间
    banner.setDelayTime(2000);
//设置指示器位置（当banner模式中有指示器时）
    banner.setIndicatorGravity(BannerConfig.RIGHT);
    banner.start();

    // Attached after start. A tap only shows a toast with the tapped position.
    banner.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
        Toast.makeText(RelocateSetDetailActivity.this, "点击位置" +position, Toast.LENGTH_SHORT).show();
      }
    });
    commentAdapter = new RelocateSetCommentAdapter(this, commentDataList);
    mListView.setAdapter(commentAdapter);
  }

  /**
   * Autoplay is resumed here each time the page becomes visible and stopped in onStop, so the
   * banner does not keep cycling while hidden.
   */
  @Override
  protected void onStart() {
    super.onStart();
    //开始轮播
    banner.startAutoPlay();
  }

  @Override
  protected void onStop() {
    super.onStop();
    //结束轮播
    banner.stopAutoPlay();
  }

  /**
   * The ids must match the listeners installed by the binding class. Back finishes the activity.
   * The check-all-comments and booking buttons start their screens without any extras.
   */
  @OnClick({R.id.back_relativelayout, R.id.more_linearlayout, R.id.check_all_comment_button, R.id.consult_linearlayout, R.id.booking_button})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_relativelayout:
        finish();
        break;
      case R.id.more_linearlayout:
        break;
      case R.id.check_all_comment_button:
        startActivity(new Intent(this, RelocateAllCommentsActivity.class));
        break;
      case R.id.consult_linearlayout:
        break;
      case R.id.booking_button:
        startActivity(new Intent(this, RelocateConfirmBookingActivity.class));
        break;
    }
  }
}
