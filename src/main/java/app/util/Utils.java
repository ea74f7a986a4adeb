package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.regulatory.model.Channel;
import app.state4.SidekickState;
import app.transform.FunctionTransform;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.FrequencyBand;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared helpers: store intents, channel keys and filters, view lookup, byte conversion, hashing
 * and toasts.
 */
public final class Utils {
    /** Account type of the app's accounts in the AccountManager (see res/xml/authenticator.xml). */
    public static final String ACCOUNT_TYPE = "com.sellenia.analyzer";

    /** Set by LoginViewModel when the cloud session is reset. */
    public static String logPrefix = "";

    /** Passes the states in which a Sidekick is connected. */
    public static final Predicate<SidekickState> stateFilter = new Predicate<SidekickState>() {
        @Override
        public boolean test(SidekickState state) {
            return state instanceof SidekickState.SidekickConnected;
        }
    };

    private Utils() {
    }

    // Store intents: a reducer block becomes a transform of the store's state.

    /** The block's result becomes the new state. */
    public static FunctionTransform newBlockWrapper(Function1 block) {
        return new FunctionTransform(block);
    }

    public static FunctionTransform wrap(Function1 block) {
        return new FunctionTransform(block);
    }

    public static FunctionTransform wrapIntent(Function1 block) {
        return new FunctionTransform(block);
    }

    public static FunctionTransform chainedIntent(Function1 block) {
        return new FunctionTransform(block);
    }

    /** The block runs as a side effect on the state, which stays as it is. */
    public static FunctionTransform newLazyFlow(final Function1 sideEffect) {
        return new FunctionTransform(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object state) {
                sideEffect.invoke(state);
                return state;
            }
        });
    }

    // Channels

    /**
     * Key of a channel in per-channel maps: its band and primary number, band ordinal * 1000 +
     * number, e.g. 1036 for 5 GHz channel 36. Channels of different widths on one primary share it.
     */
    public static int getItemHash(Channel channel) {
        return channel.band.ordinal() * 1000 + channel.number;
    }

    public static boolean isSameItem(Channel first, Channel second) {
        return getItemHash(first) == getItemHash(second);
    }

    public static boolean isSameChannel(Channel first, Channel second) {
        return isSameItem(first, second);
    }

    /** The 6 GHz channels of the list that are primary channels (Channel.primaryChannels). */
    public static ArrayList<Channel> keepSelectedTypes(ArrayList<Channel> channels) {
        ArrayList<Channel> kept = new ArrayList<>();
        for (Channel channel : channels) {
            if (Channel.primaryChannels.contains(channel.number)) {
                kept.add(channel);
            }
        }
        return kept;
    }

    /** The 5 GHz list without the channels off the 20 MHz grid of 36 and up (34, 38, 42, 46). */
    public static ArrayList<Channel> filterOutTypes(ArrayList<Channel> channels) {
        ArrayList<Channel> kept = new ArrayList<>();
        for (Channel channel : channels) {
            if (channel.number % 4 != 2) {
                kept.add(channel);
            }
        }
        return kept;
    }

    /** "2.4 GHz", "5 GHz" or "6 GHz". */
    public static String getBandLabel(FrequencyBand band, Context context) {
        return context.getString(R.string.label_ghz, band.ghz);
    }

    // Views

    /** The first view with the id among the children of root (root itself excluded), or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findViewByIdRecursive(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Bounds of four digits in the paint, the room an axis label takes. */
    public static Rect digitBounds(TextPaint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds("0000", 0, 4, bounds);
        return bounds;
    }

    public static void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static String formatTime(Date time) {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM).format(time);
    }

    // Bytes

    /** Big-endian, first four bytes. */
    public static int bytesToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    /** Big-endian, eight bytes. */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static byte[] longToBytes(Long value) {
        return longToBytes(value.longValue());
    }

    /** SHA-1 of the UTF-8 text as lower-case hex. */
    public static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value that stands for the text without showing it: its SHA-1. */
    public static String anonymize(String text) {
        return sha1Hex(text);
    }

    /** The logger named after the source's class. */
    public static Logger loggerForSource(Object source) {
        return LoggerFactory.getLogger(source.getClass());
    }
}
