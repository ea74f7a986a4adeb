/*
 * Loads translated strings once, during class initialization, and answers key lookups. The static
 * block collects every classpath resource named locale_<language>.properties for the default
 * locale, or locale.properties when there is none, and merges them into strings. getString returns
 * the stored text, or for a missing key the key between "!" marks, so "title" becomes "!title!".
 */
package app.strings;

import app.config.Support;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

public final class LocaleStrings {
    public static final Properties strings;

    public static String getString(String key) {
        String localizedString = strings.getProperty(key);
        return localizedString != null ? localizedString : Support.concat3("!", key, "!");
    }

    static {
        Locale locale = Locale.getDefault();
        strings = new Properties();

        try {
            Enumeration<URL> urls = LocaleStrings.class.getClassLoader().getResources("locale_" + locale.getLanguage() + ".properties");
            // Fall back to the default bundle when there is none for the current language
            if (!urls.hasMoreElements()) {
                urls = LocaleStrings.class.getClassLoader().getResources("locale.properties");
            }

            while (urls.hasMoreElements()) {
                try (InputStream propStream = urls.nextElement().openStream()) {
                    Properties props = new Properties();
                    props.load(propStream);
                    // Keys from a later resource overwrite the same keys loaded from an earlier
                    // one.
                    strings.putAll(props);
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            System.err.println("Failed to read locale resources");
        }
    }
}
