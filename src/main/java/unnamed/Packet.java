/*
 * Fields are final; StatusChecker keeps the newest packet per name and matches it to items by that
 * name.
 */
package unnamed;

/**
 * A status report for one contact.
 */
public class Packet {

    public final String name;
    public final byte status;
    public final String statusText;

    public Packet(String name, byte status, String statusText) {
        this.name = name;
        this.status = status;
        this.statusText = statusText;
    }
}
