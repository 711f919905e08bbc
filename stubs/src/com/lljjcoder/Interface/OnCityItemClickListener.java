// 替身：代替城市选择库 CityPicker（com.lljjcoder）的选择回调（一个类，使用方覆盖需要的方法）。
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class OnCityItemClickListener {

    /** 点了“确定”，带上选中的省、市、区 */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** 点了“取消”或关掉了选择框 */
    public void onCancel() {
    }
}
