/*
 * Stand-in for com.lylc.widget.circularprogressbar.CircularProgressBar, which no registry serves:
 * a ProgressBar that draws its progress as an arc around a title and a subtitle.
 */
package com.lylc.widget.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSubTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private String mTitle = "";
    private String mSubTitle = "";

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is the determinate one, so setProgress takes effect.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        float density = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(8 * density);
        mTrackPaint.setColor(Color.LTGRAY);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(8 * density);
        mArcPaint.setColor(Color.rgb(0, 121, 107));
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mTitlePaint.setTextSize(20 * density);
        mTitlePaint.setColor(Color.BLACK);
        mSubTitlePaint.setTextAlign(Paint.Align.CENTER);
        mSubTitlePaint.setTextSize(12 * density);
        mSubTitlePaint.setColor(Color.DKGRAY);
    }

    public void setTitle(String title) {
        mTitle = title;
        invalidate();
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
        invalidate();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = mArcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        mBounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(mBounds, 0, 360, false, mTrackPaint);
        canvas.drawArc(mBounds, -90, 360f * getProgress() / getMax(), false, mArcPaint);
        canvas.drawText(mTitle, mBounds.centerX(), mBounds.centerY(), mTitlePaint);
        canvas.drawText(mSubTitle, mBounds.centerX(), mBounds.centerY() + mSubTitlePaint.getTextSize() * 1.5f, mSubTitlePaint);
    }
}
