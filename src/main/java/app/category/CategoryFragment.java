/*
 * Shows the category grid. When the view is created, it builds a CategoryAdapter, attaches it to
 * the recycler view along with the no-data text view, adds grid spacing, sets the tap handler, and
 * subscribes to Bundle events on the bus. The subscription is kept in the fragment's disposables.
 */
package app.category;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.R;
import app.ads.base.AdFragment;
import com.garraTo.highvolume.app.ui.GridSpacingDecoration;
import app.ui.RxBus;
import app.ui.binding.AbstractCategoryBinding;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragment extends AdFragment<AbstractCategoryBinding> {
    public CategoryAdapter adapter;

    public CategoryFragment() {
        super(R.layout.fragment_category);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }

        AbstractCategoryBinding binding = getBinding();
        // A new adapter is made each time the view is created, so the click handler below is also
        // set again each time.
        adapter = new CategoryAdapter();

        RecyclerView recyclerView = binding.rvCategory;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCategory");
        ActivityHelper.attachAdapter(recyclerView, adapter, binding.tvNoDataFound);

        binding.rvCategory.addItemDecoration(new GridSpacingDecoration(30, 2));

        // The adapter was assigned just above, so this check always passes. The tap handler keeps
        // this fragment so it can reach showInterstitialAd later.
        if (adapter != null) {
            adapter.itemClickListener = new CategoryClickHandler(this);
        }

        // listen for Bundle events on the bus
        // Bundles posted on the bus go to CategoryDataListener until the view is destroyed. Errors
        // reach ErrorLogger and are only printed.
        disposables.add(RxBus.eventsOfType(Bundle.class).subscribe(new CategoryDataListener<>(this), ErrorLogger.instance));
    }
}
