/*
 * Robolectric tests of the galleries: they start MainActivity, tap a cell through the static grids
 * Tab1.m_Recycler7 and Tab2.m_Recycler7, then check the started screen and the shared bitmap in
 * Const.background_view. Another test adds a native ad to the static Tab1.mNativeAds and checks
 * that the grid counts and shows it after the main looper runs; the last checks the cache cleanup
 * helpers on Tab1.
 */
package com.PeldaTro.butterfly.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Taps the first cell whose picture id is (or is not) divisible by 6; answers its picture. */
    private Bitmap tap(RecyclerView grid, int[] pictures, boolean adTap) {
        for (int i = 0; i < pictures.length; i++) {
            if ((pictures[i] % 6 == 0) == adTap) {
                // Scrolling and idling the main looper lay out the cell, so
                // findViewHolderForAdapterPosition finds a holder instead of null.
                grid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                // The expected bitmap is decoded anew from the drawable id, so callers compare it
                // by pixels with sameAs, not by identity.
                return ((BitmapDrawable) RuntimeEnvironment.getApplication().getDrawable(pictures[i])).getBitmap();
            }
        }
        throw new AssertionError("no such picture");
    }

    private void assertOpensWithPicture(Activity from, Class<? extends Activity> screen, Bitmap picture) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(picture.sameAs(Const.background_view));
        // Building from the captured Intent starts the screen as the tap asked for it.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // The content root's first child is the ImageView that ColorsView, and landView through
        // it, sets as its whole content view.
        ImageView view = (ImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // Identity shows the screen displays the very bitmap object held in Const.background_view.
        assertSame(Const.background_view, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void tab1TapWithNoInterstitialLoadedOpensColorsViewAtOnce() {
        MainActivity main = startMain();
        int[] pictures = ((Tab1) main.getSupportFragmentManager().getFragments().get(0)).backgroundIds;
        Bitmap picture = tap(Tab1.m_Recycler7, pictures, true);
        assertOpensWithPicture(main, ColorsView.class, picture);
    }

    @Test
    public void tab2TapOpensLandView() {
        MainActivity main = startMain();
        // Index 1 holds Tab2 because the pager also creates the page beside the visible one.
        int[] pictures = ((Tab2) main.getSupportFragmentManager().getFragments().get(1)).backgroundIds;
        Bitmap picture = tap(Tab2.m_Recycler7, pictures, false);
        assertOpensWithPicture(main, landView.class, picture);
    }

    @Test
    public void nativeAdArrivingLaterShowsAfterTheRedraw() {
        startMain();
        Tab1.mNativeAds.add(new NativeAd() {
            public String getHeadline() {
                return "Butterfly ad";
            }

            public void destroy() {
            }
        });
        try {
            // Runs five seconds of queued main-thread work before the grid is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            RecyclerView grid = Tab1.m_Recycler7;
            // 20 backgrounds plus the one added ad give 21, so position 20 is the ad cell.
            assertEquals(21, grid.getAdapter().getItemCount());
            // Scrolling far past the end brings the last position, 20, on screen so it has a
            // holder.
            grid.scrollBy(0, 100000);
            TextView ad = (TextView) grid.findViewHolderForAdapterPosition(20).itemView;
            assertEquals("Butterfly ad", ad.getText().toString());
        } finally {
            // The list is static and outlives this test, so it is cleared even when an assertion
            // fails.
            Tab1.mNativeAds.clear();
        }
    }

    @Test
    public void deleteCacheEmptiesTheCacheFolderAndDeleteDirRefusesWhatIsNotThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File nested = new File(context.getCacheDir(), "frames/inner");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "a.png").createNewFile());
        assertTrue(new File(context.getCacheDir(), "b.tmp").createNewFile());

        Tab1 tab = new Tab1();
        tab.deleteCache(context);
        String[] left = context.getCacheDir().list();
        // The cache folder itself may be gone, in which case list() answers null, so null counts
        // as empty.
        assertTrue(left == null || left.length == 0);

        assertFalse(tab.deleteDir(null));
        assertFalse(tab.deleteDir(new File(context.getCacheDir(), "missing")));
    }
}
