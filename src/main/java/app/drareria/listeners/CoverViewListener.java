package app.drareria.listeners;

import com.andremion.music.MusicCoverView;

/** Listens to cover view callbacks and updates the view accordingly. */
public final class CoverViewListener implements MusicCoverView.a {
    @Override
    public void a(MusicCoverView coverView) {
        coverView.a();
    }

    @Override
    public void b(MusicCoverView coverView) {
        // Calls start only when getShape() returns 1, and other shapes leave the view as it is.
        if (1 == coverView.getShape()) {
            coverView.start();
        }
    }
}
