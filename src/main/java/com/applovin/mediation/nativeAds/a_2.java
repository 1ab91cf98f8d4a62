package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * The app's click listener for several screens (not AppLovin's); kind picks the action.
 * 15: dismisses the exit dialog (target) without leaving.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                // Status tab header: opens the saved statuses of the app shown in the tab.
                statusui.LiveStatusFragment fragment = (statusui.LiveStatusFragment) target;
                android.content.Context context = fragment.requireContext();
                android.content.Intent intent = new android.content.Intent(context,
                        ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity.class);
                ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType type = fragment.getStatusType();
                if (type != null) {
                    intent.putExtra("savedStatusType", type.getPackageName());
                }
                context.startActivity(intent);
                break;
            }
            case 12: {
                // Audio status viewer: the play button pauses or resumes the audio.
                app.player.AudioPlayerFragment fragment = (app.player.AudioPlayerFragment) target;
                if (fragment.player != null && fragment.player.isPlaying()) {
                    fragment.pausePlayback();
                    fragment.isPlaying = false;
                } else {
                    fragment.isPlaying = true;
                    fragment.resumePlayback();
                }
                break;
            }
            case 13: {
                // Video status viewer: the play button pauses or resumes the video.
                app.player.VideoPlayerFragment fragment = (app.player.VideoPlayerFragment) target;
                if (fragment.player == null) break;
                boolean play = !fragment.player.isPlaying();
                fragment.player.setPlayWhenReady(play);
                if (fragment.playButton != null) {
                    fragment.playButton.setImageResource(play ? ralnedor.restoredeleteddata.recoverdata.notifyme.R.drawable.ic_pause_icon
                            : ralnedor.restoredeleteddata.recoverdata.notifyme.R.drawable.ic_play_icon);
                }
                break;
            }
            case 15:
                ((android.app.Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
