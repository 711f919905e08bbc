/*
 * Builds a loading dialog from the dialog_loading layout that is already showing when returned,
 * and closes it later. Every show alias creates a new dialog, so the caller keeps the returned
 * instance and passes it to one of the dismiss aliases.
 */
package com.misalin.lingyizhiguan.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

public class DialogUtils
{
    /**
     * Creates and shows a loading dialog
     *
     * @param msg message text
     */
    public static Dialog createLoadingDialog(Context context, String msg)
    {
        // With a null parent, the root's layout params are dropped and the dialog's theme and
        // content decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.loading_textview);
        tipTextView.setText(msg);
        // The dialog uses the Theme_dialog style.
        Dialog loadingDialog = new Dialog(context, R.style.Theme_dialog);
        loadingDialog.setContentView(view);
        // Taps outside do not close it, but the back key still can, because setCancelable is not
        // called.
        loadingDialog.setCanceledOnTouchOutside(false);
        // show needs a live Activity context; a context whose window has gone throws a
        // BadTokenException.
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * This and the next method are aliases of createLoadingDialog, and each call opens another
     * dialog.
     */
    public static Dialog showLoadingDialog(Context context, String msg)
    {
        return createLoadingDialog(context, msg);
    }

    public static Dialog showLoading(Context context, String msg)
    {
        return createLoadingDialog(context, msg);
    }

    /**
     * Closes the dialog; does nothing if it was not created or is already closed
     */
    public static void dismissDialog(Dialog dialog)
    {
        // The null and isShowing checks make repeated or early dismiss calls do nothing instead of
        // failing.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    /**
     * This and the next two methods are aliases of dismissDialog.
     */
    public static void closeDialog(Dialog dialog)
    {
        dismissDialog(dialog);
    }

    public static void dismissLoading(Dialog dialog)
    {
        dismissDialog(dialog);
    }

    public static void dismiss(Dialog dialog)
    {
        dismissDialog(dialog);
    }
}
