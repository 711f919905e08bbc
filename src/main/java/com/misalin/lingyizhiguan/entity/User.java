/*
 * Holds userid, shenfen and pwdapp as plain strings with getters and setters; no field is checked
 * or transformed, and each stays null until set.
 */
package com.misalin.lingyizhiguan.entity;

public class User
{

	private String userid;
	private String shenfen;
	private String pwdapp;

	public String getShenfen()
	{
		return shenfen;
	}

	public void setShenfen(String shenfen)
	{
		this.shenfen = shenfen;
	}

	public String getUserid()
	{
		return userid;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	public String getPwdapp()
	{
		return pwdapp;
	}

	public void setPwdapp(String pwdapp)
	{
		this.pwdapp = pwdapp;
	}

}
