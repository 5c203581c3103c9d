package unnamed;

/**
 * The screen of one item.
 */
public class ItemPanel extends InputTarget {

    public ItemPanel(Item item) {
        super(item.getTitle());
    }
}
