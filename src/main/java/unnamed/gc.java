/*
 * Holds a contact with its group, a state number, an optional pending packet and a list of
 * listeners; the constructor sets only the contact, and pending starts null.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class gc {

    public ContactItem contact;
    public Group group;
    public int state;
    public Packet pending = null;
    public final Vector listeners = new Vector();

    static {
        MultiME.classLoaded("gc");
    }

    public gc(ContactItem item) {
        this.contact = item;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
