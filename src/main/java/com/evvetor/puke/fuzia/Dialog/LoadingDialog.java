/*
 * A Dialog that inflates dialog_loading and lets callers change its title text through settext.
 * show and dismiss just pass through to Dialog.
 */
package com.evvetor.puke.fuzia.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.evvetor.puke.fuzia.R;

public class LoadingDialog extends Dialog {
    private TextView text;
    private Context mcontext;

    public LoadingDialog(Context context) {
        super(context);
        this.mcontext = context;

    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;

    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mcontext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // text is bound only here. Dialog runs onCreate on the first show(), and until then text
        // is null, so settext must not be called before that.
        text=findViewById(R.id.loading_dialog_title);

    }
    public void settext(String content){
        // Replaces the label on each call. content is passed to setText unchanged.
        text.setText(content);
    }
    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

}
