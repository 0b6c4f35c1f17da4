/*
 * Maps layout resource ids to data binding classes. The static block fills layoutIds, a
 * SparseIntArray from 19 R.layout ids to local constants 1 to 19. getDataBinder looks up that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding on the view. Ids missing from the table give 0, and the method returns
 * null. collectDependencies adds the library's DataBinderMapperImpl as the single dependency.
 */
package ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.garraTo.highvolume.ringtone.R;

import app.ui.binding.MenuDrawerBindingImpl;
import app.ui.binding.CategoryItemBindingImpl;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.NoInternetBindingImpl;
import app.ui.binding.AppRatingItemBinding;
import app.ui.binding.PromoAdBinding;
import app.ui.binding.RingtoneItemBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ToastBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.CategoryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.RingtoneListBinding;
import app.ui.binding.FragmentTrendingBinding;
import app.ui.binding.UpdateDialogBindingImpl;
import app.ui.binding.CategoryRingtonesBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper  extends DataBinderMapper {

    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as no match.
     */
    private static final int LAYOUT_ACTIVITYAPPUPDATE = 1;

    private static final int LAYOUT_ACTIVITYCATEGORYRINGTONE = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYNETWORKNOTAVAILABLE = 4;

    private static final int LAYOUT_ACTIVITYPROMOTIONAL = 5;

    private static final int LAYOUT_ACTIVITYRINGTONEPLAY = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_ADUNITIMAGES = 8;

    private static final int LAYOUT_DIALOGAPPLOADER = 9;

    private static final int LAYOUT_FRAGMENTCATEGORY = 10;

    private static final int LAYOUT_FRAGMENTMOREAPPS = 11;

    private static final int LAYOUT_FRAGMENTRINGTONE = 12;

    private static final int LAYOUT_FRAGMENTTRENDING = 13;

    private static final int LAYOUT_LAYOUTSLIDINGMENUMAIN = 14;

    private static final int LAYOUT_LISTITEMCATEGORY = 15;

    private static final int LAYOUT_LISTITEMNEWAPPS = 16;

    private static final int LAYOUT_LISTITEMRECOMMENDEDAPPS = 17;

    private static final int LAYOUT_LISTITEMRINGTONE = 18;

    /**
     * This is the highest constant; it equals the entry count and the initial capacity of
     * layoutIds.
     */
    private static final int LAYOUT_TOASTLAYOUT = 19;

    /**
     * The key is the R.layout id and the value the local constant. It is filled once here and read
     * by both getDataBinder overloads.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(19);

    static {
        // Adding a layout takes three matching changes: a constant, a put here and a case in
        // getDataBinder. Without the case, the method falls through to return null for that
        // layout.
        layoutIds.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
        layoutIds.put(R.layout.activity_category_ringtone, LAYOUT_ACTIVITYCATEGORYRINGTONE);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_network_not_available, LAYOUT_ACTIVITYNETWORKNOTAVAILABLE);
        layoutIds.put(R.layout.activity_promotional, LAYOUT_ACTIVITYPROMOTIONAL);
        layoutIds.put(R.layout.activity_ringtone_play, LAYOUT_ACTIVITYRINGTONEPLAY);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.ad_unit_images, LAYOUT_ADUNITIMAGES);
        layoutIds.put(R.layout.dialog_app_loader, LAYOUT_DIALOGAPPLOADER);
        layoutIds.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        layoutIds.put(R.layout.fragment_more_apps, LAYOUT_FRAGMENTMOREAPPS);
        layoutIds.put(R.layout.fragment_ringtone, LAYOUT_FRAGMENTRINGTONE);
        layoutIds.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
        layoutIds.put(R.layout.layout_sliding_menu_main, LAYOUT_LAYOUTSLIDINGMENUMAIN);
        layoutIds.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
        layoutIds.put(R.layout.list_item_new_apps, LAYOUT_LISTITEMNEWAPPS);
        layoutIds.put(R.layout.list_item_recommended_apps, LAYOUT_LISTITEMRECOMMENDEDAPPS);
        layoutIds.put(R.layout.list_item_ringtone, LAYOUT_LISTITEMRINGTONE);
        layoutIds.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_splash maps to 7. A layout id never put yields 0, which skips
        // every check and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an untagged view from an unknown layout
            // gets null rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag fails here before any case is tried.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so a known layout never reaches
            // the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPUPDATE: {
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the test and reaches the throw.
                    if ("layout/activity_app_update_0".equals(tag)) {
                        // Each call builds a new binding on the given view and component; nothing
                        // is cached here.
                        return new UpdateDialogBindingImpl(component, view);
                    }
                    // The message names the layout and echoes the tag. Example: a view tagged
                    // "layout/activity_main_0" passed with activity_app_update's id fails here.
                    throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCATEGORYRINGTONE: {
                    if ("layout/activity_category_ringtone_0".equals(tag)) {
                        return new CategoryRingtonesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETWORKNOTAVAILABLE: {
                    if ("layout/activity_network_not_available_0".equals(tag)) {
                        return new NoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_network_not_available is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROMOTIONAL: {
                    if ("layout/activity_promotional_0".equals(tag)) {
                        // Binding class names do not follow layout names here:
                        // activity_promotional yields PromoAdBinding. Renaming either side means
                        // updating this case.
                        return new PromoAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promotional is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRINGTONEPLAY: {
                    if ("layout/activity_ringtone_play_0".equals(tag)) {
                        return new PlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ringtone_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // activity_splash, the layout SplashActivity passes to its base class,
                        // yields IconBinding.
                        return new IconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ADUNITIMAGES: {
                    if ("layout/ad_unit_images_0".equals(tag)) {
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unit_images is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPLOADER: {
                    if ("layout/dialog_app_loader_0".equals(tag)) {
                        return new EmptyLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_loader is invalid. Received: " + tag);
                }
                // Constants 10 to 13 cover the fragment layouts; each still needs its own exact
                // tag string.
                case  LAYOUT_FRAGMENTCATEGORY: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new CategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREAPPS: {
                    if ("layout/fragment_more_apps_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRINGTONE: {
                    if ("layout/fragment_ringtone_0".equals(tag)) {
                        return new RingtoneListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRENDING: {
                    if ("layout/fragment_trending_0".equals(tag)) {
                        return new FragmentTrendingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSLIDINGMENUMAIN: {
                    if ("layout/layout_sliding_menu_main_0".equals(tag)) {
                        // The expected tag is the layout file name plus "_0", so
                        // layout_sliding_menu_main needs "layout/layout_sliding_menu_main_0".
                        return new MenuDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sliding_menu_main is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCATEGORY: {
                    if ("layout/list_item_category_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMNEWAPPS: {
                    if ("layout/list_item_new_apps_0".equals(tag)) {
                        // The two app list items map to different classes: list_item_new_apps to
                        // AppItemBindingImpl and list_item_recommended_apps to
                        // AppRatingItemBinding.
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_new_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMRECOMMENDEDAPPS: {
                    if ("layout/list_item_recommended_apps_0".equals(tag)) {
                        return new AppRatingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_recommended_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMRINGTONE: {
                    if ("layout/list_item_ringtone_0".equals(tag)) {
                        return new RingtoneItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_TOASTLAYOUT: {
                    if ("layout/toast_layout_0".equals(tag)) {
                        // This is the last case, constant 19. A mis-tagged toast root fails here
                        // with the tag in the message.
                        return new ToastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws, while
            // a tagged view still gets null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
