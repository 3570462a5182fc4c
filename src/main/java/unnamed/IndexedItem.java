package unnamed;

/** An item that carries a fixed index. */
public abstract class IndexedItem {
	
	public final int getIndex() { return index; }
	
	public IndexedItem( final int index ) { this.index = index; }
	
	/**
	 * Set once in the constructor and never changed afterwards.
	 */
	public final int index;
}
