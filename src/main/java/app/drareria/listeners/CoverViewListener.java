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
        // Calls start only when getShape() returns 1, and other shapes leave the view as it is.
        if (1 == coverView.getShape()) {
            coverView.start();
        }
    }
}
