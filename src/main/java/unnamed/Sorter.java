/*
 * Declares one operation, sort, which takes a JUnit runner manipulation Sorter.
 */
package unnamed;

public interface Sorter {

    void sort(org.junit.runner.manipulation.Sorter item);
}
