package com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel;

/** A record of the old environmental welfare page; that page never fills the record list, so no fields */
public class EnvironmentalPublicWelfareData
{
}
