package com.PeldaTro.butterfly.photoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that draws a sticker icon over its children and hands a touch that starts on the icon to
 * the icon's StickerIconEvent.
 */
public class BenStickerView extends FrameLayout {
    private Drawable icon;
    private StickerIconEvent iconEvent;
    private boolean touchOnIcon;

    public BenStickerView(Context context) {
        super(context);
    }

    /**
     * Sets the icon, drawn within its bounds, and the event that hears touches on it.
     */
    public void setIcon(Drawable icon, StickerIconEvent iconEvent) {
        this.icon = icon;
        this.iconEvent = iconEvent;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchOnIcon = icon != null && iconEvent != null
                    && icon.getBounds().contains((int) event.getX(), (int) event.getY());
        }
        if (!touchOnIcon) {
            return super.dispatchTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            iconEvent.onActionDown(this, event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            iconEvent.onActionMove(this, event);
        } else if (action == MotionEvent.ACTION_UP) {
            iconEvent.onActionUp(this, event);
            touchOnIcon = false;
        }
        return true;
    }
}
