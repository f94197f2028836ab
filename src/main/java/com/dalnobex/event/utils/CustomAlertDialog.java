/*
 * Builds an alert dialog from a custom layout and reports presses of its next button through a
 * caller-supplied callback. The constructor inflates and attaches the view, then stores the
 * callback. The button handler reads that field only when clicked. On start, the window background
 * is made transparent.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dalnobex.event.R;

public class CustomAlertDialog extends AlertDialog {
    /**
     * Assigned after the view is set up, which works because the click handler reads it only at
     * click time; it may hold null.
     */
    private ClickListeners mClickListeners;

    public interface ClickListeners {
        void cancelClick();
        void successClick();
    }

    public CustomAlertDialog(Context context, ClickListeners clickListeners) {
        super(context);
        showAlertDialog(context);
        mClickListeners = clickListeners;
    }

    private void showAlertDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null);
        setView(view);
        Button btnNext = view.findViewById(com.dalnobex.sidc012020.R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the button press do nothing rather than throw.
                if (mClickListeners != null)
                    mClickListeners.successClick();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Swaps the window's default background for a fully transparent one each time the dialog
        // starts.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
