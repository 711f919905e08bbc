// 替身：代替图片选择库 MultiImageSelector（me.nereo.multi_image_selector）的入口类，
// 只有本应用调用的成员。选择结果由 MultiImageSelectorActivity 以 "select_result" 返回。
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class MultiImageSelector {

    /** 结果 Intent 中已选图片路径列表的键 */
    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera = true;
    private boolean single = false;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** 是否在列表首位显示拍照项 */
    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** 单选：点一张即返回 */
    public MultiImageSelector single() {
        single = true;
        return this;
    }

    /** 打开时已选中的图片路径 */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getActivity()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN, origin);
        }
        return intent;
    }
}
