/*
 * Extends the PinView widget so that a release of the back key, seen before the input method
 * handles it, is reported to a registered listener together with the entered text.
 */
package com.galneno.gaia.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.chaos.view.PinView;

import uihelper.OnEditTextImeBackListener;

public class PinViewBackEvent extends PinView {
    private OnEditTextImeBackListener imeBackListener;

    public PinViewBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinViewBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && imeBackListener != null) {
                imeBackListener.onImeBack(this, getText().toString());
            }
        }
        // super.dispatchKeyEvent calls PinView's implementation directly, so a subclass override
        // of dispatchKeyEvent is bypassed here. Its result decides whether the event is consumed
        // before the input method.
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(OnEditTextImeBackListener listener) {
        imeBackListener = listener;
    }
}
