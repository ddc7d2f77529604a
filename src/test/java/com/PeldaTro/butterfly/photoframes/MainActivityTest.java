/*
 * Robolectric tests of the entry path and the network check: a tap on Promational's start button
 * must start MainActivity, whose pager then has two titled tabs and a filled Tab1 grid, and
 * checkConnection must follow whatever active network the shadow ConnectivityManager reports.
 */
package com.PeldaTro.butterfly.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startButtonOpensMainActivityWithBothGalleries() {
        Promational promational = Robolectric.buildActivity(Promational.class).setup().get();
        promational.findViewById(R.id.start).performClick();
        Intent next = shadowOf(promational).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured Intent runs MainActivity as the tap started it; visible()
        // attaches its window so the grid lays out children.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(main.getString(R.string.tab2), pager.getAdapter().getPageTitle(1));
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof Tab1);
        // The adapter counts items plus ads, so 20 means 20 background cells with no ad added.
        assertEquals(20, Tab1.m_Recycler7.getAdapter().getItemCount());
        assertTrue(Tab1.m_Recycler7.getChildCount() > 0);
    }

    @Test
    public void checkConnectionAnswersWhetherTheActiveNetworkIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network is connected, so the check answers true before any
        // change.
        assertTrue(MainActivity.InternetConnection.checkConnection(context));

        // A Wi-Fi network in the DISCONNECTED state is present but not connected, so isConnected()
        // makes the check false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(MainActivity.InternetConnection.checkConnection(context));

        // With no active network at all, the null check answers false instead of throwing.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(MainActivity.InternetConnection.checkConnection(context));
    }
}
