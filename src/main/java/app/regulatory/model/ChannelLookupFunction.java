package app.regulatory.model;

import io.reactivex.rxjava3.core.Flowable;

import java.util.function.Function;

import com.sellenia.ess.model.FrequencyBand;

/**
 * ChannelSet uses kind 0 to turn primary channel numbers into channels. Kind 0 needs an Integer
 * input; null or any other type throws.
 */
public final class ChannelLookupFunction implements Function {
  public final int kind;

  public ChannelLookupFunction(int kind2) {
    this.kind = kind2;
  }

  // Kind 0 maps a 6 GHz channel number to its channel; any other kind wraps the value in a Flowable
  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        int number = (int) ((Integer) input).intValue();
        return Channel.findChannel(number, FrequencyBand.SIX);
      default:
        return Flowable.just(input);
    }
  }
}
