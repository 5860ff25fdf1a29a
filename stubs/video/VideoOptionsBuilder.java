// Stand-in for the Google Mobile Ads VideoOptions.Builder and VideoOptions.
package video;

public class VideoOptionsBuilder {
    public boolean startMuted;

    public VideoOptionsBuilder() {
    }

    public VideoOptionsBuilder(VideoOptionsBuilder builder) {
        this.startMuted = builder.startMuted;
    }
}
