/*
 * Offers four fixed relocation packages in a list, built in onCreate; tapping one opens the
 * package detail activity with that package's name, two description lines and price. The same list
 * backs both the adapter and the click lookup, so row positions and list indexes line up.
 */
package com.misalin.lingyizhiguan.fragment.relocateservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateSetDetailActivity;
import com.misalin.lingyizhiguan.relocate.adapter.RelocateSetAdapter;
import com.misalin.lingyizhiguan.entity.RelocateSetData;

import java.util.ArrayList;
import java.util.List;

public class RelocateSetFragment extends Fragment {

    private ListView listView;
    private RelocateSetAdapter adapter;
    /**
     * A scratch reference used only while loadSets builds the list; after onCreate it points at
     * the last package.
     */
    private RelocateSetData currentSet;
    private List<RelocateSetData> sets = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSets();
    }

    private void loadSets() {
        // Each package gets a new instance before it is filled; refilling a single object would
        // put four references to the same, last-filled package in the list.
        currentSet = new RelocateSetData();
        currentSet.setImageviewResource(R.mipmap.item_image_1);
        currentSet.setName("单人套餐");
        currentSet.setPrice("70");
        currentSet.setDescribe_1("适合单身贵族");
        currentSet.setDescribe_2("无大型家电家具的人群");
        sets.add(currentSet);

        currentSet = new RelocateSetData();
        currentSet.setImageviewResource(R.mipmap.item_image_2);
        currentSet.setName("双人套餐");
        currentSet.setPrice("290");
        currentSet.setDescribe_1("适合情侣夫妻");
        currentSet.setDescribe_2("无大型家电家具的人群");
        sets.add(currentSet);

        currentSet = new RelocateSetData();
        currentSet.setImageviewResource(R.mipmap.item_image_3);
        currentSet.setName("小家庭套餐");
        currentSet.setPrice("420");
        currentSet.setDescribe_1("适合三口之家");
        currentSet.setDescribe_2("家电家具齐全的人群");
        sets.add(currentSet);

        currentSet = new RelocateSetData();
        currentSet.setImageviewResource(R.mipmap.item_image_4);
        currentSet.setName("大家庭套餐");
        currentSet.setPrice("620");
        currentSet.setDescribe_1("适合大家庭");
        currentSet.setDescribe_2("家电家具齐全的人群");
        sets.add(currentSet);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_relocate_set, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        listView = (ListView)rootView.findViewById(R.id.mListView);
        adapter = new RelocateSetAdapter(getActivity(), sets);
        listView.setAdapter(adapter);
        // pos maps straight into sets because the adapter shows the same list in the same order.
        // The image resource is not passed on, only the four text extras; for example, the second
        // row sends "290" as its price.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                Intent intent = new Intent(getActivity(), RelocateSetDetailActivity.class);
                intent.putExtra("service_name",sets.get(pos).getName());
                intent.putExtra("describe_1",sets.get(pos).getDescribe_1());
                intent.putExtra("describe_2",sets.get(pos).getDescribe_2());
                intent.putExtra("price",sets.get(pos).getPrice());
                startActivity(intent);
            }
        });
    }
}
