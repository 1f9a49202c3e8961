// Stand-in for the Aliyun VOD player's AliyunLocalSource (com.aliyun.vodplayer, not served by any
// registry): the app only declares a field of this type.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
}
