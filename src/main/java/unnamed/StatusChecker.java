/*
 * Holds a running flag and the latest packet per contact name. dispatchPacket stores the packet,
 * replacing any older one for that name, and copies its status onto every item with the same name.
 * updateContact lets a contact catch up later from the stored packet.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Keeps the newest status reported for each contact name while it runs.
 */
public final class StatusChecker {

    private final Protocol protocol;
    private final Hashtable newest = new Hashtable();
    private boolean running;

    public StatusChecker(Protocol protocol) {
        this.protocol = protocol;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void dispatchPacket(Packet packet) {
        newest.put(packet.name, packet);
        for (int i = 0; i < protocol.items.size(); i++) {
            // Every item is cast to ContactItem, so all of the protocol's items must be contacts.
            ContactItem contact = (ContactItem) protocol.items.elementAt(i);
            if (contact.getName().equals(packet.name)) {
                updateContact(contact);
            }
        }
    }

    public void updateContact(ContactItem contact) {
        Packet packet = (Packet) newest.get(contact.getName());
        if (packet != null) {
            contact.setStatus(packet.status);
            contact.setStatusText(packet.statusText);
        }
    }
}
