/*
 * Combines one SiteReservationInfoData under info with a list of SiteReservationData under cat;
 * both are kept by reference exactly as set and read null when absent.
 */
package com.misalin.lingyizhiguan.entity.sitereservationmodel;

import java.util.List;

public class SiteReservationHomePageData
{
    private SiteReservationInfoData info;
    private List<SiteReservationData> cat;

    public List<SiteReservationData> getCat() {
        return cat;
    }

    public void setCat(List<SiteReservationData> cat) {
        this.cat = cat;
    }

    public SiteReservationInfoData getInfo() {
        return info;
    }

    public void setInfo(SiteReservationInfoData info) {
        this.info = info;
    }
}
