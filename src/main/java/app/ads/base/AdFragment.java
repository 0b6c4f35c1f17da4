/*
 * Provides a base fragment that inflates a data-binding layout, keeps a lazily built loading
 * dialog, clears its RxJava subscriptions when the view and the fragment are destroyed, and shows
 * interstitial ads. showInterstitialAd reads the stored app settings and uses the adsShow code to
 * pick AdMob, Facebook, AdMob with Facebook as fallback, or no ad. For a provider code it asks
 * shouldShowAd whether this call's turn has come. The chosen path opens the loader, loads the ad,
 * hides the loader when the ad loads or fails, and then runs onCancel as the continuation.
 * Subclasses pass the layout id to the constructor and can use binding only after onCreateView.
 */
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

import kotlin.LazyKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import app.model.auth.AdsProvider;
import app.ui.LoadingDialogThread;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * VB is the binding class for the layout given as layoutId; subclasses read it through binding or
 * getBinding once onCreateView has run.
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
        // The id is inflated again in every onCreateView, so it must name a layout wrapped for
        // data binding.
        this.layoutId = layoutId;
    }

    /*endregion*/

    /*region Property*/

    public VB binding;

    /**
     * The dialog is built on the first getValue, which calls requireActivity and so throws
     * IllegalStateException if the fragment is not attached at that moment. Later calls return the
     * same LoadingDialogThread, tied to that first activity.
     */
    public final Lazy loadingDialogLazy = LazyKt.lazy(() -> {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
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
        // Only the false case changes the dialog, so passing true keeps whatever an earlier call
        // set: after startLoader(false), a later startLoader(true) still leaves the loader
        // non-cancelable.
        if (!isCancelable) {
            getLoadingDialog().setCancelable(false);
            getLoadingDialog().setCanceledOnTouchOutside(false);
        }
        // run executes on the current thread and does not start a new one; it hands the show step
        // to runOnUiThread, which runs it at once when the caller is already on the main thread.
        getLoadingDialog().run();
    }

    /**
     * dismisses the loader dialog and interrupts its thread
     */
    public final void hideLoader() {
        LoadingDialogThread loadingDialogThread = getLoadingDialog();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) {
            throw null;
        }
        // attachToRoot is false because the fragment system adds the returned root to container
        // itself.
        VB inflate = DataBindingUtil.inflate(inflater, layoutId, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(\u2026youtId, container, false)");
        // VB must be the binding class generated for layoutId, or a subclass using binding fails
        // with ClassCastException.
        this.binding = inflate;
        return binding.getRoot();
    }

    public final VB getBinding() {
        return binding;
    }

    /*endregion*/

    /*region Disposables*/

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Clearing again here catches subscriptions added after the view was gone; clearing an
        // empty container does nothing.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so a view created again later
     * can add new subscriptions to the same field.
     */
    @Override
    public void onDestroyView() {
        // The subscriptions made in onViewCreated end with the view.
        disposables.clear();
        super.onDestroyView();
    }

    /*endregion*/

    /*region facebook ads*/
    public final void showFacebookInterstitial(String adId, boolean openLoader, Function0<Unit> onCancel) {
        // The fallback from showAdmobInterstitial passes false here because its loader is already
        // on screen.
        if (openLoader) {
            startLoader(false);
        }
        InterstitialAd interstitialAd;
        interstitialAd = new InterstitialAd(requireActivity(), adId);

        // The listener drives the rest: a loaded ad hides the loader and is shown, dismissal or
        // error runs onCancel, and the other callbacks do nothing.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // An exception from onCancel is printed and swallowed, so it does not leave the
                // SDK callback.
                try {
                    onCancel.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                try {
                    // hideLoader runs before onCancel, so the continuation starts with the loader
                    // closed; in the AdMob fallback this closes the loader that AdMob opened.
                    hideLoader();

                    onCancel.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The loader closes before the ad appears, and onCancel waits for
                // onInterstitialDismissed.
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

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    /*endregion*/

    /*****admob ads*/
    public final void showAdmobInterstitial(final String adId, boolean hasFallback, final Function0<Unit> onCancel, final Function0<Unit> onFail) {

        final com.google.android.gms.ads.InterstitialAd interstitialAd;

        // The loader opens whatever hasFallback is. Here hasFallback only decides the failure path.
        startLoader(false);

        // A new ad object is made on each call with the activity as context; adId is empty when
        // the settings hold no Google id.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(requireActivity());
        interstitialAd.setAdUnitId(adId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // onCancel runs after the user closes a shown ad; an exception from it is not
                // caught here.
                onCancel.invoke();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // With hasFallback the loader stays up and onFail takes over. Otherwise the loader
                // closes and onCancel runs.
                if (hasFallback) {
                    onFail.invoke();
                } else {
                    hideLoader();
                    onCancel.invoke();
                }
            }

            @Override
            public void onAdLoaded() {
                // The loader closes before the ad is shown.
                hideLoader();
                interstitialAd.show();
            }
        });
    }




    /**
     * Paces ads with a counter kept in SharedPref. The limit N comes from adsCount, with a missing
     * value read as 0. Each false answer adds one to the stored count and each true answer resets
     * it to 0. With N = 2 and the count at 0, three calls return false (count 1), false (count 2),
     * then true (count 0), so one ad in every N + 1 calls; N = 0 gives true every time. Without
     * stored settings it returns false and leaves the count alone.
     */
    public static boolean shouldShowAd() {

        boolean resp = false;
        AppSetting appSettings = SharedPref.INSTANCE.getAppSettings();


        if (appSettings != null) {
            int intAdsCount;

            String adsCount = appSettings.getAdsCount();
            if (adsCount != null) {
                // A non-numeric adsCount makes parseInt throw NumberFormatException, which leaves
                // this method and reaches the caller of showInterstitialAd.
                intAdsCount = Integer.parseInt(adsCount);
            } else {
                intAdsCount = 0;
            }

            if (intAdsCount <= SharedPref.INSTANCE.getAdsCurrentCount()) {
                resp = true;

                SharedPref.INSTANCE.setAdsCurrentCount(0);

            } else {
                int currentCount = SharedPref.INSTANCE.getAdsCurrentCount();
                currentCount++;
                SharedPref.INSTANCE.setAdsCurrentCount(currentCount);
            }
        }

        return resp;
    }


    /**
     * onCancel is the continuation. It runs when the ad flow ends, or at once when shouldShowAd,
     * the OFF setting, an unknown setting or no stored settings skip the ad. Each network branch
     * calls shouldShowAd exactly once.
     */
    public final void showInterstitialAd(Function0<Unit> onCancel) {
        AppSetting appSettings = SharedPref.INSTANCE.getAppSettings();

        if (appSettings != null) {
            // A missing adsShow is treated as an empty code before it is matched against the
            // provider codes.
            String adsShow = appSettings.getAdsShow();
            if (adsShow == null) {
                adsShow = "";
            }
            if (Intrinsics.areEqual(adsShow, AdsProvider.GOOGLE.code)) {
                // shouldShowAd is called only in a provider branch, so the OFF and unknown codes
                // leave the counter untouched, while a provider branch advances or resets it even
                // if the ad later fails to load.
                if (shouldShowAd()) {
                    Google google = appSettings.getGoogle();


                    // With no Google block or no interstitial id stored, the empty default id is
                    // passed on.
                    String googleId = "";

                    if (google != null) {
                        if (google.getAdsInterstitial() != null) {
                            googleId = google.getAdsInterstitial();
                        }
                    }

                    // hasFallback is false, so onFail is never called and the no-op lambda only
                    // fills the parameter; a load failure hides the loader and runs onCancel.
                    showAdmobInterstitial(googleId, false, onCancel, () -> Unit.INSTANCE);


                } else {
                    onCancel.invoke();
                }
            } else if (Intrinsics.areEqual(adsShow, AdsProvider.FACEBOOK.code)) {
                if (shouldShowAd()) {

                    Facebook facebook = appSettings.getFacebook();
                    String facebookId = "";
                    if (facebook != null) {
                        if (facebook.getAdsInterstitial() != null) {
                            facebookId = facebook.getAdsInterstitial();
                        }
                    }

                    // openLoader true opens a non-cancelable loader before loading starts.
                    showFacebookInterstitial(facebookId, true, onCancel);
                } else {
                    onCancel.invoke();
                }

            } else if (Intrinsics.areEqual(adsShow, AdsProvider.BOTH.code)) {

                if (shouldShowAd()) {
                    Google google = appSettings.getGoogle();
                    String googleId = "";

                    if (google != null) {
                        if (google.getAdsInterstitial() != null) {
                            googleId = google.getAdsInterstitial();
                        }
                    }



                    // AdMob goes first with hasFallback true, so a failure keeps the loader up and
                    // falls back to Facebook. That call passes false so that no second loader
                    // opens.
                    showAdmobInterstitial(googleId, true, onCancel, () -> {

                        // The Facebook id is read only when AdMob fails, from the settings object
                        // captured at the start of showInterstitialAd.
                        Facebook facebook = appSettings.getFacebook();
                        String facebookId = "";
                        if (facebook != null) {
                            if (facebook.getAdsInterstitial() != null) {
                                facebookId = facebook.getAdsInterstitial();
                            }
                        }

                        // Facebook's onAdLoaded and onError call hideLoader, which closes the
                        // loader that the AdMob attempt left open.
                        showFacebookInterstitial(facebookId, false, onCancel);
                        return Unit.INSTANCE;
                    });


                } else {
                    onCancel.invoke();
                }


            } else if (Intrinsics.areEqual(adsShow, AdsProvider.OFF.code)) {
                onCancel.invoke();
            } else {
                onCancel.invoke();
            }


        } else {
            onCancel.invoke();
        }


    }


    /*endregion*/

}
