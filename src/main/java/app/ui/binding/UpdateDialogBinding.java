/*
 * Holds typed references to the update dialog's two guidelines and five text views: app name,
 * description, update-available label, update-now text and secondary text. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * seven views. UpdateDialogBindingImpl supplies them from the inflated layout and passes 0 for the
 * field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    public final Guideline centerGuideline;
    public final Guideline upperCenterGuideline;
    public final TextView appNameView;
    public final TextView descriptionView;
    public final TextView updateAvailableLabelView;
    public final TextView updateNowView;
    public final TextView updateSecondaryTextView;

    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerGuideline, Guideline upperCenterGuideline, TextView appNameView, TextView descriptionView, TextView updateAvailableLabelView, TextView updateNowView, TextView updateSecondaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.upperCenterGuideline = upperCenterGuideline;
        this.appNameView = appNameView;
        this.descriptionView = descriptionView;
        this.updateAvailableLabelView = updateAvailableLabelView;
        this.updateNowView = updateNowView;
        this.updateSecondaryTextView = updateSecondaryTextView;
    }

}
