/*
 * A Dialog that inflates dialog_feenback, where tapping one text view closes the dialog and then
 * calls the FanKuiKnow listener supplied through setListener.
 */
package com.evvetor.puke.fuzia.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvetor.puke.fuzia.R;

public class TishiDialog extends Dialog {
    private TextView text;
    FanKuiKnow listener;

    public TishiDialog(Context context) {
        super(context);
    }

    public TishiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TishiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feenback);
        text = findViewById(R.id.yijian_know);

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before listener.know() runs. setListener must be called
                // before the user can tap, since the listener is called without a null check.
                dismiss();
                listener.know();
            }
        });

    }

    public void setListener(FanKuiKnow listener) {
        // The listener can be replaced at any time, and only the last one set is called.
        this.listener = listener;
    }

    /**
     * A one-method callback that fires after the user taps the dialog's text.
     */
    public interface FanKuiKnow {
        void know();
    }
}
