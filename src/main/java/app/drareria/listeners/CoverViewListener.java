package app.drareria.listeners;

import com.andremion.music.MusicCoverView;

/** Listens to cover view callbacks and updates the view accordingly. */
public final class CoverViewListener implements MusicCoverView.Callbacks {
    @Override
    public void onRotateEnd(MusicCoverView coverView) {
        coverView.morph();
    }

    @Override
    public void onMorphEnd(MusicCoverView coverView) {
        // Calls start only when the shape is the circle, and other shapes leave the view as it is.
        if (MusicCoverView.SHAPE_CIRCLE == coverView.getShape()) {
            coverView.start();
        }
    }
}
