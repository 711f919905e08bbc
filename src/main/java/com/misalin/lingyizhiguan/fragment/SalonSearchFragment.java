/*
 * Shows a store search page whose list holds five fixed sample beauty-salon entries; tapping any
 * row opens the store detail screen. The entries are built once in onCreate, and initViews
 * attaches the adapter over that same list.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.BeautySalonStoreAdapter;
import com.misalin.lingyizhiguan.activity.BeautySalonStoreDetailActivity;
import com.misalin.lingyizhiguan.entity.BeautySalonStoreData;

import java.util.ArrayList;
import java.util.List;

public class SalonSearchFragment extends BaseFragment{

    private EditText searchEditText;
    private ImageView searchImageView;
    private ListView listView;
    private BeautySalonStoreAdapter adapter;

    /**
     * Filled in onCreate, which runs before onCreateView, so the adapter built in initViews sees
     * all five entries.
     */
    private List<BeautySalonStoreData> stores = new ArrayList<>();

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fixed sample entries for the store list
        for(int i = 0; i < 5; i ++) {
            BeautySalonStoreData storeData = new BeautySalonStoreData();
            storeData.setImageUrl("");
            storeData.setStoreName("示例美容店");
            storeData.setPersons("260");
            storeData.setPrice("¥35");
            storeData.setAddress("示范大道8号");
            storeData.setArea("宝安");
            stores.add(storeData);
        }
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)  {
        // Sets the activity field inherited from BaseFragment before the views are built.
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_quicksearch_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        searchEditText = (EditText) rootView.findViewById(R.id.search_edittext);
        searchImageView = (ImageView) rootView.findViewById(R.id.search_imageview);
        listView = (ListView) rootView.findViewById(R.id.mListView);
        adapter = new BeautySalonStoreAdapter(getActivity(), stores);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BeautySalonStoreDetailActivity.class);
                // Every row sends the same extra, tag 2, and no position or store data, so this
                // intent does not tell the detail screen which row was tapped.
                intent.putExtra("tag", 2);
                startActivity(intent);
            }
        });
    }
}
