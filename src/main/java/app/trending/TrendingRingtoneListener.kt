/*
 * Takes a Bundle from the bus and, if it holds a trending ringtone list under its key, sets those
 * items on the owning fragment's adapter; it ignores other bundles.
 */
package app.trending

import android.os.Bundle
import com.garraTo.highvolume.ringtone.data.model.RingtoneData
import io.reactivex.functions.Consumer

class TrendingRingtoneListener<T>(private val owner: TrendingFragment) : Consumer<T> {

    override fun accept(t: T) {
        var bundle: Bundle = t as Bundle;
        if (bundle.getSerializable("extras_trending_ring_data") != null) {
            owner.adapter?.setItems(bundle.getSerializable("extras_trending_ring_data") as ArrayList<RingtoneData>);
        }
    }
}
