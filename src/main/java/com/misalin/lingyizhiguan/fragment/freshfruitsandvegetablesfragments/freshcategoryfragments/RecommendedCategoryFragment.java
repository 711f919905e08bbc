/*
 * Shows two grids of fresh-produce categories, each fed by its own list of FreshCategoryTypeData.
 * onCreate fills both lists once with six fixed entries. onCreateView inflates the layout, binds
 * the view fields through ButterKnife and attaches one FreshCategoryTypeAdapter to each grid, and
 * onDestroyView unbinds them. Tapping any cell of the first grid opens FreshGoodsListActivity.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.freshcategoryfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshGoodsListActivity;
import com.misalin.lingyizhiguan.freshadapter.FreshCategoryTypeAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCategoryTypeData;
import com.misalin.lingyizhiguan.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class RecommendedCategoryFragment extends Fragment {
    @BindView(R.id.type_textview1)
    TextView typeTextview1;
    @BindView(R.id.mGridView_1)
    MyGridView mGridView1;
    @BindView(R.id.type_textview2)
    TextView typeTextview2;
    @BindView(R.id.mGridView_2)
    MyGridView mGridView2;

    private FreshCategoryTypeAdapter firstAdapter;
    private FreshCategoryTypeAdapter secondAdapter;
    /**
     * Filled in onCreate and reused each time the view is rebuilt, so both lists keep their six
     * entries across view recreation.
     */
    private List<FreshCategoryTypeData> firstItems = new ArrayList<>();
    private List<FreshCategoryTypeData> secondItems = new ArrayList<>();
    Unbinder binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called here rather than in onCreateView because initData only appends; running it on
        // every view creation would add six more entries to each list each time.
        initData();
    }

    private void initData() {
        for (int i = 0; i < 6; i++) {
            FreshCategoryTypeData data = new FreshCategoryTypeData();
            // Both loops build six identical items, and the two lists differ only in the image
            // path appended to ApiUrls.HOST.
            data.setImgUrl(ApiUrls.HOST + "fresh/images/pro_2.jpg");
            data.setName("精品蔬菜");
            firstItems.add(data);
        }
        for (int i = 0; i < 6; i++) {
            FreshCategoryTypeData data = new FreshCategoryTypeData();
            data.setImgUrl(ApiUrls.HOST + "fresh/images/pro_21.jpg");
            data.setName("精品蔬菜");
            secondItems.add(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_category, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound views. setupGrids
        // must run after this line because it uses mGridView1 and mGridView2.
        binding = ButterKnife.bind(this,view);
        setupGrids();
        return view;
    }

    private void setupGrids() {
        //连接adapter
        firstAdapter = new FreshCategoryTypeAdapter(getActivity(), firstItems);
        mGridView1.setAdapter(firstAdapter);

        mGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), FreshGoodsListActivity.class);
                startActivity(intent);
            }
        });

        //连接adapter
        secondAdapter = new FreshCategoryTypeAdapter(getActivity(), secondItems);
        mGridView2.setAdapter(secondAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is assigned only in onCreateView, which has run before this method whenever a
        // view was created.
        binding.unbind();
    }

}
