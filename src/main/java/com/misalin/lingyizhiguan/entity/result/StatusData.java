/*
 * Holds a single int status, 0 until set.
 */
package com.misalin.lingyizhiguan.entity.result;

public class StatusData
{
    private int status;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
