// Stand-in for the Google Mobile Ads VideoOptions parcel.
package adclient;

import video.VideoOptionsBuilder;

public class VideoOptionsWrapper {
    public VideoOptionsWrapper(VideoOptionsBuilder options) {
    }
}
