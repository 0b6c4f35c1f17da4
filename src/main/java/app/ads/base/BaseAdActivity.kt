/*
 * Base for screens whose content is a data-binding layout: onCreate inflates layoutId into binding
 * and makes its root the content view. subscribeWith runs requests on the io thread and keeps
 * their subscriptions in disposables until onDestroy, raising the shared loading dialog when
 * asked; handleError takes that loader down again. The ad methods read the stored app settings,
 * and adsShow picks Google, Facebook, both (Google first, Facebook when Google fails) or none.
 * Interstitials use the same loading dialog, which stays up from the request until an ad loads or
 * the last network in the chain gives up.
 */
package app.ads.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model.auth.AdsProvider
import app.network.ApiService
import app.ui.LoadingDialogThread
import app.ui.binding.NativeAdBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.garraTo.highvolume.ringtone.R
import com.garraTo.highvolume.ringtone.common.googleAdmob.TemplateView
import com.garraTo.highvolume.ringtone.common.utils.alert
import com.garraTo.highvolume.ringtone.data.model.AppSetting
import com.garraTo.highvolume.ringtone.data.pref.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base screen: inflates layoutId into [binding], runs requests with a loader, and shows the ads
 * that the stored app settings choose, by AdFragment's rules.
 */
abstract class BaseAdActivity<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Set in onCreate; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: VB

    /**
     * Read from the holder on each access rather than kept in the activity, so it always gives the
     * service the holder has now.
     */
    val repository: ApiService
        get() = ApiService.holder.service

    /** Requests in flight that keep the loader up. */
    @JvmField
    var loadingCount = 0

    /**
     * Every subscription made by subscribeWith lands here and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created on the first showLoader or hideLoader call, bound to this activity, and reused for
     * every later request.
     */
    private val loadingDialog by lazy { LoadingDialogThread(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached; setContentView on the next line attaches the
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Cleared before super so that no result or error callback from a pending request reaches
        // the destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    /** Runs the request on the io thread and hands its result to onSuccess on the main thread. */
    @JvmOverloads
    fun <T : Any> subscribeWith(observable: Observable<T>, showLoader: Boolean = true, onSuccess: (T) -> Unit) {
        // Counted before subscribing; with showLoader false the request runs silently and the
        // count is untouched.
        if (showLoader) {
            loadingCount++
            showLoader()
        }
        // Success goes to LoadingCompleteConsumer with the same showLoader flag and failures go to
        // an ErrorConsumer, both on the main thread because of observeOn.
        disposables.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadingCompleteConsumer(this, showLoader, onSuccess), ErrorConsumer<T>(this, true))
        )
    }

    @JvmOverloads
    fun showLoader(isCancelable: Boolean = false) {
        // Only a non-cancelable call sets these flags; a cancelable call keeps whatever an earlier
        // call left on the reused dialog.
        if (!isCancelable) {
            loadingDialog.setCancelable(false)
            loadingDialog.setCanceledOnTouchOutside(false)
        }
        loadingDialog.run()
    }

    fun hideLoader() {
        // The dialog may be null when the loader was never shown, hence the safe call.
        loadingDialog.dialog?.dismiss()
        loadingDialog.interrupt()
    }

    /** A failed request closes the loader; with showErrors an alert tells of it. */
    fun handleError(error: Throwable, showErrors: Boolean) {
        Log.e(javaClass.simpleName, "request failed", error)
        // Reset to 0 rather than decremented, so one failure drops the loader for every request
        // still counted.
        loadingCount = 0
        hideLoader()
        // Skipped while the activity is finishing, when a new dialog would have no window to show
        // in.
        if (showErrors && !isFinishing) {
            alert(this, error.message ?: error.toString(), getString(R.string.app_name), ShowOkDialog(this)).show()
        }
    }

    /** Called when the user closes the error alert. */
    open fun onErrorAcknowledged() {
    }

    fun showInterstitialAd(onCancel: () -> Unit) {
        // Without stored settings no ad is tried and onCancel runs at once; onCancel is how the
        // screen carries on, called after the ad closes or fails.
        val settings = SharedPref.INSTANCE.appSettings ?: return onCancel()
        // A missing network block gives an empty id rather than null.
        val googleId = settings.google?.adsInterstitial ?: ""
        val facebookId = settings.facebook?.adsInterstitial ?: ""
        // A null adsShow becomes "", which matches no provider code and so falls to the else
        // branch.
        when (settings.adsShow ?: "") {
            AdsProvider.GOOGLE.code ->
                if (AdFragment.shouldShowAd()) showAdmobInterstitial(googleId, onCancel, null) else onCancel()
            AdsProvider.FACEBOOK.code ->
                if (AdFragment.shouldShowAd()) showFacebookInterstitial(facebookId, true, onCancel) else onCancel()
            AdsProvider.BOTH.code ->
                if (AdFragment.shouldShowAd()) {
                    // Example: adsShow "2" tries AdMob first; if it fails, Facebook is tried with
                    // openLoader false because the AdMob loader is still up, and Facebook's loaded
                    // or error callback then closes it.
                    showAdmobInterstitial(googleId, onCancel) { showFacebookInterstitial(facebookId, false, onCancel) }
                } else onCancel()
            // OFF or any other code: no ad
            else -> onCancel()
        }
    }

    /** With onFail the loader stays up for it; without, a failure closes it and runs onCancel. */
    private fun showAdmobInterstitial(adId: String, onCancel: () -> Unit, onFail: (() -> Unit)?) {
        // Shown before the load; onAdLoaded, or onAdFailedToLoad when there is no onFail, hides it
        // again.
        showLoader(false)
        val interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = adId
        interstitialAd.adListener = object : AdListener() {
            // Runs after the user closes a shown ad, which is the normal way on.
            override fun onAdClosed() = onCancel()

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (onFail != null) {
                    onFail()
                } else {
                    hideLoader()
                    onCancel()
                }
            }

            override fun onAdLoaded() {
                hideLoader()
                interstitialAd.show()
            }
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    private fun showFacebookInterstitial(adId: String, openLoader: Boolean, onCancel: () -> Unit) {
        if (openLoader) showLoader(false)
        val interstitialAd = com.facebook.ads.InterstitialAd(this, adId)
        val listener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) = onCancel()
            // Any Facebook error ends the chain: the loader goes down and onCancel runs, with no
            // further fallback.
            override fun onError(ad: Ad, error: AdError) {
                hideLoader()
                onCancel()
            }

            override fun onAdLoaded(ad: Ad) {
                hideLoader()
                interstitialAd.show()
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        // The listener is attached through the load config, not set on the ad object.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build())
    }

    /** A banner of the network that adsShow picks, Facebook after a failed Google one for "both". */
    fun showBannerAd(container: ViewGroup) {
        // No settings means no banner, and the container keeps what it has.
        val settings = SharedPref.INSTANCE.appSettings ?: return
        // OFF and unknown codes match no branch and load nothing.
        when (settings.adsShow) {
            // With Google alone, a failed load does nothing.
            AdsProvider.GOOGLE.code -> loadGoogleBanner(container, settings) {}
            AdsProvider.FACEBOOK.code -> loadFacebookBanner(container, settings)
            AdsProvider.BOTH.code -> loadGoogleBanner(container, settings) { loadFacebookBanner(container, settings) }
        }
    }

    /**
     * A fresh AdView is made for each call; it joins the container only once loaded.
     */
    private fun loadGoogleBanner(container: ViewGroup, settings: AppSetting, onFail: () -> Unit) {
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = settings.google?.adsBanner ?: ""
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = showIn(container, adView)
            override fun onAdFailedToLoad(error: LoadAdError) = onFail()
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun loadFacebookBanner(container: ViewGroup, settings: AppSetting) {
        val adView = com.facebook.ads.AdView(this, settings.facebook?.adsBanner ?: "", com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        val listener = object : com.facebook.ads.AdListener {
            // Errors are ignored, so a failed Facebook banner leaves the container as it was.
            override fun onError(ad: Ad, error: AdError) {}
            override fun onAdLoaded(ad: Ad) = showIn(container, adView)
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build())
    }

    private fun showIn(container: ViewGroup, adView: View) {
        // Cleared first, so a later load replaces the earlier ad instead of stacking below it.
        container.removeAllViews()
        container.addView(adView)
    }

    /** A loaded native ad shows in templateView and hides bannerView; a failure runs onFail. */
    fun loadGoogleNativeAd(adId: String, bannerView: ImageView, templateView: TemplateView, onFail: () -> Unit) {
        // The builder starts a new request on each call; only a loaded ad changes the views.
        AdLoader.Builder(this, adId)
            .forNativeAd { nativeAd ->
                templateView.setNativeAd(nativeAd)
                templateView.visibility = View.VISIBLE
                bannerView.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = onFail()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** A loaded native ad fills ad_unit_images inside nativeAdLayout and hides bannerView. */
    fun loadFacebookNativeAd(adId: String, bannerView: View, nativeAdLayout: NativeAdLayout) {
        val nativeAd = com.facebook.ads.NativeAd(this, adId)
        val listener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            // Errors are ignored: bannerView stays visible and nativeAdLayout stays as it was.
            override fun onError(ad: Ad, error: AdError) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onAdLoaded(ad: Ad) {
                // Inflated with nativeAdLayout as parent so it gets that parent's layout params,
                // but not attached; showIn adds it below.
                val adBinding = DataBindingUtil.inflate<NativeAdBinding>(layoutInflater, R.layout.ad_unit_images, nativeAdLayout, false)
                adBinding.nativeAdTitle.text = nativeAd.advertiserName
                adBinding.nativeAdBody.text = nativeAd.adBodyText
                adBinding.nativeAdSocialContext.text = nativeAd.adSocialContext
                adBinding.nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
                adBinding.nativeAdCallToAction.text = nativeAd.adCallToAction
                // The media and icon views receive the ad's media and icon, and only the title and
                // the call to action are registered as clickable.
                nativeAd.registerViewForInteraction(adBinding.root, adBinding.nativeAdMedia, adBinding.nativeAdIcon,
                    listOf(adBinding.nativeAdTitle, adBinding.nativeAdCallToAction))
                showIn(nativeAdLayout, adBinding.root)
                nativeAdLayout.visibility = View.VISIBLE
                bannerView.visibility = View.GONE
            }
        }
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build())
    }
}
