/*
 * Main screen: a ViewPager from activity_main whose adapter makes Tab1 at page 0 and Tab2 at page
 * 1, titled from string resources. Nested InternetConnection offers a static check of the active
 * network to any caller with a Context.
 */
package com.PeldaTro.butterfly.photoframes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the two background galleries, Tab1 and Tab2, as tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed; the other
        // stays at most started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            public Fragment getItem(int position) {
                // Any position but 0 yields a Tab2; getCount keeps positions to 0 and 1.
                return position == 0 ? new Tab1() : new Tab2();
            }

            public int getCount() {
                return 2;
            }

            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab1 : R.string.tab2);
            }
        });
    }

    public static class InternetConnection {
        /**
         * True when the active network is connected; false when there is none or it isn't.
         */
        public static boolean checkConnection(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            // With no active network the null check answers false instead of throwing.
            return network != null && network.isConnected();
        }
    }
}
