/*
 * Binds each row to a numbered ringtone name with a made-up size and duration, and makes the whole
 * row the only clickable view.
 */
package app.ringtone

import android.view.View
import com.garraTo.highvolume.ringtone.common.utils.formatDuration
import app.ui.binding.AbstractRingtoneItemBinding
import app.ads.base.BindingAdapter
import com.garraTo.highvolume.ringtone.MyApp
import com.garraTo.highvolume.ringtone.R

class RingtoneListAdapter(): BindingAdapter<AbstractRingtoneItemBinding, Int>(R.layout.list_item_ringtone) {

    override fun bindItem(
        binding: AbstractRingtoneItemBinding,
        position: Int,
        item: Int,
        payloads: MutableList<Any>?
    ) {
        // Names count from one, so position 0 shows as ringtone 1 in the ringtone_name format
        // string; the Int item itself is never read.
        binding.tvRingtoneName.text =  MyApp.getInstance().resources.getString(
            R.string.ringtone_name, (position + 1).toString());

        // Size and duration are random placeholder values
        binding.tvFileSize.text = ((200..400).random().toString() + "kb").toUpperCase();
        binding.tvFileDuration.text = (20..35).random().formatDuration();
    }

    override fun getClickableViews(binding: AbstractRingtoneItemBinding): List<View> {
        return listOf(binding.root);
    }


}
