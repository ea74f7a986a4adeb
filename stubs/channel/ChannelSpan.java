// Stand-in for Lottie's LottieValueCallback under its renamed name channel.ChannelSpan; callers only pass it on.
package channel;

public class ChannelSpan {
}
