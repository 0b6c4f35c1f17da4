package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the update dialog layout. The subclass fills them from the inflated
 * view array, and they are final once set.
 */
public abstract class UpdateDialogBinding extends ViewDataBinding {
    public final Guideline centerGuideline;
    public final Guideline upperCenterGuideline;
    public final TextView appNameView;
    public final TextView descriptionView;
    public final TextView updateAvailableLabelView;
    public final TextView updateNowView;
    public final TextView updateSecondaryTextView;

    /**
     * Parameter order must match the casts in UpdateDialogBindingImpl.
     */
    public UpdateDialogBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, TextView tv, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        super(obj, view, i);
        this.centerGuideline = guideline;
        this.upperCenterGuideline = guideline2;
        this.appNameView = tv;
        this.descriptionView = tv2;
        this.updateAvailableLabelView = tv3;
        this.updateNowView = tv4;
        this.updateSecondaryTextView = tv5;
    }

}
