package com.misalin.lingyizhiguan.wrapper;

/**
 * EventBus 事件：收货地址增改删之后，选择地址页重新加载
 */
public class EmptyHolder
{
}
