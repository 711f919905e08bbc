/*
 * Pairs an int status with a list ylxiangxi of MedicalAssistanceData; status defaults to 0 and the
 * list to null when nothing sets them, so check before iterating.
 */
package com.misalin.lingyizhiguan.entity.medicalassistancemodel;

import java.util.List;

public class MedicalAssistanceDetailData
{
    private int status;
    private List<MedicalAssistanceData> ylxiangxi;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public List<MedicalAssistanceData> getYlxiangxi()
    {
        return ylxiangxi;
    }

    public void setYlxiangxi(List<MedicalAssistanceData> ylxiangxi)
    {
        this.ylxiangxi = ylxiangxi;
    }
}
