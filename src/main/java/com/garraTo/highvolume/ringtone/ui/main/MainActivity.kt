/*
 * Hosts the main screen: a sliding side menu, a banner ad, and a four-page pager switched through
 * the bottom bar. The pages are fixed fragment instances created with the activity, and the pager
 * starts on page 1, the ringtone list. One repository load feeds two pages. When it returns OK
 * category data, the category and trending lists are packed into one Bundle and posted on RxBus,
 * where the category and trending listeners each pick out their own key.
 */
package com.garraTo.highvolume.ringtone.ui.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import app.model.auth.ApiStatus
import app.ui.binding.MainBinding
import app.ui.binding.MenuDrawerBinding
import app.ads.base.AdFragment
import app.ads.base.BaseAdActivity
import app.ui.RxBus
import app.main.listeners.BottomBarTabListener
import app.main.listeners.CollapseClickListener
import app.main.listeners.DrawerClickListener
import app.main.listeners.MainPageChangeListener
import app.category.CategoryFragment
import app.ui.moreapps.MoreAppsFragment
import app.ringtone.RingtoneListFragment
import app.trending.TrendingFragment
import com.garraTo.highvolume.ringtone.R
import com.garraTo.highvolume.ringtone.data.model.Cat
import com.garraTo.highvolume.ringtone.data.model.CategoryData
import com.garraTo.highvolume.ringtone.data.model.RingtoneData
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import unnamed.MainClickListener

class MainActivity : BaseAdActivity<MainBinding>(R.layout.activity_main) {

    lateinit var slidingRootNav: SlidingRootNav
    /**
     * List order sets the page indexes: 0 category, 1 ringtone list, 2 trending, 3 more apps. The
     * start page and onBackPressed both depend on index 1.
     */
    private val pageItems = arrayListOf<AdFragment<out ViewDataBinding>>(
        CategoryFragment(),
        RingtoneListFragment(),
        TrendingFragment(),
        MoreAppsFragment()
    )

    override fun onBackPressed() {
        // Go back to the ringtone page first, leave only from there
        if (binding.viewPager.currentItem != 1) {
            binding.viewPager.currentItem = 1;
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while building the drawer is only printed, so the banner, pager and bottom bar
        // still get set up.
        try {
            var menuDrawerBinding = DataBindingUtil.inflate<MenuDrawerBinding>(
                layoutInflater,
                R.layout.layout_sliding_menu_main,
                null,
                false
            );
            slidingRootNav = SlidingRootNavBuilder(this)
                .withMenuLocked(false)
                .withMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuView(menuDrawerBinding.root)
                .inject();

            menuDrawerBinding.sponsorView.setOnClickListener(CollapseClickListener(this));
            // Each drawer entry passes its own code, 0 to 3, to MainClickListener, which tells the
            // entries apart.
            menuDrawerBinding.shareAppView.setOnClickListener(MainClickListener(0, this));
            menuDrawerBinding.rateUsView.setOnClickListener(MainClickListener(1, this));
            menuDrawerBinding.moreAppView.setOnClickListener(MainClickListener(2, this));
            menuDrawerBinding.privacyPolicyView.setOnClickListener(MainClickListener(3, this));
        } catch (e: Exception) {
            e.printStackTrace();
        }

        showBannerAd(binding.mainBannerContainer);

        try {
            binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager);
            // A limit of 4 covers all four pages, so every page stays created while the user
            // switches tabs.
            binding.viewPager.offscreenPageLimit = 4;
            binding.viewPager.setPagingEnabled(false);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        binding.viewPager.currentItem = 1
        binding.bottomBar.setOnTabSelectListener(BottomBarTabListener(binding))
        binding.viewPager.addOnPageChangeListener(MainPageChangeListener(binding, this))
        binding.menuIcon.setOnClickListener(DrawerClickListener(this));

        // A status other than OK posts nothing, so the category and trending pages keep whatever
        // items they already show.
        subscribeWith(repository.categories) { t: CategoryData ->
            if (t.status == ApiStatus.OK.code) {
                var bundle = Bundle();
                bundle.putSerializable("extras_category_data", t.cat as ArrayList<Cat>);
                bundle.putSerializable(
                    "extras_trending_ring_data",
                    t.trendingRing as ArrayList<RingtoneData>
                );

                // Hand the loaded lists to the category and trending pages
                RxBus.subject.onNext(bundle);
            }
        };
    }

    inner class MainPagerAdapter constructor(fm: androidx.fragment.app.FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            // The count comes straight from pageItems, so adding a fragment to that list is enough
            // to add a page.
            return pageItems.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return pageItems[position]
        }
    }
}
