/*
 * Callback contract for the down, move and up touch phases on a sticker icon, each given the
 * BenStickerView and its MotionEvent.
 */
package com.PeldaTro.butterfly.photoframes;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(BenStickerView stickerView, MotionEvent event);

    void onActionMove(BenStickerView stickerView, MotionEvent event);

    void onActionUp(BenStickerView stickerView, MotionEvent event);
}
