/*
 * Shows a category list next to a pager of per-category pages. The category names come from the
 * fresh_category string array, and each name becomes one list row and one page. Tapping a row
 * marks it selected, refreshes the list and moves the pager to the page at the same index. The
 * data is built once in onCreate. The views made later in onCreateView rely on categories and
 * fragments already being filled, with both lists the same length and in the same order.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.freshadapter.FreshCategoryAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCategoryData;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.freshcategoryfragments.RecommendedCategoryFragment;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

//生鲜果蔬分类
public class FreshCategoryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout backLinearLayout;
    private LinearLayout searchLinearLayout;

    private ListView categoryListView;
    /**
     * Filled in onCreate and shared with the adapter, so a row's selected flag changed here shows
     * in the list after notifyDataSetChanged.
     */
    private List<FreshCategoryData> categories=new ArrayList<>();
    private FreshCategoryAdapter categoryAdapter;

    private CustomViewPager viewPager;
    private List<Fragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    /**
     * Builds one FreshCategoryData and one page per string in the same loop order. An array of
     * five names gives five entries in each list, so list position i matches page i.
     */
    private void initData() {
        String []strings=getResources().getStringArray(R.array.fresh_category);
        for (int i=0;i<strings.length;i++){
            FreshCategoryData data=new FreshCategoryData(strings[i]);
            categories.add(data);
        }
        fragments=new ArrayList<>();
        for (String str:strings){
            fragments.add(new RecommendedCategoryFragment());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_fruits_and_vegetables_category, container,
                false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        backLinearLayout = (LinearLayout) view.findViewById(R.id.fresh_back_linearlayout);
        backLinearLayout.setOnClickListener(this);

        searchLinearLayout = (LinearLayout) view.findViewById(R.id.search_linearlayout);
        searchLinearLayout.setOnClickListener(this);

        categoryListView = (ListView) view.findViewById(R.id.mListView);
        // Marks the first category selected to match the pager's first page. This needs the string
        // array to have at least one entry, or get(0) throws.
        categories.get(0).setSelected(true);
        categoryAdapter=new FreshCategoryAdapter(getActivity(),categories);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(this);

        viewPager = (CustomViewPager) view.findViewById(R.id.mViewPager);
        // Uses the child fragment manager because the pages live inside this fragment, and returns
        // pages straight from the prebuilt fragments list.
        FragmentPagerAdapter adapter=new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection compares names, so every category whose name equals the tapped one is marked
        // selected and all others are cleared. The pager then jumps to the same index, which works
        // because the page list is in list order.
        FreshCategoryData category=categories.get(position);
        for (int i=0;i<categories.size();i++){
            if(categories.get(i).getName().equals(category.getName())){
                categories.get(i).setSelected(true);
            }else{
                categories.get(i).setSelected(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }
}
