/*
 * Child that also carries a nickname, which stays empty until assigned.
 */
package unnamed;

public class ChildItem extends Child {

    public String nick = "";

    public ChildItem(String name, int id) {
        super(name, id);
    }
}
