package app.ads.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.model.Facebook;
import com.garraTo.highvolume.ringtone.data.model.Google;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;

import app.helper.ActivityHelper;
import app.model.auth.LoginProvider;
import app.network.ApiService;
import app.ui.LoadingDialogThread;
import e.g.b.b.a.c;
import e.g.b.b.a.e_2;
import e.g.b.b.a.l;
import e.g.b.b.a.m_2;

/**
 * Base fragment that inflates layoutId into a binding, owns one loading dialog, and shows
 * interstitials chosen by the stored app settings.
 */
public abstract class AdFragment<VB extends ViewDataBinding> extends Fragment {

    /*region Fields*/

    /**
     * layout id for binding initialization.
     */
    public final int layoutId;

    /*endregion*/

    /*region Constructor*/

    public AdFragment(int layoutId) {
        this.layoutId = layoutId;
        // lazy handle to the API service; the result is not kept
        ActivityHelper.lazy(() -> ApiService.Companion.getInstance());
    }

    /*endregion*/

    /*region Property*/

    public VB binding;

    /**
     * Built on the first getValue() from the fragment's activity, so it must not be read before
     * the fragment is attached. Later reads reuse the same dialog.
     */
    public final r.b loadingDialogLazy = ActivityHelper.lazy(() -> {
        p.n.d.e_2 activity = N();
        r.o.c.g.b(activity, "requireActivity()");
        return new LoadingDialogThread(activity);
    });

    /**
     * returns the loader dialog attached to this fragment's activity
     */
    public final LoadingDialogThread getLoadingDialog() {
        return (LoadingDialogThread) loadingDialogLazy.getValue();
    }

    /**
     * Call show progress on Dialog
     */
    public final void startLoader(boolean isCancelable) {
        // A false flag is written to the shared dialog and nothing here sets it back, so later
        // calls with true stay non-cancelable. The dialog starts cancelable by back press but not
        // by an outside touch.
        if (!isCancelable) {
            getLoadingDialog().setCancelable(false);
            getLoadingDialog().setCanceledOnTouchOutside(false);
        }
        // run() is called directly, so no new thread starts. The show is handed to the UI thread.
        getLoadingDialog().run();
    }

    /**
     * dismisses the loader dialog and interrupts its thread
     */
    public final void hideLoader() {
        LoadingDialogThread loadingDialogThread = getLoadingDialog();
        // The dialog may be null; then only the interrupt happens.
        Dialog progressDialog = loadingDialogThread.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        loadingDialogThread.interrupt();
    }

