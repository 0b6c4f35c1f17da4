// Stand-in for WaveformSeekBar (com.masoudss.lib.utils.WaveGravity): only the members this app calls.
package com.masoudss.lib.utils;

/** Where the bars sit vertically in a WaveformSeekBar. */
public enum WaveGravity {
    TOP,
    CENTER,
    BOTTOM
}
