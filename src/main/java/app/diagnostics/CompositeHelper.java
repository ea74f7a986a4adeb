/*
 * Holds two untyped references, first and second, whose roles depend on the constructor used: a
 * layout root and its title view, a binding and a key, an EditText and its emoji helper, a
 * ContextHolder and a setting key, or an opcode map and a fallback group, among others. Each
 * method casts the fields to what its matching constructor stored. Calling a method on an instance
 * built another way fails at the cast.
 */
package app.diagnostics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.f_2;

import app.model3.ModelStateAggregator;
import app.screens.StoreRegistry;
import app.spectrum.AppUtils;
import app.util.Utils;

import binding.ProfileItemBinding;

import checks.Checks;

import com.sellenia.analyzer.R;
import com.google.gson.Gson;

import domain.DomainProvider;

import emoji.EmojiAwareInputConnection;
import emoji.EmojiAwareKeyListener;
import emoji.EmojiAwareTextWatcher;
import emoji.EmojiTextHelper;

import engine.ContextHolder;
import engine.FunctionCall;
import engine.FunctionGroup;
import engine.MiscFunctions;
import engine.Opcode;
import engine.PrimaryFunctions;
import engine.SecondaryFunctions;
import engine.SettingsCache;
import engine.SettingsObserver;
import engine.Value;
import engine.ValueBinder;

import flags.FlagSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;

import runtime.NullSafety;

public final class CompositeHelper implements ValueBinder {

    public final Object first;

    public final Object second;

    public CompositeHelper(Gson gson) {
        this.second = new ConcurrentHashMap();
        this.first = gson.f;
    }

