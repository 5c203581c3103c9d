package multime;

import java.util.Vector;

/**
 * Stand-in for the MultiME runtime, which merges MIDlets and is not served: it only records the
 * key each class reports when it is loaded, once per key.
 */
public final class MultiME {

    public static final Vector loaded = new Vector();

    public static void classLoaded(String key) {
        if (!loaded.contains(key)) {
            loaded.addElement(key);
        }
    }
}
