/*
 * Shows a second set of twenty bundled wallpapers in a two-column staggered grid through the
 * bgs_ofline_applovin adapter, together with its own static native-ad list. It inflates the same
 * layout as Tab1 and follows the same steps: fill items, build the adapter, attach it with a click
 * listener, then refresh once after 5 seconds when connected and again on each swipe. A tap stores
 * the decoded drawable in the static Const.background_view and opens landView. When the tapped
 * value is a multiple of 6, a loaded interstitial is shown first.
 */
package com.PeldaTro.butterfly.photoframes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Tab2 extends Fragment {
    /**
     * Static; reassigned to this fragment's grid every time its view is created.
     */
    public static RecyclerView m_Recycler7;
    public static Dialog addialog1;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private InterstitialAd mInterstitialAd;//googleadmob
    private AdRequest adRequest;

    private newMovie menustckbg;

    private bgs_ofline_applovin bg_ofline2;

    /**
     * Survives view recreation with the fragment instance; loadImages2 clears it before refilling.
     */
    private List<Object> mRecyclerViewItems2 = new ArrayList<Object>();
    /**
     * Static and passed to the adapter. Native ads loaded while this fragment's view is shown are
     * appended here, and destroyed and removed when the view is destroyed. Separate from Tab1's.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * Order sets grid order and item ids 0 to 19.
     */
    int[] backgroundIds = {
            R.drawable.walls101,
            R.drawable.walls102,
            R.drawable.walls103,
            R.drawable.walls104,
            R.drawable.walls105,
            R.drawable.walls106,
            R.drawable.walls107,
            R.drawable.walls108,
            R.drawable.walls109,
            R.drawable.walls110,
            R.drawable.walls111,
            R.drawable.walls112,
            R.drawable.walls113,
            R.drawable.walls114,
            R.drawable.walls115,
            R.drawable.walls116,
            R.drawable.walls117,
            R.drawable.walls118,
            R.drawable.walls119,
            R.drawable.walls120,
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Uses the tab1 layout, so the view ids looked up below are the same as in Tab1.
        return inflater.inflate(R.layout.tab1, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        //**menu ofline background**
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        m_Recycler7 = view.findViewById(R.id.onrecycler_view3);
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler7.setLayoutManager(gridLayoutManager2);
        // Both loads finish later and asynchronously, filling mNativeAds and mInterstitialAd.
        loadNativeAd();
        initInterstitialAd();//admob

        m_Recycler7.setVisibility(View.VISIBLE);

        // Items must exist before the adapter is built from the list.
        loadImages2();
        bg_ofline2 = new bgs_ofline_applovin(this.getActivity(), mRecyclerViewItems2,mNativeAds);

        // Must come after the adapter is created, since initEvent calls a method on bg_ofline2.
        offlinebg_gallery();
        if(MainActivity.InternetConnection.checkConnection(getContext()))
        {
            // Runs once on the main thread after 5 seconds, only when the connection check passes,
            // so the grid redraws after ads have had time to arrive.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    bg_ofline2.notifyDataSetChanged();
                }
            }, 5000);
        }


        // Redraws from the current lists and stops the spinner right away; nothing is reloaded.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh()
            {

                bg_ofline2.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // Destroys every ad first, then empties the shared list.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        mNativeAds.clear();
    }
    //**admob interstitial**
    private void initInterstitialAd() {
        // Each call issues a new bginter_id request; on arrival the field becomes the ad, or null
        // on failure.
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(/* context = */ requireContext(),
                /* adUnitId = */ getResources().getString(R.string.bginter_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
    //**google admob native**//

    private void loadNativeAd() {

        // A single request; every ad it delivers is appended, and failures are ignored, leaving
        // the list unchanged.
        AdLoader adLoader = new AdLoader.Builder(getContext(), getString(R.string.native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                        // Appended to the shared static list, which onDestroyView empties.
                        mNativeAds.add(unifiedNativeAd);

                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    //**loading images for offline background RecylerView**//

    private void loadImages2() {

        // The first call sees 0 items and adds 20; a call after view recreation sees 20 >= 20,
        // clears, and adds 20 again, avoiding duplicates.
        if (mRecyclerViewItems2.size() >= backgroundIds.length) {
            mRecyclerViewItems2.clear();
        }


        int position = 0;
        while (true) {
            if (position >= backgroundIds.length) {
                break;
            }

            int resId = backgroundIds[position];


            Log.d("contdada " + position, "k:asasas " + resId);

            // Both image arguments carry the same drawable id. The item's id is its position in
            // the array.
            menustckbg = new newMovie(position, "Bgs", resId, resId);


            mRecyclerViewItems2.add(menustckbg);

            position++;


        }
    }

    //offline bgs
    private void offlinebg_gallery() {

        // Attach first, then set the click listener on this same adapter.
        m_Recycler7.setAdapter(bg_ofline2);
        initEvent();

    }

    public void freeMemory() {
        // Only asks the runtime to finalize and collect; neither call guarantees memory is freed.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }

    /**
     * Errors are swallowed and the deletion result is discarded.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Recursive, post-order delete: contents first, then the directory itself. It stops and
     * returns false at the first child that can't be deleted, and returns false for null or a
     * missing path.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    //**loading background click listner**//

    private void initEvent() {
        bg_ofline2.setOnItemClickListener(new bgs_ofline_applovin.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, final int resId, int ids) {
                // Multiples of 6 (e.g. 18) show a loaded interstitial before opening; other values
                // (e.g. 19) open directly.
                if (resId % 6 == 0) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Tab2.this.getActivity());
                        // Opening waits for the ad to be dismissed or to fail, and the next ad is
                        // requested as soon as this one shows.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                addBgItem(resId);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                addBgItem(resId);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                initInterstitialAd();
                            }
                        });

                    } else {
                        // No ad available: open now and start a load for a later multiple-of-6
                        // tap.
                        addBgItem(resId);
                        initInterstitialAd();
                    }
                } else {
                    addBgItem(resId);
                }
            }
        });
    }

    private void addBgItem(int resId) {
        // The static field is filled before landView starts, so the image is already there when it
        // launches.
        Const.background_view = BitmapFactory.decodeResource(getResources(), resId);
        Matrix matrix = new Matrix();
        // Identity matrix over the full bounds, so the bitmap keeps the decoded size with no
        // rotation or scaling.
        Const.background_view = Bitmap.createBitmap(Const.background_view, 0, 0, Const.background_view.getWidth(), Const.background_view.getHeight(), matrix, true);
        startActivity(new Intent(this.getContext(), landView.class));
    }

}
