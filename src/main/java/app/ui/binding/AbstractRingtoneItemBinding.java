/*
 * Base binding for a ringtone row that holds its seven views, including the ConstraintLayout root,
 * as public final fields. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view as passed. RingtoneItemBinding relies on rootLayout being
 * set here before it clears that view's tag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractRingtoneItemBinding extends ViewDataBinding {

        /**
         * Declared first and outside alphabetical order. The constructor parameters follow this
         * declaration order, so the root is the first view argument.
         */
        public final ConstraintLayout rootLayout;
        public final ImageView imgMenu;
        public final RoundedImageView ivRingtoneImg;
        public final TextView tvFileDuration;
        public final TextView tvFileSize;
        public final TextView tvRingtoneName;
        public final View vDivider;
    public AbstractRingtoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView imgMenu, RoundedImageView ivRingtoneImg, TextView tvFileDuration, TextView tvFileSize, TextView tvRingtoneName, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgMenu = imgMenu;
        this.ivRingtoneImg = ivRingtoneImg;
        this.tvFileDuration = tvFileDuration;
        this.tvFileSize = tvFileSize;
        this.tvRingtoneName = tvRingtoneName;
        this.vDivider = vDivider;
    }
}
