/*
 * In-memory flags keyed by int id: presence means on, and turning one off removes it, so unknown
 * ids read as off.
 */
package unnamed;

import java.util.Hashtable;

public final class Settings {

    private static final Hashtable enabled = new Hashtable();

    public static boolean isEnabled(int id) {
        return enabled.containsKey(new Integer(id));
    }

    public static void setEnabled(int id, boolean on) {
        if (on) {
            enabled.put(new Integer(id), Boolean.TRUE);
        } else {
            enabled.remove(new Integer(id));
        }
    }
}
