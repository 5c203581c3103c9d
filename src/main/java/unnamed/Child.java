/*
 * Named child record carrying a numeric id; both fields are public and mutable.
 */
package unnamed;

public class Child {

    public String name;
    public int id;

    public Child(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
