package base;

/**
 * A base that carries a fixed size, given by its subclass at construction.
 */
public class SizedBase {

    /**
     * Set once by the subclass constructor and never changed after that.
     */
    public final int size;

    protected SizedBase(int size) {
        this.size = size;
    }
}
