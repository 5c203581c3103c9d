/*
 * Holds a name and a long time value, both set by the constructor and public for direct reading
 * and change.
 */
package unnamed;

import multime.MultiME;

public final class gb {
	public String name;
	public long time;

    static {
        MultiME.classLoaded("gb");
    }

    public gb(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
