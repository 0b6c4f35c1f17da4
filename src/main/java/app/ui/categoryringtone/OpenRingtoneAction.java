package app.ui.categoryringtone;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import r.Pair;
import r.Unit;
import r.o.b.Function0;
import r.o.c.Lambda;

import v.a.a.i.AnkoInternals;

/**
 * Work passed to showInterstitialAd on a ringtone tap. It opens DrareRiaActivity with the
 * tapped ringtone.
 */
public final class OpenRingtoneAction extends Lambda implements Function0<Unit> {
    public final RingtoneClickHandler handler;
    public final RingtoneData ringtoneData;

    @Override public Unit invoke() {
        // "extras_ringtone_data" is the key the player screen has to read.
        AnkoInternals.a(handler.activity, DrareRiaActivity.class, new Pair[]{new Pair<>("extras_ringtone_data", this.ringtoneData)});
        return Unit.a;
    }

    public OpenRingtoneAction(RingtoneClickHandler ringtoneClickHandler, RingtoneData ringtoneData1) {
        super(0);
        handler = ringtoneClickHandler;
        ringtoneData = ringtoneData1;
    }
}
