package app.drareria.listeners;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import shared.model.RingtoneInfo;
import shared.util.ResultListener;

/** Stores the received ringtone info on the activity. */
public final class ResultCallback<R> implements ResultListener {
    public final DrareRiaActivity activity;

    @Override
    public void onResult(Object result) {
        // The cast is unchecked, so a result that is not a RingtoneInfo throws ClassCastException.
        activity.ringtoneInfo = (RingtoneInfo) result;
    }

    public ResultCallback(DrareRiaActivity activity) {
        this.activity = activity;
    }
}
