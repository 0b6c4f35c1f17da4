/*
 * Fetch callback that stores the delivered Request on the activity's request field, replacing
 * whatever was stored before; it does nothing else with the result.
 */
package app.drareria.listeners;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

/** Stores the received ringtone info on the activity. */
public final class ResultCallback implements Func<Request> {
    public final DrareRiaActivity activity;

    @Override
    public void call(Request result) {
        activity.request = result;
    }

    public ResultCallback(DrareRiaActivity activity) {
        this.activity = activity;
    }
}
