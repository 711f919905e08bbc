package com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel;

/** 旧版环保公益页的一条记录；那个页面从不填充记录列表，所以没有字段 */
public class EnvironmentalPublicWelfareData
{
}
