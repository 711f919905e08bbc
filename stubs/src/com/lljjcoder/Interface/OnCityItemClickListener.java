// Stand-in for the selection callback of the city picker library CityPicker (com.lljjcoder) (a class; users override what they need).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class OnCityItemClickListener {

    /** “确定” tapped, with the selected province, city and district */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** “取消” tapped or the picker closed */
    public void onCancel() {
    }
}
