/*
 * Feedback screen that checks the user has entered both a comment and contact details. When either
 * is empty it shows a bottom toast and stops. When both are filled it shows a dialog, and
 * confirming that dialog closes the screen. Its views come from the ButterKnife binder when
 * onCreate runs.
 */
package com.evvetor.puke.fuzia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvetor.puke.fuzia.Dialog.TishiDialog;
import com.evvetor.puke.fuzia.Tool.ToastTool;

public class FeedbackActivity extends BaseActivity {

    EditText Phone;
    EditText Content;
    TextView Submit;

    TishiDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to happen after setContentView so the views exist; Submit is null until this
        // call.
        ButterKnife.bind(this);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with an empty string turns the Editable into a plain String for
                // the emptiness checks.
                String phone = "" +Phone.getText();
                String content = "" +Content.getText();
                ToastTool tool = new ToastTool(FeedbackActivity.this);
                // Content is checked before phone, so when both are empty the user is only
                // prompted for comments.
                if (TextUtils.isEmpty(content)){
                    tool.Short(FeedbackActivity.this,"").setTextNoImage("Please fill in your comments ").showBottom(22,FeedbackActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    tool.Short(FeedbackActivity.this,"").setTextNoImage("Please fill in the contact information ").showBottom(22,FeedbackActivity.this);
                    return;
                }
                // The dialog is stored in a field, so each valid submit replaces any earlier
                // dialog reference.
                dialog = new TishiDialog(FeedbackActivity.this,R.style.DialogLoadingTheme);
                dialog.setListener(new TishiDialog.FanKuiKnow() {
                    @Override
                    public void know() {
                        // Acknowledging the dialog closes the feedback screen and returns to the
                        // previous activity.
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }
}
