/*
 * Wraps a single StatusData under the field jieguo, which stays null until set.
 */
package com.misalin.lingyizhiguan.entity.result;

public class JieguoData
{
    private StatusData jieguo;

    public StatusData getJieguo()
    {
        return jieguo;
    }

    public void setJieguo(StatusData jieguo)
    {
        this.jieguo = jieguo;
    }

}
