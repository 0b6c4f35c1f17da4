/*
 * Holds the tapped ringtone and its RingtoneClickHandler, which it uses only to reach the
 * CategoryRingtoneActivity that starts the next screen.
 */
package app.ui.categoryringtone;

import com.garraTo.highvolume.ringtone.data.model.RingtoneData;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Work passed to showInterstitialAd on a ringtone tap. It opens DrareRiaActivity with the
 * tapped ringtone.
 */
public final class OpenRingtoneAction extends Lambda<Unit> implements Function0<Unit> {
    public final RingtoneClickHandler handler;
    public final RingtoneData ringtoneData;

    @Override public Unit invoke() {
        // The ringtone is sent under the extras_ringtone_data key, so the receiving activity must
        // read it by that exact name. The start uses the handler's activity as the context.
        AnkoInternals.internalStartActivity(handler.activity, DrareRiaActivity.class, new Pair[]{new Pair<>("extras_ringtone_data", this.ringtoneData)});
        return Unit.INSTANCE;
    }

    public OpenRingtoneAction(RingtoneClickHandler ringtoneClickHandler, RingtoneData ringtoneData) {
        super(0);
        handler = ringtoneClickHandler;
        this.ringtoneData = ringtoneData;
    }
}
