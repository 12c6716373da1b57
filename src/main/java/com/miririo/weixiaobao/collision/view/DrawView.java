package com.miririo.weixiaobao.collision.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.miririo.weixiaobao.R;

/**
 * 功能：    会员树的连接线
 * Draws one line from (x1, y1) to (x2, y2), in px relative to its parent. It is added without
 * LayoutParams, so it fills the parent to keep both points inside its bounds.
 */
public class DrawView extends View {

    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context, int x1, int y1, int x2, int y2) {
        super(context);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        paint.setColor(context.getResources().getColor(R.color.gray_middle));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(Math.max(MeasureSpec.getSize(widthMeasureSpec), Math.max(x1, x2) + 1),
                Math.max(MeasureSpec.getSize(heightMeasureSpec), Math.max(y1, y2) + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
