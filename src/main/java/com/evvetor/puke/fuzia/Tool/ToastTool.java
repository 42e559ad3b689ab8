/*
 * Wraps one Toast and returns itself from most methods so calls can chain, e.g. new
 * ToastTool(ctx).Short(ctx, text).show(). The first constructor inflates R.layout.toast_view and
 * sizes its root layout to the screen width minus 14 dp; the second takes a ready view and a
 * duration. Long, Short and Indefinite reuse the current toast, setting its duration and text,
 * unless views added through addView have left more than one child, in which case a plain
 * Toast.makeText replaces it. The show methods set gravity and then display.
 */
package com.evvetor.puke.fuzia.Tool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvetor.puke.fuzia.R;

public class ToastTool {

    private Toast toast;
    private TextView textview;
    /**
     * toastView is set only by addView and reset to null whenever the toast is replaced.
     */
    private LinearLayout layoutAll,toastView;
    public ToastTool(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_view, null, false);
        textview = view.findViewById(R.id.toast_tv);
        layoutAll = view.findViewById(R.id.toast_layout);
        // Example: on a 1080 px wide screen where dp2px(context, 14) returns 42, the layout is
        // 1038 px wide.
        int width = context.getResources().getDisplayMetrics().widthPixels-DensityTool.dp2px(context, 14);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutAll.setLayoutParams(layoutParams);
        toast = new Toast(context);
        toast.setView(view);
    }
    public ToastTool(Context context,View view,int time){
        textview = view.findViewById(R.id.toast_tv);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(time);
    }
    public ToastTool Long(Context context, CharSequence strText){
        // Replacement uses the system layout, so the custom view and any added views are dropped;
        // resetting toastView lets the next call reuse this new toast.
        if(toast==null||(toastView!=null&&toastView.getChildCount()>1)){
            toast = Toast.makeText(context, strText, Toast.LENGTH_LONG);
            toastView = null;
        }else{
            toast.setDuration(Toast.LENGTH_LONG);
            if (textview != null) {
                textview.setText(strText);
            }
        }
        return this;
    }
    /**
     * time goes straight to the Toast as its duration, just as LENGTH_SHORT or LENGTH_LONG would.
     */
    public ToastTool Indefinite(Context context, CharSequence strText,int time){
        if(toast==null||(toastView!=null&&toastView.getChildCount()>1)){
            toast = Toast.makeText(context, strText, time);
            toastView = null;
        }else{
            toast.setDuration(time);
            if (textview != null) {
                textview.setText(strText);
            }
        }
        return this;
    }
    public ToastTool Short(Context context, CharSequence strText){
        if(toast==null||(toastView!=null&&toastView.getChildCount()>1)){
            toast = Toast.makeText(context, strText, Toast.LENGTH_SHORT);
            toastView = null;
        }else{
            toast.setDuration(Toast.LENGTH_SHORT);
            if (textview != null) {
                textview.setText(strText);
            }
        }
        return this;
    }
    /**
     * top is in dp and is converted to pixels as an offset from the top edge.
     */
    public ToastTool show(int top,Context context){
        toast.setGravity(Gravity.TOP, 0, DensityTool.dp2px(context, top));
        toast.show();
        return this;
    }
    public ToastTool show(){
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return this;
    }
    /**
     * bottomPadding is in dp, measured up from the bottom edge.
     */
    public ToastTool showBottom(int bottomPadding,Context context){
        toast.setGravity(Gravity.BOTTOM, 0, DensityTool.dp2px(context, bottomPadding));
        toast.show();
        return this;
    }
    /**
     * Hides the toast if it is showing, or stops it from showing if it is still queued.
     */
    public void dissmiss(){
        toast.cancel();
    }
    /**
     * The toast's view must be a LinearLayout or the cast throws; once it has more than one child,
     * the next Long, Short or Indefinite call replaces the toast.
     */
    public ToastTool addView(View view,int index){
        toastView = (LinearLayout) toast.getView();
        toastView.addView(view, index);
        return this;
    }
    public ToastTool setTextNoImage(String content){
        textview.setText(content);
        return this;
    }

    public Toast getToast(){
        return toast;
    }

}
