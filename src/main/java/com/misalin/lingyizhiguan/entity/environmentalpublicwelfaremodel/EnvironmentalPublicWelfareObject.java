/*
 * Wraps one list of WelfareRecordData under yifuwu; the setter keeps the given reference, and it
 * reads null until set.
 */
package com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel;

import java.util.List;

public class EnvironmentalPublicWelfareObject
{
    private List<WelfareRecordData> yifuwu;

    public List<WelfareRecordData> getYifuwu() {
        return yifuwu;
    }

    public void setYifuwu(List<WelfareRecordData> yifuwu) {
        this.yifuwu = yifuwu;
    }
}
