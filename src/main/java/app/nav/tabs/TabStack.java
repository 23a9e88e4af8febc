package app.nav.tabs;

import java.util.ArrayList;

/**
 * A simple stack used by the tab navigator.
 */
public final class TabStack<T> {
    
	/** The array holding all the items. */
    public final ArrayList<T> items = new ArrayList<>();

	/**
	 * Returns the top item.
	 *
	 * @return the top item of the stack
	 */
    public final T peek() {
        // The top is the last list element; on an empty stack this and pop throw
        // IndexOutOfBoundsException, so check size when the stack may be empty.
        return items.get(items.size() - 1);
    }

	/**
	 * Removes the top item.
	 *
	 * @return the removed item
	 */
    public final T pop() {
        final T item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        return item;
    }

	/**
	 * Amount of items in the stack.
	 *
	 * @return the size of the stack
	 */
    public final int size() {
        return items.size();
    }
}
