/*
 * Pairs an icon string with a urlStr string; both are stored as given and read null until set.
 */
package com.misalin.lingyizhiguan.entity;

public class LunhuanData
{

	private String icon;
	private String urlStr;

	public String getIcon()
	{
		return icon;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public String geturlStr()
	{
		return urlStr;
	}

	public void seturlStr(String type)
	{
		urlStr = type;
	}

}
