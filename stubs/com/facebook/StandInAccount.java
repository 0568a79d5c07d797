// Not a Facebook SDK class: part of the plain stand-in of Facebook log-in. It holds the one account
// the stand-in "Facebook" knows, read from the classpath resource facebook/profile.properties
// (stubs/facebook/profile.properties), with the keys id, name and email.
package com.facebook;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class StandInAccount {

    private static final String PROFILE_RESOURCE = "facebook/profile.properties";

    private static Properties profile;

    private StandInAccount() {
    }

    /**
     * The value of key ("id", "name" or "email") in the profile, or null if the profile has none.
     */
    public static synchronized String get(String key) {
        if (profile == null) {
            profile = load();
        }
        return profile.getProperty(key);
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = StandInAccount.class.getClassLoader().getResourceAsStream(PROFILE_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(PROFILE_RESOURCE + " is not on the classpath");
            }
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
