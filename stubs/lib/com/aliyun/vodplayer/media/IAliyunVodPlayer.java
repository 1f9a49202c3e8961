// Stand-in for the Aliyun VOD player's IAliyunVodPlayer (com.aliyun.vodplayer, not served by any
// registry): the listener types the app hands to AliyunVodPlayerView.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String finalQuality);

        void onChangeQualityFail(int code, String msg);
    }
}
