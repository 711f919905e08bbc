/*
 * Holds a single thumb string, null until set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class ThumbData
{
    private String thumb;

    public String getThumb()
    {
        return thumb;
    }

    public void setThumb(String thumb)
    {
        this.thumb = thumb;
    }
}
