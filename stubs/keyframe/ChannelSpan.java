// Stand-in for Lottie's LottieValueCallback under its renamed name keyframe.ChannelSpan (the same class as channel.ChannelSpan).
package keyframe;

public class ChannelSpan extends channel.ChannelSpan {
}
