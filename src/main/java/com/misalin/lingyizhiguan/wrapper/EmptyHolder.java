package com.misalin.lingyizhiguan.wrapper;

/**
 * EventBus event: an address was added, edited or deleted; the address picker reloads
 */
public class EmptyHolder
{
}
