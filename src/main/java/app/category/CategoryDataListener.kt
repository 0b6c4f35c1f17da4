/*
 * Takes a Bundle from the bus and, if it holds a category list under its key, sets that list as
 * the owning fragment's adapter items.
 */
package app.category

import android.os.Bundle
import com.garraTo.highvolume.ringtone.data.model.Cat
import io.reactivex.functions.Consumer

class CategoryDataListener<T>(private val owner: CategoryFragment) : Consumer<T> {

    override fun accept(t: T) {
        var bundle: Bundle = t as Bundle;
        if (bundle.getSerializable("extras_category_data") != null) {
            owner.adapter?.setItems(bundle.getSerializable("extras_category_data") as ArrayList<Cat>);
        }
    }
}