    /**
     * Finds R.id.title anywhere under view and pairs the root with that TextView. The root must be
     * a LinearLayout, and a missing title throws a NullPointerException naming the resource.
     */
    public static CompositeHelper bind(View view) {
        TextView textView = (TextView) Utils.findViewByIdRecursive(view, R.id.title);
        if (textView != null) {
            return new CompositeHelper((LinearLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.title);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts value into the ProfileItemBinding in first under the String key in second, and returns
     * that same binding so calls can be chained.
     */
    @Override
    public final ProfileItemBinding assign(Value value) {
        ((ProfileItemBinding) this.first).put((String) this.second, value);
        return (ProfileItemBinding) this.first;
    }

    /**
     * Returns a NumberKeyListener or an EmojiAwareKeyListener unchanged, so nothing is wrapped
     * twice. Returns null for null and wraps any other listener in a new EmojiAwareKeyListener.
     * Uses neither field.
     */
    public final KeyListener getKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof EmojiAwareKeyListener)) {
                if (keyListener == null) {
                    return null;
                }
                return keyListener instanceof NumberKeyListener ? keyListener : new EmojiAwareKeyListener(keyListener);
            }
        }
        return keyListener;
    }

    /**
     * Reads the EditText's styled attributes through DomainProvider.editTextAttrs and the given
     * default style. The boolean at index 14 defaults to true when absent. The TypedArray is
     * recycled in finally before the flag is applied.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyle) {
        Context context = ((EditText) this.first).getContext();
        int[] iArr = DomainProvider.editTextAttrs;
        boolean z = true;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, defStyle, 0);
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        setEmojiEnabled(z);
    }

    /**
     * Needs the EmojiTextHelper set by the EditText constructor. A delegate that is already
     * wrapped is returned as is, null gives null, and anything else is wrapped around the helper's
     * EditText.
     */
    public final InputConnection onCreateInputConnection(InputConnection delegate, EditorInfo editorInfo) {
        EmojiTextHelper helper = (EmojiTextHelper) this.second;
        return delegate instanceof EmojiAwareInputConnection ? delegate : delegate == null ? null : new EmojiAwareInputConnection(helper.internal.editText, delegate, editorInfo);
    }

    /**
     * Does nothing when the watcher already has this state. On a change, a registered init
     * callback is removed first, under the write lock taken from the a field of f_2.a() and
     * released in finally. Then the flag is stored, and enabling processes the current text at
     * once.
     */
    public final void setEmojiEnabled(boolean enabled) {
        EmojiAwareTextWatcher watcher = ((EmojiTextHelper) this.second).internal.textWatcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                f_2 emojiCompat = f_2.a();
                EmojiAwareTextWatcher.InitListener callback = watcher.initCallback;
                Checks.notNull(callback, "initCallback cannot be null");
                ((ReadWriteLock) emojiCompat.a).writeLock().lock();
                try {
                    emojiCompat.b.remove(callback);
                } finally {
                    ((ReadWriteLock) emojiCompat.a).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiAwareTextWatcher.processTextOnEnable(watcher.editText, f_2.a().b());
            }
        }
    }

    /**
     * Returns the setting named by the String in second, reading the process-wide SettingsCache
     * under its class lock. On a miss it queries the ContentResolver of the ContextHolder in
     * first. The containsKey check lets a cached null act as a remembered miss.
     */
    public final Object readSetting() {
        String str = (String) this.second;
        ContentResolver contentResolver = ((ContextHolder) this.first).context.getContentResolver();
        Uri uri = SettingsCache.uri;
        String string = null;
        Object obj;
        synchronized (SettingsCache.class) {
            // The first call builds the cache and the version token and registers a
            // SettingsObserver on the uri. Later calls clear all five caches and replace the token
            // once getAndSet finds invalidated set.
            if (SettingsCache.cache == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.cache = new HashMap();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.uri, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.cache.clear();
                SettingsCache.secondCache.clear();
                SettingsCache.thirdCache.clear();
                SettingsCache.fourthCache.clear();
                SettingsCache.fifthCache.clear();
                SettingsCache.version = new Object();
            }
            obj = SettingsCache.version;
            if (SettingsCache.cache.containsKey(str)) {
                String cached = (String) SettingsCache.cache.get(str);
                if (cached != null) {
                    string = cached;
                }
                return string;
            }
            int length = SettingsCache.prefixes.length;
        }
        // Runs outside the lock, with the key as the only selection argument. The value is taken
        // from column 1 of the first row.
        Cursor cursorQuery = contentResolver.query(SettingsCache.uri, null, null, new String[]{str}, null);
        if (cursorQuery != null) {
            try {
                if (cursorQuery.moveToFirst()) {
                    string = cursorQuery.getString(1);
                    String str4 = string != null && string.equals(null) ? null : string;
                    synchronized (SettingsCache.class) {
                        // Example: this call captured token V1, then another call handled an
                        // invalidation and installed V2. V1 no longer matches, so the value is
                        // returned but not cached.
                        if (obj == SettingsCache.version) {
                            SettingsCache.cache.put(str, str4);
                        }
                    }
                    string = str4;
                } else {
                    // When no row is found, null is cached under the same token check, so later
                    // lookups skip the query. A null cursor caches nothing.
                    synchronized (SettingsCache.class) {
                        if (obj == SettingsCache.version) {
                            SettingsCache.cache.put(str, null);
                        }
                    }
                }
                return string;
            } finally {
                cursorQuery.close();
            }
        }
        return null;
    }

    /**
     * After AppUtils.checkBinding, any value that is not a FunctionCall comes back unchanged. A
     * call name found in the map in first goes to that FunctionGroup; any other name goes to the
     * fallback MiscFunctions in second. Example: a group with opcode code 12 is keyed "12", so a
     * call named "12" reaches it.
     */
    public final Value evaluate(ProfileItemBinding profileItemBinding, Value value) {
        AppUtils.checkBinding(profileItemBinding);
        if (!(value instanceof FunctionCall)) {
            return value;
        }
        FunctionCall call = (FunctionCall) value;
        ArrayList arrayList = call.arguments;
        String str = call.name;
        return ((Map) this.first).containsKey(str) ? ((FunctionGroup) ((Map) this.first).get(str)).evaluate(str, profileItemBinding, arrayList) : ((MiscFunctions) this.second).evaluate(str, profileItemBinding, arrayList);
    }

    /**
     * Keys each opcode code as its decimal string. A repeated code is overwritten, so the group
     * registered last wins it. The opcodes field must be an ArrayList.
     */
    public final void register(FunctionGroup group) {
        Iterator it = ((ArrayList<Opcode>) group.opcodes).iterator();
        while (it.hasNext()) {
            ((Map) this.first).put(Integer.valueOf(((Opcode) it.next()).code).toString(), group);
        }
    }

    public CompositeHelper(EditText editText) {
        this.first = editText;
        this.second = new EmojiTextHelper(editText);
    }

    public CompositeHelper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * first must exist before register writes into it. The registration order below decides which
     * group owns a shared code, and MiscFunctions(1) handles names left unregistered.
     */
    public CompositeHelper() {
        this.first = new HashMap();
        this.second = new MiscFunctions(1);
        register(new PrimaryFunctions(0));
        register(new SecondaryFunctions(0));
        register(new PrimaryFunctions(1));
        register(new MiscFunctions(0));
        register(new SecondaryFunctions(1));
        register(new PrimaryFunctions(2));
        register(new SecondaryFunctions(2));
    }

    /**
     * The String goes into first and the FlagSource into second, the reverse of the parameter
     * order.
     */
    public CompositeHelper(FlagSource flagSource, String str) {
        this.second = flagSource;
        this.first = str;
    }

    public CompositeHelper(StoreRegistry viewModelStore, ModelStateAggregator passiveModelStore) {
        NullSafety.checkNotNullParameter(viewModelStore, "viewModelStore");
        NullSafety.checkNotNullParameter(passiveModelStore, "passiveModelStore");
        this.first = viewModelStore;
        this.second = passiveModelStore;
    }
}
