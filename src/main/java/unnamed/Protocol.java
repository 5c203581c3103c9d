/*
 * Abstract protocol base that owns the address, icon list, items and children, and leaves
 * connection, packet handling and record layouts to subclasses. connect starts the checker only
 * when the address validates; save and load handle both lists as counted records.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public abstract class Protocol {

    public String address = "";
    public IconList iconList;
    public final Vector items = new Vector();
    public final Vector children = new Vector();

    /**
     * The hook runs from this constructor, before subclass field initialisers, so an override must
     * not rely on the subclass's instance fields.
     */
    protected Protocol() {
        initStatusIcons();
    }

    protected abstract void initStatusIcons();

    public abstract boolean isConnected();

    protected abstract void startChecker();

    protected abstract void stopChecker();

    protected abstract void dispatchPacket(Packet packet);

    protected abstract Item createItem(String name, String title);

    protected abstract void handleItemEvent(Item item, int mode);

    public abstract Child createChild(String name);

    protected abstract void writeItem(DataOutputStream out, Item item) throws IOException;

    /**
     * Reads the fields that follow the leading type byte written by writeItem.
     */
    protected abstract Item readItem(DataInputStream in) throws IOException;

    /**
     * An e-mail shaped address: some text, '@', then a domain with a '.' inside it.
     */
    public boolean isValidAddress() {
        int at = address.indexOf('@');
        int dot = address.lastIndexOf('.');
        return at > 0 && dot > at + 1 && dot < address.length() - 1;
    }

    public void connect() {
        if (isValidAddress()) {
            startChecker();
        }
    }

    public void disconnect() {
        stopChecker();
    }

    protected void writeChild(DataOutputStream out, Child child) throws IOException {
        out.writeUTF(child.name);
        out.writeInt(child.id);
    }

    protected Child readChild(DataInputStream in) throws IOException {
        Child child = createChild(in.readUTF());
        child.id = in.readInt();
        return child;
    }

    public void save(DataOutputStream out) throws IOException {
        out.writeInt(items.size());
        for (int i = 0; i < items.size(); i++) {
            writeItem(out, (Item) items.elementAt(i));
        }
        out.writeInt(children.size());
        for (int i = 0; i < children.size(); i++) {
            writeChild(out, (Child) children.elementAt(i));
        }
    }

    public void load(DataInputStream in) throws IOException {
        // Clearing comes first, so a read that throws partway leaves the lists partly filled.
        items.removeAllElements();
        children.removeAllElements();
        for (int i = in.readInt(); i > 0; i--) {
            // This skips the type byte that writeItem puts before each record, since readItem
            // expects only the fields after it; a zero or negative count reads no records.
            in.readByte();
            items.addElement(readItem(in));
        }
        for (int i = in.readInt(); i > 0; i--) {
            children.addElement(readChild(in));
        }
    }
}
