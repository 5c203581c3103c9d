/*
 * Checks the protocol object held by the shared app context inside the emulated phone: which
 * addresses let it connect, how status packets reach contacts, that save and load round-trip
 * contacts and children, and how a new child's id is chosen. Every test starts the phone first,
 * then disconnects the protocol and empties its item and child vectors, so all tests share one
 * protocol instance but not its state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Before;
import org.junit.Test;

public class ProtocolTest {

    private MsnProtocol protocol;

    @Before
    public void startPhone() throws Exception {
        Phone.start();
        // The protocol is read only after the phone has started, since the context it comes from
        // lives in the running MIDlet.
        protocol = AppContext.getInstance().protocol;
        protocol.disconnect();
        protocol.items.removeAllElements();
        protocol.children.removeAllElements();
    }

    @Test
    public void connectsOnlyWithAnAcceptedAddress() {
        // Each address pairs with the expected connect outcome at the same index in accepted.
        String[] addresses = {"user@mail.example", "user", "a@b"};
        boolean[] accepted = {true, true, false};
        for (int i = 0; i < addresses.length; i++) {
            protocol.address = addresses[i];
            protocol.connect();
            // The address is the assertion message, so a failure names the case that broke.
            assertEquals(addresses[i], accepted[i], protocol.isConnected());
            // Disconnecting after each case makes the next connect start from a disconnected
            // protocol.
            protocol.disconnect();
            assertFalse(protocol.isConnected());
        }
    }

    @Test
    public void statusPacketsUpdateContacts() {
        protocol.connect();
        ContactItem ann = (ContactItem) protocol.createItem("ann", "Ann");
        protocol.items.addElement(ann);
        // Ann is already in items, so the test expects the packet to set her status to 2 and her
        // text at once.
        protocol.dispatchPacket(new Packet("ann", (byte) 2, "away"));
        assertEquals(2, ann.getStatus());
        assertEquals("away", ann.getStatusText());

        // Bob is never added to items, and the test expects his status to stay 0 after item event
        // 4 and to take the packet's 9 and "busy" only after item event 5.
        ContactItem bob = (ContactItem) protocol.createItem("bob", "Bob");
        protocol.dispatchPacket(new Packet("bob", (byte) 9, "busy"));
        protocol.handleItemEvent(bob, 4);
        assertEquals(0, bob.getStatus());
        protocol.handleItemEvent(bob, 5);
        assertEquals(9, bob.getStatus());
        assertEquals("busy", bob.getStatusText());
    }

    @Test
    public void savedContactsAndChildrenLoadBack() throws Exception {
        for (int i = 0; i < 2; i++) {
            ContactItem contact = (ContactItem) protocol.createItem("name" + i, "Title" + i);
            // Ids become 100 and 101 and statuses 3 and 4, so each field differs between the two
            // contacts.
            contact.setId(100 + i);
            contact.setStatus((byte) (3 + i));
            contact.setStatusText("text" + i);
            protocol.items.addElement(contact);
            ChildItem child = (ChildItem) protocol.createChild("group" + i);
            child.nick = "nick" + i;
            protocol.children.addElement(child);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        protocol.save(new DataOutputStream(bytes));

        // A fresh protocol reads the bytes, so only what save wrote can satisfy the checks below.
        MsnProtocol loaded = new MsnProtocol();
        loaded.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(2, loaded.items.size());
        assertEquals(2, loaded.children.size());
        for (int i = 0; i < 2; i++) {
            ContactItem contact = (ContactItem) loaded.items.elementAt(i);
            assertEquals("name" + i, contact.getName());
            assertEquals("Title" + i, contact.getTitle());
            assertEquals(100 + i, contact.getId());
            assertEquals(3 + i, contact.getStatus());
            assertEquals("text" + i, contact.getStatusText());
            ChildItem child = (ChildItem) loaded.children.elementAt(i);
            ChildItem saved = (ChildItem) protocol.children.elementAt(i);
            assertEquals("group" + i, child.name);
            // The test never sets a child id, so the loaded id is compared with the one
            // createChild gave the saved child.
            assertEquals(saved.id, child.id);
            assertEquals("nick" + i, child.nick);
        }
    }

    @Test
    public void newChildrenNeverRepeatAnId() {
        // Ids 0 through 4094 are all taken here, so the only id the test accepts for the new child
        // is 4095.
        for (int id = 0; id < 4095; id++) {
            protocol.children.addElement(new ChildItem("c", id));
        }
        Child child = protocol.createChild("last");
        assertEquals(4095, child.id);
    }
}
