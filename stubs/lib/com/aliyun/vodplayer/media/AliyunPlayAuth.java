// Stand-in for the Aliyun VOD player's AliyunPlayAuth (com.aliyun.vodplayer, not served by any
// registry): which video to play (vid), with its play token and quality.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {

    private final String playAuth;
    private final String vid;
    private final String quality;

    private AliyunPlayAuth(AliyunPlayAuthBuilder builder) {
        playAuth = builder.playAuth;
        vid = builder.vid;
        quality = builder.quality;
    }

    public static class AliyunPlayAuthBuilder {
        private String playAuth;
        private String vid;
        private String quality;

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(this);
        }
    }
}
