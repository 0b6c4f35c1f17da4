/*
 * Shows the ringtones of one category passed in the launching Intent. It titles the screen with
 * the category name and attaches a list adapter with an empty-state view. It then loads that
 * category's ringtones from the repository through CategoryDataHandler. Leaving the screen goes
 * through an interstitial ad.
 */
package com.garraTo.highvolume.ringtone.ui.main.categoryRingtone

import android.os.Bundle
import com.garraTo.highvolume.ringtone.common.utils.attachAdapter
import com.garraTo.highvolume.ringtone.common.utils.formatTitle
import app.ui.binding.CategoryRingtonesBinding
import app.ads.base.BaseAdActivity
import app.ui.SpaceItemDecoration
import app.ui.categoryringtone.BackClickListener
import app.ui.categoryringtone.CategoryDataHandler
import app.ui.categoryringtone.RingtoneAdapter
import app.ui.categoryringtone.RingtoneClickHandler
import com.garraTo.highvolume.ringtone.R
import com.garraTo.highvolume.ringtone.data.model.Cat

class CategoryRingtoneActivity : BaseAdActivity<CategoryRingtonesBinding>(R.layout.activity_category_ringtone) {

    lateinit var cat: Cat;
    lateinit var categoryRingtoneAdapter: RingtoneAdapter;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Intent must carry a Cat under extras_ringtone_cat; if it does not, the cast throws
        // before anything else is set up.
        cat = intent.getSerializableExtra("extras_ringtone_cat") as Cat;
        showBannerAd( binding.llCategoryBannerContainer);

        binding.categoryHeaderTitleView.text = cat.catname.formatTitle();
        binding.ivBack.setOnClickListener(BackClickListener(this));

        categoryRingtoneAdapter = RingtoneAdapter();
        binding.ringtoneList.attachAdapter(categoryRingtoneAdapter, binding.noRingtoneView);
        binding.ringtoneList.addItemDecoration(SpaceItemDecoration(0, 1));

        subscribeWith(repository.getRingtonesByCategory(cat.id), onSuccess = CategoryDataHandler(this));
        categoryRingtoneAdapter.itemClickListener = RingtoneClickHandler(this);
    }

    override fun onBackPressed() {
        // The back action runs only inside the ad callback, so the screen closes once
        // showInterstitialAd calls that block.
        showInterstitialAd{ super.onBackPressed(); }
    }
}
