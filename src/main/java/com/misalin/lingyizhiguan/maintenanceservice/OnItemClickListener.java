/*
 * Callback receiving the clicked view, the whole list and the clicked position.
 */
package com.misalin.lingyizhiguan.maintenanceservice;

import android.view.View;

import java.util.ArrayList;

public interface OnItemClickListener<T> {
    void onItemClick(View view, ArrayList<T> list, int position);
}
