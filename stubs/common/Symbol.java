// Stand-in for kotlinx.coroutines.internal.Symbol under the renamed name common.Symbol: delegates to the real class (the int is the merged-class tag the caller passes).
package common;

public final class Symbol {
    private final kotlinx.coroutines.internal.Symbol delegate;

    public Symbol(int kind, String symbol) {
        this.delegate = new kotlinx.coroutines.internal.Symbol(symbol);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
