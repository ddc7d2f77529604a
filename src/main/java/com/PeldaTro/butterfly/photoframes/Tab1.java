/*
 * Lists twenty bundled wallpaper drawables in a two-column staggered grid through the
 * bgs_ofline_applovin adapter, which also receives a static list of native ads loaded in the
 * background. onViewCreated fills the item list, builds the adapter, then attaches it with its
 * click listener. When a connection is available it also refreshes the grid once after 5 seconds,
 * so the adapter re-reads its data after the ads have had time to load, and swipe-to-refresh does
 * the same on demand. A tap decodes the chosen drawable into the static Const.background_view and
 * opens ColorsView. When the tapped value is a multiple of 6, a loaded interstitial is shown
 * first.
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

public class Tab1 extends Fragment {
    /**
     * Static, so it refers to the grid of the most recently created view; onViewCreated reassigns
     * it each time.
     */
    public static RecyclerView m_Recycler7;
    public static Dialog addialog1;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private InterstitialAd mInterstitialAd;//googleadmob
    private AdRequest adRequest;

    /**
     * Holds only the last item built by loadImages2; the list keeps every item.
     */
    private newMovie menustckbg;

    private bgs_ofline_applovin bg_ofline2;

    /**
     * An instance field, so it survives view recreation while this fragment instance lives;
     * loadImages2 clears it before refilling.
     */
    private List<Object> mRecyclerViewItems2 = new ArrayList<Object>();
    /**
     * Static and passed to the adapter. Native ads loaded while this fragment's view is shown are
     * appended here, and destroyed and removed when the view is destroyed.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * Order here sets grid order and each item's id, its index from 0 to 19.
     */
    int[] backgroundIds = {
            R.drawable.walls71,
            R.drawable.walls72,
            R.drawable.walls73,
            R.drawable.walls74,
            R.drawable.walls75,
            R.drawable.walls76,
            R.drawable.walls77,
            R.drawable.walls78,
            R.drawable.walls79,
            R.drawable.walls80,
            R.drawable.walls81,
            R.drawable.walls82,
            R.drawable.walls83,
            R.drawable.walls84,
            R.drawable.walls85,
            R.drawable.walls86,
            R.drawable.walls87,
            R.drawable.walls88,
            R.drawable.walls89,
            R.drawable.walls90,
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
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
        // Both ad loads are asynchronous. They start before the adapter exists, and their results
        // land in mNativeAds and mInterstitialAd later.
        loadNativeAd();
        initInterstitialAd();//admob

        m_Recycler7.setVisibility(View.VISIBLE);

        // The list must be filled before the adapter is constructed with it just below.
        loadImages2();
        bg_ofline2 = new bgs_ofline_applovin(this.getActivity(), mRecyclerViewItems2,mNativeAds);
        // A SwipeRefreshLayout keeps one listener, so the identical listener set at the end of
        // this method replaces this one.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            public void onRefresh()
            {

                bg_ofline2.notifyDataSetChanged();

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Must follow the adapter construction above: it attaches bg_ofline2 to the grid and calls
        // initEvent, which would throw on a null adapter.
        offlinebg_gallery();
        if(MainActivity.InternetConnection.checkConnection(getContext()))
        {
            // A one-shot refresh 5 seconds later on the main thread, skipped when the connection
            // check fails.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    bg_ofline2.notifyDataSetChanged();
                }
            }, 5000);
        }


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
        // Each ad is destroyed before the list is emptied, releasing its resources.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        mNativeAds.clear();
    }
    //**admob interstitial**
    private void initInterstitialAd() {
        // Fresh request per call. The asynchronous result overwrites mInterstitialAd with the ad
        // on success or with null on failure, using the bginter_id ad unit.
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

        // One loadAd call on the native_id unit. Each ad delivered to the listener is appended,
        // and the failure and click callbacks do nothing, so a failed load leaves the list as it
        // was.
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

        // On a fresh fragment the list is empty and nothing is cleared. When the view is recreated
        // it already holds 20 items, 20 >= 20 clears it, and the refill yields 20 again rather
        // than 40.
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

            // Both image arguments are the same drawable id. The item's id is its position in
            // the array.
            menustckbg = new newMovie(position, "Bgs", resId, resId);


            mRecyclerViewItems2.add(menustckbg);

            position++;


        }
    }

    //offline bgs
    private void offlinebg_gallery() {

        // The click listener goes on the same adapter the grid now displays.
        m_Recycler7.setAdapter(bg_ofline2);
        initEvent();

    }



    public void freeMemory() {
        // Requests pending finalizers and garbage collection; both are hints to the runtime with
        // no guaranteed effect.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }

    /**
     * Any exception from locating or deleting the cache is swallowed, and deleteDir's result is
     * ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, removing children before their directory because a non-empty directory
     * can't be deleted. It returns false at the first failed child, leaving the rest in place. It
     * also returns false for null or for a path that is neither a file nor a directory.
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
                // Values the adapter passes that divide by 6 go through the interstitial: 12 shows
                // the ad first if one is loaded, while 7 opens the background directly.
                if (resId % 6 == 0) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Tab1.this.getActivity());
                        // The background opens only after the ad is dismissed or fails to show,
                        // and showing it starts loading the next one.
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
                        // No ad is loaded, so the background opens at once and a load is requested
                        // so a later qualifying tap can show one.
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
        // Set before startActivity so the static field already holds the image when ColorsView is
        // launched.
        Const.background_view = BitmapFactory.decodeResource(getResources(), resId);
        Matrix matrix = new Matrix();
        // The identity Matrix applies no transform, so the result keeps the decoded drawable's
        // width and height.
        Const.background_view = Bitmap.createBitmap(Const.background_view, 0, 0, Const.background_view.getWidth(), Const.background_view.getHeight(), matrix, true);
        startActivity(new Intent(this.getContext(), ColorsView.class));
    }


}
