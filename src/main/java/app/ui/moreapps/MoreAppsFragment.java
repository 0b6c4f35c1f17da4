/*
 * Fills the promoted-apps screen from the promotion data stored in SharedPref. The first six
 * entries of the splash list go to the recommended list, and the remaining entries not already
 * recommended go to the new-apps list. Both adapters are created and attached each time the view
 * is created, and each gets a SplashClickHandler; the two handlers differ only in their first
 * argument, 0 or 1. The new-apps list is built from the recommended adapter's items, so the
 * recommended list must be filled first.
 */
package app.ui.moreapps;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.PromoAppsData;
import com.garraTo.highvolume.ringtone.data.model.Splash;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;

import app.ads.base.AdFragment;
import app.ui.binding.AbstractHomeBinding;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.SplashClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoreAppsFragment extends AdFragment<AbstractHomeBinding> {
   /**
    * Both adapters are set in onViewCreated and read back from these fields. Each null branch
    * below throws the uninitialized-property error naming the field.
    */
   public NewBestAppAdapter newBestAppAdapter;
   public RecommendedAppAdapter recommendedAdapter;

   public MoreAppsFragment() {
      super(R.layout.fragment_more_apps);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if (view != null) {
         this.recommendedAdapter = new RecommendedAppAdapter();
         RecyclerView recommendedList = this.getBinding().rvRecommendedToYou;
         Intrinsics.checkExpressionValueIsNotNull(recommendedList, "binding.rvRecommendedToYou");
         RecommendedAppAdapter recommended = this.recommendedAdapter;
         if (recommended != null) {
            recommendedList.setAdapter(recommended);
            this.newBestAppAdapter = new NewBestAppAdapter();
            RecyclerView newAppsList = this.getBinding().rvNewApps;
            Intrinsics.checkExpressionValueIsNotNull(newAppsList, "binding.rvNewApps");
            NewBestAppAdapter newBest = this.newBestAppAdapter;
            if (newBest != null) {
               newAppsList.setAdapter(newBest);
               // Each field is read again and checked before use; a null field ends in Intrinsics'
               // uninitialized-property error.
               recommended = this.recommendedAdapter;
               if (recommended != null) {
                  // The recommended list's handler gets 0 and the new-apps list's handler gets 1;
                  // both keep this fragment.
                  recommended.itemClickListener = new SplashClickHandler(0, this);
                  newBest = this.newBestAppAdapter;
                  if (newBest != null) {
                     newBest.itemClickListener = new SplashClickHandler(1, this);
                     recommended = this.recommendedAdapter;
                     if (recommended == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recommendedAdapter");
                        throw null;
                     }

                     // the first six promoted apps are the recommended ones
                     List recommendedItems;
                     // A missing promotion record or a missing splash list both lead to null here.
                     // The check below turns that null into an empty list, so the recommended list
                     // then shows nothing.
                     PromoAppsData promoAppsData = SharedPref.INSTANCE.getPromotionAppData();
                     if (promoAppsData != null) {
                        List<Splash> splashList = promoAppsData.getSplash();
                        if (splashList != null) {
                           // With six or fewer entries the whole list is copied; for example, five
                           // entries give all five.
                           if (6 >= splashList.size()) {
                              recommendedItems = CollectionsKt.toList(splashList);
                           } else {
                              // With more than six entries, the loop copies them in order and
                              // stops once the sixth is added, so ten entries give entries 0 to 5.
                              ArrayList firstSix = new ArrayList<>(6);
                              Iterator iterator = splashList.iterator();
                              int taken = 0;
                              while (iterator.hasNext()) {
                                 firstSix.add(iterator.next());
                                 if (++taken == 6) {
                                    break;
                                 }
                              }
                              // optimizeReadOnlyList returns a read-only list holding the same six
                              // items.
                              recommendedItems = CollectionsKt.optimizeReadOnlyList(firstSix);
                           }
                        } else {
                           recommendedItems = null;
                        }
                     } else {
                        recommendedItems = null;
                     }

                     if (recommendedItems == null) {
                        recommendedItems = CollectionsKt.emptyList();
                     }

                     // This setItems call must run before the new-apps filter below, because that
                     // filter reads the recommended adapter's items.
                     recommended.setItems(recommendedItems);
                     newBest = this.newBestAppAdapter;
                     if (newBest != null) {
                        // The full splash list is used here rather than the first six. A missing
                        // record or missing list again becomes an empty list.
                        PromoAppsData allAppsData = SharedPref.INSTANCE.getPromotionAppData();
                        List allSplash;
                        if (allAppsData != null) {
                           allSplash = allAppsData.getSplash();
                        } else {
                           allSplash = null;
                        }

                        if (allSplash == null) {
                           allSplash = CollectionsKt.emptyList();
                        }

                        recommended = this.recommendedAdapter;
                        if (recommended != null) {
                           // new apps are all promoted apps not already recommended
                           Collection shownItems = recommended.items;
                           if (shownItems == null) {
                              Intrinsics.checkParameterIsNotNull(null, "secondList");
                              throw null;
                           }
                           // The list is rebuilt in place.
                           newBest.items.clear();
                           for (Object splash : allSplash) {
                              // contains compares items with equals. If items holds the first six
                              // entries, then ten distinct entries leave entries 6 to 9 for the
                              // new-apps list. A later entry equal to a recommended one is also
                              // dropped.
                              if (!shownItems.contains(splash)) {
                                 newBest.items.add(splash);
                              }
                           }
                           // The item list was changed directly rather than through setItems, so
                           // the adapter has to be told to redraw here.
                           newBest.notifyDataSetChanged();
                           // The empty-state update needs the attached RecyclerView. If none is
                           // recorded, it is skipped and only the redraw happens.
                           RecyclerView attachedList = newBest.recyclerView;
                           if (attachedList != null) {
                              newBest.updateEmptyState(attachedList, newBest.emptyView);
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("recommendedAdapter");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newBestAppAdapter");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("newBestAppAdapter");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("recommendedAdapter");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("newBestAppAdapter");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedAdapter");
            throw null;
         }
      } else {
         // A null view fails the Intrinsics check, which throws naming the parameter before any
         // adapter is created.
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
   }
}
