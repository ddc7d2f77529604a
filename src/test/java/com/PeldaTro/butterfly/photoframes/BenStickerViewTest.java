/*
 * Robolectric test of the sticker frame's touch routing: a 50 by 50 icon at the origin records
 * each callback with whether it got this view, then one gesture starting inside the icon and one
 * starting outside are dispatched. Only the first gesture may reach the event, in down, move, up
 * order.
 */
package com.PeldaTro.butterfly.photoframes;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BenStickerViewTest {
    private final List<String> heard = new ArrayList<>();
    private final BenStickerView view = new BenStickerView(RuntimeEnvironment.getApplication());

    private void touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and the coordinates
        // matter here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchStartingOnTheIconReachesItsEventInOrderAndOneOutsideDoesNot() {
        ColorDrawable icon = new ColorDrawable(0xffff0000);
        icon.setBounds(0, 0, 50, 50);
        view.setIcon(icon, new StickerIconEvent() {
            public void onActionDown(BenStickerView stickerView, MotionEvent event) {
                heard.add("down " + (stickerView == view));
            }

            public void onActionMove(BenStickerView stickerView, MotionEvent event) {
                heard.add("move " + (stickerView == view));
            }

            public void onActionUp(BenStickerView stickerView, MotionEvent event) {
                heard.add("up " + (stickerView == view));
            }
        });

        touch(MotionEvent.ACTION_DOWN, 10, 10);
        // The move at (20, 20) is still routed to the icon because routing was chosen at the down.
        touch(MotionEvent.ACTION_MOVE, 20, 20);
        touch(MotionEvent.ACTION_UP, 20, 20);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // This gesture began at (100, 100), outside the icon, so this move onto the icon and the
        // next up go to the children, not the event.
        touch(MotionEvent.ACTION_MOVE, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        assertEquals(List.of("down true", "move true", "up true"), heard);
    }
}
