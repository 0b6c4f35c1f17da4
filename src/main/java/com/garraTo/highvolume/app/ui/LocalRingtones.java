package com.garraTo.highvolume.app.ui;

import com.garraTo.highvolume.ringtone.R;

import java.util.Arrays;
import java.util.List;

/**
 * The ringtones bundled in res/raw, in list order: a list position picks its raw resource id.
 */
public final class LocalRingtones {
    public static final List<Integer> ringtones = Arrays.asList(R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3);
}
