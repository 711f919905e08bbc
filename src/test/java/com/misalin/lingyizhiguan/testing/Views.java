/*
 * Helpers that act on views as a user would and read back their text. After taps they pump the
 * main looper, so click handlers and the work they post finish before the test reads the screen.
 * rows and collect flatten each visible list row into one string for comparison.
 */
package com.misalin.lingyizhiguan.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** For tests: what a user does to a screen and reads from it, with the main looper run after each tap. */
public class Views {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick runs the listener at once, but dialogs and adapter updates it posts wait on the
     * main looper, hence the idle.
     */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unlike tap, this does not idle; any text watchers run synchronously inside setText.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Each list row's shown text, joined by spaces */
    public static List<String> rows(ViewGroup list) {
        // Only rows that exist as child views are read, so rows that are off screen or not yet
        // laid out are missing.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /**
     * Walks depth-first, so texts appear in view-tree order. Buttons and EditTexts are TextViews
     * too, so their text is included. The trailing space is trimmed in rows.
     */
    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView) {
            row.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
