package unnamed;

/**
 * An item of the phone book selector's list; the list tells items apart by their id.
 */
public abstract class PhonebookItem {

    private final int id;

    protected PhonebookItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
