// Stand-in for the district data of the city picker library CityPicker (com.lljjcoder). toString is the name (the app puts it straight into addresses).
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
