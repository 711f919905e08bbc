// 替身：代替城市选择库 CityPicker（com.lljjcoder）的区县数据。toString 为名称（应用把它直接拼进地址）。
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
