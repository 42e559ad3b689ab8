/*
 * Draws a load-progress overlay on top of an image: the part not yet loaded is dimmed from the top
 * down, and the percentage is printed near the middle. setProgress stores a 0–1 fraction and calls
 * invalidate. onDraw then paints a translucent black rectangle over the top (1 - progress) of the
 * height, a fully transparent one over the rest, and the text until the value reaches 100.
 */
package com.evvetor.puke.fuzia.Weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PSImageProgress extends ImageView {

    private Paint mLoadPaint;//已加载部分paint
    private Paint mRemainedPaint;//未加载部分paint
    private Paint mTextPaint;//百分比paint
    private float mProgress;//0-1之间 表示百分比进度

    public PSImageProgress(Context context) {
        this(context, null);
    }

    public PSImageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Starting at 1 means a new view draws no dimming and no percentage until setProgress is
        // called.
        mProgress = 1;
        //未加载部分paint
        mRemainedPaint = new Paint();
        mRemainedPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 dims the part of the image under it.
        mRemainedPaint.setAlpha(150);
        //已加载部分paint
        mLoadPaint = new Paint();
        mLoadPaint.setColor(Color.BLACK);
        // Alpha 0 makes the loaded-part rectangle invisible, so that part of the image shows
        // unchanged.
        mLoadPaint.setAlpha(0);
        //百分比paint
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(sp2px(getContext(), 12));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    /**
     * @param progress 0-1之间
     */
    public void setProgress(float progress) {
        // Values above 1 are clamped to 1; all other values are stored as given.
        if(progress>1){
            mProgress = 1;
        }else{
            mProgress = progress;
        }
        invalidate();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制未加载部分
        Rect rectRemained = new Rect(0, 0, getWidth(),(int) ( getHeight() * (1 - mProgress)));
        canvas.drawRect(rectRemained, mRemainedPaint);
        // 绘制已加载部分
        Rect rectLoad = new Rect(0, (int) (getHeight() * (1 - mProgress)), getWidth(), getHeight());
        canvas.drawRect(rectLoad, mLoadPaint);
        // The cast truncates, so 0.999 gives 99 and the text is hidden only at exactly 100.
        int x = (int) (mProgress * 100);
        if(x!=100){
            String text = (int)(mProgress * 100) + "%";
            float textWidth = mTextPaint.measureText(text);
            float textHeight = sp2px(getContext(), 12);

            // drawText's y is the baseline; with a height of 200 and a text height of 36 px, the
            // baseline sits at 82.
            canvas.drawText(text, (int) ((getWidth() - textWidth) / 2), (int) ((getHeight() - textHeight) / 2), mTextPaint);
        }
    }

    private int sp2px(Context context, float spVal)
    {
        // Example: 12 sp with a scaledDensity of 3 gives 36.5, which truncates to 36 px.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
