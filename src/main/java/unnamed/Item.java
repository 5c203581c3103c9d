/*
 * Contact entry with a fixed name and title plus a mutable id and status byte, both zero until
 * set. The protocol's readItem restores them through the setters.
 */
package unnamed;

public class Item {

    private final String name;
    private final String title;
    private int id;
    private byte status;

    public Item(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