    /**
     * inflaters view
     * sets Object to [binding]
     * returns view
     *
     * @param inflater LayoutInflater for view
     */
    @Override
    public View z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A null inflater throws NullPointerException.
        if (inflater == null) {
            throw null;
        }
        ViewDataBinding inflate = (p.l.e_2.c(inflater, layoutId, container, false));
        r.o.c.g.b(inflate, "DataBindingUtil.inflate(\u2026youtId, container, false)");
        // Unchecked cast. VB must be the binding class generated for layoutId, or a subclass using
        // binding fails with ClassCastException.
        this.binding = (VB) inflate;
        View root = binding.d;
        return root;
    }

    public final VB getBinding() {
        return binding;
    }

    /*endregion*/

    /*region Disposables*/

    public q.a.j.a disposables = new q.a.j.a();

    @Override
    public void A() {
        disposables.e();
        super.A();
    }

    @Override
    public void B() {
        super.B();
    }

    /*endregion*/

    /*region facebook ads*/
    public final void showFacebookInterstitial(String add_id, boolean isCancel, r.o.b.a<r.j> onCancel) {
        // Only the direct Facebook path opens the loader here. The AdMob fallback passes false
        // because the AdMob loader is still showing.
        if (isCancel) {
            startLoader(false);
        }
        InterstitialAd interstitialAd;
        interstitialAd = new InterstitialAd(N(), add_id);

        // Every path closes the loader: on load it closes before the show, and on error before
        // onCancel. onCancel runs after a dismissal or an error, and its exceptions are printed,
        // not rethrown.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                try {
                    onCancel.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                try {
                    hideLoader();

                    onCancel.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

                hideLoader();

                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener travels in the load config, so it must exist before loadAd.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    /*endregion*/

    /*****admob ads*/
    public final void showAdmobInterstitial(final String add_id, boolean isCancel, final r.o.b.a<r.j> onCancel, final r.o.b.a<r.j> onFail) {

        final l interstitialAd;

        // The loader opens whatever isCancel is. Here isCancel only decides the failure path.
        startLoader(false);

        interstitialAd = new l(N());
        interstitialAd.c(add_id);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        interstitialAd.a(adRequest);
        interstitialAd.b(new c() {

            @Override
            public void q() {
                onCancel.invoke();
            }

            @Override
            public void u(m_2 i) {
                // With isCancel the loader stays up and onFail takes over. Otherwise the loader
                // closes and onCancel runs.
                if (isCancel) {
                    onFail.invoke();
                } else {
                    hideLoader();
                    onCancel.invoke();
                }
            }

            @Override
            public void C() {
                // The loader closes before the ad's e() call.
                hideLoader();
                interstitialAd.e();
            }
        });
    }




    /**
     * Each call has a side effect: it either returns true and resets the stored count to 0, or it
     * increments the count. With an ads count of "3", calls see 0, 1 and 2 and return false, then
     * the fourth sees 3 and returns true. A missing count means 0, so every call returns true. A
     * non-numeric count throws NumberFormatException. Null settings return false and leave the
     * count alone.
     */
    public final boolean shouldShowAd() {

        boolean resp = false;
        AppSetting appSettings = SharedPref.instance.getAppSettings2();


        if (appSettings != null) {
            int intAdsCount;

            String adsCount = appSettings.getAdsCount();
            if (adsCount != null) {
                intAdsCount = Integer.parseInt(adsCount);
            } else {
                intAdsCount = 0;
            }

            if (intAdsCount <= SharedPref.instance.getAdsCurrentCount2()) {
                resp = true;

                SharedPref.instance.setAdsCurrentCount(0);

            } else {
                int currentCount = SharedPref.instance.getAdsCurrentCount2();
                currentCount++;
                SharedPref.instance.setAdsCurrentCount(currentCount);
            }
        }

        return resp;
    }


    /**
     * onCancel is the continuation. It runs when the ad flow ends, or at once when shouldShowAd or
     * the OFF setting skips the ad. Each network branch calls shouldShowAd exactly once.
     */
    public final void showInterstitialAd(r.o.b.a<r.j> onCancel) {
        AppSetting appSettings = SharedPref.instance.getAppSettings2();

        if (appSettings != null) {
            String adsShow = appSettings.getAdsShow();
            if (adsShow == null) {
                adsShow = "";
            }
            if (r.o.c.g.a(adsShow, LoginProvider.GOOGLE.code)) {
                if (shouldShowAd()) {
                    Google google = appSettings.getGoogle();


                    String addId = "";

                    if (google != null) {
                        if (google.getAdsInterstitial() != null) {
                            addId = google.getAdsInterstitial();
                        }
                    }

                    showAdmobInterstitial(addId, false, onCancel, () -> r.j.a);


                } else {
                    onCancel.invoke();
                }
            } else if (r.o.c.g.a(adsShow, LoginProvider.FACEBOOK.code)) {
                if (shouldShowAd()) {

                    Facebook facebook = appSettings.getFacebook();
                    String add_id = "";
                    if (facebook != null) {
                        if (facebook.getAdsInterstitial() != null) {
                            add_id = facebook.getAdsInterstitial();
                        }
                    }

                    showFacebookInterstitial(add_id, true, onCancel);
                } else {
                    onCancel.invoke();
                }

            } else if (r.o.c.g.a(adsShow, LoginProvider.BOTH.code)) {

                if (shouldShowAd()) {
                    Google google = appSettings.getGoogle();
                    String addId = "";

                    if (google != null) {
                        if (google.getAdsInterstitial() != null) {
                            addId = google.getAdsInterstitial();
                        }
                    }



                    // AdMob goes first with isCancel true, so a failure keeps the loader up and
                    // falls back to Facebook. That call passes false so that no second loader
                    // opens.
                    showAdmobInterstitial(addId, true, onCancel, () -> {

                        Facebook facebook1 = appSettings.getFacebook();
                        String add_id = "";
                        if (facebook1 != null) {
                            if (facebook1.getAdsInterstitial() != null) {
                                add_id = facebook1.getAdsInterstitial();
                            }
                        }

                        showFacebookInterstitial(add_id, false, onCancel);
                        return r.j.a;
                    });


                } else {
                    onCancel.invoke();
                }


            } else if (r.o.c.g.a(adsShow, LoginProvider.OFF.code)) {
                onCancel.invoke();
            }


        }


    }


    /*endregion*/

}
