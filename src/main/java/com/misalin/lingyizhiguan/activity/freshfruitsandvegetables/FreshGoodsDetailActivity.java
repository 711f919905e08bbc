/*
 * Shows a goods detail page: an image carousel, one featured comment with its rating, images and
 * replies, and buttons for buying, the cart, customer service and more comments. onCreate fills
 * the image list and the comment record with hardcoded values, binds the views, and then initView
 * copies that data into them. The reply RecyclerView has scrolling turned off, and its height is
 * computed from the replies so that all of them show inside the outer page. A static Handler that
 * holds the activity weakly is passed to the reply adapter and shows a toast for message 0.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.freshadapter.FreshCommentImageAdapter;
import com.misalin.lingyizhiguan.freshadapter.FreshCommentResponseAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentImageData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentResponseData;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.CustomLinearLayoutManager;
import com.misalin.lingyizhiguan.view.StarBar;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FreshGoodsDetailActivity extends BaseActivity{
    @BindView(R.id.back_textview)
    TextView backTextview;
    @BindView(R.id.content_textview)
    TextView contentTextview;
    @BindView(R.id.standard_textview)
    TextView standardTextview;
    @BindView(R.id.original_cost_textview)
    TextView originalCostTextview;
    @BindView(R.id.purchases_number_textview)
    TextView purchasesNumberTextview;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.goods_detail_imageview)
    ImageView goodsDetailImageview;
    @BindView(R.id.head_imageview)
    ImageView headImageview;
    @BindView(R.id.user_name_textview)
    TextView userNameTextview;
    @BindView(R.id.starBar2)
    StarBar starBar2;
    @BindView(R.id.describe_textview)
    TextView describeTextview;
    @BindView(R.id.mGridView)
    GridView mGridView;
    @BindView(R.id.goods_name_textview)
    TextView goodsNameTextview;
    @BindView(R.id.time_textview)
    TextView timeTextview;
    @BindView(R.id.instant_buy_textview)
    TextView instantBuyTextview;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.custom_service_linearlayout)
    LinearLayout customServiceLinearlayout;
    @BindView(R.id.shopping_cart_linearlayout)
    LinearLayout shoppingCartLinearlayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.comment_quantity_textview)
    TextView commentQuantityTextview;

    /**
     * Read by banner.setImages in initView, so it must be filled by initTestData before then.
     */
    private List<String> bannerImages = new ArrayList<>();//存放商品的图片
    /**
     * The same list object is given to every type "1" reply built in initTestData.
     */
    private List<FreshCommentImageData> commentImageList = new ArrayList<>();//存放评论图片
    private List<FreshCommentResponseData> commentResponseList = new ArrayList<>();//存放评论回复列表
    /**
     * Featured comment shown by initView; it must be non-null before initView runs.
     */
    private FreshCommentData commentData;

    /**
     * Created together with the activity, so it exists before the reply adapter receives it in
     * initView.
     */
    private FreshGoodsDetailActivity.ActivityHandler handler = new FreshGoodsDetailActivity.ActivityHandler(this);

    @BindView(R.id.check_more_comments_linearlayout)
    LinearLayout checkMoreCommentsLinearlayout;
    @BindView(R.id.add_to_shopping_cart_textview)
    TextView addToShoppingCartTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.fresh_selected);//修改状态栏颜色
        setContentView(R.layout.activity_fresh_goods_detail);
        // Data is filled before binding, and initView runs after both, because it reads
        // commentData and bannerImages and writes to the bound views.
        initTestData();//初始化测试数据
        ButterKnife.bind(this);
        initView();//初始化控件
    }

    //初始化数据
    private void initTestData()
    {
        //商品图片
        bannerImages.add(ApiUrls.HOST + "fresh/images/pro_31.jpg");

        //评论图片
        for (int i=0; i<4; i++)
        {
            // Four entries, all with the same image address.
            FreshCommentImageData data = new FreshCommentImageData();
            data.setImageUrl(ApiUrls.HOST + "fresh/images/2.jpg");
            commentImageList.add(data);
        }

        bannerImages.add(ApiUrls.HOST + "fresh/images/pro_31.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/pro_31.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/pro_31.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/pro_31.jpg");
        // Two rounds of j = 0 and j = 1 give four replies in the order type "1", "2", "1", "2";
        // only the type "1" replies carry the image list.
        for (int i=0; i<2;i++)
        {
            for (int j=0;j<2;j++)
            {
                FreshCommentResponseData data = new FreshCommentResponseData();
                switch (j)
                {
                    case 0:
                        data.setType("1");
                        data.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
                        data.setImageDataList(commentImageList);
                        data.setTime("2017-10-30 11:21");
                        break;

                    case 1:
                        data.setType("2");
                        data.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
                        data.setTime("2017-10-30 11:21");
                        break;

                    default:
                        break;
                }
                commentResponseList.add(data);
            }
        }
        commentData = new FreshCommentData();
        commentData.setImgUrl(ApiUrls.HOST + "fresh/images/img_1.jpg");
        commentData.setUserName("业主买家用户");
        // The mark is kept as text and parsed with Float.valueOf in initView, so it must hold a
        // number such as "5".
        commentData.setMark("5");
        commentData.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
        commentData.setGoodsName("招牌-高山水蜜桃 x2");
        commentData.setTime("2017-10-30 11:21");
        commentData.setImageDataList(commentImageList);
        commentData.setResponseDataList(commentResponseList);
    }

    private void initView()
    {
        //设置banner的属性
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        // Makes the banner as tall as the screen height reported by CommonUtils.
        linearParams.height = CommonUtils.getScreenHeight(this);
        banner.setLayoutParams(linearParams);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置图片样式,有圆形指示器
        banner.setImageLoader(new BannerImageLoader());//设置图片加载器
        banner.setImages(bannerImages);//设置图片
        // Waits 2000 ms between slides.
        banner.setDelayTime(2000);//设置轮播时间
        banner.setIndicatorGravity(BannerConfig.CENTER);//设置指示器的位置
        banner.start();
        banner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(int position)
            {
                // A click only shows the clicked position in a toast.
                Toast.makeText(FreshGoodsDetailActivity.this, "点击位置"+position, Toast.LENGTH_SHORT).show();
            }
        });

        //设置用户头像
        if (!TextUtils.isEmpty(commentData.getImgUrl()))
        {
            // Runs only when the avatar address is neither null nor empty; otherwise headImageview
            // keeps whatever the layout gives it.
            ImageLoader2.with(this).load(headImageview,commentData.getImgUrl());
        }
        userNameTextview.setText(commentData.getUserName());
        // The rating is for display only and cannot be changed by touch.
        starBar2.setIsAllowChange(false);
        // A mark of "5" gives 5.0f. Text that is not a number makes Float.valueOf throw
        // NumberFormatException, and null throws NullPointerException.
        float rat = Float.valueOf(commentData.getMark());
        starBar2.setStarMark(rat);
        contentTextview.setText(commentData.getContent());
        if (commentData.getImageDataList() != null)
        {
            FreshCommentImageAdapter imageAdapter = new FreshCommentImageAdapter(this,commentData.getImageDataList());
            mGridView.setAdapter(imageAdapter);
            mGridView.setVisibility(View.VISIBLE);
        }
        else
        {
            // With no image list, GONE removes the grid from the layout instead of leaving an
            // empty gap.
            mGridView.setVisibility(View.GONE);
        }
        goodsNameTextview.setText(commentData.getGoodsName());
        timeTextview.setText(commentData.getTime());
        if (commentData.getResponseDataList()  != null)
        {
            List<FreshCommentResponseData> commentList = commentData.getResponseDataList();
            // The height adds a fixed estimate per reply: 199 dp if it has images, 129 dp if not.
            // For example, two replies, one with images, give dpToPx(199) + dpToPx(129), that is
            // 328 dp in pixels. Because scrolling is disabled, any item taller than its estimate
            // is cut off at the bottom.
            int height = 0;
            for (int i=0; i<commentList.size(); i++)
            {
                FreshCommentResponseData data = commentList.get(i);
                if (data.getImageDataList() != null)
                {
                    height = height+ CommonUtils.dpToPx(this,199);
                }
                else
                {
                    height = height+ CommonUtils.dpToPx(this,129);
                }
            }

            // The cast works only while the RecyclerView's parent is a LinearLayout; any other
            // parent makes it throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);

            // The adapter gets the handler so it can send messages that are handled on the thread
            // that built this activity.
            FreshCommentResponseAdapter responseAdapter = new FreshCommentResponseAdapter(this,commentData.getResponseDataList(),handler);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
            layoutManager.setScrollEnabled(false);//禁止recycerview滑动
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(responseAdapter);
        }
    }

    @OnClick({R.id.back_textview, R.id.check_more_comments_linearlayout, R.id.instant_buy_textview, R.id.custom_service_linearlayout, R.id.shopping_cart_linearlayout, R.id.add_to_shopping_cart_textview})
    public void onViewClicked(View view)
    {
        // One method serves all six annotated views. Back finishes the activity and more comments
        // opens FreshCommentActivity; the other four ids have no action.
        switch (view.getId())
        {
            case R.id.back_textview:
                finish();
                break;

            case R.id.check_more_comments_linearlayout:
                Intent intent = new Intent(FreshGoodsDetailActivity.this,FreshCommentActivity.class);
                startActivity(intent);
                break;

            case R.id.instant_buy_textview:
                break;

            case R.id.custom_service_linearlayout:
                break;

            case R.id.shopping_cart_linearlayout:
                break;

            case R.id.add_to_shopping_cart_textview:
                break;
        }
    }

    //弱引用
    private static class ActivityHandler extends Handler
    {
        /**
         * The handler class is static, so it holds no hidden reference to the activity. The weak
         * reference lets a finished activity be collected while messages are still queued.
         */
        WeakReference<FreshGoodsDetailActivity> activityRef;
        public ActivityHandler(FreshGoodsDetailActivity activity)
        {
            this.activityRef = new WeakReference<FreshGoodsDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            FreshGoodsDetailActivity activity =(FreshGoodsDetailActivity) activityRef.get();
            // If the activity has already been collected, the message is dropped.
            if (activity == null)
                return;
            switch (msg.what)
            {
                // Message 0 shows the request_emergency_help_success string as a short toast;
                // every other what value is ignored.
                case 0:
                    Toast.makeText(activity, R.string.request_emergency_help_success, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }
    }
}
