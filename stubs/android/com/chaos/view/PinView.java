// stand-in for com.chaos.view.PinView (ChaosLeung PinView, com.chaos.view:pinview; not served by the registry)
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text for a fixed number of characters, drawn as one underlined box per character. */
public class PinView extends AppCompatEditText {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount = 4;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, no PinView attributes such as item count or line colour are read
        // from attrs, so the defaults hold until the setters are called.
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(getCurrentTextColor());
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        requestLayout();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount <= 0) return;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) itemCount;
        float y = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * width;
            canvas.drawLine(left + width * 0.1f, y, left + width * 0.9f, y, linePaint);
        }
    }
}
