/*
 * A click listener that forwards each tap to the activity's onBackPressed, so any view it is set
 * on behaves like the back key.
 */
package app.ui.categoryringtone;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

public final class BackClickListener implements View.OnClickListener {
   public final CategoryRingtoneActivity activity;

   public BackClickListener(CategoryRingtoneActivity categoryRingtoneActivity) {
      this.activity = categoryRingtoneActivity;
   }

   @Override
   public final void onClick(View view) {
      activity.onBackPressed();
   }
}
