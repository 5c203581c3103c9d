/*
 * Item with a free-text status line, empty until setStatusText replaces it.
 */
package unnamed;

public class ContactItem extends Item {

    private String statusText = "";

    public ContactItem(String name, String title) {
        super(name, title);
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
