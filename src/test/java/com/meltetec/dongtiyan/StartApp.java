/*
 * Launches the manifest's launcher activity the way the host would, against the backend that
 * TestApp starts on first use, then prints the visible text tree of the first screen and of the
 * dialog shown over it, and checks that the login button exists.
 */
package com.meltetec.dongtiyan;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: does the host's part (backend stand-in, launcher activity) and prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + TestApp.BACKEND.url());
        Activity first = TestApp.launch();
        System.out.println("first screen: " + first.getClass().getName());
        print(first.getWindow().getDecorView(), "");
        System.out.println("dialog over it:");
        // getLatestDialog returns null when no dialog has been shown, so this step needs the first
        // screen to open a dialog.
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        assertNotNull(first.findViewById(R.id.btlogin));
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets instead of its text.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText() + (text.length() == 0 ? " [" + text.getHint() + "]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
